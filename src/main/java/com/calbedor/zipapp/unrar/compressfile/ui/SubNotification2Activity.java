/*
 * Shows a subscription sale screen with a running sale timer and a close button that stays locked
 * for five seconds. onCreate inflates the layout, then initView fills the description, initData
 * fixes a sale end time and starts both timers, and initBilling connects the app-wide billing
 * lifecycle and the view model. Tapping subscribe asks the view model to buy, and the buyEvent
 * observer launches the billing flow. Purchases emitted by the billing lifecycle are passed to the
 * repository. A successful-purchase broadcast, listened for between onResume and onStop, sets the
 * premium flag and opens MainActivity.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.inapp.billing.BillingClientLifecycle;

import app.ui.binding.SubNotification2Binding;
import app.ads.AdManager;
import app.ads.Analytics;
import app.ads.StorageUtils;
import app.ads.TimeFormatter;
import app.billing.PurchaseRepository;
import app.billing.SubscriptionViewModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SubNotification2Activity extends AppCompatActivity {

    /**
     * Taken from the Application, so every screen uses the same instance; this activity only
     * observes it and attaches its own lifecycle to it.
     */
    public BillingClientLifecycle billingLifecycle;
    public SubscriptionViewModel viewModel;
    public PurchaseRepository purchaseRepository;
    /**
     * enableTimer locks the close button and countdownTimer drives the sale clock; onDestroy
     * cancels both so neither writes to views after the activity is gone.
     */
    public CountDownTimer enableTimer;
    public CountDownTimer countdownTimer;

    public SubNotification2Binding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because the generated binder looks
        // up btnClose and btnSubscribe in it and fails if they are absent.
        binding = SubNotification2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(PageMultiDexApplication.isHomeLayoutEnabled() ? R.color.colorPrimary : R.color.colorMain));
        Analytics.logScreenView("sub_notification_page", "screen");
        Analytics.logEventWithParam("za_open_subscription_notification_activity", "style", "sub_notification_2");
        // initView and initData write into binding views, so all three calls must come after
        // inflation; initBilling runs last and does not depend on the timers.
        initView();
        initData();
        initBilling();
    }

    //region OnClick
    @OnClick
    public void btnCloseClicked() {
        // The click only attaches a ripple-completion listener; the close action itself runs in
        // onComplete after the ripple animation ends.
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSimpleEvent("za_close_sub_notification");
                // When this screen was opened as the "notification_page" splash, closing goes
                // forward to MainActivity instead of back to a previous screen.
                if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                    openMainActivity();
                }
                else exitPage();
            }
        });
    }


    @OnClick
    public void btnSubscribeClicked() {
        binding.btnSubscribe.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("sub_notification_page", "screen", "btn_continue");
                Analytics.logSimpleEvent("za_click_activate_now_sale_off_sub_notification");
                PageMultiDexApplication.pendingSplashCase = "btn_continue";
                // The billing flow is not started here; the buyEvent observer set up in
                // initBilling reads the params and calls launchBillingFlow.
                viewModel.buy(PageMultiDexApplication.freeTrialNotificationSku);
            }
        });
    }

    //endregion

    //region Activity Methods
    public final void buySuccess() {
        // Reached from purchaseReceiver; the activity is not finished, so it stays on the back
        // stack under MainActivity.
        Toast.makeText(SubNotification2Activity.this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.setPremiumFlag(true);
        openMainActivity();
    }

    public final void exitPage() {
        // An interstitial is shown only when the splash case is 5, ads are allowed and the
        // subscription-page flag is set; in every other case the back navigation runs at once.
        if (PageMultiDexApplication.getSplashCase() == 5 && PageMultiDexApplication.isAdsAllowed()
                && PageMultiDexApplication.getPreferences().isSubscriptionPageOpen()) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    // Calling super.onBackPressed skips this class's override, which would
                    // otherwise do nothing in the splash-case-5 state.
                    SubNotification2Activity.super.onBackPressed();
                }

                @Override
                public void onAdFailedToLoad() {
                    SubNotification2Activity.super.onBackPressed();
                }
            }, this);
        } else super.onBackPressed();
    }

    public final void initBilling() {
        billingLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        // Adding it as an observer ties the billing client's lifecycle callbacks to this
        // activity's start and stop.
        getLifecycle().addObserver(billingLifecycle);
        // Both are scoped to this activity through ViewModelProviders, so they survive
        // configuration changes but are separate per activity.
        viewModel = ViewModelProviders.of(this).get(SubscriptionViewModel.class);
        purchaseRepository = ViewModelProviders.of(this).get(PurchaseRepository.class);
        // The premium flag is recomputed on every create: true if the view model reports a
        // subscription or a lifetime purchase is stored.
        PageMultiDexApplication.setPremiumFlag(viewModel.isSubscribed() || PageMultiDexApplication.getPreferences().getBoughtLifetime());

        viewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams params) {
                // Null params are ignored, so nothing is recorded or launched for them.
                if (params != null) {
                    PageMultiDexApplication.selectedSku = params.getSku();
                    PageMultiDexApplication.remoteConfigFetchedDefault = true;
                    PageMultiDexApplication.subSplashPage = "sub_notification_page";
                    PageMultiDexApplication.successState = "subscription";
                    Analytics.logSimpleEvent("za_click_" + PageMultiDexApplication.selectedSku);
                    // The selected SKU and counters are recorded before the billing flow opens, so
                    // they reflect the click even if the user cancels.
                    PageMultiDexApplication.incrementSelectedSkuCounter();
                    billingLifecycle.launchBillingFlow(SubNotification2Activity.this, params);
                }
            }
        });

        billingLifecycle.purchases.observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {
                // A null list is skipped; an empty list passes through registerPurchases without
                // registering anything.
                if (purchases != null) {
                    registerPurchases(purchases);
                }
            }
        });
    }

    public final void initData() {
        // A new sale window is created only when the stored end time is at or before now. Example:
        // stored 09:30, now 10:00 gives a negative difference, so the end becomes 12:00; a stored
        // 11:00 would be kept, so the sale timer continues across openings.
        if (PageMultiDexApplication.getPreferences().getSaleEndTime() - new Date().getTime() <= 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.HOUR, 2);
            PageMultiDexApplication.getPreferences().setSaleEndTime(calendar.getTime().getTime());
        }

        // The timers start after the end time is fixed, so startCountdown gets a positive
        // duration.
        startEnableTimer();
        startCountdown();
    }

    public final void initView() {
        StorageUtils.startSlideAnimation(binding.viewAnimation);
        String info = getString(R.string.free_trial_desc);
        // If the string resource is empty the description keeps its layout text; otherwise "####"
        // is replaced with the stored free-trial price.
        if (!info.equals("")) {
            String description = info.replace("####", PageMultiDexApplication.getPreferences().getFreeTrialSkuPrice());
            // From Android N the two-argument Html.fromHtml with compact mode is used; older
            // versions only have the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                binding.txtDescription.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
            else binding.txtDescription.setText(Html.fromHtml(description));
        }
    }

    public final void startCountdown() {
        // Remaining time is end minus now; with end 12:00 and now 10:30 this is 5,400,000 ms,
        // shown once per second through TimeFormatter.formatDuration.
        long countdownEnd = PageMultiDexApplication.getPreferences().getSaleEndTime() - new Date().getTime();
        countdownTimer = new CountDownTimer(countdownEnd, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.txtTimer.setText(TimeFormatter.formatDuration(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // When the sale time runs out the display stays at zero; the end time is only
                // renewed on the next initData.
                binding.txtTimer.setText("00:00:00");
            }
        }.start();
    }

    public final void openMainActivity() {
        // MainActivity is started without finishing this activity.
        startActivity(new Intent(SubNotification2Activity.this, MainActivity.class));
    }

    // The close button stays disabled during a five-second countdown.
    public final void startEnableTimer() {
        // Cancelling any earlier timer keeps two timers from writing to the countdown at once.
        if (enableTimer != null) enableTimer.cancel();
        binding.btnClose.setEnabled(false);
        enableTimer = new CountDownTimer(5000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 1 to the whole seconds makes the display run 5 down to 1: 4,990 ms left
                // shows 5 and 990 ms left shows 1.
                binding.txtCountdown.setText("" + (millisUntilFinished / 1000L + 1));
            }

            @Override
            public void onFinish() {
                // Showing layoutClose is also what makes onBackPressed respond, since it checks
                // that layout's visibility.
                binding.layoutCountdown.setVisibility(View.INVISIBLE);
                binding.layoutClose.setVisibility(View.VISIBLE);
                binding.btnClose.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored until the enable timer has shown the close layout. After that, in splash
        // case 5 with the subscription-page flag set, back still does nothing; it neither leaves
        // nor shows an ad.
        if (binding.layoutClose.getVisibility() == View.VISIBLE) {
            if (PageMultiDexApplication.splashPage.equals("notification_page"))
                openMainActivity();
            else if (!(PageMultiDexApplication.getSplashCase() == 5
                    && PageMultiDexApplication.getPreferences().isSubscriptionPageOpen()))
                super.onBackPressed();
        }
    }

    //endregion

    //region Receiver

    public BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the "ACTION_SUCCESSFUL_PURCHASE" action leads to buySuccess.
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) buySuccess();
        }
    };

    //endregion

    //region Life Cycle
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (enableTimer != null) enableTimer.cancel();
        if (countdownTimer != null) countdownTimer.cancel();
        // Open ads turned off in onStart are turned back on only here, and the subscription-page
        // flag read by exitPage and onBackPressed is cleared.
        PageMultiDexApplication.setOpenAdsEnabled(true);
        PageMultiDexApplication.getPreferences().setSubscriptionPageOpen(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStop sets the field to null, so a resume after a stop builds a new receiver before
        // registering it.
        if (purchaseReceiver == null) {
            purchaseReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) buySuccess();
                }
            };
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_SUCCESSFUL_PURCHASE");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        ContextCompat.registerReceiver(this, purchaseReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Open ads are switched off while this screen is on the screen.
        PageMultiDexApplication.setOpenAdsEnabled(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (purchaseReceiver != null) {
            try {
                // Unregistering a receiver that is not registered throws; the exception is only
                // logged so onStop still completes.
                unregisterReceiver(purchaseReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clearing the field makes onResume register a fresh receiver.
            purchaseReceiver = null;
        }
    }

    public final void registerPurchases(List<Purchase> purchases) {
        // Each purchase is registered by its SKU and purchase token, one call per purchase.
        for (Purchase purchase : purchases) {
            String sku = purchase.getSku();
            String purchaseToken = purchase.getPurchaseToken();
            purchaseRepository.registerPurchase(sku, purchaseToken);
        }
    }

    //endregion

}
