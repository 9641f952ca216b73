/*
 * Wraps the Google Mobile Ads SDK in one lazily created shared instance that loads, caches and
 * shows interstitial, rewarded and native ads. Each ad kind lives in a single field
 * (interstitialAd, rewardedAd, nativeAd). A load callback fills that field and a show, dismiss or
 * failure path clears it, so the readiness checks are plain null tests. Showing an interstitial or
 * rewarded ad starts the next load, and the full-screen callbacks call
 * PageMultiDexApplication.setOpenAdsEnabled(false) while content is on screen and true when it is
 * dismissed. initAds must run before any interstitial load, because loadInterstitial reads the
 * context it stores; paid events are logged to Analytics with value, currency, precision, unit and
 * adapter.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;
import java.util.Objects;

public class AdManager {

    /**
     * Shared instance, created on the first getInstance call and returned unchanged on every later
     * call.
     */
    public static AdManager instance;

    /**
     * Set only by initAds and passed to InterstitialAd.load, so interstitial loads depend on
     * initAds having been called first.
     */
    public Context context;

    /**
     * Cached rewarded ad, or null; showRewarded nulls it right after calling show, so one ad
     * object is shown at most once.
     */
    public RewardedAd rewardedAd;
    /**
     * Lets only one rewarded request be in flight; both load callbacks set it back to false.
     */
    public boolean rewardedLoading = false;
    /**
     * Reward earned during the current rewarded show. It is kept until dismissal so the caller
     * hears of it only after the ad closes, then reset to null.
     */
    public RewardItem rewardItem;
    /**
     * Becomes true only when MobileAds initialization completes; isVideoReady reads it.
     */
    public boolean videoReady;
    /**
     * Cached interstitial, or null; it is cleared once shown, on dismissal and on show failure, so
     * isInterstitialReady is just a null check.
     */
    public InterstitialAd interstitialAd;
    /**
     * True after a successful load, false after a load or show failure; showInterstitial uses it
     * to decide whether to request a new load.
     */
    public boolean interstitialLoaded = false;
    /**
     * Caps showInterstitial at one extra load request until a load callback sets this back to
     * false.
     */
    public boolean interstitialRetried = false;
    /**
     * Ad unit of the latest loadInterstitial call; a failed load retries with this value.
     */
    public String interstitialUnitId = PageMultiDexApplication.internAdsId;
    /**
     * Latest native ad from either native loader; replacing it destroys the previous one first.
     */
    public NativeAd nativeAd;

    /**
     * Caller of the interstitial now on screen; the full-screen callbacks built in
     * loadInterstitial report close or show failure to it.
     */
    public InterstitialCallback callback;
    /**
     * Epoch milliseconds of the last interstitial show, static so all instances share one gap;
     * starting at zero lets the first call pass the gap check.
     */
    public static long lastAdShownTime = 0;

    public static AdManager getInstance(){
        if(instance == null){
            instance = new AdManager();
        }
        return instance;
    }

    public void setVideoReady(boolean videoReady) {
        this.videoReady = videoReady;
    }

    /**
     * Refuses synchronously through onAdFailedToLoad in every case except an actual show, after
     * which onAdClosed arrives later from the dismiss callback. Example with internFrequency 30000
     * and last show at 100000: a call at 120000 gives 130000 >= 120000 and is refused; a call at
     * 140000 passes and shows only if an ad is cached.
     */
    public void showInterstitial(InterstitialCallback callback, Activity activity) {

        // Check min time gap between ads
        if ((lastAdShownTime + PageMultiDexApplication.internFrequency) >= System.currentTimeMillis()) {
            // Too soon after the last show: refuse without starting any load.
            callback.onAdFailedToLoad();
            return;
        }else if ((lastAdShownTime + PageMultiDexApplication.internFrequency) <= System.currentTimeMillis() && !interstitialLoaded) {
            // interstitialRetried stays true until a load callback clears it, so repeated calls
            // during a pending load send no more requests.
            if(!interstitialRetried){
                interstitialRetried = true;
                loadInterstitial(PageMultiDexApplication.internAdsId, true);
            }
            // The caller goes on whether or not a load is still in flight.
            callback.onAdFailedToLoad();
            return;
        }

        // Show ads if ready
        if (isInterstitialReady()) {
            // Stored before show so this ad's full-screen callbacks report back to this caller.
            this.callback = callback;
            interstitialAd.show(activity);
            // Taken when show is requested, which opens the next gap window.
            lastAdShownTime = System.currentTimeMillis();
        } else {
            // Reached when interstitialLoaded is still true but the ad object was already cleared,
            // for example after an earlier show and before the next load finishes.
            callback.onAdFailedToLoad();
        }

    }

    /**
     * Shows the cached rewarded ad and starts loading the next one at once; with nothing cached it
     * starts a load and fails this request straight away. If the user dismisses without earning a
     * reward, neither callback method is called.
     */
    public void showRewarded(Activity activity, RewardCallback rewardCallback){
        if (isRewardedReady()) {
            rewardedAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            super.onAdClicked();
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            super.onAdDismissedFullScreenContent();
                            // Re-enables app-open ads, which were turned off when this ad
                            // appeared.
                            PageMultiDexApplication.setOpenAdsEnabled(true);
                            // The reward is delivered only if it was earned during this show;
                            // nulling it keeps a later dismissal from repeating it.
                            if (rewardItem != null) {
                                rewardCallback.onRewardEarned(rewardItem);
                                rewardItem = null;
                            }
                        }
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when ad fails to show.
                            super.onAdFailedToShowFullScreenContent(adError);
                            // A show failure is reported through the same method as having no ad
                            // loaded.
                            rewardCallback.onAdFailedToLoad();
                        }
                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            super.onAdImpression();
                        }
                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            super.onAdShowedFullScreenContent();
                            // Turns app-open ads off through setOpenAdsEnabled while the rewarded
                            // ad is on screen.
                            PageMultiDexApplication.setOpenAdsEnabled(false);
                        }
                    });
            rewardedAd.show(
                    activity,
                    new OnUserEarnedRewardListener() {
                        // Only records the reward; the dismiss callback above hands it to the
                        // caller.
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItemParam) {
                            // Handle the reward.
                            rewardItem = rewardItemParam;
                        }
                    });
            // Nulled straight after show so isRewardedReady turns false and the same ad cannot be
            // shown a second time.
            rewardedAd = null;
            // Starts the next load; loadRewarded ignores the call while an earlier request is
            // still pending.
            loadRewarded(activity.getApplicationContext());

        } else {
            // Nothing cached: start a load for the next attempt and fail this request at once.
            loadRewarded(activity.getApplicationContext());
            rewardCallback.onAdFailedToLoad();
        }

    }

    /**
     * Readiness depends only on the cached object; interstitialLoaded is not consulted here.
     */
    public boolean isInterstitialReady() {
        return interstitialAd != null;
    }

    public boolean isNativeReady() {
        return nativeAd != null;
    }

    public boolean isRewardedReady(){
        return rewardedAd != null;
    }

    /**
     * Stores the context for later interstitial loads and starts SDK initialization. isVideoReady
     * stays false until the completion callback runs.
     */
    public void initAds(Context context) {
        this.context = context;
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                }
                // Reaches the shared instance through getInstance, not this, which is the same
                // object when initAds was called on it.
                AdManager.getInstance().setVideoReady(true);
            }
        });
    }

    /**
     * Shows adHolder and loads a native ad into it only when ads are allowed and a network is
     * connected; otherwise it hides adHolder. layout picks the template: 2 gives small, 3 medium,
     * 4 full, and any other value, such as 1 or 0, gives the default native_admob_ad.
     */
    public void showNativeAd(Activity activity, String adUnit, int layout, final View adHolder, final View nativeHolder){
        if(PageMultiDexApplication.isAdsAllowed() && StorageUtils.isNetworkConnected(activity)){
            adHolder.setVisibility(View.VISIBLE);
            if(layout == 2){
                AdManager.getInstance().loadNativeAdInto(activity, adUnit, adHolder, nativeHolder, R.layout.native_admob_ad_small);
            }else if(layout == 3){
                AdManager.getInstance().loadNativeAdInto(activity, adUnit, adHolder, nativeHolder, R.layout.native_admob_ad_medium);
            }else if(layout == 4){
                AdManager.getInstance().loadNativeAdInto(activity, adUnit, adHolder, nativeHolder, R.layout.native_admob_ad_full);
            }else{
                AdManager.getInstance().loadNativeAdInto(activity, adUnit, adHolder, nativeHolder, R.layout.native_admob_ad);
            }
        }else{
            adHolder.setVisibility(View.GONE);
        }
    }

    public boolean isVideoReady(){
        return videoReady;
    }

    /**
     * onAdClosed follows the dismissal of a shown interstitial; onAdFailedToLoad covers each
     * refusal in showInterstitial and show failures.
     */
    public interface InterstitialCallback {
        void onAdClosed();
        void onAdFailedToLoad();
    }

    /**
     * onRewardEarned fires on dismissal only when a reward was earned; onAdFailedToLoad covers
     * both the no-cached-ad case and show failure.
     */
    public interface RewardCallback {
        void onRewardEarned(RewardItem rewardItem);
        void onAdFailedToLoad();
    }

    /**
     * Requests an interstitial using the context from initAds. On success it caches the ad and
     * attaches show and paid-event callbacks; on failure it retries once with the same unit if
     * retryOnFail is true. The retry passes false, so one call makes at most two requests.
     */
    public void loadInterstitial(String adUnitId, boolean retryOnFail) {
        // Remembered so the failure retry reuses this unit rather than the default one.
        interstitialUnitId = adUnitId;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, interstitialUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd intern) {
                        interstitialLoaded = true;
                        Analytics.logSimpleEvent("count_interstitial_request_success");
                        // The response id is stored as a Crashlytics custom key only when the SDK
                        // supplies one.
                        String responseId = intern.getResponseInfo().getResponseId();
                        if (responseId != null) {
                            FirebaseCrashlytics.getInstance().setCustomKey("intern_ads_response_id", responseId);
                        }
                        // Clears the retry gate so showInterstitial can request again once this ad
                        // has been used.
                        interstitialRetried = false;
                        interstitialAd = intern;
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Re-enables app-open ads, drops the used ad and starts
                                        // the next load before telling the caller it closed.
                                        PageMultiDexApplication.setOpenAdsEnabled(true);
                                        interstitialAd = null;
                                        loadInterstitial(PageMultiDexApplication.internAdsId, true);
                                        // Uses the callback stored by the showInterstitial call
                                        // that showed this ad.
                                        callback.onAdClosed();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        // Also resets interstitialLoaded, so the next
                                        // showInterstitial treats the interstitial as not loaded
                                        // and may request one.
                                        interstitialAd = null;
                                        interstitialLoaded = false;
                                        loadInterstitial(PageMultiDexApplication.internAdsId, true);
                                        callback.onAdFailedToLoad();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        Analytics.logSimpleEvent("count_interstitial_show_success");
                                        PageMultiDexApplication.setOpenAdsEnabled(false);
                                        // Cleared as soon as it is on screen, so
                                        // isInterstitialReady is false while it shows.
                                        interstitialAd = null;
                                    }
                                });
                                // Logs each paid event with its micro value, currency, precision
                                // type, ad unit and mediation adapter class, all as strings.
                                interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                                    @Override
                                    public void onPaidEvent(@NonNull AdValue adValue) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("valuemicros", String.valueOf(adValue.getValueMicros()));
                                        bundle.putString("currency", adValue.getCurrencyCode());
                                        bundle.putString("precision", String.valueOf(adValue.getPrecisionType()));
                                        bundle.putString("adunitid", intern.getAdUnitId());
                                        bundle.putString("network", intern.getResponseInfo().getMediationAdapterClassName());
                                        Analytics.logEvent("big_paid_ad_impression", bundle);
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Failure resets all three interstitial fields, so a later
                        // showInterstitial may request again.
                        interstitialAd = null;
                        interstitialRetried = false;
                        interstitialLoaded = false;
                        Analytics.logAdLoadError("intern");
                        // retryOnFail is false on the retry itself, which limits the chain to one
                        // extra request.
                        if (retryOnFail) {
                            loadInterstitial(interstitialUnitId, false);
                        }
                    }
                });
    }

    /**
     * Shows a shimmer, then fills ad_placeholder with the native layout given by nativeViewId. If
     * a native ad is cached and remote config BIG_NATIVE_CASE equals "preload", the cached ad is
     * shown at once. Otherwise a new ad is requested, shown when it arrives and kept as the new
     * cache. On load failure the shimmer and adHolder are hidden and nativeHolder is shown; with a
     * null adHolder, views are looked up in the whole activity.
     */
    public void loadNativeAdInto(Activity activity, String adUnit, View adHolder, View nativeHolder, int nativeViewId) {

        // shimmer_container must exist in the searched view, since it is used below without a null
        // check.
        ShimmerFrameLayout shimmer = adHolder == null ?
                (ShimmerFrameLayout) activity.findViewById(R.id.shimmer_container) :
                (ShimmerFrameLayout) adHolder.findViewById(R.id.shimmer_container);
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();

        // Any other remote value, or an empty cache, takes the request path. The cached ad is not
        // cleared here, so later calls can show it again.
        if (nativeAd != null && FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_CASE").equals("preload")) {
            if (adHolder != null) adHolder.setVisibility(View.VISIBLE);
            // nativeHolder is the fallback content: hidden while an ad shows and shown again on
            // load failure.
            if (nativeHolder != null) nativeHolder.setVisibility(View.GONE);
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
            FrameLayout placeHolder =
                    adHolder == null ?
                            (FrameLayout) activity.findViewById(R.id.ad_placeholder) :
                            (FrameLayout) adHolder.findViewById(R.id.ad_placeholder);
            if (placeHolder != null) {
                placeHolder.setVisibility(View.VISIBLE);

                // Inflated with no parent; the addView call below attaches it.
                NativeAdView adView =
                        (NativeAdView) activity.getLayoutInflater()
                                .inflate(nativeViewId, null);
                populateNativeAdView(nativeAd, adView);
                // Removing old children first means repeated calls replace the previous ad instead
                // of stacking ads.
                placeHolder.removeAllViews();
                placeHolder.addView(adView);
            }

        } else {
            // Built with the default video options; nothing extra is set.
            VideoOptions videoOptions =
                    new VideoOptions.Builder()
                            .build();

            NativeAdOptions adOptions =
                    new NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .build();

            AdLoader adLoader =
                    new AdLoader.Builder(activity, adUnit)
                            .forNativeAd(
                                    new NativeAd.OnNativeAdLoadedListener() {
                                        @Override
                                        public void onNativeAdLoaded(@NonNull NativeAd nativeAdParam) {
                                            // Destroys the previous cached ad before replacing it,
                                            // so the cache holds one ad at a time.
                                            if(nativeAd != null){
                                                nativeAd.destroy();
                                            }
                                            nativeAd = nativeAdParam;

                                            if (adHolder != null) adHolder.setVisibility(View.VISIBLE);
                                            if (nativeHolder != null) nativeHolder.setVisibility(View.GONE);
                                            shimmer.stopShimmer();
                                            shimmer.setVisibility(View.GONE);
                                            FrameLayout placeHolder =
                                                    adHolder == null ?
                                                            (FrameLayout) activity.findViewById(R.id.ad_placeholder) :
                                                            (FrameLayout) adHolder.findViewById(R.id.ad_placeholder);
                                            // Without an ad_placeholder the ad is still cached,
                                            // just not displayed.
                                            if (placeHolder != null) {
                                                placeHolder.setVisibility(View.VISIBLE);

                                                NativeAdView adView =
                                                        (NativeAdView) activity.getLayoutInflater()
                                                                .inflate(nativeViewId, null);
                                                populateNativeAdView(nativeAdParam, adView);
                                                placeHolder.removeAllViews();
                                                placeHolder.addView(adView);
                                            }

                                        }
                                    })
                            .withAdListener(
                                    new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            // Failure hides the shimmer and adHolder and shows the
                                            // fallback nativeHolder; the cached nativeAd is left
                                            // unchanged.
                                            shimmer.stopShimmer();
                                            shimmer.setVisibility(View.GONE);
                                            if (adHolder != null) adHolder.setVisibility(View.GONE);
                                            if (nativeHolder != null) nativeHolder.setVisibility(View.VISIBLE);
                                        }
                                    })
                            .withNativeAdOptions(adOptions)
                            .build();

            // The result arrives later in the listeners above; the shimmer runs until one of them
            // stops it.
            adLoader.loadAd(new AdRequest.Builder().build());

        }
    }

    /**
     * Requests a native ad only to fill the cache, destroying any previous one; nothing is
     * displayed. No failure listener is set, so a failed load leaves the cache as it was.
     */
    public void preloadNativeAd(Context context, String adUnit){
        VideoOptions videoOptions =
                new VideoOptions.Builder()
                        .build();

        NativeAdOptions adOptions =
                new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

        AdLoader adLoader =
                new AdLoader.Builder(context, adUnit)
                        .forNativeAd(
                                new NativeAd.OnNativeAdLoadedListener() {
                                    @Override
                                    public void onNativeAdLoaded(@NonNull NativeAd nativeAdParam) {
                                        if(nativeAd != null){
                                            nativeAd.destroy();
                                        }
                                        nativeAd = nativeAdParam;

                                    }
                                })
                        .withNativeAdOptions(adOptions)
                        .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Starts a rewarded load for rewardedAdsId unless one is already pending. Both outcomes clear
     * rewardedLoading; success also caches the ad and attaches paid-event logging.
     */
    public void loadRewarded(Context context){
        if(!rewardedLoading){
            rewardedLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(context, PageMultiDexApplication.rewardedAdsId,
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;
                            rewardedLoading = false;
                            rewardedAd.setOnPaidEventListener(new OnPaidEventListener() {
                                @Override
                                public void onPaidEvent(@NonNull AdValue adValue) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("valuemicros", String.valueOf(adValue.getValueMicros()));
                                    bundle.putString("currency", adValue.getCurrencyCode());
                                    bundle.putString("precision", String.valueOf(adValue.getPrecisionType()));
                                    bundle.putString("adunitid", ad.getAdUnitId());
                                    bundle.putString("network", ad.getResponseInfo().getMediationAdapterClassName());
                                    Analytics.logEvent("big_paid_ad_impression", bundle);
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Failure leaves no cached ad, so the next showRewarded starts another
                            // load.
                            rewardedAd = null;
                            rewardedLoading = false;
                            Analytics.logAdLoadError("reward");
                        }
                    });
        }
    }

    /**
     * Binds asset views by id and fills them from nativeAd. The layout must contain ad_headline,
     * ad_body, ad_call_to_action and ad_app_icon, because requireNonNull throws when one is
     * missing; ad_media has no such check. The headline is always set, and setNativeAd runs after
     * all asset views are registered.
     */
    public final void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        // Optional assets are hidden when the ad does not provide them.
        if (nativeAd.getBody() == null) {
            // A missing body becomes INVISIBLE and keeps its space, while a missing call to action
            // or icon becomes GONE.
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.GONE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((AppCompatImageView) Objects.requireNonNull(adView.getIconView()))
                    .setImageDrawable(nativeAd.getIcon().getDrawable());
            // Made visible again because a view reused from an earlier ad might have been hidden.
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view is assigned above, so the view already has them when the
        // ad is attached.
        adView.setNativeAd(nativeAd);

    }

}
