/*
 * Connects seven buttons in the activity's layout to its click methods. The constructor receives
 * the activity and the root view to search, looks each button up by id, keeps it in a field, and
 * attaches a listener that forwards the click to the matching btn…Clicked method.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class SubSplashComparedXmasActivity_ViewBinding implements Unbinder {
    public View closeButtonView;
    public View loadMoreButtonView;
    public View freeTrialButtonView;
    public View monthlyButtonView;
    public View lifetimeButtonView;
    public View subscribeButtonView;
    public View privacyPolicyButtonView;

    /**
     * findRequiredView throws an exception naming the bound method when an id is missing, so every
     * one of these seven ids must stay in the layout.
     */
    public SubSplashComparedXmasActivity_ViewBinding(final SubSplashComparedXmasActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
        closeButtonView = view;
        // DebouncingOnClickListener ignores a second click that comes before the first is handled,
        // so a quick double tap calls the method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.btnCloseClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLoadMore, "method 'btnLoadMoreClicked'");
        loadMoreButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.btnLoadMoreClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFreeTrial, "method 'btnFreeTrialClicked'");
        freeTrialButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.btnFreeTrialClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnMonthly, "method 'btnMonthlyClicked'");
        monthlyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.btnMonthlyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLifetime, "method 'btnLifetimeClicked'");
        lifetimeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.btnLifetimeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSubscribe, "method 'btnSubscribeClicked'");
        subscribeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.btnSubscribeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
        privacyPolicyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.btnPrivacyPolicyClicked();
            }
        });
    }
    /**
     * Does nothing: the listeners set in the constructor stay attached, and the fields keep their
     * views.
     */
    public void unbind() {
    }
}
