/*
 * Launch screen that waits on a CountDownTimer while remote config, billing and ads get ready,
 * then sends the user to a subscription, policy, guideline or main screen. On each one-second tick
 * it initializes billing once after remote config is fetched and starts each ad preload once.
 * Depending on the numeric splash case, a tick may also navigate early, and onFinish is the
 * fallback when time runs out. The boolean fields are one-shot guards shared across ticks. A
 * subscription target resolved from notification extras in onCreate takes priority over the
 * case-based routing for non-subscribed users who have agreed to the policy.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.help.AppOpenManager;
import com.calbedor.zipapp.unrar.compressfile.inapp.billing.BillingClientLifecycle;
import com.calbedor.zipapp.unrar.compressfile.inapp.billing.BillingInAppClientLifecycle;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.ads.AdManager;
import app.ads.Analytics;
import app.ads.StorageUtils;
import app.ui.binding.ActivitySplashBinding;
import app.billing.SubscriptionViewModel;

import java.util.Date;

public class SplashActivity extends AppCompatActivity {
    /**
     * Subscription screen chosen from launch-notification extras, or null. When set, it replaces
     * the splash-case routing once the policy is agreed.
     */
    public Intent pendingIntent;
    /**
     * Kept so startSplashTimer can replace a running timer and onDestroy can stop callbacks after
     * the activity is gone.
     */
    public CountDownTimer countDownTimer;
    public ActivitySplashBinding binding;
    /**
     * Set just before initBilling is called from onTick or onFinish, so the billing observers are
     * registered only once. Early navigation in a tick also waits for this flag.
     */
    public boolean billingInitialized = false;
    /**
     * Each of these guards makes its request happen at most once per activity instance, even
     * though onTick re-checks the conditions every second.
     */
    public boolean adRequested = false;
    public boolean adFlowStarted = false;
    public boolean nativeAdPreloading = false;
    public boolean rewardPreloading = false;
    /**
     * Keeps cases 6–12 from installing the app-open finish listener on more than one tick.
     */
    public boolean appOpenRequested = false;

    /**
     * Registers the application's two billing lifecycle objects as observers of this activity. It
     * then sets the premium flag if either the subscription view model reports a subscription or a
     * lifetime purchase is stored.
     */
    public final void initBilling() {
        BillingClientLifecycle billingClientLifecycle =
                ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(billingClientLifecycle);
        BillingInAppClientLifecycle billingInAppClientLifecycle =
                ((PageMultiDexApplication) getApplication()).getBillingInAppClientLifecycle();
        getLifecycle().addObserver(billingInAppClientLifecycle);

        boolean isSub = ViewModelProviders.of(SplashActivity.this).get(SubscriptionViewModel.class).isSubscribed();
        PageMultiDexApplication.setPremiumFlag(isSub || PageMultiDexApplication.getPreferences().getBoughtLifetime());
    }

    @Override
    public void onBackPressed() {
        // Back on the splash screen closes this activity and those below it in the same affinity
        // instead of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(PageMultiDexApplication.isHomeLayoutEnabled() ? R.color.colorPrimary : R.color.colorMain));
        // Analytics track screen view
        Analytics.logScreenView("splash_page", "screen");

        // The open-ad counter is per day. When the stored day string differs from today's in
        // dd/MM/yyyy form, the new day is stored and the count reset to 0 before the timer
        // compares it with openAdsLimit.
        if (!PageMultiDexApplication.getPreferences().getCurrentDate()
                .equals(StorageUtils.formatDate(new Date(), "dd/MM/yyyy"))) {
            PageMultiDexApplication.getPreferences().setCurrentDate(StorageUtils.formatDate(new Date(), "dd/MM/yyyy"));
            PageMultiDexApplication.getPreferences().setCountShowOpenAds(0);
        }

        PageMultiDexApplication.getPreferences().setSubscriptionPageOpen(true);

        if (PageMultiDexApplication.isHomeLayoutEnabled()) {
            binding.tvAppName.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            binding.tvAppName.setTextColor(getResources().getColor(R.color.colorMain));
        }

        pendingIntent = resolveNotificationIntent();

        // Subscribed users wait 4 seconds and others up to 20. While isSubscribed() is true, every
        // tick skips the ad and navigation block, so a subscriber leaves only through onFinish
        // after the full 4000 ms.
        startSplashTimer(PageMultiDexApplication.isSubscribed() ? 4000L : 20000L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so no tick or onFinish can start an activity after the activity is
        // destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    public final Intent resolveNotificationIntent() {
        Intent intent = getIntent();
        if (intent == null || intent.getExtras() == null) {
            return null;
        }
        try {
            // A notification's data reach the launcher as string extras, so "true" is a string.
            boolean subscriptionNotification =
                    Boolean.parseBoolean(intent.getExtras().getString("notification_subs"));
            // Boolean.parseBoolean accepts "true" in any case and treats a missing value as false;
            // anything else returns null. With no page extra, the page is empty and the else
            // branch runs. There the default style matches no case, which gives
            // SubSplashDefaultActivity.
            if (subscriptionNotification) {
                String pageFromNotification = "";
                if (intent.getExtras().getString("subscription_page") != null) {
                    pageFromNotification = intent.getExtras().getString("subscription_page");
                }

                String subFromNotification = "sub_notification_1";
                if (intent.getExtras().getString("subscription_style") != null) {
                    subFromNotification = intent.getExtras().getString("subscription_style");
                }

                // The shared origin is set while resolving, before the timer starts any screen. It
                // stays set even if onFinish later opens the main page for a subscriber instead.
                PageMultiDexApplication.splashPage = "notification_page";
                if (pageFromNotification.equals("subscription_notification")) {
                    // This mapping mirrors SettingActivity.openSubscriptionPage. Any unlisted
                    // style in this branch opens SubNotification3Activity.
                    switch (subFromNotification) {
                        case "sub_notification_1":
                            return new Intent(this, SubNotification1Activity.class);
                        case "sub_notification_2":
                            return new Intent(this, SubNotification2Activity.class);
                        default:
                            return new Intent(this, SubNotification3Activity.class);
                    }
                } else {
                    switch (subFromNotification) {
                        case "sub_splash_compared":
                            return new Intent(this, SubSplashComparedActivity.class);
                        case "sub_splash_compared_halloween":
                            return new Intent(this, SubSplashComparedHalloweenActivity.class);
                        case "sub_splash_compared_xmas":
                            return new Intent(this, SubSplashComparedXmasActivity.class);
                        case "sub_splash_compared_newyear":
                            return new Intent(this, SubSplashComparedNewYearActivity.class);
                        default:
                            return new Intent(this, SubSplashDefaultActivity.class);
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void openConfirmPolicyPage() {
        startActivity(new Intent(SplashActivity.this, ConfirmPolicyActivity.class));
    }

    public final void openGuidelinePage() {
        startActivity(new Intent(SplashActivity.this, GuidelineActivity.class));
    }

    /**
     * The interstitial is shown only when ads are allowed, the splash subscription case holds and
     * an ad is already loaded. Otherwise MainActivity starts directly; it also starts after the ad
     * fails or closes.
     */
    public final void openMainPage() {
        if (PageMultiDexApplication.isAdsAllowed()
                && PageMultiDexApplication.isSplashSubscriptionCase()
                && AdManager.getInstance().isInterstitialReady()) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdFailedToLoad() {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }

                @Override
                public void onAdClosed() {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }
            }, this);
        } else {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
        }
    }

    /**
     * Any previous timer is cancelled first so two timers never drive navigation at the same time.
     */
    public final void startSplashTimer(long durationMs) {
        if (countDownTimer != null) countDownTimer.cancel();
        // Ticks every 1000 ms. The cancel() calls after a tick navigates stop this timer, so
        // onFinish does not navigate a second time.
        countDownTimer = new CountDownTimer(durationMs, 1000) {
            public void onTick(long millisUntilFinished) {
                // Re-applied on every tick so the color follows the current value of the
                // home-layout flag.
                if (PageMultiDexApplication.isHomeLayoutEnabled()) {
                    binding.tvAppName.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    binding.tvAppName.setTextColor(getResources().getColor(R.color.colorMain));
                }

                // Billing setup waits for remote config. If config never arrives, onFinish still
                // runs initBilling.
                if (PageMultiDexApplication.remoteConfigFetched && !billingInitialized) {
                    billingInitialized = true;
                    initBilling();
                }

                // All preloading and early navigation sit inside this check. A non-subscribed user
                // therefore leaves early only once a video ad is ready and remote config is
                // fetched; otherwise the user waits for onFinish.
                if (!PageMultiDexApplication.isSubscribed() && AdManager.getInstance().isVideoReady()
                        && PageMultiDexApplication.remoteConfigFetched) {
                    // The native and rewarded preloads start only when their remote string is
                    // exactly "preload" and no ad of that type is ready yet.
                    if (FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_CASE").equals("preload")) {
                        if (!AdManager.getInstance().isNativeReady() && !nativeAdPreloading) {
                            nativeAdPreloading = true;
                            AdManager.getInstance().preloadNativeAd(
                                    PageMultiDexApplication.getAppContext(), PageMultiDexApplication.nativeAdsMainId);
                        }
                    }

                    if (FirebaseRemoteConfig.getInstance().getString("BIG_REWARD_CASE").equals("preload")) {
                        if (!AdManager.getInstance().isRewardedReady() && !rewardPreloading) {
                            rewardPreloading = true;
                            AdManager.getInstance().loadRewarded(PageMultiDexApplication.getAppContext());
                        }
                    }

                    // Requested once. Cases 2, 3 and 5 below wait for this interstitial before
                    // leaving early.
                    if (!AdManager.getInstance().isInterstitialReady() && !adRequested) {
                        adRequested = true;
                        AdManager.getInstance().loadInterstitial(PageMultiDexApplication.internAdsId, true);
                    }

                    if (!PageMultiDexApplication.isAppOpenAdShowing() && !adFlowStarted) {
                        // The app-open ad is preloaded while the daily count is under the limit,
                        // and cases 6 through 12 preload it regardless of the count. For example,
                        // with a count equal to openAdsLimit, case 3 skips the preload while case
                        // 8 still starts it.
                        if (PageMultiDexApplication.getPreferences().getCountShowOpenAds()
                                < PageMultiDexApplication.openAdsLimit ||
                                PageMultiDexApplication.getSplashCase() == 6 ||
                                PageMultiDexApplication.getSplashCase() == 7 ||
                                PageMultiDexApplication.getSplashCase() == 8 ||
                                PageMultiDexApplication.getSplashCase() == 9 ||
                                PageMultiDexApplication.getSplashCase() == 10 ||
                                PageMultiDexApplication.getSplashCase() == 11 ||
                                PageMultiDexApplication.getSplashCase() == 12
                        ) {
                            adFlowStarted = true;
                            PageMultiDexApplication.preloadAppOpenAd();
                        }
                    }

                    if (billingInitialized) {
                        // Without policy agreement, the confirm-policy page comes before any
                        // pending notification target.
                        if (PageMultiDexApplication.getPreferences().getPolicyAgreed()) {
                            if (pendingIntent != null) {
                                startActivity(pendingIntent);
                                cancel();
                            } else {
                                // Cases 1 and 4 leave at once, while 2, 3 and 5 leave as soon as
                                // the interstitial is loaded. A case outside 1–12 never navigates
                                // from a tick and waits for onFinish.
                                if (PageMultiDexApplication.getSplashCase() == 1 ||
                                        PageMultiDexApplication.getSplashCase() == 4 ||
                                        ((PageMultiDexApplication.getSplashCase() == 2 ||
                                                PageMultiDexApplication.getSplashCase() == 3 ||
                                                PageMultiDexApplication.getSplashCase() == 5) &&
                                                AdManager.getInstance().isInterstitialReady())) {
                                    openMainPage();
                                    cancel();
                                } else if (PageMultiDexApplication.getSplashCase() == 6 ||
                                        PageMultiDexApplication.getSplashCase() == 7 ||
                                        PageMultiDexApplication.getSplashCase() == 8 ||
                                        PageMultiDexApplication.getSplashCase() == 9 ||
                                        PageMultiDexApplication.getSplashCase() == 10 ||
                                        PageMultiDexApplication.getSplashCase() == 11 ||
                                        PageMultiDexApplication.getSplashCase() == 12
                                ) {
                                    // Cases 6–12 hand their listener over once the app-open ad
                                    // is loaded, and do so once; AppOpenManager shows the ad and
                                    // they move on when it is dismissed.
                                    if (PageMultiDexApplication.appOpenManager.isAdAvailable() && !appOpenRequested) {
                                        appOpenRequested = true;
                                        PageMultiDexApplication.setAppOpenListener(new AppOpenManager.AdFinishListener() {
                                            @Override
                                            public void onFinished() {
                                                // After the app-open ad, cases 9 and 11 go to the
                                                // main page and the other cases from 6 to 12 go to
                                                // the guideline page.
                                                if (PageMultiDexApplication.getSplashCase() == 9 ||
                                                        PageMultiDexApplication.getSplashCase() == 11) {
                                                    openMainPage();
                                                } else {
                                                    openGuidelinePage();
                                                }
                                                cancel();
                                            }
                                        });
                                    }
                                }
                            }
                        } else {
                            openConfirmPolicyPage();
                            cancel();
                        }
                    }
                }
            }

            // Runs when the full duration passes without a tick cancelling the timer. It sets up
            // billing if that never happened, then routes by policy, subscription, pending intent
            // and splash case.
            public void onFinish() {
                if (!billingInitialized) {
                    billingInitialized = true;
                    initBilling();
                }
                if (PageMultiDexApplication.getPreferences().getPolicyAgreed()) {
                    // Subscribers go to the main page even if a notification target is pending.
                    if (PageMultiDexApplication.isSubscribed()) {
                        openMainPage();
                    } else {
                        if (pendingIntent != null) {
                            startActivity(pendingIntent);
                        } else {
                            // Unlike the tick path, cases 2 and 3 no longer wait for the
                            // interstitial here.
                            if (PageMultiDexApplication.getSplashCase() == 1 ||
                                    PageMultiDexApplication.getSplashCase() == 2 ||
                                    PageMultiDexApplication.getSplashCase() == 3 ||
                                    PageMultiDexApplication.getSplashCase() == 4) {
                                openMainPage();
                            } else if (PageMultiDexApplication.getSplashCase() == 5) {
                                // Case 5 opens the guideline page here, whereas a tick sends it to
                                // the main page.
                                openGuidelinePage();
                            } else {
                                // Every other case value ends here, including values outside 6–12.
                                // If an app-open ad is showing, routing waits for its finish
                                // listener; otherwise it happens at once. Cases 9 and 11 open the
                                // main page and the rest open the guideline page.
                                if (PageMultiDexApplication.isAppOpenAdShowing()) {
                                    PageMultiDexApplication.setAppOpenListener(new AppOpenManager.AdFinishListener() {
                                        @Override
                                        public void onFinished() {
                                            if (PageMultiDexApplication.getSplashCase() == 9 ||
                                                    PageMultiDexApplication.getSplashCase() == 11) {
                                                openMainPage();
                                            } else {
                                                openGuidelinePage();
                                            }
                                        }
                                    });
                                } else {
                                    if (PageMultiDexApplication.getSplashCase() == 9 ||
                                            PageMultiDexApplication.getSplashCase() == 11) {
                                        openMainPage();
                                    } else {
                                        openGuidelinePage();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // When the policy has not been agreed, the confirm-policy page opens whatever
                    // the subscription state.
                    openConfirmPolicyPage();
                }
            }
        }.start();
    }
}
