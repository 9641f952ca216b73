/*
 * Connects the seven buttons of the activity's layout to its click handlers and disconnects them
 * again. The constructor looks up each button by id, failing with an error that names the handler
 * if the view is absent. Each button gets a debouncing listener that calls the matching activity
 * method. unbind removes every listener and drops the view references.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.zipapp.unrar.compressfile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubSplashComparedNewYearActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so that unbind can clear the listeners the constructor set.
     */
    public View btnClose;
    public View btnLoadMore;
    public View btnFreeTrial;

    public View btnMonthly;
    public View btnLifetime;
    public View btnSubscribe;
    public View btnPrivacyPolicy;

    /**
     * Each activity handler only installs a ripple-complete listener, so a tap arrives here first
     * and the real action follows once the ripple finishes; DebouncingOnClickListener drops rapid
     * repeat taps.
     */
    public SubSplashComparedNewYearActivity_ViewBinding(final SubSplashComparedNewYearActivity activity, View view) {
        btnClose = Utils.findRequiredView(view, R.id.btnClose, "method 'btnCloseClicked'");
        btnClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.btnCloseClicked();
            }
        });

        btnLoadMore = Utils.findRequiredView(view, R.id.btnLoadMore, "method 'btnLoadMoreClicked'");
        btnLoadMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.btnLoadMoreClicked();
            }
        });

        btnFreeTrial = Utils.findRequiredView(view, R.id.btnFreeTrial, "method 'btnFreeTrialClicked'");
        btnFreeTrial.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.btnFreeTrialClicked();
            }
        });

        btnMonthly = Utils.findRequiredView(view, R.id.btnMonthly, "method 'btnMonthlyClicked'");
        btnMonthly.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.btnMonthlyClicked();
            }
        });

        btnLifetime = Utils.findRequiredView(view, R.id.btnLifetime, "method 'btnLifetimeClicked'");
        btnLifetime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.btnLifetimeClicked();
            }
        });

        btnSubscribe = Utils.findRequiredView(view, R.id.btnSubscribe, "method 'btnSubscribeClicked'");
        btnSubscribe.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.btnSubscribeClicked();
            }
        });

        btnPrivacyPolicy = Utils.findRequiredView(view, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
        btnPrivacyPolicy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.btnPrivacyPolicyClicked();
            }
        });
    }

    /**
     * Expects all seven fields set by the constructor; clearing each listener before nulling its
     * field stops the views from keeping the activity reachable through the anonymous listeners.
     */
    @Override
    public void unbind() {
        btnClose.setOnClickListener(null);
        btnClose = null;
        btnLoadMore.setOnClickListener(null);
        btnLoadMore = null;
        btnFreeTrial.setOnClickListener(null);
        btnFreeTrial = null;
        btnMonthly.setOnClickListener(null);
        btnMonthly = null;
        btnLifetime.setOnClickListener(null);
        btnLifetime = null;
        btnSubscribe.setOnClickListener(null);
        btnSubscribe = null;
        btnPrivacyPolicy.setOnClickListener(null);
        btnPrivacyPolicy = null;
    }

}
