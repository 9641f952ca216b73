/*
 * Connects the activity's click handlers to views in the given source: for each of seven ids it
 * finds the view, keeps it in a field and attaches a DebouncingOnClickListener that calls the
 * matching handler on target. Utils.findRequiredView throws when an id is absent from source, so
 * the layout must contain all seven. The debouncing listener suppresses rapid repeat clicks, and
 * unbind leaves the views and listeners in place.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.zipapp.unrar.compressfile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubSplashComparedActivity_ViewBinding implements Unbinder {
  public View btnClose;

  public View btnLoadMore;

  public View btnFreeTrial;

  public View btnMonthly;

  public View btnLifetime;

  public View btnSubscribe;

  public View btnPrivacyPolicy;

  /**
   * Every listener captures target, so the activity stays referenced from its views; the string
   * given to findRequiredView names the handler for the error message when a view is missing.
   */
  public SubSplashComparedActivity_ViewBinding(final SubSplashComparedActivity target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
    btnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoadMore, "method 'btnLoadMoreClicked'");
    btnLoadMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLoadMoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFreeTrial, "method 'btnFreeTrialClicked'");
    btnFreeTrial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFreeTrialClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMonthly, "method 'btnMonthlyClicked'");
    btnMonthly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMonthlyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLifetime, "method 'btnLifetimeClicked'");
    btnLifetime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLifetimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubscribe, "method 'btnSubscribeClicked'");
    btnSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubscribeClicked();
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
  }

  /**
   * No fields are cleared and no listeners are removed here.
   */
  @Override
  public void unbind() {
  }
}
