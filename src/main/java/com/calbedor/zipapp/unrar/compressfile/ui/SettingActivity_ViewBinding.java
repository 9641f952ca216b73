/*
 * ButterKnife binder for SettingActivity. The constructor looks up seven required views in the
 * given root, keeps each one in a field, and attaches a debouncing click listener that calls the
 * matching handler on the activity. unbind reverses this by clearing each listener and dropping
 * the reference, so the views stop calling into the activity.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public View btnBack;

  public View btnUpgradePremium;

  public View btnUpdateApp;

  public View btnRateOurApp;

  public View btnPrivacyPolicy;

  public View btnShareApp;

  public View btnContactUs;

  /**
   * findRequiredView fails with the quoted method description if an id is missing from the layout,
   * so every id here must exist in the activity's content view. The fields are kept only so unbind
   * can reach the views later.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
    btnBack = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpgradePremium, "method 'btnUpgradePremiumClicked'");
    btnUpgradePremium = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnUpgradePremiumClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpdateApp, "method 'btnUpdateAppClicked'");
    btnUpdateApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnUpdateAppClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRateOurApp, "method 'btnRateOurAppClicked'");
    btnRateOurApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRateOurAppClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
    btnPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPrivacyPolicyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShareApp, "method 'btnShareAppClicked'");
    btnShareApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnShareAppClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContactUs, "method 'btnContactUsClicked'");
    btnContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnContactUsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Each listener is removed before its field is nulled, which releases the anonymous listeners
    // that hold the target activity.
    btnBack.setOnClickListener(null);
    btnBack = null;
    btnUpgradePremium.setOnClickListener(null);
    btnUpgradePremium = null;
    btnUpdateApp.setOnClickListener(null);
    btnUpdateApp = null;
    btnRateOurApp.setOnClickListener(null);
    btnRateOurApp = null;
    btnPrivacyPolicy.setOnClickListener(null);
    btnPrivacyPolicy = null;
    btnShareApp.setOnClickListener(null);
    btnShareApp = null;
    btnContactUs.setOnClickListener(null);
    btnContactUs = null;
  }
}
