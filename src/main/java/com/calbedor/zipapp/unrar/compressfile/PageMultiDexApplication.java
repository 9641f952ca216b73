/*
 * Holds the app-wide state that screens read through static members: subscription product names,
 * ad unit ids, flags, the user's current file selection and the billing and ad helpers. onCreate
 * sets the context and preferences, creates the storage folders, starts Firebase Remote Config and
 * then the ad managers. When the remote fetch succeeds, its listener overwrites the hardcoded
 * product names, ad ids and limits, and records the splash and function cases as analytics user
 * properties. The static getters re-parse Remote Config JSON on every call and return fixed
 * defaults when a key or the JSON is missing. The repository factories wire the executor,
 * database, local data source and billing client together.
 */
package com.calbedor.zipapp.unrar.compressfile;

import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.calbedor.zipapp.unrar.compressfile.data.remote.RemoteClient;
import com.calbedor.zipapp.unrar.compressfile.data.repository.CountryRepository;
import com.calbedor.zipapp.unrar.compressfile.help.AppOpenManager;
import com.calbedor.zipapp.unrar.compressfile.inapp.billing.BillingClientLifecycle;
import com.calbedor.zipapp.unrar.compressfile.inapp.billing.BillingInAppClientLifecycle;
import com.calbedor.zipapp.unrar.compressfile.data.room.AppDatabase;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.zip.core.base.common.data.AppExecutors;
import app.zip.core.base.common.data.repository.MainRepository;
import app.zip.core.base.common.data.repository.database.DatabaseRepository;
import app.zip.core.base.common.data.repository.splash.SplashRepository;
import app.zip.core.base.common.data.repository.splash.local.LocalDataSource;
import app.zip.core.base.common.data.repository.splash.local.LocalDataSourceImpl;
import app.fileutil.FileUtils;
import app.ads.AdManager;
import app.ads.Analytics;
import app.ads.AppPreferences;
import app.ads.FilePaths;
import app.ads.NoOpHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Application subclass whose static fields act as a process-wide store; they are reset only when
 * the process restarts.
 */
public class PageMultiDexApplication extends MultiDexApplication {

    /**
     * Set to the application context in onCreate, so it is null for any code that runs before
     * that.
     */
    public static Context appContext;
    /**
     * Cached by getBillingClientLifecycle on first use; it stays null until that getter runs.
     */
    public static BillingClientLifecycle billingClientLifecycle;
    public static BillingInAppClientLifecycle billingInAppClientLifecycle;
    /**
     * Assigned at the end of onCreate. The static helpers below check it for null so they can run
     * earlier without failing.
     */
    public static AppOpenManager appOpenManager;
    /**
     * Per-instance executors shared by the database and splash repositories built in the factory
     * methods at the end.
     */
    public final AppExecutors executor = new AppExecutors();

    /**
     * Assigned in onCreate; isSubscribed, setPremiumFlag and the SKU counters dereference it, so
     * they must run after that.
     */
    public static AppPreferences preferences;
    /**
     * Left null until the first add or toggle creates it; every reader treats null the same as an
     * empty list.
     */
    public static List<String> selectedPaths;


    // Sku Subscriptions
    public static String weeklySku = "weekly_subscription_zip_rar";
    /**
     * With these defaults all three weekly names are the same string, so the if-chains below match
     * a weekly selectedSku in the weekly branch. The names stay in step only until a Remote Config
     * fetch replaces them.
     */
    public static String weeklySaleOffSku = "weekly_subscription_zip_rar";
    public static String weeklyNotificationSku = "weekly_subscription_zip_rar";

    public static String monthlySku = "monthly_subscription_zip_rar";
    public static String monthlySaleOffSku = "monthly_subscription_zip_rar";
    public static String monthlyNotificationSku = "monthly_subscription_zip_rar";

    public static String yearlySku = "yearly_subscription_zip_rar";
    public static String yearlySaleOffSku = "yearly_sale_off_subscription_zip_rar";
    public static String yearlyNotificationSku = "yearly_sale_off_subscription_zip_rar";

    public static String freeTrialSku = "free_trial_subscription_zip_rar";
    public static String freeTrialSaleOffSku = "sale_off_free_trial_notification_zip_rar";
    public static String freeTrialNotificationSku = "sale_off_free_trial_notification_zip_rar";

