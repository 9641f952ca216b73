/*
 * Static helpers that send named events and user properties to one shared FirebaseAnalytics
 * instance. init must run before any other method, because every logging path ends in a call on
 * the static analytics field, which stays null until then. Most helpers build a fresh Bundle under
 * fixed parameter keys and pass it to logEvent. The helper chosen therefore fixes which parameters
 * an event carries, while the caller supplies only the values.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class Analytics {
    /**
     * Set only by init. Every other method dereferences it, so a call made before init throws
     * NullPointerException.
     */
    public static FirebaseAnalytics analytics;

    public static void logSimpleEvent(String eventName) {
        Bundle bundle = new Bundle();
        // The event name is both the key and the value of the single parameter. For example,
        // logSimpleEvent("open") sends event "open" with parameter open=open.
        bundle.putString(eventName, eventName);
        analytics.logEvent(eventName, bundle);
    }

    /**
     * All helpers below end here, and the bundle passes through unchanged.
     */
    public static void logEvent(String eventName, Bundle bundle) {
        analytics.logEvent(eventName, bundle);
    }

    public static void logEventWithParam(String eventName, String paramName, String paramValue) {
        Bundle bundle = new Bundle();
        bundle.putString(paramName, paramValue);
        Analytics.logEvent(eventName, bundle);
    }

    public static void logAdLoadError(String bigAdType) {
        // Each helper creates its own new Bundle, so parameters from one event never carry into
        // the next.
        Bundle bundle = new Bundle();
        bundle.putString("big_ad_type", bigAdType);
        Analytics.logEvent("big_load_ad_error", bundle);
    }

    public static void logPurchase(String bigScreenTitle, String bigButtonId, String bigPurchaseType,
                                   String bigPurchaseSku, String bigPurchaseFrom, int numberOfAttempts) {
        Bundle bundle = new Bundle();
        bundle.putString("big_screen_title", bigScreenTitle);
        bundle.putString("big_button_id", bigButtonId);
        // This is the only int parameter in the class; the attempt count is stored as a number
        // rather than a string.
        bundle.putInt("number_of_attempts", numberOfAttempts);
        bundle.putString("big_purchase_type", bigPurchaseType);
        bundle.putString("big_purchase_sku", bigPurchaseSku);
        bundle.putString("big_purchase_from", bigPurchaseFrom);
        Analytics.logEvent("big_purchase", bundle);
    }

    public static void logPurchaseStatus(String bigScreenTitle, String bigButtonId, String bigPurchaseType,
                                         String bigPurchaseSku, String bigPurchaseFrom, String bigPurchaseStatus) {
        Bundle bundle = new Bundle();
        bundle.putString("big_screen_title", bigScreenTitle);
        bundle.putString("big_button_id", bigButtonId);
        bundle.putString("big_purchase_type", bigPurchaseType);
        bundle.putString("big_purchase_sku", bigPurchaseSku);
        bundle.putString("big_purchase_from", bigPurchaseFrom);
        bundle.putString("big_purchase_status", bigPurchaseStatus);
        Analytics.logEvent("big_purchase_status", bundle);
    }

    /**
     * Unlike logSelectButton, the caller picks the event name, while the three parameter keys stay
     * the same.
     */
    public static void logScreenEvent(String eventName, String bigScreenTitle, String bigScreenType, String bigButtonId) {
        Bundle bundle = new Bundle();
        bundle.putString("big_screen_title", bigScreenTitle);
        bundle.putString("big_screen_type", bigScreenType);
        bundle.putString("big_button_id", bigButtonId);
        Analytics.logEvent(eventName, bundle);
    }

    public static void logScreenView(String bigScreenTitle, String bigScreenType) {
        Bundle bundle = new Bundle();
        bundle.putString("big_screen_title", bigScreenTitle);
        bundle.putString("big_screen_type", bigScreenType);
        Analytics.logEvent("big_screen_view", bundle);
    }

    public static void logSelectButton(String bigScreenTitle, String bigScreenType, String bigButtonId) {
        Bundle bundle = new Bundle();
        bundle.putString("big_screen_title", bigScreenTitle);
        bundle.putString("big_screen_type", bigScreenType);
        bundle.putString("big_button_id", bigButtonId);
        Analytics.logEvent("big_select_button", bundle);
    }

    /**
     * Stores the app-wide Firebase instance before calling FirebaseRemoteConfig.getInstance(); call once, early, with a
     * context.
     */
    public static void init(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
        // The returned instance is discarded; the call only makes sure the remote config singleton
        // has been created.
        FirebaseRemoteConfig.getInstance();
    }

    public static void setUserProperty(String property, String param) {
        // Passed straight to FirebaseAnalytics, so like the loggers it needs init to have run
        // first.
        analytics.setUserProperty(property, param);
    }

}
