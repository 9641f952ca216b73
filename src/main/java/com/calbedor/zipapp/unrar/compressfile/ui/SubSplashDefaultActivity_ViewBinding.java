/*
 * Connects the five buttons of SubSplashDefaultActivity's layout to its click handlers and
 * disconnects them again. The constructor finds each button by ID with findRequiredView and gives
 * it a debouncing listener that calls the matching method on the target. The stored view
 * references are what unbind later uses to remove those listeners.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class SubSplashDefaultActivity_ViewBinding implements Unbinder {
    public View closeButton;
    public View freeTrialButton;
    public View monthlyButton;
    public View weeklyButton;
    public View privacyPolicyButton;

    /**
     * DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
     * so a quick double tap reaches each handler once.
     */
    public SubSplashDefaultActivity_ViewBinding(SubSplashDefaultActivity target, View view) {
        // The description string names the handler in the exception thrown when the ID is absent
        // from the layout.
        closeButton = Utils.findRequiredView(view, R.id.btnClose, "method 'btnCloseClicked'");
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnCloseClicked();
            }
        });

        freeTrialButton = Utils.findRequiredView(view, R.id.btnFreeTrial, "method 'btnFreeTrialClicked'");
        freeTrialButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnFreeTrialClicked();
            }
        });

        monthlyButton = Utils.findRequiredView(view, R.id.btnMonthly, "method 'btnMonthlyClicked'");
        monthlyButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnMonthlyClicked();
            }
        });

        weeklyButton = Utils.findRequiredView(view, R.id.btnWeekly, "method 'btnWeeklyClicked'");
        weeklyButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnWeeklyClicked();
            }
        });

        privacyPolicyButton = Utils.findRequiredView(view, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
        privacyPolicyButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnPrivacyPolicyClicked();
            }
        });

    }

    /**
     * Each button's listener is removed before its field is nulled, because the field is the only
     * reference this binder has to that view.
     */
    @Override
    public void unbind() {
        // Detach the click listeners and release the bound views
        closeButton.setOnClickListener(null);
        closeButton = null;
        freeTrialButton.setOnClickListener(null);
        freeTrialButton = null;
        monthlyButton.setOnClickListener(null);
        monthlyButton = null;
        weeklyButton.setOnClickListener(null);
        weeklyButton = null;
        privacyPolicyButton.setOnClickListener(null);
        privacyPolicyButton = null;
    }
}
