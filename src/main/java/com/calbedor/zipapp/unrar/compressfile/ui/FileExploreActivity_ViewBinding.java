/*
 * Connects the view objects of the file-explore screen to the click handlers of its activity. The
 * constructor looks up each button by resource id in the given root view, stores it in a field,
 * and installs a click listener that forwards to the activity method with the same name. unbind
 * later detaches those listeners and releases the views. The parent binding is set up first in the
 * constructor and torn down last in unbind, so the parent's bindings are live for the whole time
 * these are.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import com.calbedor.zipapp.unrar.compressfile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FileExploreActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is cleared in unbind, and unbind uses a null value here to detect
   * a second call.
   */
  private FileExploreActivity target;

  /**
   * Each button view is kept in its own field so unbind can remove the exact listener installed on
   * it.
   */
  private View btnBackView;

  private View btnCompressPhotoView;

  private View btnCompressVideoView;

  private View btnCompressAudioView;

  private View btnCompressAPKView;

  private View btnCompressDocsView;

  private View btnCompressDownloadView;

  private View btnCompressLargeFileView;

  private View btnCompressGoogleDriveView;

  private View btnCompressDropBoxView;

  private View btnSelectStorageView;

  /**
   * Binds against the window's decor view, so every id below must exist somewhere in the
   * activity's full view tree.
   */
  public FileExploreActivity_ViewBinding(FileExploreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The parent constructor runs before any lookup here, so views and listeners the base activity
   * relies on are bound first.
   */
  public FileExploreActivity_ViewBinding(final FileExploreActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the method in the message when the
    // id is missing from the layout, so a layout without this button fails at bind time and not on
    // the first click. The other ten buttons follow the same find, store and listen pattern.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
    btnBackView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still being handled, so a fast double tap calls btnBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCompressPhoto, "method 'btnCompressPhotoClicked'");
    btnCompressPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCompressPhotoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCompressVideo, "method 'btnCompressVideoClicked'");
    btnCompressVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCompressVideoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCompressAudio, "method 'btnCompressAudioClicked'");
    btnCompressAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCompressAudioClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCompressAPK, "method 'btnCompressAPKClicked'");
    btnCompressAPKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCompressAPKClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCompressDocs, "method 'btnCompressDocsClicked'");
    btnCompressDocsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCompressDocsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCompressDownload, "method 'btnCompressDownloadClicked'");
    btnCompressDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCompressDownloadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCompressLargeFile, "method 'btnCompressLargeFileClicked'");
    btnCompressLargeFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCompressLargeFileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCompressGoogleDrive, "method 'btnCompressGoogleDriveClicked'");
    btnCompressGoogleDriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCompressGoogleDriveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCompressDropBox, "method 'btnCompressDropBoxClicked'");
    btnCompressDropBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCompressDropBoxClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectStorage, "method 'btnSelectStorageClicked'");
    btnSelectStorageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSelectStorageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws here before any field is touched. This holds because target
    // is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener matters as well as dropping the field, because the anonymous listener
    // holds a reference to the activity and the view may outlive this binding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCompressPhotoView.setOnClickListener(null);
    btnCompressPhotoView = null;
    btnCompressVideoView.setOnClickListener(null);
    btnCompressVideoView = null;
    btnCompressAudioView.setOnClickListener(null);
    btnCompressAudioView = null;
    btnCompressAPKView.setOnClickListener(null);
    btnCompressAPKView = null;
    btnCompressDocsView.setOnClickListener(null);
    btnCompressDocsView = null;
    btnCompressDownloadView.setOnClickListener(null);
    btnCompressDownloadView = null;
    btnCompressLargeFileView.setOnClickListener(null);
    btnCompressLargeFileView = null;
    btnCompressGoogleDriveView.setOnClickListener(null);
    btnCompressGoogleDriveView = null;
    btnCompressDropBoxView.setOnClickListener(null);
    btnCompressDropBoxView = null;
    btnSelectStorageView.setOnClickListener(null);
    btnSelectStorageView = null;

    // The parent is unbound only after this class has released its own views, which reverses the
    // order used in the constructor.
    super.unbind();
  }
}
