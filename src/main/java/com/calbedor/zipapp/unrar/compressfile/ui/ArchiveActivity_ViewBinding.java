/*
 * Wires ArchiveActivity's back and select-all views to its click methods, and undoes that wiring
 * on unbind. The constructor looks each view up under the given source root. Each click passes
 * through a debouncing listener, so rapid repeat taps are dropped. unbind may run once: it clears
 * the target and both listeners, then lets the base binding release its own views.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import com.calbedor.zipapp.unrar.compressfile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ArchiveActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ArchiveActivity target;

  public View backButtonView;

  public View selectAllButtonView;

  public ArchiveActivity_ViewBinding(final ArchiveActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if btnBack is missing from the layout, naming the bound method in
    // its message.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectAll, "method 'btnSelectAllClicked'");
    selectAllButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSelectAllClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here, because the first one set target to null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    selectAllButtonView.setOnClickListener(null);
    selectAllButtonView = null;

    super.unbind();
  }
}
