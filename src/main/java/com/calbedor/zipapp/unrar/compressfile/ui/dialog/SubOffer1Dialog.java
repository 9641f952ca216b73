/*
 * Shows a non-cancelable subscription offer with monthly, yearly, lifetime and close buttons, and
 * fills each price from the app preferences when created. Taps arrive through
 * SubOffer1Dialog_ViewBinding, which ButterKnife.bind attaches in onCreate. Each click method then
 * waits on its RippleView. When the ripple completes it logs analytics, stores the chosen button
 * name in PageMultiDexApplication.pendingSplashCase (close stores nothing), calls the listener and
 * dismisses. onCreate must run before any click method, because they all dereference binding.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;

import app.ui.binding.SubOfferDialogBinding;
import app.ads.Analytics;

public class SubOffer1Dialog extends Dialog {

    /**
     * May be null. Every callback site checks it, so a null listener only means the dialog logs
     * and closes without notifying anyone.
     */
    public final SubOffer1Listener listener;
    /**
     * Null until onCreate inflates the layout; the click methods reach their ripple views through
     * it.
     */
    public SubOfferDialogBinding binding;

    /**
     * Constructor
     *
     * @param context  Activity
     * @param listener To handle actions in class of host Activity
     */
    public SubOffer1Dialog(Context context, SubOffer1Listener listener) {
        super(context, R.style.DialogTheme);
        this.listener = listener;
    }

    @OnClick
    public void btnCloseClicked() {
        // The action runs once the ripple animation has completed
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSimpleEvent("za_close_sub_offer");
                if (listener != null) listener.actionCancel();
                dismiss();
            }
        });
    }

    @OnClick
    public void btnLifetimeClicked() {
        binding.btnLifetime.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("sub_offer_page", "dialog", "btn_lifetime_subscribe ");
                Analytics.logSimpleEvent("za_click_lifetime_subscription_offer");
                // Written before the listener runs, so the host's actionLifetime already sees this
                // button name in the shared static.
                PageMultiDexApplication.pendingSplashCase = "btn_lifetime_subscribe ";
                if (listener != null) listener.actionLifetime();
                dismiss();
            }
        });
    }

    @OnClick
    public void btnMonthlyClicked() {
        binding.btnMonthly.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("sub_offer_page", "dialog", "btn_monthly_subscribe");
                Analytics.logSimpleEvent("za_click_monthly_subscription_offer");
                PageMultiDexApplication.pendingSplashCase = "btn_monthly_subscribe";
                if (listener != null) listener.actionMonthly();
                dismiss();
            }
        });
    }

    @OnClick
    public void btnYearlyClicked() {
        binding.btnYearly.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("sub_offer_page", "dialog", "btn_yearly_subscribe");
                Analytics.logSimpleEvent("za_click_yearly_subscription_offer");
                PageMultiDexApplication.pendingSplashCase = "btn_yearly_subscribe";
                if (listener != null) listener.actionYearly();
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects a window feature request once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = SubOfferDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and outside touches are ignored, so the dialog closes only through its
        // buttons, each of which notifies the listener before dismissing.
        setCancelable(false);
        // Attaches SubOffer1Dialog_ViewBinding, which looks the buttons up under the inflated
        // root, so this must follow setContentView.
        ButterKnife.bind(this, binding.getRoot());
        Analytics.logScreenView("sub_offer_page", "dialog");
        Analytics.logEventWithParam("za_open_subscription_offer_activity", "style", "sub_offer_1");
        binding.tvButtonMonthlyPrice.setText(PageMultiDexApplication.getPreferences().getMonthlySkuPrice());
        binding.tvButtonYearlyPrice.setText(PageMultiDexApplication.getPreferences().getYearlySkuPrice());
        binding.tvButtonLifetimePrice.setText(PageMultiDexApplication.getPreferences().getLifetimeSkuPrice());
    }

    /**
     * One method is called per dismissal: the one for the tapped button, or actionCancel for
     * close.
     */
    public interface SubOffer1Listener {
        void actionLifetime();

        void actionMonthly();

        void actionYearly();

        void actionCancel();
    }
}
