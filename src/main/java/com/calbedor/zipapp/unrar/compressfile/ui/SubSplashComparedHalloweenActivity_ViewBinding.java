/*
 * Connects seven clickable views in the activity's layout to their click handlers. Each view is
 * looked up by id, kept in a field, and given a debouncing listener that calls the matching method
 * on the target. The lookup fails if source lacks any of these ids.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class SubSplashComparedHalloweenActivity_ViewBinding implements Unbinder {
    public View btnCloseView;
    public View btnLoadMoreView;
    public View btnFreeTrialView;
    public View btnMonthlyView;
    public View btnLifetimeView;
    public View btnSubscribeView;
    public View btnPrivacyPolicyView;

    /**
     * All wiring happens in this constructor, one view at a time, and the same local variable is
     * reused for each lookup. DebouncingOnClickListener suppresses clicks that arrive in quick
     * succession before doClick reaches the target.
     */
    public SubSplashComparedHalloweenActivity_ViewBinding(final SubSplashComparedHalloweenActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
        btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.btnCloseClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLoadMore, "method 'btnLoadMoreClicked'");
        btnLoadMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.btnLoadMoreClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFreeTrial, "method 'btnFreeTrialClicked'");
        btnFreeTrialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.btnFreeTrialClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnMonthly, "method 'btnMonthlyClicked'");
        btnMonthlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.btnMonthlyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLifetime, "method 'btnLifetimeClicked'");
        btnLifetimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.btnLifetimeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSubscribe, "method 'btnSubscribeClicked'");
        btnSubscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.btnSubscribeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
        btnPrivacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.btnPrivacyPolicyClicked();
            }
        });
    }


    /**
     * unbind releases nothing: the listeners and the stored view fields stay in place.
     */
    @Override
    public void unbind() {

    }
}
