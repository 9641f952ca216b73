/*
 * Connects the back and select-all views of the inflated layout to DownloadActivity's
 * btnBackClicked and btnSelectAllClicked, on top of the bindings set up by the base class.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class DownloadActivity_ViewBinding extends BaseActivity_ViewBinding {
  public DownloadActivity target;

  public View btnBackView;

  public View btnSelectAllView;

  public DownloadActivity_ViewBinding(DownloadActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the id. DebouncingOnClickListener drops rapid
    // repeat taps before they reach the activity.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectAll, "method 'btnSelectAllClicked'");
    btnSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSelectAllClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. The listeners are detached and the references cleared before the
    // base class releases its own bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSelectAllView.setOnClickListener(null);
    btnSelectAllView = null;

    super.unbind();
  }
}
