/*
 * Shows a paywall with three plans: free trial, monthly subscription and a lifetime one-time
 * purchase. A five-second countdown keeps the close button disabled, and the price texts are
 * filled from stored preferences. The plan buttons restyle the three options and record the choice
 * in selectedPlan. The subscribe button sends that choice to the subscription or one-time view
 * model, whose buyEvent observers set shared application fields and launch the matching billing
 * flow. Purchases reported by the subscription billing lifecycle are registered by SKU and token,
 * and a success broadcast, received only between onResume and onStop, marks the user premium and
 * opens MainActivity.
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
import com.calbedor.zipapp.unrar.compressfile.inapp.billing.BillingInAppClientLifecycle;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import app.ui.binding.ActivitySubSplashComparedNewYearBinding;
import app.ads.AdManager;
import app.ads.Analytics;
import app.ads.StorageUtils;
import app.billing.OneTimePurchaseViewModel;
import app.billing.PurchaseRepository;
import app.billing.SubscriptionViewModel;

import java.util.List;

public class SubSplashComparedNewYearActivity extends AppCompatActivity {
    /**
     * Inflated in onCreate before any handler runs; every click handler, initView and the
     * countdown reach their views through it.
     */
    public ActivitySubSplashComparedNewYearBinding binding;

    public SubscriptionViewModel subscriptionViewModel;

    public OneTimePurchaseViewModel oneTimeViewModel;

    public BillingClientLifecycle billingLifecycle;

    public BillingInAppClientLifecycle inAppBillingLifecycle;

    public PurchaseRepository purchaseViewModel;

    /**
     * Kept so that a restarted countdown cancels the previous one and onDestroy can stop a timer
     * that is still running.
     */
    public CountDownTimer countDownTimer;
    /**
     * Read by btnSubscribeClicked to pick what to buy and by buySuccess to pick which preference
     * flag to save; the default of 1 preselects the free trial.
     */
    public int selectedPlan = 1; // 1 = free trial, 2 = monthly, 3 = lifetime

    /**
     * Each tap installs a fresh ripple-complete listener, so the action runs when the ripple
     * animation ends, not on the tap itself; the countdown keeps btnClose disabled for its first
     * five seconds.
     */
    @OnClick
    public void btnCloseClicked() {
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSimpleEvent("za_close_sub_splash");
                // When splashPage is "notification_page", closing opens MainActivity; otherwise
                // exitPage may show an interstitial before leaving.
                if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                    openMainActivity();
                } else {
                    exitPage();
                }
            }
        });
    }

    /**
     * Highlights the free-trial option and resets monthly and lifetime to the plain drawable and
     * color; the three plan handlers differ only in which option gets the highlight and which plan
     * number is saved.
     */
    @OnClick
    public void btnFreeTrialClicked() {
        binding.btnFreeTrial.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSimpleEvent("za_click_free_trial_subscription_splash");

                binding.freeTrialLayout.setBackgroundResource(R.drawable.bg_billing_notification_option_new_year);
                binding.tvButtonFreeTrialTitle.setTextColor(getResources().getColor(R.color.color965D09));
                binding.tvButtonFreeTrialPeriod.setTextColor(getResources().getColor(R.color.color965D09));

                binding.btnMonthly.setBackgroundResource(R.drawable.bg_billing_notification_option_01);
                binding.tvButtonMonthlyTitle.setTextColor(getResources().getColor(R.color.color333E63));
                binding.tvButtonMonthlyDesc.setTextColor(getResources().getColor(R.color.color333E63));
                binding.tvButtonMonthlyPeriod.setTextColor(getResources().getColor(R.color.color333E63));

                binding.btnLifetime.setBackgroundResource(R.drawable.bg_billing_notification_option_01);
                binding.tvButtonLifetimeTitle.setTextColor(getResources().getColor(R.color.color333E63));
                binding.tvButtonLifetimeDesc.setTextColor(getResources().getColor(R.color.color333E63));
                binding.tvButtonLifetimePeriod.setTextColor(getResources().getColor(R.color.color333E63));

                selectedPlan = 1;

            }
        });
    }

    /**
     * Same restyling as the free-trial handler with lifetime highlighted; plan 3 makes
     * btnSubscribe start a one-time purchase instead of a subscription.
     */
    @OnClick
    public void btnLifetimeClicked() {
        binding.btnLifetime.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSimpleEvent("za_click_life_time_subscription_splash");

                binding.freeTrialLayout.setBackgroundResource(R.drawable.bg_billing_notification_option_01);
                binding.tvButtonFreeTrialTitle.setTextColor(getResources().getColor(R.color.color333E63));
                binding.tvButtonFreeTrialPeriod.setTextColor(getResources().getColor(R.color.color333E63));

                binding.btnMonthly.setBackgroundResource(R.drawable.bg_billing_notification_option_01);
                binding.tvButtonMonthlyTitle.setTextColor(getResources().getColor(R.color.color333E63));
                binding.tvButtonMonthlyDesc.setTextColor(getResources().getColor(R.color.color333E63));
                binding.tvButtonMonthlyPeriod.setTextColor(getResources().getColor(R.color.color333E63));

                binding.btnLifetime.setBackgroundResource(R.drawable.bg_billing_notification_option_new_year);
                binding.tvButtonLifetimeTitle.setTextColor(getResources().getColor(R.color.color965D09));
                binding.tvButtonLifetimeDesc.setTextColor(getResources().getColor(R.color.color965D09));
                binding.tvButtonLifetimePeriod.setTextColor(getResources().getColor(R.color.color965D09));

                selectedPlan = 3;
            }
        });
    }

    /**
     * Reveals the hidden feature rows and removes the button itself, so it can act only once per
     * screen instance.
     */
    @OnClick
    public void btnLoadMoreClicked() {
        binding.btnLoadMore.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                binding.btnLoadMore.setVisibility(View.GONE);
                binding.featureHiddenLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Highlights monthly; plan 2 is the one plan for which buySuccess saves no extra preference,
     * only the premium flag.
     */
    @OnClick
    public void btnMonthlyClicked() {
        binding.btnMonthly.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSimpleEvent("za_click_monthly_subscription_splash");
                binding.freeTrialLayout.setBackgroundResource(R.drawable.bg_billing_notification_option_01);
                binding.tvButtonFreeTrialTitle.setTextColor(getResources().getColor(R.color.color333E63));
                binding.tvButtonFreeTrialPeriod.setTextColor(getResources().getColor(R.color.color333E63));

                binding.btnMonthly.setBackgroundResource(R.drawable.bg_billing_notification_option_new_year);
                binding.tvButtonMonthlyTitle.setTextColor(getResources().getColor(R.color.color965D09));
                binding.tvButtonMonthlyDesc.setTextColor(getResources().getColor(R.color.color965D09));
                binding.tvButtonMonthlyPeriod.setTextColor(getResources().getColor(R.color.color965D09));

                binding.btnLifetime.setBackgroundResource(R.drawable.bg_billing_notification_option_01);
                binding.tvButtonLifetimeTitle.setTextColor(getResources().getColor(R.color.color333E63));
                binding.tvButtonLifetimeDesc.setTextColor(getResources().getColor(R.color.color333E63));
                binding.tvButtonLifetimePeriod.setTextColor(getResources().getColor(R.color.color333E63));

                selectedPlan = 2;
            }
        });
    }

    /**
     * Opens the policy link taken from string resources, through StorageUtils, once the ripple
     * ends.
     */
    @OnClick
    public void btnPrivacyPolicyClicked() {
        binding.btnPrivacyPolicy.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                StorageUtils.openUrl(SubSplashComparedNewYearActivity.this, getString(R.string.link_policy));
            }
        });
    }

    /**
     * Logs the chosen button and stores its name in pendingSplashCase, then asks the matching view
     * model to buy; the view models answer through the buyEvent observers set up in initBilling,
     * which launch the billing flow itself.
     */
    @OnClick
    public void btnSubscribeClicked() {
        binding.btnSubscribe.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {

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
                    oneTimeViewModel.buy();
                }
            }
        });
    }

    /**
     * Runs on the success broadcast; sets the premium flag for every plan, saves a per-plan flag
     * only for lifetime (3) or free trial (1), then starts MainActivity without finishing this
     * screen.
     */
    public final void buySuccess() {
        Toast.makeText(SubSplashComparedNewYearActivity.this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.setPremiumFlag(true);
        if (selectedPlan == 3) {
            PageMultiDexApplication.getPreferences().setBoughtLifetime(true);
        } else if (selectedPlan == 1) {
            PageMultiDexApplication.getPreferences().setBoughtFreeTrial(true);
        }

        startActivity(new Intent(SubSplashComparedNewYearActivity.this, MainActivity.class));
    }

    /**
     * Calls super.onBackPressed directly, which bypasses this class's onBackPressed override and
     * its close-icon and splash-case checks.
     */
    public final void exitPage() {
        // Only splash case 5, with ads allowed and the page-open flag still set, shows an
        // interstitial first; the screen leaves whether the ad closes or fails to load.
        if (PageMultiDexApplication.getSplashCase() == 5 && PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getPreferences().isSubscriptionPageOpen()) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    SubSplashComparedNewYearActivity.super.onBackPressed();
                }

                @Override
                public void onAdFailedToLoad() {
                    SubSplashComparedNewYearActivity.super.onBackPressed();
                }
            }, this);

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Created here and recreated in onResume after onStop has nulled it; reacts only to the
     * "ACTION_SUCCESSFUL_PURCHASE" action.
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
     * Both billing lifecycles are added as observers of this activity's lifecycle, so they receive
     * its lifecycle events; the view models come from ViewModelProviders and are scoped to this
     * activity.
     */
    public final void initBilling() {
        billingLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(billingLifecycle);

        inAppBillingLifecycle = ((PageMultiDexApplication) getApplication()).getBillingInAppClientLifecycle();
        getLifecycle().addObserver(inAppBillingLifecycle);

        subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionViewModel.class);
        oneTimeViewModel = ViewModelProviders.of(this).get(OneTimePurchaseViewModel.class);
        purchaseViewModel = ViewModelProviders.of(this).get(PurchaseRepository.class);

        // Premium status is recomputed each time the screen opens: an active subscription or a
        // saved lifetime purchase sets it, and otherwise it is set to false.
        boolean isVip = subscriptionViewModel.isSubscribed() || PageMultiDexApplication.getPreferences().getBoughtLifetime();

        PageMultiDexApplication.setPremiumFlag(isVip);

        // For subscription buys, records the SKU and its context in application fields, counts the
        // selection and launches the flow on the subscription billing client; a null event is
        // ignored.
        subscriptionViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {
                if (billingFlowParams != null) {
                    PageMultiDexApplication.selectedSku = billingFlowParams.getSku();
                    PageMultiDexApplication.remoteConfigFetchedDefault = Boolean.TRUE;
                    PageMultiDexApplication.subSplashPage = "sub_splash_page";
                    PageMultiDexApplication.successState = "subscription";

                    Analytics.logSimpleEvent("za_click_" + PageMultiDexApplication.selectedSku);

                    PageMultiDexApplication.incrementSelectedSkuCounter();
                    billingLifecycle.launchBillingFlow(SubSplashComparedNewYearActivity.this, billingFlowParams);
                }
            }
        });

        // Each non-null purchase list is passed whole to registerPurchases; only the subscription
        // client's purchases are observed here.
        billingLifecycle.purchases.observe(SubSplashComparedNewYearActivity.this, new Observer<List<com.android.billingclient.api.Purchase>>() {
            @Override
            public void onChanged(List<com.android.billingclient.api.Purchase> purchases) {
                if (purchases != null) {
                    registerPurchases(purchases);
                }
            }
        });

        // Mirrors the subscription observer but sets the success state to one-time payment and
        // launches through the in-app billing client.
        oneTimeViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {
                if (billingFlowParams != null) {
                    PageMultiDexApplication.selectedSku = billingFlowParams.getSku();
                    PageMultiDexApplication.remoteConfigFetchedDefault = Boolean.TRUE;
                    PageMultiDexApplication.subSplashPage = "sub_splash_page";
                    PageMultiDexApplication.successState = "one_time_payment";

                    Analytics.logSimpleEvent("za_click_" + PageMultiDexApplication.selectedSku);

                    PageMultiDexApplication.incrementSelectedSkuCounter();
                    inAppBillingLifecycle.launchBillingFlow(SubSplashComparedNewYearActivity.this, billingFlowParams);
                }
            }
        });
    }

    /**
     * Called before initBilling in onCreate; starts the close countdown and the slide animation,
     * then fills the three price descriptions.
     */
    public final void initView() {

        startCountdown();
        StorageUtils.startSlideAnimation(binding.ivMove);
        String freePeriodDesc = getResources().getString(R.string.button_free_trial_desc);

        // An empty resource leaves the view's layout text untouched; otherwise "####" is replaced
        // by the stored price, e.g. a template such as "then #### a month" with price "$4.99"
        // becomes "then $4.99 a month" before HTML parsing.
        if (!freePeriodDesc.equals("")) {
            freePeriodDesc = freePeriodDesc.replace("####", PageMultiDexApplication.getPreferences().getFreeTrialSkuPrice());
            // API 24 and later use the overload that takes flags; the one-argument call covers
            // earlier versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(freePeriodDesc, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(freePeriodDesc));
            }
        }

        String monthlyDesc = getResources().getString(R.string.button_monthly_desc);
        if (!monthlyDesc.equals("")) {
            monthlyDesc = monthlyDesc.replace("####", PageMultiDexApplication.getPreferences().getMonthlySkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvButtonMonthlyDesc.setText(Html.fromHtml(monthlyDesc, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvButtonMonthlyDesc.setText(Html.fromHtml(monthlyDesc));
            }
        }

        String lifetimeDesc = getString(R.string.button_lifetime_desc);
        if (!lifetimeDesc.equals("")) {
            lifetimeDesc = lifetimeDesc.replace("####", PageMultiDexApplication.getPreferences().getLifetimeSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvButtonLifetimeDesc.setText(Html.fromHtml(lifetimeDesc, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvButtonLifetimeDesc.setText(Html.fromHtml(lifetimeDesc));
            }
        }
    }

    /**
     * Back does nothing until the countdown has shown ivClose. After that, splash case 5 with the
     * page-open flag set still ignores back, while the close button's exitPage path can still
     * leave.
     */
    @Override
    public void onBackPressed() {
        if (binding.ivClose.getVisibility() == View.VISIBLE) {
            if (PageMultiDexApplication.splashPage.equals("notification_page")) {
                openMainActivity();
            } else {
                if (PageMultiDexApplication.getSplashCase() != 5 || !PageMultiDexApplication.getPreferences().isSubscriptionPageOpen()) {
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * The binding must be inflated and set as content before ButterKnife.bind looks up the button
     * views; initView and initBilling then read the binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubSplashComparedNewYearBinding.inflateDefault(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(PageMultiDexApplication.isHomeLayoutEnabled() ? R.color.colorPrimary : R.color.colorMain));


        Analytics.logScreenView("sub_splash_page", "screen");
        Analytics.logEventWithParam("za_open_subscription_splash_activity", "style", "sub_splash_compared_newyear");

        // Start countdown, slide animation and price descriptions
        initView();

        // Init billing
        initBilling();
    }

    /**
     * Reverses onStart's open-ads suppression and clears the page-open flag that exitPage and
     * onBackPressed check; canceling the timer keeps onFinish from touching views of a destroyed
     * screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        PageMultiDexApplication.setOpenAdsEnabled(true);
        PageMultiDexApplication.getPreferences().setSubscriptionPageOpen(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // onStop nulls the receiver, so a screen coming back from the background needs a new one
        // before it registers.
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
        // On API 33 and later the receiver is registered as not exported, so broadcasts from other
        // apps do not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(purchaseReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(purchaseReceiver, intentFilter);
        }
    }

    /**
     * Open ads stay disabled while this screen is started; only onDestroy, not onStop, turns them
     * back on.
     */
    @Override
    public void onStart() {
        super.onStart();
        PageMultiDexApplication.setOpenAdsEnabled(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering a receiver that is not registered throws, so the call is guarded; nulling
        // the field makes onResume build and register a fresh one.
        if (purchaseReceiver != null) {
            try {
                unregisterReceiver(purchaseReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            purchaseReceiver = null;
        }
    }

    public final void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Cancels any running timer before making a new one, so only one countdown can re-enable the
     * close button.
     */
    public final void startCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        binding. btnClose.setEnabled(false);
        // Five seconds, ticking each second; the label shows whole seconds left plus one: 4999 ms
        // gives 4999 / 1000 = 4, then 4 + 1 = 5, and the addition happens before the empty string
        // turns the number into text.
        countDownTimer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvClose.setText(millisUntilFinished / 1000 + 1 + "");
            }

            @Override
            public void onFinish() {
                // Hides the number, shows the close icon, which also unlocks onBackPressed, and
                // lets the close button take taps.
                binding.closeLayout.setVisibility(View.INVISIBLE);
                binding.ivClose.setVisibility(View.VISIBLE);
                binding.btnClose.setEnabled(true);
            }
        }.start();
    }

    /**
     * Passes each purchase's SKU and purchase token to the repository one at a time; an empty list
     * registers nothing.
     */
    public final void registerPurchases(List<com.android.billingclient.api.Purchase> purchases) {
        for (com.android.billingclient.api.Purchase purchase : purchases) {
            String skuPurchase = purchase.getSku();
            String token = purchase.getPurchaseToken();
            purchaseViewModel.registerPurchase(skuPurchase, token);
        }
    }
}
