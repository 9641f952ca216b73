/*
 * Connects three views of the flash-sale layout to SubFlashSaleActivity's click methods and can
 * undo that link. The constructor looks each view up by id and gives it a debouncing click
 * listener that calls the matching method on the target. unbind clears those listeners and drops
 * the view references.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.zipapp.unrar.compressfile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubFlashSaleActivity_ViewBinding implements Unbinder {
  public View btnCloseView;

  public View btnSaleOffFreeTrialView;

  public View btnPrivacyPolicyView;

  public SubFlashSaleActivity_ViewBinding(final SubFlashSaleActivity target, View source) {
    View view;
    // findRequiredView fails with a message naming the method in this description when the id is
    // absent, so the layout must contain all three buttons.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaleOffFreeTrial, "method 'btnSaleOffFreeTrialClicked'");
    btnSaleOffFreeTrialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSaleOffFreeTrialClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
    btnPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPrivacyPolicyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // With the listeners cleared, later taps no longer reach the activity.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnSaleOffFreeTrialView.setOnClickListener(null);
    btnSaleOffFreeTrialView = null;
    btnPrivacyPolicyView.setOnClickListener(null);
    btnPrivacyPolicyView = null;
  }
}
