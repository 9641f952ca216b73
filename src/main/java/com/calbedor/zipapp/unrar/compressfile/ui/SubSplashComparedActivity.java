/*
 * Shows a paywall comparing three plans (free trial, monthly subscription, lifetime one-time
 * purchase), lets the user pick one and starts the matching billing flow. The option handlers
 * update the highlight and the shared selectedPlan; btnSubscribeClicked reads it to choose a SKU
 * and view model, and buySuccess reads it again to record what was bought. onCreate inflates the
 * binding and binds click handlers, then runs initView (close countdown, price texts) and
 * initBilling (lifecycle observers, plus LiveData observers that launch purchase flows and
 * register purchases). A receiver registered in onResume and removed in onStop turns an
 * ACTION_SUCCESSFUL_PURCHASE broadcast into buySuccess. Back presses are only acted on once the
 * close countdown has finished.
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

import app.ui.binding.SubSplashComparedBinding;
import app.ads.AdManager;
import app.ads.Analytics;
import app.ads.StorageUtils;
import app.billing.OneTimePurchaseViewModel;
import app.billing.PurchaseRepository;
import app.billing.SubscriptionViewModel;

import java.util.List;

public class SubSplashComparedActivity extends AppCompatActivity {
    /**
     * The billing lifecycles come from the application and the view models from ViewModelProviders
     * in initBilling; all stay null until it runs, so the buying handlers rely on onCreate having
     * completed.
     */
    public BillingClientLifecycle billingClientLifecycle;
    public BillingInAppClientLifecycle inAppBillingLifecycle;
    public SubscriptionViewModel subViewModel;
    public OneTimePurchaseViewModel oneTimeViewModel;
    /**
     * Although typed as PurchaseRepository, it is fetched through ViewModelProviders and used only
     * by registerPurchases to record SKU and token pairs.
     */
    public PurchaseRepository purchaseViewModel;

    public SubSplashComparedBinding binding;

    /**
     * Written by the three option handlers and read by btnSubscribeClicked and buySuccess; when
     * subscribing, any value other than 1 or 2 is treated as the lifetime purchase.
     */
    public int selectedPlan = 1;   // 1: free trial, 2: monthly, 3: lifetime

    @OnClick public void btnCloseClicked() {
        binding.buttonClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSimpleEvent("za_close_sub_splash");

                // From a notification entry the user goes on to MainActivity; otherwise exitPage
                // may show an interstitial before going back.
                if (PageMultiDexApplication.splashPage.equals("notification_page"))
                    openMainActivity();
                else
                    exitPage();
            }
        });
    }

    @OnClick public void btnLoadMoreClicked() {
        binding.buttonLoadMore.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Reveals the extra feature rows and removes the button, so it cannot be pressed
                // again.
                binding.buttonLoadMore.setVisibility(View.GONE);
                binding.featureHiddenLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick public void btnFreeTrialClicked() {
        binding.buttonFreeTrial.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSimpleEvent("za_click_free_trial_subscription_splash");

                // Highlights the free trial option with the selected background and white text and
                // resets monthly and lifetime to the unselected background and dark text; the
                // monthly and lifetime handlers mirror this for their own option.
                binding.freeTrialLayout.setBackgroundResource(R.drawable.bg_billing_notification_option_02);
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

                // Only the selection changes here; nothing is bought until the subscribe button is
                // pressed.
                selectedPlan = 1;
            }
        });
    }

    @OnClick public void btnMonthlyClicked() {
        binding.buttonMonthly.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSimpleEvent("za_click_monthly_subscription_splash");

                binding.freeTrialLayout.setBackgroundResource(R.drawable.bg_billing_notification_option_01);
                binding.freeTrialTitleText.setTextColor(getResources().getColor(R.color.color333E63));
                binding.freeTrialPeriodText.setTextColor(getResources().getColor(R.color.color333E63));

                binding.buttonMonthly.setBackgroundResource(R.drawable.bg_billing_notification_option_02);
                binding.monthlyTitleText.setTextColor(getResources().getColor(R.color.white));
                binding.monthlyDescText.setTextColor(getResources().getColor(R.color.white));
                binding.monthlyPeriodText.setTextColor(getResources().getColor(R.color.white));

                binding.buttonLifetime.setBackgroundResource(R.drawable.bg_billing_notification_option_01);
                binding.lifetimeTitleText.setTextColor(getResources().getColor(R.color.color333E63));
                binding.lifetimeDescText.setTextColor(getResources().getColor(R.color.color333E63));
                binding.lifetimePeriodText.setTextColor(getResources().getColor(R.color.color333E63));

                selectedPlan = 2;
            }
        });
    }

    @OnClick public void btnLifetimeClicked() {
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

                binding.buttonLifetime.setBackgroundResource(R.drawable.bg_billing_notification_option_02);
                binding.lifetimeTitleText.setTextColor(getResources().getColor(R.color.white));
                binding.lifetimeDescText.setTextColor(getResources().getColor(R.color.white));
                binding.lifetimePeriodText.setTextColor(getResources().getColor(R.color.white));

                selectedPlan = 3;
            }
        });
    }

    @OnClick public void btnSubscribeClicked() {
        binding.buttonSubscribe.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {

                // Plans 1 and 2 are subscriptions bought through subViewModel with a SKU held on
                // the application; every other value falls through to the one-time lifetime
                // purchase, which takes no SKU argument here.
                if (selectedPlan == 1) {
                    Analytics.logSelectButton("sub_splash_page", "screen", "btn_free_trial");

                    // The pending case is set before buy, so it is already in place when the
                    // buyEvent observer and billing flow run.
                    PageMultiDexApplication.pendingSplashCase = "btn_free_trial";
                    subViewModel.buy(PageMultiDexApplication.freeTrialSku);

                } else if (selectedPlan == 2) {
                    Analytics.logSelectButton("sub_splash_page", "screen", "btn_monthly_subscribe");

                    PageMultiDexApplication.pendingSplashCase = "btn_monthly_subscribe";
                    subViewModel.buy(PageMultiDexApplication.monthlySku);

                } else {
                    Analytics.logSelectButton("sub_splash_page", "screen", "btn_lifetime_subscribe ");

                    PageMultiDexApplication.pendingSplashCase = "btn_lifetime_subscribe ";
                    oneTimeViewModel.buy();
                }
            }
        });
    }

    @OnClick public void btnPrivacyPolicyClicked() {
        binding.buttonPrivacyPolicy.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The policy link comes from a string resource and is opened by StorageUtils with
                // this activity as context.
                StorageUtils.openUrl(SubSplashComparedActivity.this, getString(R.string.link_policy));
            }
        });
    }

    /**
     * Kept so startCloseCountdown can cancel an earlier timer and onDestroy can stop ticks that
     * would touch the binding after the activity is gone.
     */
    public CountDownTimer countDownTimer = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated and set as content before ButterKnife.bind, since the
        // binder looks the clickable views up in the activity's content and throws on a missing
        // id; initView and initBilling also read binding.
        binding = SubSplashComparedBinding.inflateDefault(getLayoutInflater());
        setContentView(binding.getRoot());

        ButterKnife.bind(this);

        Window window = this.getWindow();
        // The system-bar flag is needed for setStatusBarColor to take effect; the color follows
        // whether the home layout is enabled.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(PageMultiDexApplication.isHomeLayoutEnabled() ? R.color.colorPrimary : R.color.colorMain));

        Analytics.logScreenView("sub_splash_page", "screen");
        Analytics.logEventWithParam("za_open_subscription_splash_activity", "style", "sub_splash_compared");

        // initView starts the close timer and fills the price texts before initBilling wires
        // billing, so the prices shown come from stored preferences, not from this session's
        // billing queries.
        initView();
        initBilling();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Open ads stay off while this page is shown; they are switched back on only in onDestroy,
        // not in onStop.
        PageMultiDexApplication.setOpenAdsEnabled(false);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Dropping the receiver makes onResume build and register a fresh one; the catch absorbs
        // the exception unregisterReceiver throws when the receiver is not registered.
        if(purchaseReceiver != null) {
            try {
                unregisterReceiver(purchaseReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }

            purchaseReceiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A receiver remains only if onStop has not run since it was registered; the field
        // initializer supplies one for the first resume.
        if (purchaseReceiver == null) {
            purchaseReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Only the successful-purchase action reaches buySuccess.
                    if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                        buySuccess();
                    }
                }
            };
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_SUCCESSFUL_PURCHASE");
        registerReceiver(purchaseReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling stops pending ticks from updating closeText after destruction; the cleared
        // page-open flag is the one onBackPressed and exitPage check for splash case 5.
        if (countDownTimer != null)
            countDownTimer.cancel();
        PageMultiDexApplication.setOpenAdsEnabled(true);

        PageMultiDexApplication.getPreferences().setSubscriptionPageOpen(false);
    }

    public final void initBilling() {
        // Both billing lifecycles belong to the application and are added as observers of this
        // activity's lifecycle, so they receive its lifecycle events.
        billingClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(billingClientLifecycle);

        inAppBillingLifecycle = ((PageMultiDexApplication) getApplication()).getBillingInAppClientLifecycle();
        getLifecycle().addObserver(inAppBillingLifecycle);

        subViewModel = ViewModelProviders.of(this).get(SubscriptionViewModel.class);
        oneTimeViewModel = ViewModelProviders.of(this).get(OneTimePurchaseViewModel.class);
        purchaseViewModel = ViewModelProviders.of(this).get(PurchaseRepository.class);

        // The premium flag is recomputed on every creation; an active subscription or a stored
        // lifetime purchase is enough to set it.
        PageMultiDexApplication.setPremiumFlag(subViewModel.isSubscribed() || PageMultiDexApplication.getPreferences().getBoughtLifetime());

        // Emits BillingFlowParams after subViewModel.buy; the observer records the SKU and page
        // context on the application, logs a click event named after the SKU, bumps a counter and
        // launches the subscription flow, ignoring a null value.
        subViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams params) {
                if (params != null) {
                    PageMultiDexApplication.selectedSku = params.getSku();
                    PageMultiDexApplication.remoteConfigFetchedDefault = true;

                    PageMultiDexApplication.subSplashPage = "sub_splash_page";
                    PageMultiDexApplication.successState = "subscription";
                    Analytics.logSimpleEvent("za_click_" + PageMultiDexApplication.selectedSku);
                    PageMultiDexApplication.incrementSelectedSkuCounter();

                    billingClientLifecycle.launchBillingFlow(SubSplashComparedActivity.this, params);
                }
            }
        });

        // Each non-null purchase list from the subscription client goes to registerPurchases; an
        // empty list passes through and registers nothing.
        billingClientLifecycle.purchases.observe(this, new Observer<List<Purchase>> () {
            @Override
            public void onChanged(List<Purchase> purchases) {
                if(purchases != null) {
                    registerPurchases(purchases);
                }
            }
        });

        // Same as the subscription observer, except successState is one_time_payment and the flow
        // is launched through the in-app client.
        oneTimeViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams params) {
                if (params != null) {
                    PageMultiDexApplication.selectedSku = params.getSku();
                    PageMultiDexApplication.remoteConfigFetchedDefault = true;

                    PageMultiDexApplication.subSplashPage = "sub_splash_page";
                    PageMultiDexApplication.successState = "one_time_payment";
                    Analytics.logSimpleEvent("za_click_" + PageMultiDexApplication.selectedSku);
                    PageMultiDexApplication.incrementSelectedSkuCounter();

                    inAppBillingLifecycle.launchBillingFlow(SubSplashComparedActivity.this, params);
                }
            }
        });
    }

    public final void initView() {
        // The countdown starts first so the close button is disabled before the rest of the page
        // is set up.
        startCloseCountdown();

        StorageUtils.startSlideAnimation(binding.moveImage);

        // Each description's #### placeholder is replaced with that plan's stored price, e.g.
        // "Then #### per month" with price 2.99 becomes "Then 2.99 per month"; an empty resource
        // leaves the layout's text unchanged, and API 24 and above get the compact fromHtml mode
        // while older versions use the single-argument form.
        String freeTrialDesc = getResources().getString(R.string.button_free_trial_desc);
        if(!freeTrialDesc.equals("")) {
            freeTrialDesc = freeTrialDesc.replace("####", PageMultiDexApplication.getPreferences().getFreeTrialSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                binding.freeTrialDescText.setText(Html.fromHtml(freeTrialDesc, Html.FROM_HTML_MODE_COMPACT));
            else
                binding.freeTrialDescText.setText(Html.fromHtml(freeTrialDesc));
        }

        String monthlyDesc = getResources().getString(R.string.button_monthly_desc);
        if(!monthlyDesc.equals("")) {
            monthlyDesc = monthlyDesc.replace("####", PageMultiDexApplication.getPreferences().getMonthlySkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                binding.monthlyDescText.setText(Html.fromHtml(monthlyDesc, Html.FROM_HTML_MODE_COMPACT));
            else
                binding.monthlyDescText.setText(Html.fromHtml(monthlyDesc));
        }

        String lifetimeDesc = getString(R.string.button_lifetime_desc);
        if(!lifetimeDesc.equals("")) {
            lifetimeDesc = lifetimeDesc.replace("####", PageMultiDexApplication.getPreferences().getLifetimeSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                binding.lifetimeDescText.setText(Html.fromHtml(lifetimeDesc, Html.FROM_HTML_MODE_COMPACT));
            else
                binding.lifetimeDescText.setText(Html.fromHtml(lifetimeDesc));
        }
    }

    public final void startCloseCountdown() {

        // Cancelling first means a second call restarts the five seconds instead of running two
        // timers.
        if (countDownTimer != null)
            countDownTimer.cancel();

        // The close button stays disabled until onFinish.
        binding.buttonClose.setEnabled(false);

        // Five seconds with one-second ticks; onTick shows whole seconds rounded up, e.g. 4999 ms
        // shows 5 and 1999 ms shows 2.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.closeText.setText(String.format("%s", ((millisUntilFinished / 1000) + 1)));
            }

            @Override
            public void onFinish() {
                // Swaps the number for the close icon, whose visibility onBackPressed checks to
                // decide whether back is allowed.
                binding.closeLayout.setVisibility(View.INVISIBLE);
                binding.closeImage.setVisibility(View.VISIBLE);

                binding.buttonClose.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // Back does nothing while the countdown is running, since the close icon is only made
        // visible in onFinish.
        if(binding.closeImage.getVisibility() == View.VISIBLE) {

            // With a notification entry back opens MainActivity; in splash case 5 while the page
            // is flagged open back is swallowed; otherwise normal back handling runs.
            if (PageMultiDexApplication.splashPage.equals("notification_page"))
                openMainActivity();
            else if(PageMultiDexApplication.getSplashCase() == 5 && PageMultiDexApplication.getPreferences().isSubscriptionPageOpen())
                return;
            else
                super.onBackPressed();
        }
    }

    public final void exitPage() {

        // An interstitial is tried only for splash case 5 with ads allowed and the page flagged
        // open; both callbacks call AppCompatActivity's onBackPressed directly, skipping this
        // class's override and its countdown check.
        if(PageMultiDexApplication.getSplashCase() == 5 && PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getPreferences().isSubscriptionPageOpen()) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    SubSplashComparedActivity.super.onBackPressed();
                }

                @Override
                public void onAdFailedToLoad() {
                    SubSplashComparedActivity.super.onBackPressed();
                }
            }, SubSplashComparedActivity.this);
        } else
            super.onBackPressed();
    }

    public final void openMainActivity() {
        // MainActivity is started without finishing this activity, so this page stays on the back
        // stack.
        startActivity(new Intent(SubSplashComparedActivity.this, MainActivity.class));
    }

    /**
     * Receiver for the first onResume; onStop nulls it and onResume then builds an equivalent one.
     */
    public BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                buySuccess();
            }
        }
    };

    public final void buySuccess() {
        // Plan 3 is recorded as a lifetime purchase and plan 1 as a free trial, while plan 2 only
        // sets the premium flag; selectedPlan is read when the broadcast arrives.
        Toast.makeText(SubSplashComparedActivity.this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();

        PageMultiDexApplication.setPremiumFlag(true);
        if(selectedPlan == 3)
            PageMultiDexApplication.getPreferences().setBoughtLifetime(true);
        else if(selectedPlan == 1)
            PageMultiDexApplication.getPreferences().setBoughtFreeTrial(true);

        // This activity is not finished here, so it stays beneath MainActivity.
        startActivity(new Intent(SubSplashComparedActivity.this, MainActivity.class));
    }

    public final void registerPurchases(List<Purchase> purchases) {
        // Each purchase's SKU and token are passed to the repository one by one, in list order.
        for(Purchase purchase : purchases) {
            String sku = purchase.getSku();
            String purchaseToken = purchase.getPurchaseToken();

            purchaseViewModel.registerPurchase(sku, purchaseToken);
        }
    }
}