    public static String lifetimeSku = "lifetime_subscription_zip_rar";
    public static String lifetimeSaleOffSku = "lifetime_subscription_zip_rar";

    /**
     * One comma-separated string rather than a list; a successful fetch replaces it with
     * BIG_SUBSCRIPTION_OLD_SKU.
     */
    public static String oldSubscriptionSkus = "weekly_subscription_zip_rar,monthly_subscription_zip_rar,yearly_subscription_zip_rar,yearly_sale_off_subscription_zip_rar,free_trial_subscription_zip_rar,sale_off_free_trial_notification_zip_rar,monthly_subs_34_99,yearly_subs_57_99,free_trial_subs_57_99,sale_off_free_trial_subs_34_99,sale_off_buy_now_subs_34_99,sale_off_monthly_subs_2_99,origin_monthly_subs_4_99,monthly_subs_new,free_trial_subs_new,sale_off_free_trial_subs_new,sale_off_buy_now_subs_new,sale_off_monthly_subs_new,origin_monthly_subs_new";

    /**
     * Copies the free-trial string when the class loads. Later reassignments of freeTrialSku, such
     * as the Remote Config overwrite, do not change it.
     */
    public static String selectedSku = PageMultiDexApplication.freeTrialSku;

    /**
     * Starts false and is set true only inside the successful fetch listener, so callers can tell
     * whether the remote values are in effect.
     */
    public static Boolean remoteConfigFetchedDefault = false;
    public static Boolean remoteConfigFetched = remoteConfigFetchedDefault;

    public static String subSplashPage = "sub_splash_page";
    /**
     * Starts empty; nothing in this class writes it.
     */
    public static String pendingSplashCase = "";
    public static String splashPage = "splash_page";

    public static String successState = "success";

    // Case ads
    public static String internAdsId = "ca-app-pub-0000000000000000/0000000001";
    /**
     * Each ad id here is a fallback that a successful fetch replaces with the matching BIG_*_ID
     * key.
     */
    public static String nativeAdsArchiveId = "ca-app-pub-0000000000000000/0000000002";

    public static String nativeAdsFileExploreId = "ca-app-pub-0000000000000000/0000000003";
    public static String nativeAdsHistoryId = "ca-app-pub-0000000000000000/0000000004";
    public static String nativeAdsMainId = "ca-app-pub-0000000000000000/0000000005";
    public static String nativeAdsRecentFileId = "ca-app-pub-0000000000000000/0000000006";

    public static String openAdsId = "ca-app-pub-0000000000000000/0000000007";
    public static String rewardedAdsId = "ca-app-pub-0000000000000000/0000000008";

    /**
     * Replaced on fetch success by BIG_INTERN_FREQUENCY; until then this value applies.
     */
    public static long internFrequency = 30000;
    /**
     * Replaced on fetch success by BIG_OPEN_ADS_LIMIT.
     */
    public static long openAdsLimit = 10;

    public static String selectedFolderPath = "";

    /**
     * Changed only through setOpenAdsEnabled; Remote Config does not touch it.
     */
    public static boolean openAdsEnabled = true;
    public static boolean homeLayoutEnabled = true;

    /**
     * Before onCreate creates the manager this returns false. After that it reports
     * AppOpenManager's static adShowing flag.
     */
    public static boolean isAppOpenAdShowing() {
        if (appOpenManager != null) {
            return AppOpenManager.adShowing;
        } else {
            return false;
        }
    }

    public static boolean isOpenAdsEnabled() {
        return openAdsEnabled;
    }

    /**
     * Both conditions must hold: the user has no VIP flag in preferences and AdManager reports a
     * video ready. A subscriber gets false without the ad check running.
     */
    public static boolean isAdsAllowed() {
        return !isSubscribed() && AdManager.getInstance().isVideoReady();
    }

    /**
     * True only for non-subscribers whose Remote Config splash case is 2, 3 or 5. getSplashCase
     * parses the JSON again on each comparison, up to three times. With no config, the default
     * case is 3, so a free user gets true.
     */
    public static boolean isSplashSubscriptionCase() {
        return !isSubscribed() && (getSplashCase() == 2 || getSplashCase() == 3 || getSplashCase() == 5);
    }

