/*
 * Shows a subscription offer screen with monthly and yearly prices and one free-trial product to
 * buy. onCreate logs the screen view, fills the texts, starts a five-second close delay and then
 * wires billing. The buy button hands its product to the subscription view model, and the buy
 * event observer records several static fields on the application class before launching the
 * billing flow. A purchase broadcast, listened for between onResume and onStop, leads to the main
 * screen. Closing depends on shared state: the splashPage value, the splash case number and a
 * stored subscription-page-open flag, which onDestroy clears.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import androidx.appcompat.app.AppCompatActivity;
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.inapp.billing.BillingClientLifecycle;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import app.ui.binding.NotificationBinding;
import app.ads.AdManager;
import app.ads.Analytics;
import app.ads.StorageUtils;
import app.billing.PurchaseRepository;
import app.billing.SubscriptionViewModel;

import java.util.List;

public class SubNotification1Activity extends AppCompatActivity {
    /**
     * Inflated in onCreate, and every view access below depends on it.
     */
    public NotificationBinding binding;
    /**
     * Five-second close delay. It is cancelled when the delay restarts and in onDestroy.
     */
    public CountDownTimer buttonEnableTimer;
    /**
     * First receiver instance. After onStop sets the field to null, onResume builds a new one with
     * the same action check, and each leads to buySuccess.
     */
    public BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                buySuccess();
            }
        }
    };

    @OnClick
    public void btnCloseClicked() {

        // The action runs when the ripple on btnClose completes. From the notification_page splash
        // it opens the main screen; from any other page it goes through exitPage, which may show
        // an interstitial first.
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSimpleEvent("za_close_sub_notification");

                if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                    openMainActivity();
                } else {
                    exitPage();

                }

            }
        });

    }

    @OnClick
    public void btnSubscribeClicked() {

        binding.btnSubscribe.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("sub_notification_page","screen","btn_continue");
                Analytics.logSimpleEvent("za_click_activate_now_sale_off_sub_notification");
                PageMultiDexApplication.pendingSplashCase = "btn_continue";
                // The billing flow itself is launched from the buyEvent observer set up in
                // initBilling.
                billingViewModel.buy(PageMultiDexApplication.freeTrialNotificationSku);
            }
        });

    }




    public SubscriptionViewModel billingViewModel;
    public PurchaseRepository purchaseViewModel;
    public BillingClientLifecycle billingLifecycle;

    /**
     * Called from the purchase receiver. It shows the VIP toast, sets the premium flag and opens
     * the main screen, leaving this activity in place.
     */
    public final void buySuccess() {
        Toast.makeText(SubNotification1Activity.this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.setPremiumFlag(true);
        openMainActivity();
    }


    public final void exitPage() {
        // Show an interstitial before leaving when enabled for this splash case
        if (PageMultiDexApplication.getSplashCase()==5 && PageMultiDexApplication.isAdsAllowed() &&PageMultiDexApplication.getPreferences().isSubscriptionPageOpen()) {
            // Both callbacks call AppCompatActivity's onBackPressed through
            // SubNotification1Activity.super, which bypasses this class's override. That override
            // would otherwise block leaving when the splash case is 5 and the page-open flag is
            // set.
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                                                                    @Override
                                                                    public void onAdClosed() {
                                                                        SubNotification1Activity.super.onBackPressed();
                                                                    }

                                                                    @Override
                                                                    public void onAdFailedToLoad() {
                                                                        SubNotification1Activity.super.onBackPressed();

                                                                    }
                                                                }
                    , SubNotification1Activity.this);


        } else
            super.onBackPressed();

    }

    /**
     * Does nothing here; this screen starts its close delay in initView instead.
     */
    public final void initData() {
    }

    /**
     * Attaches the shared billing lifecycle object to this activity and gets activity-scoped view
     * models. It sets the premium flag when isSubscribed returns true or a lifetime purchase is
     * stored.
     */
    public final void initBilling() {
        billingLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(billingLifecycle);
        billingViewModel = ViewModelProviders.of(this).get(SubscriptionViewModel.class);
        purchaseViewModel = ViewModelProviders.of(this).get(PurchaseRepository.class);
        PageMultiDexApplication.setPremiumFlag(billingViewModel.isSubscribed()||PageMultiDexApplication.getPreferences().getBoughtLifetime());

        billingViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {
                // Non-null params record the product, the source page and the success state in
                // static fields. The code then logs an event named za_click_ followed by the
                // product id and increments the selection counter. Only after these values are set
                // is the flow launched.
                if (billingFlowParams != null) {
                    PageMultiDexApplication.selectedSku = billingFlowParams.getSku();
                    PageMultiDexApplication.remoteConfigFetchedDefault = Boolean.TRUE;
                    PageMultiDexApplication.subSplashPage="sub_notification_page";
                    PageMultiDexApplication.successState="subscription";
                    Analytics.logSimpleEvent("za_click_"+PageMultiDexApplication.selectedSku);
                    PageMultiDexApplication.incrementSelectedSkuCounter();

                    billingLifecycle.launchBillingFlow(SubNotification1Activity.this, billingFlowParams);
                }
            }
        });

        billingLifecycle.purchaseUpdateEvent.observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {
                // Null lists are ignored, and each purchase in a non-null list is registered.
                if (purchases != null) {
                    registerPurchases(purchases);
                }
            }
        });
    }

    public final void initView() {
        // The close delay starts before any text is filled.
        startCloseButtonDelay();

        StorageUtils.startSlideAnimation(binding.ivMove);
        // Each '####' in the monthly description becomes the stored monthly price, and the yearly
        // line below does the same with the yearly price.
        binding.tvButtonMonthlyDesc.setText(getResources().getString(R.string.monthly_desc).replace("####", PageMultiDexApplication.getPreferences().getMonthlySkuPrice()));
        // set yearly desc
        binding.tvButtonYearlyDesc.setText(getResources().getString(R.string.yearly_desc).replace("####", PageMultiDexApplication.getPreferences().getYearlySkuPrice()));

        // The free-trial text takes the yearly price. An empty resource leaves the view untouched;
        // Android N and later use the fromHtml overload that takes flags, and older versions use
        // the one-argument form.
        String freeTrialDesc = getString(R.string.free_trial_desc);
        if (!freeTrialDesc.equals("")) {
            freeTrialDesc = freeTrialDesc.replace("####", PageMultiDexApplication.getPreferences().getYearlySkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvFreeTrialDesc.setText(Html.fromHtml(freeTrialDesc, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.tvFreeTrialDesc.setText(Html.fromHtml(freeTrialDesc));
            }
        }


    }


    /**
     * Starts MainActivity without finishing this screen.
     */
    public final void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));

    }


    @Override
    public void onBackPressed() {
        // Back only works once the close countdown has finished
        if (binding.ivClose.getVisibility() == View.VISIBLE) {
            // Cases once the icon shows: splashPage notification_page opens the main screen.
            // Otherwise Back leaves unless the splash case is 5 and the page-open flag is set; in
            // that case the press does nothing, and only the close button, through exitPage, can
            // leave.
            if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                openMainActivity();
            } else {
                if (PageMultiDexApplication.getSplashCase()!=5 ||!PageMultiDexApplication.getPreferences().isSubscriptionPageOpen())
                    super.onBackPressed();


            }

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NotificationBinding.inflate(getLayoutInflater());
        // The content must be set from the binding before ButterKnife.bind, which attaches both
        // click listeners through SubNotification1Activity_ViewBinding.
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        Window window = getWindow();
        // This drawing flag must be set for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (PageMultiDexApplication.isHomeLayoutEnabled()) {
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        } else {
            window.setStatusBarColor(getResources().getColor(R.color.colorMain));
        }
        Analytics.logScreenView("sub_notification_page", "screen");
        // The open event is tagged with the style sub_notification_1 on every creation.
        Analytics.logEventWithParam("za_open_subscription_notification_activity", "style", "sub_notification_1");
        // initBilling runs last. The buy handler needs the billingViewModel it assigns.
        initView();
        initData();
        initBilling();

    }

    @Override
    public void onDestroy() {
        // Cancels the close timer and re-enables open ads. It also clears the stored page-open
        // flag that exitPage and onBackPressed read.
        super.onDestroy();
        if (buttonEnableTimer != null)
            buttonEnableTimer.cancel();
        PageMultiDexApplication.setOpenAdsEnabled(true);
        PageMultiDexApplication.getPreferences().setSubscriptionPageOpen(false);

    }

    @Override
    public void onResume() {
        // Runs on every resume. It builds a new receiver if onStop discarded the last one and
        // registers it for the purchase action.
        super.onResume();
        if (purchaseReceiver == null) {
            purchaseReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                        buySuccess();
                    }
                }
            };
        }
        IntentFilter purchaseFilter = new IntentFilter();
        purchaseFilter.addAction("ACTION_SUCCESSFUL_PURCHASE");
        // RECEIVER_NOT_EXPORTED is available from Android 13 and keeps broadcasts from other apps
        // out. Earlier versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(purchaseReceiver, purchaseFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(purchaseReceiver, purchaseFilter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Open ads are switched off while this screen is started and switched back on only in
        // onDestroy.
        PageMultiDexApplication.setOpenAdsEnabled(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering a receiver that is not registered throws, so the failure is caught and
        // logged. The null field tells onResume to build a fresh receiver.
        if (purchaseReceiver != null) {
            try {
                unregisterReceiver(purchaseReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            purchaseReceiver = null;
        }
    }


    /**
     * Cancels any running timer, disables the close button and counts down five seconds in whole
     * seconds rounded up; for example, 3,200 ms left gives 3 + 1 = 4. On finish it replaces the
     * countdown with the close icon and enables the button, which also lets Back through.
     */
    public final void startCloseButtonDelay() {
        if (buttonEnableTimer != null)
            buttonEnableTimer.cancel();
        binding.btnClose.setEnabled(false);
        buttonEnableTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.tvClose.setText("" + ((millisUntilFinished / 1000) + 1));
            }

            public void onFinish() {
                binding.closeLayout.setVisibility(View.INVISIBLE);
                binding.ivClose.setVisibility(View.VISIBLE);
                binding.btnClose.setEnabled(true);
            }
        }

                .start();

    }


    /**
     * Hands each purchase's product id and token to the repository in list order. An empty list
     * registers nothing.
     */
    public final void registerPurchases(List<Purchase> purchases) {
        for (Purchase item : purchases) {
            String sku = item.getSku();
            String itemToken = item.getPurchaseToken();
            purchaseViewModel.registerPurchase(sku, itemToken);
        }
    }

}
