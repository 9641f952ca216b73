/*
 * Shows a non-cancelable discounted offer with a live countdown to a sale end time kept in
 * preferences. The sale price appears next to the regular price struck through, and an HTML
 * description carries the sale price. onCreate first pushes an expired end time one day ahead,
 * then populate fills the views, and startCountDown runs a one-second CountDownTimer that writes
 * into binding. The timer is kept so the overridden dismiss can cancel it; both the close path and
 * the purchase path end in that dismiss after calling the listener.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;

import app.ui.binding.DialogSubOfferSaleOffBinding;
import app.ads.Analytics;
import app.ads.TimeFormatter;

import java.util.Calendar;
import java.util.Date;

public class SubOfferSaleOffDialog extends Dialog {

    public final Activity activity;
    public final SubOfferSaleOffListener listener;
    public DialogSubOfferSaleOffBinding binding;
    /**
     * Null until populate starts the countdown, which is why dismiss checks it.
     */
    public CountDownTimer countDownTimer;

    public SubOfferSaleOffDialog(Activity activity, SubOfferSaleOffListener listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.listener = listener;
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
        binding.btnPurchase.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("sub_offer_page", "dialog", "btn_activate_now");
                // Set before actionActivateNow runs, so the host can see which button led here.
                PageMultiDexApplication.pendingSplashCase = "btn_activate_now";
                if (listener != null) listener.actionActivateNow();
                dismiss();
            }
        });
    }

    public final void populate() {
        startCountDown();
        binding.tvPrice.setText(PageMultiDexApplication.getPreferences().getFreeTrialSaleOffSkuPrice());
        binding.tvOldPrice.setText(PageMultiDexApplication.getPreferences().getFreeTrialSkuPrice());
        TextView oldPrice = binding.tvOldPrice;
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's existing paint flags and only adds the
        // strike-through.
        oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        String html = activity.getString(R.string.button_free_trial_desc);
        // This return comes after the countdown and both prices are set, so an empty template
        // leaves only tvDescription unchanged.
        if (html.equals("")) return;
        // Every "####" is replaced with the sale price, not with the regular trial price shown
        // struck through above.
        html = html.replace("####", PageMultiDexApplication.getPreferences().getFreeTrialSaleOffSkuPrice());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvDescription.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvDescription.setText(Html.fromHtml(html));
        }
    }

    public final void startCountDown() {
        // Milliseconds left until the stored end time. For an end time 90 minutes away this is
        // 5,400,000, giving about 5,400 ticks one second apart.
        long remain = PageMultiDexApplication.getPreferences().getSaleEndTime() - new Date().getTime();
        countDownTimer = new CountDownTimer(remain, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvCountdown.setText(TimeFormatter.formatDuration(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Written explicitly because the last onTick fires while some time still remains.
                binding.tvCountdown.setText("00:00:00");
            }
        }.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling after super.dismiss stops ticks from writing into a dismissed dialog's views;
        // the null check covers a dismiss before populate ran.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogSubOfferSaleOffBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        ButterKnife.bind(this, binding.getRoot());
        Analytics.logScreenView("sub_offer_page", "dialog");
        Analytics.logEventWithParam("za_open_subscription_offer_activity", "style", "sub_offer_sale_off");
        // Once the sale has ended, it is extended by one more day
        if (PageMultiDexApplication.getPreferences().getSaleEndTime() - new Date().getTime() <= 0) {
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.setTime(new Date());
            tomorrow.add(Calendar.DATE, 1);
            PageMultiDexApplication.getPreferences().setSaleEndTime(tomorrow.getTime().getTime());
        }
        populate();
    }

    public interface SubOfferSaleOffListener {
        void actionActivateNow();

        void actionCancel();
    }
}