    public static void setOpenAdsEnabled(boolean openAdsEnabled) {
        PageMultiDexApplication.openAdsEnabled = openAdsEnabled;
    }

    public static boolean isHomeLayoutEnabled() {
        return homeLayoutEnabled;
    }

    public static void setHomeLayoutEnabled(boolean homeLayoutEnabled) {
        PageMultiDexApplication.homeLayoutEnabled = homeLayoutEnabled;
    }

    /**
     * Reads the VIP flag stored in preferences, which setPremiumFlag writes; nothing is cached
     * here.
     */
    public static boolean isSubscribed() {
        return preferences.getVipAccount();
    }

    public static void setPremiumFlag(boolean value) {
        preferences.setVipAccount(value);
    }

    /**
     * Does nothing before onCreate has created the manager, so the listener is then never called.
     */
    public static void setAppOpenListener(AppOpenManager.AdFinishListener adFinishListener) {
        if (appOpenManager != null) {
            appOpenManager.showAdWithCallback(adFinishListener);
        }
    }

    /**
     * Keeps the list free of duplicates, which toggleSelectedPath depends on. Adding the same path
     * twice leaves one entry.
     */
    public static void addSelectedPath(String path) {
        if (selectedPaths == null) {
            selectedPaths = new ArrayList<>();
        }
        if (!selectedPaths.contains(path)) {
            selectedPaths.add(path);
        }
    }

    /**
     * The empty check only shortcuts; an empty or null list gives false, just as contains would.
     */
    public static boolean isPathSelected(String path) {
        if (selectedPaths != null && !selectedPaths.isEmpty()) {
            return selectedPaths.contains(path);
        }
        return false;
    }

    /**
     * An empty or null selection gives false, not true. Each path's extension gets a leading dot
     * before the lookup, so ARCHIVE_EXTENSIONS is matched on dotted forms. The first non-archive
     * path ends the loop with false.
     */
    public static boolean allSelectedAreArchives() {
        if (selectedPaths == null || selectedPaths.isEmpty()) {
            return false;
        }

        for (String path : selectedPaths) {
            // Arrays.asList wraps the extension array again for every path; the lookup is a linear
            // scan.
            if (!Arrays.asList(FilePaths.ARCHIVE_EXTENSIONS).contains("." + FileUtils.getExtension(path))) {
                return false;
            }
        }

        return true;
    }

    /**
     * List.remove(Object) drops the first equal entry; a path that is not in the list is ignored.
     */
    public static void removeSelectedPath(String path) {
        if (selectedPaths != null && !selectedPaths.isEmpty()) {
            selectedPaths.remove(path);
        }
    }

    /**
     * Empties the existing list rather than nulling it, so a caller holding the list from
     * getSelectedPaths sees it cleared.
     */
    public static void clearSelectedPaths() {
        if (selectedPaths != null && !selectedPaths.isEmpty()) {
            selectedPaths.clear();
        }
    }

    /**
     * Returns 0 for both null and empty.
     */
    public static int getSelectedCount() {
        if (selectedPaths != null && !selectedPaths.isEmpty()) {
            return selectedPaths.size();
        }

        return 0;
    }

    public static boolean hasSelectedPaths() {
        return selectedPaths != null && !selectedPaths.isEmpty();
    }

    /**
     * Flips membership. Selecting "a.zip" twice adds it and then removes it, so the list ends
     * without it.
     */
    public static void toggleSelectedPath(String path) {
        if (selectedPaths == null) {
            selectedPaths = new ArrayList<>();
        }

        // toggleSelectedPath relies on the list holding no duplicates, since remove drops only the
        // first match.
        if (selectedPaths.contains(path)) {
            selectedPaths.remove(path);
        } else {
            selectedPaths.add(path);
        }
    }

    /**
     * Does nothing before onCreate has created the manager.
     */
    public static void preloadAppOpenAd() {
        if (appOpenManager != null) {
            appOpenManager.loadAd();
        }
    }

