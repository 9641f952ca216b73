/*
 * Shows a non-cancelable free-trial offer with close and free-trial buttons, and writes the trial
 * price into an HTML description template. SubOffer2Dialog_ViewBinding routes taps to the click
 * methods, which act once the tapped RippleView finishes its ripple. Close logs an event and calls
 * actionCancel. Free trial logs, stores its button name in
 * PageMultiDexApplication.pendingSplashCase and calls actionFreeTrial. Both then dismiss.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;

import app.ui.binding.DialogSubOffer2Binding;
import app.ads.Analytics;

public class SubOffer2Dialog extends Dialog {
    /**
     * Used only to read the description string resource in onCreate.
     */
    public final Activity activity;
    public final SubOffer2Listener listener;
    public DialogSubOffer2Binding binding;

    public SubOffer2Dialog(Activity activity, SubOffer2Listener subOffer2Listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.listener = subOffer2Listener;
    }

    @OnClick
    public void btnCloseClicked() {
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
    public void btnFreeTrialClicked() {
        binding.btnFreeTrial.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("sub_offer_page", "dialog", "btn_free_trial");
                // Stored before the listener runs, so actionFreeTrial can already read it.
                PageMultiDexApplication.pendingSplashCase = "btn_free_trial";
                if (listener != null) listener.actionFreeTrial();
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogSubOffer2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        ButterKnife.bind(this, binding.getRoot());
        Analytics.logScreenView("sub_offer_page", "dialog");
        Analytics.logEventWithParam("za_open_subscription_offer_activity", "style", "sub_offer_2");
        String html = activity.getString(R.string.button_free_trial_desc);
        // An empty resource returns early and leaves tvButtonFreeTrialDesc with its layout text;
        // both analytics calls above have already been logged.
        if (html.equals("")) return;
        // "####" in the description is replaced by the price
        html = html.replace("####", PageMultiDexApplication.getPreferences().getFreeTrialSkuPrice());
        // The fromHtml overload with a mode flag exists from API 24; older releases fall back to
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(html));
        }
    }

    public interface SubOffer2Listener {
        void actionFreeTrial();

        void actionCancel();
    }
}
