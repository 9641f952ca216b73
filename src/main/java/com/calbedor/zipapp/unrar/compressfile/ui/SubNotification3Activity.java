/*
 * Shows a yearly-plan sale screen with the regular yearly price struck through, the sale price, a
 * sale timer and a close button that unlocks after five seconds. onCreate inflates the layout,
 * then initView sets the prices, initData fixes a sale end time and starts both timers, and
 * initBilling connects the app-wide billing lifecycle and the view model. Subscribe asks the view
 * model to buy the yearly notification SKU, and the buyEvent observer launches the billing flow;
 * purchases from the billing lifecycle go to the repository. A successful-purchase broadcast,
 * registered in onResume and unregistered in onStop, sets the premium flag and opens MainActivity.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import app.ui.binding.SubNotification3Binding;
import app.ads.AdManager;
import app.ads.Analytics;
import app.ads.StorageUtils;
import app.ads.TimeFormatter;
import app.billing.PurchaseRepository;
import app.billing.SubscriptionViewModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SubNotification3Activity extends AppCompatActivity {

    /**
     * Shared through the Application; this activity observes it and supplies it with lifecycle
     * events.
     */
    public BillingClientLifecycle billingLifecycle;
    public SubscriptionViewModel viewModel;
    public PurchaseRepository purchaseRepository;
    /**
     * enableTimer locks the close button for five seconds; countdownTimer updates the sale clock.
     * Both are cancelled in onDestroy.
     */
    public CountDownTimer enableTimer;
    public CountDownTimer countdownTimer;

    public SubNotification3Binding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SubNotification3Binding.inflate(getLayoutInflater());
        // ButterKnife.bind needs btnClose, btnSubscribe and btnPrivacyPolicy in the content view,
        // so setContentView has to come first.
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(PageMultiDexApplication.isHomeLayoutEnabled() ? R.color.colorPrimary : R.color.colorMain));
        Analytics.logScreenView("sub_notification_page", "screen");
        Analytics.logEventWithParam("za_open_subscription_notification_activity", "style", "sub_notification_3");
        // initView and initData write into binding views, so they run after inflation; billing
        // setup is last.
        initView();
        initData();
        initBilling();
    }

    //region OnClick
    @OnClick
    public void btnCloseClicked() {
        // Only a ripple-completion listener is attached here; the close logic runs once the ripple
        // animation finishes.
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSimpleEvent("za_close_sub_notification");
                // Opened as the "notification_page" splash, closing continues to MainActivity
                // instead of going back.
                if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                    openMainActivity();
                }
                else exitPage();
            }
        });
    }

    @OnClick
    public void btnPrivacyPolicyClicked() {
        binding.btnPrivacyPolicy.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The policy link comes from the link_policy string resource and is opened through
                // StorageUtils.openUrl.
                StorageUtils.openUrl(SubNotification3Activity.this, getResources().getString(R.string.link_policy));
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
                // Unlike the free-trial screen, this buys the yearly notification SKU; the flow
                // itself is started by the buyEvent observer in initBilling.
                viewModel.buy(PageMultiDexApplication.yearlyNotificationSku);
            }
        });
    }

    //endregion

    //region Activity Methods
    public final void buySuccess() {
        // Runs from purchaseReceiver; this activity is left on the back stack when MainActivity
        // opens.
        Toast.makeText(SubNotification3Activity.this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.setPremiumFlag(true);
        openMainActivity();
    }

    public final void exitPage() {
        // The interstitial path needs splash case 5, ads allowed and the subscription-page flag
        // all true; otherwise back navigation happens immediately.
        if (PageMultiDexApplication.getSplashCase() == 5 && PageMultiDexApplication.isAdsAllowed()
                && PageMultiDexApplication.getPreferences().isSubscriptionPageOpen()) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    // super.onBackPressed bypasses this class's override, which would ignore back
                    // in the splash-case-5 state.
                    SubNotification3Activity.super.onBackPressed();
                }

                @Override
                public void onAdFailedToLoad() {
                    SubNotification3Activity.super.onBackPressed();
                }
            }, this);
        } else super.onBackPressed();
    }

    public final void initBilling() {
        billingLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        // Attaching the billing lifecycle as an observer lets it react to this activity's start
        // and stop.
        getLifecycle().addObserver(billingLifecycle);
        viewModel = ViewModelProviders.of(this).get(SubscriptionViewModel.class);
        // Both objects are activity-scoped through ViewModelProviders and outlive configuration
        // changes.
        purchaseRepository = ViewModelProviders.of(this).get(PurchaseRepository.class);
        // Premium is true when a subscription is reported or a lifetime purchase is stored, and is
        // reset on each create.
        PageMultiDexApplication.setPremiumFlag(viewModel.isSubscribed() || PageMultiDexApplication.getPreferences().getBoughtLifetime());

        viewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams params) {
                if (params != null) {
                    PageMultiDexApplication.selectedSku = params.getSku();
                    PageMultiDexApplication.remoteConfigFetchedDefault = true;
                    PageMultiDexApplication.subSplashPage = "sub_notification_page";
                    PageMultiDexApplication.successState = "subscription";
                    Analytics.logSimpleEvent("za_click_" + PageMultiDexApplication.selectedSku);
                    // The SKU, page and counters are stored before the billing UI opens, so they
                    // are recorded even if the purchase is abandoned.
                    PageMultiDexApplication.incrementSelectedSkuCounter();
                    billingLifecycle.launchBillingFlow(SubNotification3Activity.this, params);
                }
            }
        });

        billingLifecycle.purchases.observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {
                // Null lists are skipped; an empty list registers nothing.
                if (purchases != null) {
                    registerPurchases(purchases);
                }
            }
        });
    }

    public final void initData() {
        // The sale window is renewed only after it has ended. Example: stored end 08:00, now 09:15
        // gives a negative difference, so the end becomes 11:15; an end still in the future is
        // kept unchanged.
        if (PageMultiDexApplication.getPreferences().getSaleEndTime() - new Date().getTime() <= 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.HOUR, 2);
            PageMultiDexApplication.getPreferences().setSaleEndTime(calendar.getTime().getTime());
        }

        // Starting the timers after the end time is settled gives startCountdown a positive
        // duration.
        startEnableTimer();
        startCountdown();
    }

    public final void initView() {
        StorageUtils.startSlideAnimation(binding.viewAnimation);
        // The regular yearly price is drawn struck through by adding STRIKE_THRU_TEXT_FLAG to the
        // existing paint flags, keeping the others.
        binding.txtOriginalPrice.setText(PageMultiDexApplication.getPreferences().getYearlySkuPrice());
        binding.txtOriginalPrice.setPaintFlags(binding.txtOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.txtSalePrice.setText(PageMultiDexApplication.getPreferences().getYearlyNotificationSkuPrice());
    }

    public final void startCountdown() {
        // Remaining time is end minus now; with end 11:15 and now 10:45 this is 1,800,000 ms,
        // updated once per second.
        long countdownEnd = PageMultiDexApplication.getPreferences().getSaleEndTime() - new Date().getTime();
        countdownTimer = new CountDownTimer(countdownEnd, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.txtTimer.setText(TimeFormatter.formatDuration(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // At zero the timer display stays at zeros until a later initData starts a new
                // window.
                binding.txtTimer.setText("00:00:00");
            }
        }.start();
    }

    public final void openMainActivity() {
        // MainActivity is opened on top; this activity is not finished.
        startActivity(new Intent(SubNotification3Activity.this, MainActivity.class));
    }

    // The close button stays disabled during a five-second countdown.
    public final void startEnableTimer() {
        // Any earlier enable timer is cancelled so only one updates the countdown text.
        if (enableTimer != null) enableTimer.cancel();
        binding.btnClose.setEnabled(false);
        enableTimer = new CountDownTimer(5000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds plus one gives 5 down to 1: 4,990 ms shows 5 and 990 ms shows 1.
                binding.txtCountdown.setText("" + (millisUntilFinished / 1000L + 1));
            }

            @Override
            public void onFinish() {
                // After this swap the close button is enabled and onBackPressed starts responding,
                // because it tests layoutClose's visibility.
                binding.layoutCountdown.setVisibility(View.INVISIBLE);
                binding.layoutClose.setVisibility(View.VISIBLE);
                binding.btnClose.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // While the close layout is hidden, back does nothing. Once shown, splash case 5 with the
        // subscription-page flag set still ignores back, showing no ad.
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
            // Any other action is ignored.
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
        // Open ads disabled in onStart are re-enabled here, and the subscription-page flag used by
        // exitPage and onBackPressed is cleared.
        PageMultiDexApplication.setOpenAdsEnabled(true);
        PageMultiDexApplication.getPreferences().setSubscriptionPageOpen(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field is nulled in onStop, so returning from a stop needs a new receiver.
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
        // With RECEIVER_NOT_EXPORTED, broadcasts sent by other apps are not delivered to this
        // receiver.
        ContextCompat.registerReceiver(this, purchaseReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Open ads stay off from here until onDestroy.
        PageMultiDexApplication.setOpenAdsEnabled(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (purchaseReceiver != null) {
            try {
                // unregisterReceiver throws for a receiver that is not registered; the exception
                // is logged and onStop carries on.
                unregisterReceiver(purchaseReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null field tells onResume to create and register a new receiver.
            purchaseReceiver = null;
        }
    }

    public final void registerPurchases(List<Purchase> purchases) {
        // One registerPurchase call per purchase, with its SKU and purchase token.
        for (Purchase purchase : purchases) {
            String sku = purchase.getSku();
            String purchaseToken = purchase.getPurchaseToken();
            purchaseRepository.registerPurchase(sku, purchaseToken);
        }
    }

    //endregion

}