    /**
     * Returns the live list, or null before the first selection, so callers must handle null and
     * any change they make alters the shared selection.
     */
    public static List<String> getSelectedPaths() {
        return selectedPaths;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Finds the first constant equal to selectedSku and adds one to that plan's stored counter.
     * Because constants can share a value, the earlier branch wins; for example, the yearly
     * sale-off and yearly notification defaults are equal, and yearlyNotificationSku has no branch
     * of its own. A selectedSku that matches nothing changes no counter.
     */
    public static void incrementSelectedSkuCounter() {
        if (selectedSku.equals(weeklySku)) {
            getPreferences().setCountWeeklySku(getPreferences().getCountWeeklySku() + 1);
        } else if (selectedSku.equals(weeklySaleOffSku)) {
            getPreferences().setCountWeeklySaleOffSku(getPreferences().getCountWeeklySaleOffSku() + 1);
        } else if (selectedSku.equals(weeklyNotificationSku)) {
            getPreferences().setCountWeeklyNotificationSku(getPreferences().getCountWeeklyNotificationSku() + 1);
        } else if (selectedSku.equals(monthlySku)) {
            getPreferences().setCountMonthlySku(getPreferences().getCountMonthlySku() + 1);
        } else if (selectedSku.equals(monthlySaleOffSku)) {
            getPreferences().setCountMonthlySaleOffSku(getPreferences().getCountMonthlySaleOffSku() + 1);
        } else if (selectedSku.equals(monthlyNotificationSku)) {
            getPreferences().setCountMonthlyNotificationSku(getPreferences().getCountMonthlyNotificationSku() + 1);
        } else if (selectedSku.equals(yearlySku)) {
            getPreferences().setCountYearlySku(getPreferences().getCountYearlySku() + 1);
        } else if (selectedSku.equals(yearlySaleOffSku)) {
            getPreferences().setCountYearlySaleOffSku(getPreferences().getCountYearlySaleOffSku() + 1);
        } else if (selectedSku.equals(freeTrialSku)) {
            getPreferences().setCountFreeTrialSku(getPreferences().getCountFreeTrialSku() + 1);
        } else if (selectedSku.equals(freeTrialSaleOffSku)) {
            getPreferences().setCountFreeTrialSaleOffSku(getPreferences().getCountFreeTrialSaleOffSku() + 1);
        } else if (selectedSku.equals(freeTrialNotificationSku)) {
            getPreferences().setCountFreeTrialNotificationSku(getPreferences().getCountFreeTrialNotificationSku() + 1);
        } else if (selectedSku.equals(lifetimeSku)) {
            getPreferences().setCountLifetimeSku(getPreferences().getCountLifetimeSku() + 1);
        } else if (selectedSku.equals(lifetimeSaleOffSku)) {
            getPreferences().setCountLifetimeSaleOffSku(getPreferences().getCountLifetimeSaleOffSku() + 1);
        }
    }

    /**
     * Looks up programCase in the BIG_INTERN_CASE JSON object. It returns "yes" when the key is
     * absent or null, when the value is not a JSON object string, or when parsing fails.
     */
    public static String getInternCase(String programCase) {
        try {
            // Remote Config returns its default or the fetched value, so this works before the
            // fetch finishes but may then see older data.
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_INTERN_CASE"));
            if (!jsonObject.isNull(programCase)) {
                return jsonObject.getString(programCase);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "yes";
    }

    /**
     * Reads BIG_SUBSCRIPTION_FUNCTION_CASE[functionPage].number_trial_function. If the page entry
     * is not an object, getJSONObject throws, the exception is caught, and the default 3 is
     * returned. Any missing level also gives 3.
     */
    public static int getTrialFunctionCount(String functionPage) {
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));
            if (!jsonObject.isNull(functionPage)) {
                // Builds a new object from the nested one's text, so the lookup below runs on a
                // separate copy.
                JSONObject jsonObjectFunction = new JSONObject(jsonObject.getJSONObject(functionPage).toString());
                if (!jsonObjectFunction.isNull("number_trial_function")) {
                    return jsonObjectFunction.getInt("number_trial_function");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 3;
    }

    /**
     * Same lookup path as getTrialFunctionCount, but for number_hybrid_reward, also with a
     * fallback of 3.
     */
    public static int getHybridRewardCount(String functionPage) {
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));
            if (!jsonObject.isNull(functionPage)) {
                JSONObject jsonObjectFunction = new JSONObject(jsonObject.getJSONObject(functionPage).toString());
                if (!jsonObjectFunction.isNull("number_hybrid_reward")) {
                    return jsonObjectFunction.getInt("number_hybrid_reward");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 3;
    }

    /**
     * Mirrors incrementSelectedSkuCounter's branch order, so the count read is the one that method
     * increments. It returns 1, not 0, when selectedSku matches no constant.
     */
    public static int getSelectedSkuCount() {
        if (selectedSku.equals(weeklySku)) {
            return getPreferences().getCountWeeklySku();
        } else if (selectedSku.equals(weeklySaleOffSku)) {
            return getPreferences().getCountWeeklySaleOffSku();
        } else if (selectedSku.equals(weeklyNotificationSku)) {
            return getPreferences().getCountWeeklyNotificationSku();
        } else if (selectedSku.equals(monthlySku)) {
            return getPreferences().getCountMonthlySku();
        } else if (selectedSku.equals(monthlySaleOffSku)) {
            return getPreferences().getCountMonthlySaleOffSku();
        } else if (selectedSku.equals(monthlyNotificationSku)) {
            return getPreferences().getCountMonthlyNotificationSku();
        } else if (selectedSku.equals(yearlySku)) {
            return getPreferences().getCountYearlySku();
        } else if (selectedSku.equals(yearlySaleOffSku)) {
            return getPreferences().getCountYearlySaleOffSku();
        } else if (selectedSku.equals(freeTrialSku)) {
            return getPreferences().getCountFreeTrialSku();
        } else if (selectedSku.equals(freeTrialSaleOffSku)) {
            return getPreferences().getCountFreeTrialSaleOffSku();
        } else if (selectedSku.equals(freeTrialNotificationSku)) {
            return getPreferences().getCountFreeTrialNotificationSku();
        } else if (selectedSku.equals(lifetimeSku)) {
            return getPreferences().getCountLifetimeSku();
        } else if (selectedSku.equals(lifetimeSaleOffSku)) {
            return getPreferences().getCountLifetimeSaleOffSku();
        }

        return 1;
    }

    /**
     * Per-case switch read from BIG_OPEN_ADS_SHOW. Missing keys and bad JSON both give "yes".
     */
    public static String getOpenAdsShow(String openAdsShowCase) {
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_OPEN_ADS_SHOW"));
            if (!jsonObject.isNull(openAdsShowCase)) {
                return jsonObject.getString(openAdsShowCase);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "yes";
    }

    public static AppPreferences getPreferences() {
        return preferences;
    }

    /**
     * Reads the integer "case" from BIG_SUBSCRIPTION_SPLASH_CASE. It defaults to 3, which
     * isSplashSubscriptionCase counts as a subscription case. A non-numeric value throws
     * JSONException and also yields 3.
     */
    public static int getSplashCase() {
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_SPLASH_CASE"));
            if (!jsonObject.isNull("case")) {
                return jsonObject.getInt("case");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 3;
    }

    /**
     * Same config object as getSplashCase, field subscription_page, with the fallback
     * "subscription_splash".
     */
    public static String getSplashSubscriptionPage() {
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_SPLASH_CASE"));
            if (!jsonObject.isNull("subscription_page")) {
                return jsonObject.getString("subscription_page");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "subscription_splash";
    }

    /**
     * Same config object, field subscription_style, with the fallback "sub_splash".
     */
    public static String getSplashSubscriptionStyle() {
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_SPLASH_CASE"));
            if (!jsonObject.isNull("subscription_style")) {
                return jsonObject.getString("subscription_style");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "sub_splash";
    }

    /**
     * Reads the "case" of one function page from BIG_SUBSCRIPTION_FUNCTION_CASE, with the fallback
     * "hybrid". initRemoteConfig calls it with "btn_compress" and "btn_extract" to set analytics
     * properties.
     */
    public static String getFunctionCase(String functionPage) {
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));
            if (!jsonObject.isNull(functionPage)) {
                JSONObject jsonObjectFunction = new JSONObject(jsonObject.getJSONObject(functionPage).toString());
                if (!jsonObjectFunction.isNull("case")) {
                    return jsonObjectFunction.getString("case");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "hybrid";
    }

    /**
     * Nested lookup of subscription_page for one function page, with the fallback
     * "subscription_splash".
     */
    public static String getFunctionSubscriptionPage(String functionPage) {
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));
            if (!jsonObject.isNull(functionPage)) {
                JSONObject jsonObjectFunction = new JSONObject(jsonObject.getJSONObject(functionPage).toString());
                if (!jsonObjectFunction.isNull("subscription_page")) {
                    return jsonObjectFunction.getString("subscription_page");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "subscription_splash";
    }

    /**
     * Nested lookup of subscription_style for one function page. Its fallback, "sub_offer_1",
     * differs from the splash style fallback.
     */
    public static String getFunctionSubscriptionStyle(String functionPage) {
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));
            if (!jsonObject.isNull(functionPage)) {
                JSONObject jsonObjectFunction = new JSONObject(jsonObject.getJSONObject(functionPage).toString());
                if (!jsonObjectFunction.isNull("subscription_style")) {
                    return jsonObjectFunction.getString("subscription_style");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "sub_offer_1";
    }

    /**
     * Pairs the shared executors with the local data source; each call goes through
     * SplashRepository.getInstance.
     */
    public SplashRepository createSplashRepository() {
        return SplashRepository.getInstance(executor, getLocalDataSource());
    }

    /**
     * Called from onCreate after appContext and preferences are set; the success listener depends
     * on both.
     */
    public final void initRemoteConfig() {
        // Firebase must be initialized before the Remote Config and Messaging instances below are
        // requested.
        FirebaseApp.initializeApp(this);
        Analytics.init(appContext);

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Allows a new fetch at most every 60 seconds; within that window fetchAndActivate uses
        // cached values.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60L)
                .build();
        remoteConfig.setConfigSettingsAsync(settings);
        // In-app defaults from XML apply to every getString/getLong call until a fetched value is
        // activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // Runs asynchronously. On failure nothing below runs: the hardcoded fields keep their
        // values and remoteConfigFetched stays false.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(
                        new OnCompleteListener<Boolean>() {
                            @Override
                            public void onComplete(Task<Boolean> task) {
                                if (task.isSuccessful()) {
                                    new StringBuilder().append("Remote config fetch success: ").append(task.toString());
                                    NoOpHelper.doNothing();

                                    // Set before the fields are overwritten, so a reader on
                                    // another thread may briefly see true with older values.
                                    remoteConfigFetched = true;

                                    // Each plan name is replaced wholesale. A key missing from
                                    // both the server and the XML defaults yields Remote Config's
                                    // empty-string default.
                                    weeklySku = FirebaseRemoteConfig.getInstance().getString("BIG_WEEKLY_SKU");
                                    weeklySaleOffSku = FirebaseRemoteConfig.getInstance().getString("BIG_WEEKLY_SALE_OFF_SKU");
                                    weeklyNotificationSku = FirebaseRemoteConfig.getInstance().getString("BIG_WEEKLY_NOTIFICATION_SKU");

                                    monthlySku = FirebaseRemoteConfig.getInstance().getString("BIG_MONTHLY_SKU");
                                    monthlySaleOffSku = FirebaseRemoteConfig.getInstance().getString("BIG_MONTHLY_SALE_OFF_SKU");
                                    monthlyNotificationSku = FirebaseRemoteConfig.getInstance().getString("BIG_MONTHLY_NOTIFICATION_SKU");


                                    yearlySku = FirebaseRemoteConfig.getInstance().getString("BIG_YEARLY_SKU");
                                    yearlySaleOffSku = FirebaseRemoteConfig.getInstance().getString("BIG_YEARLY_SALE_OFF_SKU");
                                    yearlyNotificationSku = FirebaseRemoteConfig.getInstance().getString("BIG_YEARLY_NOTIFICATION_SKU");

                                    freeTrialSku = FirebaseRemoteConfig.getInstance().getString("BIG_FREE_TRIAL_SKU");
                                    freeTrialSaleOffSku = FirebaseRemoteConfig.getInstance().getString("BIG_FREE_TRIAL_SALE_OFF_SKU");
                                    freeTrialNotificationSku = FirebaseRemoteConfig.getInstance().getString("BIG_FREE_TRIAL_NOTIFICATION_SKU");

                                    lifetimeSku = FirebaseRemoteConfig.getInstance().getString("BIG_LIFETIME_SKU");
                                    lifetimeSaleOffSku = FirebaseRemoteConfig.getInstance().getString("BIG_LIFETIME_SALE_OFF_SKU");
                                    // The comma-separated old product list is replaced as one
                                    // string.
                                    oldSubscriptionSkus = FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_OLD_SKU");

                                    internAdsId = FirebaseRemoteConfig.getInstance().getString("BIG_INTERN_ADS_ID");
                                    nativeAdsArchiveId = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_ARCHIVE_ID");
                                    nativeAdsFileExploreId = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_FILE_EXPLORE_ID");
                                    nativeAdsHistoryId = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_HISTORY_ID");
                                    nativeAdsMainId = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_MAIN_ID");
                                    nativeAdsRecentFileId = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_RECENT_FILE_ID");
                                    openAdsId = FirebaseRemoteConfig.getInstance().getString("BIG_OPEN_ADS_ID");
                                    rewardedAdsId = FirebaseRemoteConfig.getInstance().getString("BIG_REWARDED_ADS_ID");
                                    // getLong returns 0 for a key that has no fetched or default
                                    // value, which would replace the hardcoded 10 and 30000.
                                    openAdsLimit = FirebaseRemoteConfig.getInstance().getLong("BIG_OPEN_ADS_LIMIT");
                                    internFrequency = FirebaseRemoteConfig.getInstance().getLong("BIG_INTERN_FREQUENCY");

                                    // The home layout flag comes only from Remote Config; the
                                    // field's hardcoded true applies until this runs.
                                    setHomeLayoutEnabled(FirebaseRemoteConfig.getInstance().getBoolean("BIG_HOME_LAYOUT"));

                                    final long versionCode = FirebaseRemoteConfig.getInstance().getLong("BIG_VERSION_CODE");

                                    // Only versions above 17 that differ from the stored one
                                    // count. For example, remote 20 with stored 18 clears the
                                    // updated-app flag and stores 20. A remote value of 17 or
                                    // lower, or one equal to the stored value, leaves both
                                    // unchanged.
                                    if (versionCode > 17L && versionCode != getPreferences().getVersionCode()) {
                                        getPreferences().setUpdatedApp(false);
                                        getPreferences().setVersionCode(versionCode);
                                    }

                                    // Property Splash case in Firebase Analytics.
                                    if (getPreferences().getPropertySplashCase().equals("") || !getPreferences().getPropertySplashCase().equals("case_" + getSplashCase())) {
                                        // Storing the property lets a later launch skip the
                                        // analytics call while the case is unchanged. For example,
                                        // a stored "case_2" with a current case of 3 writes
                                        // "case_3" and sends it.
                                        getPreferences().setPropertySplashCase("case_" + getSplashCase());
                                        Analytics.setUserProperty("za_property_splash_case", "case_" + getSplashCase());
                                    }

                                    // Fuction compress case property in Firebase Analytics.
                                    if (getPreferences().getPropertyFunctionCompressCase().equals("") || !getPreferences().getPropertyFunctionCompressCase().equals(getFunctionCase("btn_compress"))) {
                                        // The compress case is stored and sent only when it
                                        // differs from the stored value, as with the splash case
                                        // above.
                                        getPreferences().setPropertyFunctionCompressCase(getFunctionCase("btn_compress"));
                                        Analytics.setUserProperty("za_property_function_compress_case", getFunctionCase("btn_compress"));
                                    }

                                    // Fuction extract case property in Firebase Analytics.
                                    if (getPreferences().getPropertyFunctionExtractCase().equals("") || !getPreferences().getPropertyFunctionExtractCase().equals(getFunctionCase("btn_extract"))) {
                                        // The same change-only update for the extract function's
                                        // case.
                                        getPreferences().setPropertyFunctionExtractCase(getFunctionCase("btn_extract"));
                                        Analytics.setUserProperty("za_property_function_extract_case", getFunctionCase("btn_extract"));
                                    }

                                    // Fetches the country on an IO thread and handles the result
                                    // on the main thread. Errors go to an empty handler, so a
                                    // failed lookup leaves the stored country code unchanged.
                                    CountryRepository.getInstance(RemoteClient.getInstance().getCountryService())
                                            .getCountryObservable()
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(country -> {
                                                getPreferences().setCountryCode(country.getCountryCode());

                                                // The first-install flag is cleared before the event
                                                // is logged, so "installer" fires only once across
                                                // launches, and only after a successful country
                                                // lookup.
                                                if (getPreferences().getFirstInstallApp()) {
                                                    getPreferences().setFirstInstallApp(false);

                                                    Bundle installParams = new Bundle();
                                                    installParams.putString("country_code", country.getCountryCode());
                                                    // Settings.Secure.ANDROID_ID is read from this
                                                    // application's content resolver for the install
                                                    // event.
                                                    installParams.putString("device_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                                                    Analytics.logEvent("installer", installParams);
                                                }
                                            }, throwable -> { });

                                    // Get device token when run app.
                                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                                        @Override
                                        public void onComplete(Task<String> task) {
                                            // A failed token request stops here without retrying.
                                            if (!task.isSuccessful()) {
                                                return;
                                            }

                                            String token = task.getResult();
                                        }
                                    });
                                }
                            }
                        });
    }

    /**
     * Lazily creates the billing client and caches it in the static field, so later calls return
     * that same cached object.
     */
    public BillingClientLifecycle getBillingClientLifecycle() {
        if (billingClientLifecycle == null) {
            billingClientLifecycle = BillingClientLifecycle.getInstance(this);
        }
        return billingClientLifecycle;
    }

    /**
     * The same lazy static cache, for the in-app billing client.
     */
    public BillingInAppClientLifecycle getBillingInAppClientLifecycle() {
        if (billingInAppClientLifecycle == null) {
            billingInAppClientLifecycle = BillingInAppClientLifecycle.getInstance(this);
        }
        return billingInAppClientLifecycle;
    }

    @Override
    public void onCreate() {
        // super.onCreate must run first so the multidex application setup happens before any other
        // initialization.
        super.onCreate();

        // Forces light mode for the whole app, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        appContext = getApplicationContext();
        // Preferences must exist before initRemoteConfig, because its success listener calls
        // getPreferences.
        preferences = AppPreferences.getInstance(appContext);

        // mkdir creates only the last path element, and its result is not checked.
        File rootDir = new File(FilePaths.ROOT_DIR);
        if (!rootDir.exists()) {
            rootDir.mkdir();
        }

        // The temp directory is created the same way as the root directory; it is a separate
        // folder from FilePaths.ROOT_DIR.
        File tempDir = new File(FilePaths.TEMP_DIR);
        if (!tempDir.exists()) {
            tempDir.mkdir();
        }

        // Init Firebase and remote config.
        initRemoteConfig();

        // Ads start right after the fetch request without waiting for it, so early ad loads use
        // the hardcoded ids.
        AdManager.getInstance().initAds(appContext);
        // Created last. Until this line the static open-ad helpers are no-ops and
        // isAppOpenAdShowing returns false.
        appOpenManager = new AppOpenManager(this);
    }

    /**
     * Each call goes through AppDatabase.getInstance with this application as context.
     */
    public AppDatabase getAppDatabase() {
        return AppDatabase.getInstance(this);
    }

    /**
     * Combines the shared executors with the database returned by getAppDatabase.
     */
    public DatabaseRepository createDatabaseRepository() {
        return DatabaseRepository.getInstance(executor, getAppDatabase());
    }

    /**
     * Each call builds its inputs again through the factories above and passes the cached billing
     * client.
     */
    public MainRepository createMainRepository() {
        return MainRepository.getInstance(createDatabaseRepository(), createSplashRepository(), getBillingClientLifecycle());
    }

    /**
     * Returns LocalDataSourceImpl.getInstance(), which createSplashRepository uses.
     */
    public LocalDataSource getLocalDataSource() {
        return LocalDataSourceImpl.getInstance();
    }
}
