/*
 * Shows a paywall screen with three plans (free trial, monthly subscription and lifetime one-time
 * purchase) and runs the chosen purchase through billing view models. onCreate builds the layout,
 * starts a five-second countdown that holds back the close control, fills the plan descriptions
 * with stored prices, then wires the billing observers. Tapping a plan restyles the three options
 * and records selectedPlan, and the subscribe tap buys that plan, which makes a view model emit
 * buyEvent and launch the billing flow. Success arrives as an ACTION_SUCCESSFUL_PURCHASE broadcast
 * that calls buySuccess. Static fields on PageMultiDexApplication are shared with other screens,
 * and open ads are switched off from onStart until onDestroy.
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

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.inapp.billing.BillingClientLifecycle;
import com.calbedor.zipapp.unrar.compressfile.inapp.billing.BillingInAppClientLifecycle;

import app.ui.binding.SplashCompareBinding;
import app.ads.AdManager;
import app.ads.Analytics;
import app.ads.StorageUtils;
import app.billing.OneTimePurchaseViewModel;
import app.billing.PurchaseRepository;
import app.billing.SubscriptionViewModel;

import java.util.List;

public class SubSplashComparedXmasActivity extends AppCompatActivity {

    /**
     * This field and the other billing fields stay null until initBilling runs from onCreate, and
     * btnSubscribeClicked relies on them.
     */
    public SubscriptionViewModel subscriptionViewModel;
    public BillingClientLifecycle billingClientLifecycle;
    public BillingInAppClientLifecycle inAppBillingLifecycle;
    public OneTimePurchaseViewModel oneTimeViewModel;
    /**
     * Obtained through ViewModelProviders in initBilling; registerPurchases passes each purchase's
     * sku and token to it.
     */
    public PurchaseRepository purchaseViewModel;

    /**
     * The field initializer supplies the receiver for the first onResume. onStop unregisters it
     * and sets the field to null, and the next onResume builds a fresh receiver with the same
     * action check.
     */
    public BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                buySuccess();
            }
        }
    };

    /**
     * Inflated in onCreate. Every view access in this class goes through it, so no handler can run
     * before onCreate has set it.
     */
    public SplashCompareBinding binding;

    /**
     * Cancelled before a replacement starts and again in onDestroy, so a pending onFinish cannot
     * touch the views after the screen is gone.
     */
    public CountDownTimer countDownTimer;

    public int selectedPlan = 1;//1: = free trial, 2: monthly, 3: lifetime

    /**
     * The close action runs in the ripple-complete listener installed here, once the ripple ends.
     * A notification entry opens MainActivity; any other entry goes through exitPage, which may
     * show an interstitial first.
     */
    @OnClick()
    public void btnCloseClicked() {
        binding.closeButton.setOnRippleCompleteListener(rippleView -> {
            Analytics.logSimpleEvent("za_close_sub_splash");

            if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                goToMain();
            } else {
                exitPage();
            }
        });
    }

    /**
     * Highlights the free-trial option with the xmas background and white text, resets monthly and
     * lifetime to the plain background with color333E63 text, and records plan 1. The monthly and
     * lifetime handlers mirror this, so a new option must be reset in all three.
     */
    @OnClick()
    public void btnFreeTrialClicked() {
        binding.freeTrialButton.setOnRippleCompleteListener(rippleView -> {
            Analytics.logSimpleEvent("za_click_free_trial_subscription_splash");

            // The free-trial highlight goes on its layout, while the monthly and lifetime options
            // style their button views directly.
            binding.freeTrialLayout.setBackgroundResource(R.drawable.bg_billing_notification_option_xmas);

            binding.freeTrialTitleText.setTextColor(getResources().getColor(R.color.white));
            binding.freeTrialPeriodText.setTextColor(getResources().getColor(R.color.white));

            binding.monthlyButton.setBackgroundResource(R.drawable.bg_billing_notification_option_01);
            binding.monthlyTitleText.setTextColor(getResources().getColor(R.color.color333E63));
            binding.monthlyDescText.setTextColor(getResources().getColor(R.color.color333E63));
            binding.monthlyPeriodText.setTextColor(getResources().getColor(R.color.color333E63));

            binding.lifetimeButton.setBackgroundResource(R.drawable.bg_billing_notification_option_01);
            binding.lifetimeTitleText.setTextColor(getResources().getColor(R.color.color333E63));
            binding.lifetimeDescText.setTextColor(getResources().getColor(R.color.color333E63));
            binding.lifetimePeriodText.setTextColor(getResources().getColor(R.color.color333E63));

            selectedPlan = 1;
        });
    }

    @OnClick()
    public void btnLifetimeClicked() {
        binding.lifetimeButton.setOnRippleCompleteListener(rippleView -> {
            Analytics.logSimpleEvent("za_click_life_time_subscription_splash");

            binding.freeTrialLayout.setBackgroundResource(R.drawable.bg_billing_notification_option_01);

            binding.freeTrialTitleText.setTextColor(getResources().getColor(R.color.color333E63));
            binding.freeTrialPeriodText.setTextColor(getResources().getColor(R.color.color333E63));

            binding.monthlyButton.setBackgroundResource(R.drawable.bg_billing_notification_option_01);
            binding.monthlyTitleText.setTextColor(getResources().getColor(R.color.color333E63));
            binding.monthlyDescText.setTextColor(getResources().getColor(R.color.color333E63));
            binding.monthlyPeriodText.setTextColor(getResources().getColor(R.color.color333E63));

            binding.lifetimeButton.setBackgroundResource(R.drawable.bg_billing_notification_option_xmas);
            binding.lifetimeTitleText.setTextColor(getResources().getColor(R.color.white));
            binding.lifetimeDescText.setTextColor(getResources().getColor(R.color.white));
            binding.lifetimePeriodText.setTextColor(getResources().getColor(R.color.white));

            // Plan 3 sends the subscribe tap to oneTimeViewModel and makes buySuccess store the
            // lifetime flag.
            selectedPlan = 3;
        });
    }

    @OnClick()
    public void btnLoadMoreClicked() {
        binding.loadMoreButton.setOnRippleCompleteListener(rippleView -> {

            // This is one-way, since nothing here hides the extra features again or brings the
            // button back.
            binding.loadMoreButton.setVisibility(View.GONE);
            binding.featureHiddenLayout.setVisibility(View.VISIBLE);
        });
    }

    @OnClick()
    public void btnMonthlyClicked() {
        binding.monthlyButton.setOnRippleCompleteListener(rippleView -> {
            Analytics.logSimpleEvent("za_click_monthly_subscription_splash");

            binding.freeTrialLayout.setBackgroundResource(R.drawable.bg_billing_notification_option_01);

            binding.freeTrialTitleText.setTextColor(getResources().getColor(R.color.color333E63));
            binding.freeTrialPeriodText.setTextColor(getResources().getColor(R.color.color333E63));

            binding.monthlyButton.setBackgroundResource(R.drawable.bg_billing_notification_option_xmas);
            binding.monthlyTitleText.setTextColor(getResources().getColor(R.color.white));
            binding.monthlyDescText.setTextColor(getResources().getColor(R.color.white));
            binding.monthlyPeriodText.setTextColor(getResources().getColor(R.color.white));

            binding.lifetimeButton.setBackgroundResource(R.drawable.bg_billing_notification_option_01);
            binding.lifetimeTitleText.setTextColor(getResources().getColor(R.color.color333E63));
            binding.lifetimeDescText.setTextColor(getResources().getColor(R.color.color333E63));
            binding.lifetimePeriodText.setTextColor(getResources().getColor(R.color.color333E63));

            // Plan 2 sets neither preference flag when buySuccess runs.
            selectedPlan = 2;
        });
    }

    @OnClick()
    public void btnPrivacyPolicyClicked() {
        binding.privacyPolicyButton.setOnRippleCompleteListener(rippleView -> {
            StorageUtils.openUrl(SubSplashComparedXmasActivity.this, getString(R.string.link_policy));
        });
    }

    @OnClick()
    public void btnSubscribeClicked() {
        binding.subscribeButton.setOnRippleCompleteListener(rippleView -> {
            // selectedPlan chooses both the analytics label and the purchase path. Plans 1 and 2
            // buy a subscription SKU through subscriptionViewModel, and any other value, including
            // 3, falls through to the one-time purchase.
            if (selectedPlan == 1) {
                Analytics.logSelectButton("sub_splash_page", "screen", "btn_free_trial");
                // pendingSplashCase is a shared static field, so it records the last button chosen
                // across screens.
                PageMultiDexApplication.pendingSplashCase = "btn_free_trial";

                subscriptionViewModel.buy(PageMultiDexApplication.freeTrialSku);
            } else if (selectedPlan == 2) {
                Analytics.logSelectButton("sub_splash_page", "screen", "btn_monthly_subscribe");
                PageMultiDexApplication.pendingSplashCase = "btn_monthly_subscribe";

                subscriptionViewModel.buy(PageMultiDexApplication.monthlySku);
            } else {
                // The label ends with a trailing space, and the same string is stored in
                // pendingSplashCase. Anything comparing against it must keep that space.
                Analytics.logSelectButton("sub_splash_page", "screen", "btn_lifetime_subscribe ");
                PageMultiDexApplication.pendingSplashCase = "btn_lifetime_subscribe ";

                // No SKU is passed here, so the view model decides which product is sold.
                oneTimeViewModel.buy();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // startCountDown makes the close icon visible when its timer ends. Until then back presses
        // do nothing.
        boolean isCloseIconVisible = binding.closeIcon.getVisibility() == View.VISIBLE;

        if (isCloseIconVisible) {
            if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                goToMain();
            } else {
                // In splash case 5 with the subscription page flag set, the press is swallowed.
                // The close button still leaves through exitPage, which calls the superclass
                // method directly.
                if (PageMultiDexApplication.getSplashCase() == 5
                        && PageMultiDexApplication.getPreferences().isSubscriptionPageOpen()) {
                    return;
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because bind looks up the button
        // ids in the activity's layout.
        binding = SplashCompareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The status bar color follows whether the home layout is enabled.
        int color = PageMultiDexApplication.isHomeLayoutEnabled() ? R.color.colorPrimary : R.color.colorMain;
        window.setStatusBarColor(getResources().getColor(color));

        Analytics.logScreenView("sub_splash_page", "screen");
        Analytics.logEventWithParam("za_open_subscription_splash_activity", "style", "sub_splash_compared_xmas");

        // initBilling fills the view model fields that the subscribe handler uses.
        initView();
        initBilling();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks and onFinish from updating views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Undoes onStart's disabling of open ads and clears the subscription-page flag that
        // onBackPressed and exitPage check in splash case 5.
        PageMultiDexApplication.setOpenAdsEnabled(true);
        PageMultiDexApplication.getPreferences().setSubscriptionPageOpen(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStop nulls the receiver, so it is rebuilt here before each registration.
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
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_SUCCESSFUL_PURCHASE");

        // RECEIVER_NOT_EXPORTED stops other apps from delivering broadcasts to this receiver.
        ContextCompat.registerReceiver(this, purchaseReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStart() {
        super.onStart();

        PageMultiDexApplication.setOpenAdsEnabled(false);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (purchaseReceiver != null) {
            // unregisterReceiver throws if the receiver is not registered. The catch logs that
            // error, and the field is still cleared either way.
            try {
                unregisterReceiver(purchaseReceiver);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            purchaseReceiver = null;
        }
    }

    public final void initView() {
        // The countdown starts first, so the close control is disabled from the moment the screen
        // is built.
        startCountDown();

        StorageUtils.startSlideAnimation(binding.moveIcon);

        //Free Trial Button Description
        String freeTrialDesText = getResources().getString(R.string.button_free_trial_desc);
        // An empty string resource leaves the description view as the layout defines it. The
        // monthly and lifetime blocks below follow the same rule.
        if (!freeTrialDesText.equals("")) {
            // "####" marks the place for the stored price. For example, "Then #### per month" with
            // a price of "4.99" becomes "Then 4.99 per month", and String.replace swaps every
            // occurrence.
            freeTrialDesText = freeTrialDesText.replace("####", PageMultiDexApplication.getPreferences().getFreeTrialSkuPrice());
            // FROM_HTML_MODE_COMPACT needs API 24, so older devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.freeTrialDescText.setText(Html.fromHtml(freeTrialDesText, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.freeTrialDescText.setText(Html.fromHtml(freeTrialDesText));
            }
        }

        //Monthly Button Description
        String monthlyDesText = getResources().getString(R.string.button_monthly_desc);
        if (!monthlyDesText.equals("")) {
            monthlyDesText = monthlyDesText.replace("####", PageMultiDexApplication.getPreferences().getMonthlySkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.monthlyDescText.setText(Html.fromHtml(monthlyDesText, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.monthlyDescText.setText(Html.fromHtml(monthlyDesText));
            }
        }

        //Lifetime Button Description
        String lifetimeDesText = getString(R.string.button_lifetime_desc);
        if (!lifetimeDesText.equals("")) {
            lifetimeDesText = lifetimeDesText.replace("####", PageMultiDexApplication.getPreferences().getLifetimeSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.lifetimeDescText.setText(Html.fromHtml(lifetimeDesText, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.lifetimeDescText.setText(Html.fromHtml(lifetimeDesText));
            }
        }
    }


    public final void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The close control stays disabled for five seconds, with a tick each second, until
        // onFinish enables it.
        binding.closeButton.setEnabled(false);
        countDownTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds rounded up: 4,990 ms left gives 4 + 1 = 5, and 990 ms gives
                // 0 + 1 = 1, so the label never reads 0.
                binding.closeText.setText("" + (millisUntilFinished / 1000 + 1));
            }

            public void onFinish() {
                // Swaps the countdown for the close icon. That visibility is also what lets
                // onBackPressed act.
                binding.closeLayout.setVisibility(View.INVISIBLE);
                binding.closeIcon.setVisibility(View.VISIBLE);
                binding.closeButton.setEnabled(true);
            }
        }.start();
    }

    public final void initBilling() {
        // Both billing lifecycles come from the application object and are registered as observers
        // of this activity's lifecycle.
        billingClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(billingClientLifecycle);

        inAppBillingLifecycle = ((PageMultiDexApplication) getApplication()).getBillingInAppClientLifecycle();
        getLifecycle().addObserver(inAppBillingLifecycle);

        // ViewModelProviders.of(this) scopes these to the activity, so a configuration change
        // returns the same instances.
        subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionViewModel.class);
        oneTimeViewModel = ViewModelProviders.of(this).get(OneTimePurchaseViewModel.class);
        purchaseViewModel = ViewModelProviders.of(this).get(PurchaseRepository.class);
        // Premium status is true when there is an active subscription or a lifetime purchase is
        // stored.
        PageMultiDexApplication.setPremiumFlag(subscriptionViewModel.isSubscribed() || PageMultiDexApplication.getPreferences().getBoughtLifetime());

        subscriptionViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {
                // Null events are skipped. Before launching, the static fields record the SKU, the
                // source page and the subscription state. For example, SKU s logs "za_click_s".
                if (billingFlowParams != null) {
                    PageMultiDexApplication.selectedSku = billingFlowParams.getSku();
                    PageMultiDexApplication.remoteConfigFetchedDefault = true;
                    PageMultiDexApplication.subSplashPage = "sub_splash_page";
                    PageMultiDexApplication.successState = "subscription";
                    Analytics.logSimpleEvent("za_click_" + PageMultiDexApplication.selectedSku);
                    PageMultiDexApplication.incrementSelectedSkuCounter();
                    billingClientLifecycle.launchBillingFlow(SubSplashComparedXmasActivity.this, billingFlowParams);
                }
            }
        });
        billingClientLifecycle.purchases.observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {
                // A null list is ignored, and each non-null update registers every purchase in it
                // again.
                if (purchases != null) {
                    registerPurchases(purchases);
                }
            }
        });

        oneTimeViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {
                if (billingFlowParams != null) {
                    PageMultiDexApplication.selectedSku = billingFlowParams.getSku();
                    PageMultiDexApplication.remoteConfigFetchedDefault = true;
                    PageMultiDexApplication.subSplashPage = "sub_splash_page";
                    // This matches the subscription observer, except that successState is
                    // "one_time_payment" and the flow launches through inAppBillingLifecycle.
                    PageMultiDexApplication.successState = "one_time_payment";
                    Analytics.logSimpleEvent("za_click_" + PageMultiDexApplication.selectedSku);
                    PageMultiDexApplication.incrementSelectedSkuCounter();
                    inAppBillingLifecycle.launchBillingFlow(SubSplashComparedXmasActivity.this, billingFlowParams);
                }
            }
        });
    }

    /**
     * Reads selectedPlan as it stands when the broadcast arrives: plan 3 stores the lifetime flag,
     * plan 1 the free-trial flag, and plan 2 neither. MainActivity starts, but this activity is
     * not finished.
     */
    public final void buySuccess() { //at purchaseReceiver
        Toast.makeText(this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.setPremiumFlag(true);

        if (selectedPlan == 3) {
            PageMultiDexApplication.getPreferences().setBoughtLifetime(true);
        } else if (selectedPlan == 1) {
            PageMultiDexApplication.getPreferences().setBoughtFreeTrial(true);
        }

        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
    }

    /**
     * Shows an interstitial only in splash case 5 with ads allowed and the subscription page flag
     * set. Otherwise it leaves at once.
     */
    public final void exitPage() {
        if (PageMultiDexApplication.getSplashCase() == 5 && PageMultiDexApplication.isAdsAllowed()
                && PageMultiDexApplication.getPreferences().isSubscriptionPageOpen()) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    // Both callbacks leave the same way, so the screen closes whether or not the
                    // ad shows.
                    SubSplashComparedXmasActivity.super.onBackPressed();
                }

                @Override
                public void onAdFailedToLoad() {
                    SubSplashComparedXmasActivity.super.onBackPressed();
                }
            }, this);
        } else {
            super.onBackPressed();
        }
    }

    public final void registerPurchases(List<Purchase> purchases) {
        // Each purchase is registered by its sku and token, and an empty list registers nothing.
        for (Purchase purchase : purchases) {
            String sku = purchase.getSku();
            String purchaseToken = purchase.getPurchaseToken();

            purchaseViewModel.registerPurchase(sku, purchaseToken);
        }
    }

    public final void goToMain() {
        // Starts MainActivity and leaves this activity on the back stack.
        startActivity(new Intent(this, MainActivity.class));
    }
}
