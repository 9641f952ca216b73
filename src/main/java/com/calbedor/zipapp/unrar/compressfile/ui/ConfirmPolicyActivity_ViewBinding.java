/*
 * Connects the consent screen's three clickable views to the activity's handlers. Each view is
 * looked up by id, kept in a field and given a debouncing click listener that calls the matching
 * method.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class ConfirmPolicyActivity_ViewBinding implements Unbinder {
  public View tvConfirmPolicyView;
  public View btnConfirmPolicyView;
  public View btnStartView;

  public ConfirmPolicyActivity_ViewBinding(final ConfirmPolicyActivity target, View source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the string names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.tvConfirmPolicy, "method 'tvConfirmPolicyClicked'");
    tvConfirmPolicyView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvConfirmPolicyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirmPolicy, "method 'btnConfirmPolicyClicked'");
    btnConfirmPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnConfirmPolicyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStart, "method 'btnStartClicked'");
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnStartClicked();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
