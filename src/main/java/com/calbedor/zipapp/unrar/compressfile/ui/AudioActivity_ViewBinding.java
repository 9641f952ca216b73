/*
 * Adds the back button to the base view binding. The super constructor binds the shared header and
 * footer views first; btnBack then gets a debounced click that calls btnBackClicked, and unbind
 * detaches it before the base unbind runs.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import com.calbedor.zipapp.unrar.compressfile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AudioActivity_ViewBinding extends BaseActivity_ViewBinding {
  public AudioActivity activity;

  public View btnBackView;

  public AudioActivity_ViewBinding(final AudioActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        activity.btnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because activity is nulled on the first.
    if (this.activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;

    super.unbind();
  }
}
