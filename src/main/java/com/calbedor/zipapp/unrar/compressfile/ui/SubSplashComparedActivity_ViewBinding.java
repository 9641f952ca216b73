package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.zipapp.unrar.compressfile.R;

import f.b.b;
import f.b.c;

public class SubSplashComparedActivity_ViewBinding implements Unbinder {
  public View btnClose;

  public View btnLoadMore;

  public View btnFreeTrial;

  public View btnMonthly;

  public View btnLifetime;

  public View btnSubscribe;

  public View btnPrivacyPolicy;

  public SubSplashComparedActivity_ViewBinding(final SubSplashComparedActivity target,
      View source) {
    View view;
    view = c.c(source, R.id.btnClose, "method 'btnCloseClicked'");
    btnClose = view;
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClicked();
      }
    });
    view = c.c(source, R.id.btnLoadMore, "method 'btnLoadMoreClicked'");
    btnLoadMore = view;
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View p0) {
        target.btnLoadMoreClicked();
      }
    });
    view = c.c(source, R.id.btnFreeTrial, "method 'btnFreeTrialClicked'");
    btnFreeTrial = view;
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View p0) {
        target.btnFreeTrialClicked();
      }
    });
    view = c.c(source, R.id.btnMonthly, "method 'btnMonthlyClicked'");
    btnMonthly = view;
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View p0) {
        target.btnMonthlyClicked();
      }
    });
    view = c.c(source, R.id.btnLifetime, "method 'btnLifetimeClicked'");
    btnLifetime = view;
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View p0) {
        target.btnLifetimeClicked();
      }
    });
    view = c.c(source, R.id.btnSubscribe, "method 'btnSubscribeClicked'");
    btnSubscribe = view;
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View p0) {
        target.btnSubscribeClicked();
      }
    });
    view = c.c(source, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
    btnPrivacyPolicy = view;
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View p0) {
        target.btnPrivacyPolicyClicked();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
