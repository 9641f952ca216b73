/*
 * Loads an app-open ad and shows it full screen when the process comes to the foreground. The
 * constructor subscribes to activity callbacks, which keep currentActivity current, and to the
 * process lifecycle, whose ON_START runs onStart. onStart maps the current activity's class to a
 * page key and asks the application whether ads are allowed there. If the user is not subscribed,
 * ads are enabled and the stored show count is under the limit, it calls showAd. A loaded ad stays
 * usable for four hours. Dismissing it discards the ad and starts a fresh load, while the static
 * adShowing flag blocks overlapping shows.
 */
package com.calbedor.zipapp.unrar.compressfile.help;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.ui.APKActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.ArchiveActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.ArchiveFileActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.AudioActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.DocumentActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.DownloadActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.DropBoxActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.FileExploreActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.GoogleDriveActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.HistoryActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.LargeFileActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.MainActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.PhotoActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.RecentFileActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SettingActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.VideoActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.Analytics;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * The ad from the latest successful load. It is null before the first load and again after
     * each dismissal.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * The activity passed to show(). It is set on start and resume and cleared when any activity
     * is destroyed.
     */
    public Activity currentActivity;
    /**
     * Static, so every instance sees it. It is true from onAdShowedFullScreenContent until
     * dismissal, or until a show failure in showAdWithCallback.
     */
    public static boolean adShowing = false;
    /**
     * Epoch milliseconds of the last successful load; it is 0 before any load.
     */
    public long loadTime = 0;
    public final PageMultiDexApplication application;

    /**
     * Registering here means the manager receives callbacks from construction onward. The process
     * lifecycle delivers ON_START each time the app returns to the foreground.
     */
    public AppOpenManager(PageMultiDexApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns early while a fresh ad is cached, so a valid ad is never replaced. Otherwise it
     * starts an asynchronous load whose result arrives in the callback below.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                AppOpenManager.this.appOpenAd = ad;
                // This timestamp drives the four-hour expiry checked by isAdAvailable.
                AppOpenManager.this.loadTime = new Date().getTime();

                // Each paid impression of this ad logs its value in micros, currency, precision
                // type, ad unit id and mediation adapter class name as one analytics event.
                ad.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        Bundle paidBundle = new Bundle();
                        paidBundle.putString("valuemicros", String.valueOf(adValue.getValueMicros()));
                        paidBundle.putString("currency", adValue.getCurrencyCode());
                        paidBundle.putString("precision", String.valueOf(adValue.getPrecisionType()));
                        paidBundle.putString("adunitid", ad.getAdUnitId());
                        paidBundle.putString("network", ad.getResponseInfo().getMediationAdapterClassName());
                        Analytics.logEvent("big_paid_ad_impression", paidBundle);
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {


                // A failed load leaves appOpenAd as it was, so isAdAvailable stays false and the
                // next showAd or foreground triggers another load.
                super.onAdFailedToLoad(loadAdError);
            }
        };
        AdRequest request = createAdRequest();
        AppOpenAd.load(application, PageMultiDexApplication.openAdsId, request, 1, loadCallback);
    }

    public final AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * For example, an ad loaded 3 h 59 min ago is available, while one loaded exactly 4 h ago is
     * not, because the comparison is strict.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadedWithin(4);
    }

    /**
     * Does nothing while an ad is on screen. With no fresh ad it only starts a load, so nothing is
     * shown on this call and a later foreground can show the result.
     */
    public void showAd() {
        if (!adShowing) {
            if (isAdAvailable()) {
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The ad must be cleared before loadAd, because loadAd returns
                                // early while isAdAvailable is true and would otherwise never
                                // fetch a replacement.
                                appOpenAd = null;
                                adShowing = false;
                                loadAd();
                            }

                            // A show failure changes neither adShowing nor appOpenAd, so the same
                            // ad can be tried again on a later foreground while it is still within
                            // four hours.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                adShowing = true;
                                // Only this path increments the persistent count that onStart
                                // compares with openAdsLimit.
                                PageMultiDexApplication.getPreferences().setCountShowOpenAds(PageMultiDexApplication.getPreferences().getCountShowOpenAds() + 1);
                            }
                        };
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            } else{
                loadAd();
            }
        }
    }

    /**
     * Calls the listener after the ad is dismissed or fails to show, or at once when no fresh ad
     * exists. When an ad is already showing it does nothing and the listener is not called. Shows
     * made here do not increment the open-ad show count.
     */
    public void showAdWithCallback(AdFinishListener listener) {
        if (!adShowing) {
            if (isAdAvailable()) {
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Cleared before reloading for the same reason as in showAd.
                                appOpenAd = null;
                                adShowing = false;
                                loadAd();
                                // The listener runs after the replacement load has started.
                                listener.onFinished();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // The failed ad is kept, so a later call may retry it while it is
                                // still fresh.
                                adShowing = false;
                                listener.onFinished();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                adShowing = true;
                            }
                        };
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            } else {
                // No ad to show: a load starts in the background and the caller continues at once.
                loadAd();
                listener.onFinished();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * While an ad is showing, a newly started activity does not replace currentActivity.
     * onActivityResumed below still updates it in every case.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        if (!adShowing) {
            currentActivity = activity;
        }
    }


    @Override
    public void onActivityPreStarted(Activity activity) {
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }


    @Override
    public void onActivityPreResumed(Activity activity) {
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityPrePaused(Activity activity) {
    }

    @Override
    public void onActivityPostPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPreStopped(Activity activity) {
    }

    @Override
    public void onActivityPostStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference on any destroyed activity, even one that is not currentActivity.
        // Until the next start or resume, onStart sees null and shows nothing.
        currentActivity = null;
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPostDestroyed(Activity activity) {
    }

    /**
     * Shows the ad when the app comes to the foreground, if enabled for the current page.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Starts as "no", so a null currentActivity or an unlisted activity class never shows an
        // ad.
        String canShow = "no";
        if (currentActivity != null) {

            // Matches on the exact class name, so subclasses of these activities fall through to
            // "no". Both archive activities share the "archive_file_page" key.
            if (currentActivity.getClass().getName().equals(MainActivity.class.getName())) {
                canShow = PageMultiDexApplication.getOpenAdsShow("home_page");

            } else if (currentActivity.getClass().getName().equals(FileExploreActivity.class.getName())) {
                canShow = PageMultiDexApplication.getOpenAdsShow("file_explore_page");

            } else if (currentActivity.getClass().getName().equals(ArchiveFileActivity.class.getName()) || currentActivity.getClass().getName().equals(ArchiveActivity.class.getName())) {
                canShow = PageMultiDexApplication.getOpenAdsShow("archive_file_page");

            } else if (currentActivity.getClass().getName().equals(RecentFileActivity.class.getName())) {
                canShow = PageMultiDexApplication.getOpenAdsShow("recent_file_page");

            } else if (currentActivity.getClass().getName().equals(HistoryActivity.class.getName())) {
                canShow = PageMultiDexApplication.getOpenAdsShow("history_page");

            } else if (currentActivity.getClass().getName().equals(SettingActivity.class.getName())) {
                canShow = PageMultiDexApplication.getOpenAdsShow("setting_page");

            } else if (currentActivity.getClass().getName().equals(PhotoActivity.class.getName())) {
                canShow = PageMultiDexApplication.getOpenAdsShow("photo_page");

            } else if (currentActivity.getClass().getName().equals(VideoActivity.class.getName())) {
                canShow = PageMultiDexApplication.getOpenAdsShow("video_page");

            } else if (currentActivity.getClass().getName().equals(AudioActivity.class.getName())) {
                canShow = PageMultiDexApplication.getOpenAdsShow("music_page");

            } else if (currentActivity.getClass().getName().equals(APKActivity.class.getName())) {
                canShow = PageMultiDexApplication.getOpenAdsShow("apk_page");

            } else if (currentActivity.getClass().getName().equals(DownloadActivity.class.getName())) {
                canShow = PageMultiDexApplication.getOpenAdsShow("download_page");

            } else if (currentActivity.getClass().getName().equals(DocumentActivity.class.getName())) {
                canShow = PageMultiDexApplication.getOpenAdsShow("document_page");

            } else if (currentActivity.getClass().getName().equals(LargeFileActivity.class.getName())) {
                canShow = PageMultiDexApplication.getOpenAdsShow("large_file_page");

            } else if (currentActivity.getClass().getName().equals(GoogleDriveActivity.class.getName())) {
                canShow = PageMultiDexApplication.getOpenAdsShow("google_drive_page");

            } else if (currentActivity.getClass().getName().equals(DropBoxActivity.class.getName())) {
                canShow = PageMultiDexApplication.getOpenAdsShow("drop_box_page");

            }

        }

        // The page value must equal "yes" exactly, compared case-sensitively, and the user must be
        // unsubscribed with ads enabled.
        if (!PageMultiDexApplication.isSubscribed() && canShow.equals("yes") && PageMultiDexApplication.isOpenAdsEnabled()) {
                // With a limit of 3, counts 0, 1 and 2 allow a show and a count of 3 stops them.
                if (PageMultiDexApplication.getPreferences().getCountShowOpenAds() < PageMultiDexApplication.openAdsLimit) {
                    showAd();
                }
            }
    }

    /**
     * With numHours 4 the window is 14,400,000 ms. Before any load, loadTime is 0, so the
     * difference is the whole current epoch time and the result is false.
     */
    public final boolean wasLoadedWithin(long numHours) {
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMils = numHours * 3600000L;
        return dateDifference < numMils;
    }

    /**
     * Notified by showAdWithCallback once its ad is dismissed or fails to show, or straight away
     * when no fresh ad exists.
     */
    public interface AdFinishListener {
        void onFinished();
    }
}
