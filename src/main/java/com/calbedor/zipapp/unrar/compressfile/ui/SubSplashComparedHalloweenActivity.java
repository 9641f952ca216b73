/*
 * Shows a paywall screen with three plans (free trial, monthly subscription, lifetime one-time
 * purchase) and records the one the user tapped in selectedPlan. Pressing Subscribe asks the
 * matching view model to buy. ButterKnife wires each click handler, and each handler attaches a
 * RippleView completion listener whose body does the actual work. initBilling attaches the
 * application's shared billing lifecycles and observes each view model's buyEvent, which stores
 * purchase state on PageMultiDexApplication and launches the billing flow. A broadcast named
 * "ACTION_SUCCESSFUL_PURCHASE" triggers buySuccess, and a five-second countdown keeps the close
 * button disabled and back presses ignored until it ends.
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
import com.calbedor.zipapp.unrar.compressfile.inapp.billing.BillingInAppClientLifecycle;

import app.ads.AdManager;
import app.ads.Analytics;
import app.ads.StorageUtils;
import app.ui.binding.HalloweenSubSplashComparedBinding;
import app.billing.OneTimePurchaseViewModel;
import app.billing.PurchaseRepository;
import app.billing.SubscriptionViewModel;

import java.util.List;

public class SubSplashComparedHalloweenActivity extends AppCompatActivity {

    /**
     * Plan currently highlighted: 1 is free trial (the default), 2 is monthly, 3 is lifetime.
     * btnSubscribeClicked treats any value other than 1 or 2 as lifetime. buySuccess reads this
     * value to decide which purchase flag to store.
     */
    public int selectedPlan = 1;

    /**
     * Shared billing lifecycles taken from the application in initBilling. Both are added as
     * observers of this activity's lifecycle and are used to launch the subscription and one-time
     * purchase flows respectively.
     */
    public BillingClientLifecycle billingClientLifecycle;
    public BillingInAppClientLifecycle billingInAppLifecycle;

    public SubscriptionViewModel subscriptionViewModel;
    public OneTimePurchaseViewModel inAppViewModel;
    public PurchaseRepository purchaseViewModel;

    /**
     * Timer that gates the close button; startCountdown replaces it and onDestroy cancels it.
     */
    public CountDownTimer countDownTimer;
    public HalloweenSubSplashComparedBinding binding;

    @OnClick(R.id.btnClose)
    public void btnCloseClicked() {
        // The close action runs only once the ripple animation completes. A screen opened from a
        // notification goes to MainActivity; otherwise exitPage may show an interstitial before
        // leaving.
        binding.buttonClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSimpleEvent("za_close_sub_splash");
                if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                    navigateToMain();
                } else {
                    exitPage();
                }
            }
        });
    }

    @OnClick(R.id.btnLoadMore)
    public void btnLoadMoreClicked() {
        binding.buttonLoadMore.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Reveals the hidden feature list and removes the button that revealed it.
                binding.buttonLoadMore.setVisibility(View.GONE);
                binding.featureHiddenLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.btnFreeTrial)
    public void btnFreeTrialClicked() {
        binding.buttonFreeTrial.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSimpleEvent("za_click_free_trial_subscription_splash");

                // Gives the free-trial option the highlighted background and white text, and
                // resets the other two options to the neutral background and dark text. The
                // monthly and lifetime handlers follow the same pattern, so after any of them runs
                // only the tapped option looks selected.
                binding.freeTrialLayout.setBackgroundResource(R.drawable.bg_billing_notification_option_halloween);
                binding.freeTrialTitleText.setTextColor(getResources().getColor(R.color.white));
                binding.freeTrialPeriodText.setTextColor(getResources().getColor(R.color.white));

                binding.buttonMonthly.setBackgroundResource(R.drawable.bg_billing_notification_option_01);
                binding.monthlyTitleText.setTextColor(getResources().getColor(R.color.color333E63));
                binding.monthlyDescText.setTextColor(getResources().getColor(R.color.color333E63));
                binding.monthlyPeriodText.setTextColor(getResources().getColor(R.color.color333E63));

                binding.buttonLifetime.setBackgroundResource(R.drawable.bg_billing_notification_option_01);
                binding.lifetimeTitleText.setTextColor(getResources().getColor(R.color.color333E63));
                binding.lifetimeDescText.setTextColor(getResources().getColor(R.color.color333E63));
                binding.lifetimePeriodText.setTextColor(getResources().getColor(R.color.color333E63));

                // This matches the field's default, so pressing Subscribe without tapping any
                // option also buys the free trial.
                selectedPlan = 1;
            }
        });
    }

    @OnClick(R.id.btnMonthly)
    public void btnMonthlyClicked() {
        binding.buttonMonthly.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSimpleEvent("za_click_monthly_subscription_splash");

                binding.freeTrialLayout.setBackgroundResource(R.drawable.bg_billing_notification_option_01);
                binding.freeTrialTitleText.setTextColor(getResources().getColor(R.color.color333E63));
                binding.freeTrialPeriodText.setTextColor(getResources().getColor(R.color.color333E63));

                binding.buttonMonthly.setBackgroundResource(R.drawable.bg_billing_notification_option_halloween);
                binding.monthlyTitleText.setTextColor(getResources().getColor(R.color.white));
                binding.monthlyDescText.setTextColor(getResources().getColor(R.color.white));
                binding.monthlyPeriodText.setTextColor(getResources().getColor(R.color.white));

                binding.buttonLifetime.setBackgroundResource(R.drawable.bg_billing_notification_option_01);
                binding.lifetimeTitleText.setTextColor(getResources().getColor(R.color.color333E63));
                binding.lifetimeDescText.setTextColor(getResources().getColor(R.color.color333E63));
                binding.lifetimePeriodText.setTextColor(getResources().getColor(R.color.color333E63));

                // A value of 2 routes Subscribe to the monthly subscription SKU.
                selectedPlan = 2;
            }
        });
    }

    @OnClick(R.id.btnLifetime)
    public void btnLifetimeClicked() {
        binding.buttonLifetime.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSimpleEvent("za_click_life_time_subscription_splash");

                binding.freeTrialLayout.setBackgroundResource(R.drawable.bg_billing_notification_option_01);
                binding.freeTrialTitleText.setTextColor(getResources().getColor(R.color.color333E63));
                binding.freeTrialPeriodText.setTextColor(getResources().getColor(R.color.color333E63));

                binding.buttonMonthly.setBackgroundResource(R.drawable.bg_billing_notification_option_01);
                binding.monthlyTitleText.setTextColor(getResources().getColor(R.color.color333E63));
                binding.monthlyDescText.setTextColor(getResources().getColor(R.color.color333E63));
                binding.monthlyPeriodText.setTextColor(getResources().getColor(R.color.color333E63));

                binding.buttonLifetime.setBackgroundResource(R.drawable.bg_billing_notification_option_halloween);
                binding.lifetimeTitleText.setTextColor(getResources().getColor(R.color.white));
                binding.lifetimeDescText.setTextColor(getResources().getColor(R.color.white));
                binding.lifetimePeriodText.setTextColor(getResources().getColor(R.color.white));

                // A value of 3 routes Subscribe to the one-time purchase and makes buySuccess
                // record a lifetime purchase.
                selectedPlan = 3;
            }
        });
    }

    @OnClick(R.id.btnSubscribe)
    public void btnSubscribeClicked() {
        binding.buttonSubscribe.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Stores the chosen button in pendingSplashCase, then asks a view model to buy.
                // The view model answers through its buyEvent, observed in initBilling, and that
                // observer actually launches the billing flow. Plans 1 and 2 use the subscription
                // view model with different SKUs; every other value goes to the one-time purchase
                // view model.
                if (selectedPlan == 1) {
                    Analytics.logSelectButton("sub_splash_page", "screen", "btn_free_trial");
                    PageMultiDexApplication.pendingSplashCase = "btn_free_trial";

                    subscriptionViewModel.buy(PageMultiDexApplication.freeTrialSku);
                } else if (selectedPlan == 2) {
                    Analytics.logSelectButton("sub_splash_page", "screen", "btn_monthly_subscribe");
                    PageMultiDexApplication.pendingSplashCase = "btn_monthly_subscribe";

                    subscriptionViewModel.buy(PageMultiDexApplication.monthlySku);
                } else {
                    Analytics.logSelectButton("sub_splash_page", "screen", "btn_lifetime_subscribe ");
                    PageMultiDexApplication.pendingSplashCase = "btn_lifetime_subscribe ";

                    inAppViewModel.buy();
                }
            }
        });
    }

    @OnClick(R.id.btnPrivacyPolicy)
    public void btnPrivacyPolicyClicked() {
        binding.buttonPrivacyPolicy.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                StorageUtils.openUrl(SubSplashComparedHalloweenActivity.this, getString(R.string.link_policy));
            }
        });
    }

    /**
     * Receiver for the purchase-success broadcast. onResume registers it, rebuilding it first if
     * onStop cleared it, and onStop unregisters it, so buySuccess runs only between those two
     * callbacks.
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
     * Marks the user premium and stores a lifetime or free-trial flag depending on selectedPlan;
     * the monthly plan (value 2) stores neither. It then opens MainActivity without finishing this
     * activity.
     */
    public final void buySuccess() {
        Toast.makeText(SubSplashComparedHalloweenActivity.this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.setPremiumFlag(true);

        if (selectedPlan == 3) {
            PageMultiDexApplication.getPreferences().setBoughtLifetime(true);
        } else if (selectedPlan == 1) {
            PageMultiDexApplication.getPreferences().setBoughtFreeTrial(true);
        }
        startActivity(new Intent(SubSplashComparedHalloweenActivity.this, MainActivity.class));
    }

    public final void exitPage() {
        // An interstitial is shown only when the splash case is 5, ads are allowed and the page is
        // flagged open; default back handling runs after the ad closes or fails to load. Calling
        // super.onBackPressed bypasses this class's override, which does nothing in that same
        // case.
        if (PageMultiDexApplication.getSplashCase() == 5 && PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getPreferences().isSubscriptionPageOpen()) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    SubSplashComparedHalloweenActivity.super.onBackPressed();
                }

                @Override
                public void onAdFailedToLoad() {
                    SubSplashComparedHalloweenActivity.super.onBackPressed();
                }
            }, this);
        } else {
            super.onBackPressed();
        }
    }

    public final void initBilling() {
        // Adding the shared lifecycles as observers lets them follow this activity's lifecycle
        // events.
        billingClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(billingClientLifecycle);

        billingInAppLifecycle = ((PageMultiDexApplication) getApplication()).getBillingInAppClientLifecycle();
        getLifecycle().addObserver(billingInAppLifecycle);

        subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionViewModel.class);
        inAppViewModel = ViewModelProviders.of(this).get(OneTimePurchaseViewModel.class);
        purchaseViewModel = ViewModelProviders.of(this).get(PurchaseRepository.class);
        // Premium status is recomputed on each creation from the current subscription state or a
        // stored lifetime purchase.
        PageMultiDexApplication.setPremiumFlag(subscriptionViewModel.isSubscribed() || PageMultiDexApplication.getPreferences().getBoughtLifetime());

        // Each subscription buy request from btnSubscribeClicked arrives here as
        // BillingFlowParams, and a null emission is ignored. Before launching, the SKU, source
        // page and a "subscription" success state are stored on the application, and the click is
        // logged and counted per SKU.
        subscriptionViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {
                // Starting the subscribe flow
                if (billingFlowParams != null) {
                    PageMultiDexApplication.selectedSku = billingFlowParams.getSku();
                    PageMultiDexApplication.remoteConfigFetchedDefault = true;
                    PageMultiDexApplication.subSplashPage = "sub_splash_page";
                    PageMultiDexApplication.successState = "subscription";

                    Analytics.logSimpleEvent("za_click_" + PageMultiDexApplication.selectedSku);
                    PageMultiDexApplication.incrementSelectedSkuCounter();

                    billingClientLifecycle.launchBillingFlow(SubSplashComparedHalloweenActivity.this, billingFlowParams);
                }
            }
        });
        // Whenever the subscription client publishes its purchase list, each entry is passed to
        // registerPurchases. A null list is skipped, and an empty one registers nothing.
        billingClientLifecycle.purchases.observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> subPurchaseList) {
                // register Purchase SubItem
                if (subPurchaseList != null) {
                    registerPurchases(subPurchaseList);
                }
            }
        });
        // Works like the subscription observer, but sets the success state to "one_time_payment"
        // and launches through the in-app client.
        inAppViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {
                if (billingFlowParams != null) {
                    PageMultiDexApplication.selectedSku = billingFlowParams.getSku();
                    PageMultiDexApplication.remoteConfigFetchedDefault = true;
                    PageMultiDexApplication.subSplashPage = "sub_splash_page";
                    PageMultiDexApplication.successState = "one_time_payment";

                    Analytics.logSimpleEvent("za_click_" + PageMultiDexApplication.selectedSku);
                    PageMultiDexApplication.incrementSelectedSkuCounter();

                    billingInAppLifecycle.launchBillingFlow(SubSplashComparedHalloweenActivity.this, billingFlowParams);
                }
            }
        });
    }

    public final void initView() {
        // Starts the countdown first, so the close button is disabled before the price texts are
        // filled in.
        startCountdown();
        StorageUtils.startSlideAnimation(binding.moveImage);

        String freeTrialDesc = getResources().getString(R.string.button_free_trial_desc);
        // Each description may contain "####", which is replaced with the stored price for that
        // SKU; an empty resource string leaves the view unchanged. For example, "Then #### per
        // month" with a stored price of "$2.99" becomes "Then $2.99 per month" before HTML
        // parsing.
        if (!freeTrialDesc.equals("")) {
            freeTrialDesc = freeTrialDesc.replace("####", PageMultiDexApplication.getPreferences().getFreeTrialSkuPrice());
            // API 24 and above use the flags overload of Html.fromHtml; older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.freeTrialDescText.setText(Html.fromHtml(freeTrialDesc, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.freeTrialDescText.setText(Html.fromHtml(freeTrialDesc));
            }
        }

        String monthlyDesc = getResources().getString(R.string.button_monthly_desc);
        if (!monthlyDesc.equals("")) {
            monthlyDesc = monthlyDesc.replace("####", PageMultiDexApplication.getPreferences().getMonthlySkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.monthlyDescText.setText(Html.fromHtml(monthlyDesc, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.monthlyDescText.setText(Html.fromHtml(monthlyDesc));
            }
        }

        String lifetimeDesc = getString(R.string.button_lifetime_desc);
        if (!lifetimeDesc.equals("")) {
            lifetimeDesc = lifetimeDesc.replace("####", PageMultiDexApplication.getPreferences().getLifetimeSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.lifetimeDescText.setText(Html.fromHtml(lifetimeDesc, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.lifetimeDescText.setText(Html.fromHtml(lifetimeDesc));
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding supplies the layout whose fields the handlers use. ButterKnife.bind comes
        // after setContentView so it can find the clickable views by id.
        binding = HalloweenSubSplashComparedBinding.inflateDefault(getLayoutInflater());
        setContentView(binding.getRoot());

        ButterKnife.bind(this);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(PageMultiDexApplication.isHomeLayoutEnabled() ? R.color.colorPrimary : R.color.colorMain));

        Analytics.logScreenView("sub_splash_page", "screen");
        Analytics.logEventWithParam("za_open_subscription_splash_activity",
                "style", "sub_splash_compared_halloween");

        initView();
        initBilling();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling the timer stops further ticks from updating the binding after destruction.
        if (countDownTimer != null)
            countDownTimer.cancel();

        // Re-enables app-open ads, which onStart turned off while this screen is shown. Also
        // clears the page-open flag that exitPage and onBackPressed consult.
        PageMultiDexApplication.setOpenAdsEnabled(true);
        PageMultiDexApplication.getPreferences().setSubscriptionPageOpen(false);
    }

    @Override
    public void onStart() {
        super.onStart();

        PageMultiDexApplication.setOpenAdsEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // onStop nulls the receiver after unregistering it, so it is rebuilt here with the same
        // behaviour before each registration. RECEIVER_NOT_EXPORTED keeps other apps from
        // delivering broadcasts to it.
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
        ContextCompat.registerReceiver(this, purchaseReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (purchaseReceiver != null) {
            // unregisterReceiver throws if the receiver is not registered, so the call is wrapped
            // and the error is only printed.
            try {
                unregisterReceiver(purchaseReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }

            purchaseReceiver = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored until the countdown shows the close image. After that, a
        // notification launch goes to MainActivity. Otherwise default back handling runs, except
        // in splash case 5 with the page flagged open, where nothing happens.
        if (binding.closeImage.getVisibility() == View.VISIBLE) {
            if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                navigateToMain();
            } else {
                if (PageMultiDexApplication.getSplashCase() != 5 || !PageMultiDexApplication.getPreferences().isSubscriptionPageOpen()) {
                    super.onBackPressed();
                }
            }
        }
    }

    public final void startCountdown() {
        // Cancels any earlier timer so that only one countdown updates the close text.
        if (countDownTimer != null)
            countDownTimer.cancel();

        binding.buttonClose.setEnabled(false);
        // Counts down five seconds in one-second ticks, with the label showing whole seconds
        // rounded up; for example, 4300 ms left gives 4300/1000+1 = 5. onFinish hides the number,
        // shows the close image (which also unlocks onBackPressed) and enables the button.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.closeText.setText("" + (millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                binding.closeLayout.setVisibility(View.INVISIBLE);
                binding.closeImage.setVisibility(View.VISIBLE);

                binding.buttonClose.setEnabled(true);
            }
        }.start();
    }

    public final void navigateToMain() {
        startActivity(new Intent(SubSplashComparedHalloweenActivity.this, MainActivity.class));
    }

    /**
     * Registers the SKU and token of each purchase.
     */
    public final void registerPurchases(List<Purchase> signedDataList) {
        // Each purchase's SKU and token are passed on in list order; a purchase that appears twice
        // is registered twice.
        for (Purchase purchase : signedDataList) {
            String appItemId = purchase.getSku();
            String purchaseToken = purchase.getPurchaseToken();

            purchaseViewModel.registerPurchase(appItemId, purchaseToken);
        }
    }
}
