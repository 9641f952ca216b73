/*
 * Runs a subscription offer screen: an endlessly cycling carousel of five feature cards, three
 * plan buttons whose labels carry prices read from preferences, and a close control that unlocks
 * after a five-second countdown. A plan tap highlights that button and asks SubscriptionViewModel
 * to buy; its buyEvent then stores the chosen SKU in PageMultiDexApplication statics and launches
 * billing through the application-wide BillingClientLifecycle, whose purchases LiveData feeds
 * registerPurchases. A purchase-success broadcast, received while registered, calls buySuccess.
 * onCreate inflates the binding before initView, initData and initBilling, since all three read
 * it. App-open ads are off from onStart until onDestroy, which also clears the
 * subscription-page-open preference.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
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
import com.calbedor.zipapp.unrar.compressfile.data.entity.BillingDescItem;
import com.calbedor.zipapp.unrar.compressfile.inapp.billing.BillingClientLifecycle;

import app.ui.binding.SubSplashBinding;
import app.ads.AdManager;
import app.ads.Analytics;
import app.ads.StorageUtils;
import app.core.main.module.base.billing.adapter.BillingDescAdapter;
import app.billing.SubscriptionViewModel;
import app.billing.PurchaseRepository;

import java.util.ArrayList;
import java.util.List;

public class SubSplashDefaultActivity extends AppCompatActivity {

    /**
     * Inflated in onCreate; every init method and click handler reads views through it, so none of
     * them may run before onCreate sets it.
     */
    public SubSplashBinding binding;

    /**
     * Taken from the application in initBilling and added as an observer of this activity's
     * lifecycle.
     */
    public BillingClientLifecycle billingClientLifecycle;

    public SubscriptionViewModel billingViewModel;
    /**
     * Drives the carousel auto-scroll; cancelled in onDestroy.
     */
    public CountDownTimer autoScrollTimer;
    /**
     * Gates the close button; startCloseCountdown cancels and replaces it on each call.
     */
    public CountDownTimer closeCountdownTimer;

    /**
     * Built with the instance, registered in onResume and set to null in onStop after
     * unregistering, so onResume rebuilds it on the next resume.
     */
    public BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the purchase-success action calls buySuccess; other actions are ignored.
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE"))
                buySuccess();
        }
    };

    /**
     * Receives the SKU and token of each purchase reported by the billing client.
     */
    public PurchaseRepository purchaseViewModel;

    /**
     * The close logic runs in the RippleView completion callback, which each click installs, so
     * the ripple animation finishes before navigating. From the notification page it opens
     * MainActivity; otherwise exitPage decides whether an interstitial comes first.
     */
    @OnClick(R.id.btnClose)
    public void btnCloseClicked() {
        binding.closeButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSimpleEvent("za_close_sub_splash");

                if (PageMultiDexApplication.splashPage.equals("notification_page"))
                    navigateToMain();
                else
                    exitPage();
            }
        });
    }

    /**
     * Highlights the free-trial button, resets the other two, logs the choice, records it in
     * pendingSplashCase and requests the free-trial SKU; the monthly and weekly handlers follow
     * the same steps with their own button and SKU.
     */
    @OnClick(R.id.btnFreeTrial)
    public void btnFreeTrialClicked() {
        binding.freeTrialButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSimpleEvent("za_click_free_trial_subscription_splash");

                binding.freeTrialButton.setBackgroundResource(R.drawable.bg_button_billing_best_offer);
                binding.freeTrialCheckImage.setImageResource(R.drawable.ic_billing_checked);

                binding.monthlyButton.setBackgroundResource(R.drawable.bg_button_billing_normal);
                binding.monthlyCheckImage.setImageResource(R.drawable.ic_billing_unchecked);

                binding.weeklyButton.setBackgroundResource(R.drawable.bg_button_billing_normal);
                binding.weeklyCheckImage.setImageResource(R.drawable.ic_billing_unchecked);

                Analytics.logSelectButton("sub_splash_page",
                        "screen",
                        "btn_free_trial");

                // Stored before buy() so the selected case is already set when the purchase
                // request is made.
                PageMultiDexApplication.pendingSplashCase = "btn_free_trial";
                billingViewModel.buy(PageMultiDexApplication.freeTrialSku);
            }
        });
    }

    /**
     * Same pattern as the free-trial handler, with the monthly button highlighted and the monthly
     * SKU requested.
     */
    @OnClick(R.id.btnMonthly)
    public void btnMonthlyClicked() {
        binding.monthlyButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSimpleEvent("za_click_monthly_subscription_splash");

                binding.freeTrialButton.setBackgroundResource(R.drawable.bg_button_billing_normal);
                binding.freeTrialCheckImage.setImageResource(R.drawable.ic_billing_unchecked);

                binding.monthlyButton.setBackgroundResource(R.drawable.bg_button_billing_best_offer);
                binding.monthlyCheckImage.setImageResource(R.drawable.ic_billing_checked);

                binding.weeklyButton.setBackgroundResource(R.drawable.bg_button_billing_normal);
                binding.weeklyCheckImage.setImageResource(R.drawable.ic_billing_unchecked);

                Analytics.logSelectButton("sub_splash_page",
                        "screen",
                        "btn_monthly_subscribe");

                PageMultiDexApplication.pendingSplashCase = "btn_monthly_subscribe";
                billingViewModel.buy(PageMultiDexApplication.monthlySku);
            }
        });
    }

    /**
     * Same pattern with the weekly button highlighted and the weekly SKU requested.
     */
    @OnClick(R.id.btnWeekly)
    public void btnWeeklyClicked() {
        binding.weeklyButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSimpleEvent("za_click_life_time_subscription_splash");

                binding.freeTrialButton.setBackgroundResource(R.drawable.bg_button_billing_normal);
                binding.freeTrialCheckImage.setImageResource(R.drawable.ic_billing_unchecked);

                binding.monthlyButton.setBackgroundResource(R.drawable.bg_button_billing_normal);
                binding.monthlyCheckImage.setImageResource(R.drawable.ic_billing_unchecked);

                binding.weeklyButton.setBackgroundResource(R.drawable.bg_button_billing_best_offer);
                binding.weeklyCheckImage.setImageResource(R.drawable.ic_billing_checked);

                Analytics.logSelectButton("sub_splash_page",
                        "screen",
                        "btn_weekly_subscribe");

                PageMultiDexApplication.pendingSplashCase = "btn_weekly_subscribe";
                billingViewModel.buy(PageMultiDexApplication.weeklySku);
            }
        });
    }

    /**
     * Opens the policy link through StorageUtils once the ripple completes.
     */
    @OnClick(R.id.btnPrivacyPolicy)
    public void btnPrivacyPolicyClicked() {
        binding.privacyPolicyButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                StorageUtils.openUrl(SubSplashDefaultActivity.this, getString(R.string.link_policy));
            }
        });
    }

    /**
     * Sets the premium flag, then opens MainActivity; this screen is not finished here.
     */
    public final void buySuccess() {
        Toast.makeText(this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.setPremiumFlag(true);
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * In splash case 5 with ads allowed and the page flagged open, an interstitial is shown and
     * the screen closes when the ad closes or fails to load; otherwise it closes at once.
     * super.onBackPressed is used because this class's onBackPressed returns without closing under
     * the same case-5 condition.
     */
    public final void exitPage() {
        if (PageMultiDexApplication.getSplashCase() == 5
                && PageMultiDexApplication.isAdsAllowed()
                && PageMultiDexApplication.getPreferences().isSubscriptionPageOpen())
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    // Calls the superclass back handling directly, skipping this class's
                    // onBackPressed and its close-image check.
                    SubSplashDefaultActivity.super.onBackPressed();
                }

                @Override
                public void onAdFailedToLoad() {
                    SubSplashDefaultActivity.super.onBackPressed();
                }
            }, SubSplashDefaultActivity.this);
        else
            super.onBackPressed();
    }

    /**
     * Both view models are scoped to this activity, and both observers are bound to its lifecycle,
     * so they stop delivering once it is destroyed.
     */
    public final void initBilling() {
        billingClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(billingClientLifecycle);
        billingViewModel = ViewModelProviders.of(this).get(SubscriptionViewModel.class);
        purchaseViewModel = ViewModelProviders.of(this).get(PurchaseRepository.class);

        billingViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {

                // A null event is ignored. Otherwise the SKU and page context are stored in
                // application statics, the per-SKU counter is incremented and the billing UI is
                // launched with this activity as host.
                if (billingFlowParams != null) {
                    PageMultiDexApplication.selectedSku = billingFlowParams.getSku();
                    PageMultiDexApplication.remoteConfigFetchedDefault = Boolean.TRUE;
                    PageMultiDexApplication.subSplashPage = "sub_splash_page";
                    PageMultiDexApplication.successState = "subscription";
                    // The event name is built from the SKU: a SKU "abc" logs "za_click_abc".
                    Analytics.logSimpleEvent("za_click_" + PageMultiDexApplication.selectedSku);

                    PageMultiDexApplication.incrementSelectedSkuCounter();
                    billingClientLifecycle.launchBillingFlow(SubSplashDefaultActivity.this, billingFlowParams);
                }
            }
        });

        billingClientLifecycle.purchases.observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchaseList) {

                // A null list is skipped; an empty list registers nothing.
                if (purchaseList != null)
                    registerPurchases(purchaseList);
            }
        });
    }

    public final void initData() {
        BillingDescAdapter billingDescAdapter = new BillingDescAdapter(SubSplashDefaultActivity.this);
        BillingDescItem item01 = new BillingDescItem(getString(R.string.billing_desc_01), R.drawable.img_billing_desc_01);
        BillingDescItem item02 = new BillingDescItem(getString(R.string.billing_desc_02), R.drawable.img_billing_desc_02);
        BillingDescItem item03 = new BillingDescItem(getString(R.string.billing_desc_03), R.drawable.img_billing_desc_03);
        BillingDescItem item04 = new BillingDescItem(getString(R.string.billing_desc_04), R.drawable.img_billing_desc_04);
        BillingDescItem item05 = new BillingDescItem(getString(R.string.billing_desc_05), R.drawable.img_billing_desc_05);

        // Repeat the five descriptions many times so the carousel looks endless
        List<BillingDescItem> billingDescItemList = new ArrayList<>();
        // Runs 5001 times (i = 0..5000). (i + 5) % 5 equals i % 5, so position p shows card p % 5;
        // for example i = 7 gives 12 % 5 = 2, item03.
        for (int i = 0; i <= 5000; i++) {
            int itemNumber = (i + 5) % 5;
            if (itemNumber == 0)
                billingDescItemList.add(item01);
            else if (itemNumber == 1)
                billingDescItemList.add(item02);
            else if (itemNumber == 2)
                billingDescItemList.add(item03);
            else if (itemNumber == 3)
                billingDescItemList.add(item04);
            else
                billingDescItemList.add(item05);
        }
        billingDescAdapter.setItems(billingDescItemList);
        binding.pickerScrollView.setAdapter(billingDescAdapter);
        binding.pickerScrollView.setSlideOnFling(true);

        binding.pickerScrollView.setAdapter(billingDescAdapter);
        // Starts mid-list so the user can swipe either way; 2500 % 5 = 0, so the first centered
        // card is item01.
        binding.pickerScrollView.scrollToPosition(2500);
        // A 600 ms slide is half the 1200 ms tick, so each transition ends before the next
        // advance.
        binding.pickerScrollView.setItemTransitionTimeMillis(600);
        ScaleTransformer.Builder transformerBuilder = new ScaleTransformer.Builder();
        // Cards away from the center shrink to as little as 80% scale.
        transformerBuilder.setMinScale(0.8f);
        binding.pickerScrollView.setItemTransformer(transformerBuilder.build());

        // Advances the carousel every 1.2 seconds
        autoScrollTimer = new CountDownTimer(1000000000, 1200) {
            // With a 1,000,000,000 ms duration and 1200 ms ticks there are about 833,333 ticks
            // (roughly eleven days), so onFinish is in practice not reached while the screen is
            // open; each tick posts the advance to the main looper.
            @Override
            public void onTick(long millisUntilFinished) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollToNextItem();
                    }
                }, 0);
            }

            @Override
            public void onFinish() {

            }
        };
        // CountDownTimer ticks as soon as it starts, so starting it after 1200 ms keeps the first
        // card still for one interval before the first advance.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                autoScrollTimer.start();
            }
        }, 1200);

    }

    /**
     * Starts the close countdown and the hint animation, then fills in the three plan
     * descriptions.
     */
    public final void initView() {
        startCloseCountdown();
        StorageUtils.startSlideAnimation(binding.moveImage);

        String freeTrialText = getResources().getString(R.string.button_free_trial_desc);
        // An empty resource leaves the view's text as laid out. Otherwise every "####" is replaced
        // with the stored price and the result is parsed as HTML, using the flags overload on API
        // 24 and up and the older overload below that.
        if (!freeTrialText.equals("")) {
            freeTrialText = freeTrialText.replace("####", PageMultiDexApplication.getPreferences().getFreeTrialSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                binding.freeTrialDescText.setText(Html.fromHtml(freeTrialText, Html.FROM_HTML_MODE_COMPACT));
            else
                binding.freeTrialDescText.setText(Html.fromHtml(freeTrialText));
        }

        // Same substitution and HTML parsing with the monthly price.
        String monthlyText = getResources().getString(R.string.button_monthly_desc);
        if (!monthlyText.equals("")) {
            monthlyText = monthlyText.replace("####", PageMultiDexApplication.getPreferences().getMonthlySkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                binding.monthlyDescText.setText(Html.fromHtml(monthlyText, Html.FROM_HTML_MODE_COMPACT));
            else
                binding.monthlyDescText.setText(Html.fromHtml(monthlyText));
        }

        // Same steps for the weekly text and price; getString reads the same resource text as
        // getResources().getString.
        String weeklyText = getString(R.string.button_weekly_desc);
        if (!weeklyText.equals("")) {
            weeklyText = weeklyText.replace("####", PageMultiDexApplication.getPreferences().getWeeklySkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                binding.weeklyDescText.setText(Html.fromHtml(weeklyText, Html.FROM_HTML_MODE_COMPACT));
            else
                binding.weeklyDescText.setText(Html.fromHtml(weeklyText));
        }

    }

    /**
     * Advances one card, but from position 4999 it scrolls back to 0, so auto-scroll never moves
     * on to the final position, 5000.
     */
    public final void scrollToNextItem() {
        if (binding.pickerScrollView.getCurrentItem() == 4999)
            binding.pickerScrollView.smoothScrollToPosition(0);
        else
            binding.pickerScrollView.smoothScrollToPosition(binding.pickerScrollView.getCurrentItem() + 1);
    }

    /**
     * Opens MainActivity without finishing this screen.
     */
    public final void navigateToMain() {
        startActivity(new Intent(SubSplashDefaultActivity.this, MainActivity.class));
    }

    public final void startCloseCountdown() {
        // Cancelling first keeps two timers from updating the label and re-enabling the button at
        // the same time.
        if (closeCountdownTimer != null)
            closeCountdownTimer.cancel();

        // The close button stays disabled until onFinish, which also hides the countdown and shows
        // the close image.
        binding.closeButton.setEnabled(false);
        // Runs 5000 ms with a tick every 1000 ms.
        closeCountdownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adds one so the label reads 5..1 rather than 4..0 while whole seconds are
                // floored; e.g. millisUntilFinished = 4999 shows "5".
                binding.closeText.setText("" + ((millisUntilFinished / 1000) + 1));
            }

            @Override
            public void onFinish() {
                binding.closeLayout.setVisibility(View.INVISIBLE);
                binding.closeImage.setVisibility(View.VISIBLE);
                binding.closeButton.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // Back does nothing until the countdown has finished and the close image is visible.
        if (binding.closeImage.getVisibility() == View.VISIBLE) {
            // From the notification page, back opens MainActivity; in splash case 5 with the page
            // flagged open, back is consumed; otherwise the default back handling runs.
            if (PageMultiDexApplication.splashPage.equals("notification_page"))
                navigateToMain();
            else if (PageMultiDexApplication.getSplashCase() == 5
                    && PageMultiDexApplication.getPreferences().isSubscriptionPageOpen())
                return;
            else
                super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because that binding looks up the
        // buttons by ID in this layout.
        binding = SubSplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The status bar colour follows the home-layout flag: colorPrimary when it is enabled,
        // colorMain otherwise.
        window.setStatusBarColor(getResources().getColor(PageMultiDexApplication.isHomeLayoutEnabled() ? R.color.colorPrimary : R.color.colorMain));

        Analytics.logScreenView("sub_splash_page", "screen");
        Analytics.logEventWithParam("za_open_subscription_splash_activity", "style", "sub_splash");
        // initBilling assigns billingViewModel, which the plan click handlers call.
        initView();
        initData();
        initBilling();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both timers are stopped so their callbacks no longer touch this activity's views.
        // onDestroy also re-enables the app-open ads that onStart disabled and clears the
        // page-open flag read by exitPage and onBackPressed.
        if (autoScrollTimer != null)
            autoScrollTimer.cancel();

        if (closeCountdownTimer != null)
            closeCountdownTimer.cancel();

        PageMultiDexApplication.setOpenAdsEnabled(true);
        PageMultiDexApplication.getPreferences().setSubscriptionPageOpen(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the receiver if onStop cleared it, then registers it as not exported, so the
        // purchase action is delivered only from within this app.
        if (purchaseReceiver == null) {
            purchaseReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE"))
                        buySuccess();
                }
            };
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_SUCCESSFUL_PURCHASE");
        ContextCompat.registerReceiver(this, purchaseReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStart() {
        super.onStart();
        // App-open ads stay suppressed from here until onDestroy turns them back on.
        PageMultiDexApplication.setOpenAdsEnabled(false);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (purchaseReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so the call is guarded; nulling the field makes onResume build a fresh
            // one.
            try {
                unregisterReceiver(purchaseReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            purchaseReceiver = null;
        }
    }

    /**
     * Forwards the SKU and purchase token of each purchase, in list order, to PurchaseRepository.
     */
    public final void registerPurchases(List<Purchase> purchaseList) {
        String purchaseToken;
        for (Purchase purchase : purchaseList) {
            String sku = purchase.getSku();
            purchaseToken = purchase.getPurchaseToken();
            purchaseViewModel.registerPurchase(sku, purchaseToken);
        }
    }

}
