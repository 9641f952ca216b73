/*
 * Connects ArchiveFileActivity's back view to btnBackClicked through a debouncing listener, and
 * removes that link on unbind.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import com.calbedor.zipapp.unrar.compressfile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ArchiveFileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArchiveFileActivity target;

  private View backButtonView;

  public ArchiveFileActivity_ViewBinding(ArchiveFileActivity target) {
    // With no explicit root, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ArchiveFileActivity_ViewBinding(final ArchiveFileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if btnBack is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once, and a second call throws because target is already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;

    // The base binding is released last, after this class's own view.
    super.unbind();
  }
}
