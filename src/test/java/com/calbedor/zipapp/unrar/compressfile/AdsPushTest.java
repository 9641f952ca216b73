/*
 * Robolectric tests drive the real activities, ad manager, messaging service and config fetch.
 * They check the results through started intents, posted notifications, preferences and
 * FirebaseAnalytics log lines read from ShadowLog. Remote config and VIP state are set through
 * PaywallTest helpers. Ad callbacks are reached by reflection so that a failed show can be
 * triggered by hand. The country lookup points the app at a local HTTP server through the
 * remote.base.url system property, and the old value is put back afterwards.
 */
package com.calbedor.zipapp.unrar.compressfile;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.calbedor.zipapp.unrar.compressfile.services.MyFirebaseMessagingService;
import com.calbedor.zipapp.unrar.compressfile.ui.ArchiveActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.HistoryActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.MainActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.RecentFileActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SettingActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SplashActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubNotification2Activity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.AdManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J27 ads (interstitial before Home's navigations, native ad in its holder, app-open ad on return
 * to the app; none for a VIP), J28 push notifications, J29 the country lookup after the config
 * fetch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AdsPushTest {
    /**
     * The Host rule wraps every test and supplies the app plus the static helpers used here, such
     * as tapping a view, idling the looper, granting permissions and clearing static fields.
     */
    @Rule
    public final Host host = new Host();

    /** The first navigation asks for an ad; once it has loaded, the next one shows it first. */
    @Test
    public void homeNavigationsShowAnInterstitialFirstWhereTheInternCaseSaysYes() {
        // With home_page_history_page set to "no", the Settings tap still loads an interstitial,
        // but the History tap must not show one, so lastAdShownTime stays at 0.
        PaywallTest.remoteConfig("BIG_INTERN_CASE", "{\"home_page_history_page\":\"no\"}");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.tap(home.findViewById(R.id.btnSetting));
        assertOpened(home, SettingActivity.class);
        assertTrue(AdManager.getInstance().isInterstitialReady());
        Host.tap(home.findViewById(R.id.btnHistory));
        assertOpened(home, HistoryActivity.class);
        assertEquals("history_page is \"no\"", 0, AdManager.lastAdShownTime);

        // Once the override is removed, the next History tap shows the ad that is already loaded
        // before History opens, and one show-success event is logged.
        PaywallTest.remoteConfig("BIG_INTERN_CASE", null);
        Host.tap(home.findViewById(R.id.btnHistory));
        assertTrue(AdManager.lastAdShownTime > 0);
        assertEquals(1, events("count_interstitial_show_success"));
        assertOpened(home, HistoryActivity.class);
    }

    @Test
    public void aVipNavigatesWithoutAnyAd() {
        PaywallTest.becomeVip();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A VIP gets no native ad on Home, no interstitial is loaded, and no request-success event
        // is logged.
        assertEquals(View.GONE, home.binding.nativeAdsLayout.getVisibility());
        Host.tap(home.findViewById(R.id.btnSetting));
        assertOpened(home, SettingActivity.class);
        Host.tap(home.findViewById(R.id.btnHistory));
        assertOpened(home, HistoryActivity.class);
        assertFalse(AdManager.getInstance().isInterstitialReady());
        assertEquals(0, events("count_interstitial_request_success"));
    }

    /** Tapped again before the first ad request is answered, Home still opens the screen. */
    @Test
    public void aNavigationWhileTheAdIsStillLoadingStillOpensItsScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The result is dropped so that the list fetched next holds only the two navigations
        // below.
        PaywallTest.started();
        MainActivity.openSettings(home);
        MainActivity.openHistory(home);
        List<Intent> started = PaywallTest.started();
        assertEquals(2, started.size());
        assertEquals(HistoryActivity.class.getName(), started.get(1).getComponent().getClassName());
    }

    /**
     * An ad that fails to show lets its caller go on: Home opens the screen and the next
     * interstitial loads; a rewarded ad's caller is told it failed.
     */
    @Test
    public void anAdThatFailsToShowLetsItsCallerGoOn() {
        Host.grantStoragePermissions();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.tap(home.findViewById(R.id.btnSetting));
        assertOpened(home, SettingActivity.class);
        InterstitialAd interstitial = AdManager.getInstance().interstitialAd;
        FullScreenContentCallback loaded = shownWith(interstitial);
        // The app's own callback is kept in loaded; the replacement reports a show failure through
        // it as soon as the ad shows, the same as a real failure would.
        interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                loaded.onAdFailedToShowFullScreenContent(new AdError());
            }
        });
        Host.tap(home.findViewById(R.id.btnHistory));
        assertOpened(home, HistoryActivity.class);
        // After the failure the manager has already loaded the next interstitial.
        assertTrue(AdManager.getInstance().isInterstitialReady());

        AdManager.getInstance().loadRewarded(home);
        // The rewarded ad needs the looper to run before the rewardedAd field is set.
        Host.idle(500);
        RewardedAd rewarded = AdManager.getInstance().rewardedAd;
        AtomicInteger failed = new AtomicInteger();
        AdManager.getInstance().showRewarded(home, new AdManager.RewardCallback() {
            @Override
            public void onRewardEarned(RewardItem rewardItem) {
            }

            @Override
            public void onAdFailedToLoad() {
                failed.incrementAndGet();
            }
        });
        // The failure goes through the callback the app set on the rewarded ad, which must turn it
        // into exactly one onAdFailedToLoad.
        shownWith(rewarded).onAdFailedToShowFullScreenContent(new AdError());
        assertEquals(1, failed.get());
    }

    @Test
    public void nativeAdsFillTheirHoldersOnHomeArchivesRecentFilesAndHistory() {
        for (Class<? extends Activity> type : List.of(MainActivity.class, ArchiveActivity.class, RecentFileActivity.class,
                HistoryActivity.class)) {
            // Each screen gets 500 ms for its native ad to load before its placeholder is checked.
            Activity screen = Robolectric.buildActivity(type).setup().get();
            Host.idle(500);
            ViewGroup placeholder = screen.findViewById(R.id.ad_placeholder);
            // The screen's class name is the failure message, so a failing screen is named.
            assertTrue(type.getSimpleName(), placeholder.isShown() && placeholder.getChildAt(0) instanceof NativeAdView);
        }
    }

    /** The first return loads the ad, the next one shows it; after a purchase none shows. */
    @Test
    public void theAppOpenAdShowsOnReturnToTheAppUntilTheUserIsVip() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // The first return only loads the app-open ad: nothing is shown yet, so the show count is
        // 0 while an ad becomes available.
        returnToTheApp(home);
        assertEquals(0, PageMultiDexApplication.getPreferences().getCountShowOpenAds());
        assertTrue(PageMultiDexApplication.appOpenManager.isAdAvailable());
        returnToTheApp(home);
        assertEquals(1, PageMultiDexApplication.getPreferences().getCountShowOpenAds());

        PaywallTest.becomeVip();
        returnToTheApp(home);
        returnToTheApp(home);
        // After the purchase, two more returns leave the count at 1.
        assertEquals(1, PageMultiDexApplication.getPreferences().getCountShowOpenAds());
    }

    @Test
    public void aPushNamingAPaywallPostsANotificationWhoseTapOpensThatPaywall() {
        NotificationManager notifications = Host.app().getSystemService(NotificationManager.class);
        push();
        // The notification must use the default channel and carry the title and body from the
        // push's gcm.n fields.
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(Host.app().getString(R.string.default_notification_channel_id), notification.getChannelId());
        assertEquals("Sale", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Half price today", notification.extras.getString(Notification.EXTRA_TEXT));

        Intent tapped = tap(notification.contentIntent);
        assertEquals(SubNotification2Activity.class.getName(), tapped.getComponent().getClassName());
        SubNotification2Activity paywall = Robolectric.buildActivity(SubNotification2Activity.class, tapped).setup().get();
        // The paywall gets 5 s of looper time before its close button is tapped; closing it must
        // open Home.
        Host.idle(5000);
        Host.tap(paywall.findViewById(R.id.btnClose));
        assertOpened(paywall, MainActivity.class);
    }

    @Test
    public void forAVipAPushOpensTheSplash() {
        PaywallTest.becomeVip();
        push();
        Notification notification = shadowOf(Host.app().getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // A VIP's tap goes to the splash screen instead of the paywall named in the push.
        assertEquals(SplashActivity.class.getName(), tap(notification.contentIntent).getComponent().getClassName());
    }

    @Test
    public void theCountryLookupStoresTheCountryAndLogsTheInstallOnce() throws Exception {
        // Because the fetch has not run yet, the lookup it triggers happens during awaitCountry
        // below.
        assertFalse("the app's config fetch completes on the main looper, after this", PageMultiDexApplication.remoteConfigFetched);
        AtomicInteger calls = new AtomicInteger();
        // Port 0 lets the system pick a free port. The /json handler answers "VN" to the first
        // request and "FR" to every later one, so each lookup can be told apart.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/json", exchange -> {
            byte[] body = ("{\"countryCode\":\"" + (calls.incrementAndGet() == 1 ? "VN" : "FR") + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = System.getProperty("remote.base.url");
        // The app builds its lookup address from this property, so the requests go to the local
        // server.
        System.setProperty("remote.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            assertEquals("VN", awaitCountry("VN"));
            assertFalse(PageMultiDexApplication.getPreferences().getFirstInstallApp());
            // The next start of the app looks the country up again.
            ((PageMultiDexApplication) Host.app()).initRemoteConfig();
            // A second lookup overwrites the stored country with the new answer.
            assertEquals("FR", awaitCountry("FR"));
        } finally {
            server.stop(0);
            System.setProperty("remote.base.url", base);
        }
        // The install is logged once, with the first country, even though the country was looked
        // up twice.
        assertEquals(1, events("installer"));
        assertTrue(events().contains("event installer Bundle[{") && events().contains("country_code=VN"));
    }

    static String awaitCountry(String code) throws InterruptedException {
        String stored = "";
        // The loop polls at most 100 times, sleeping and idling 50 ms each, so about 10 s in all.
        // It returns whatever was last stored, possibly "", so a failed assertEquals shows the
        // actual value.
        for (int i = 0; i < 100 && !stored.equals(code); i++) {
            Thread.sleep(50);
            Host.idle(50);
            stored = Host.app().getSharedPreferences("azrar_app", 0).getString("COUNTRY_CODE", "");
        }
        return stored;
    }

    /**
     * A push with a notification and the data naming a paywall. WorkManager is started as the
     * manifest's startup provider does on a device (Robolectric runs no manifest provider).
     */
    static void push() {
        // WorkManager.initialize throws if an instance already exists, so both static instances
        // are cleared first to keep this safe across tests in one process.
        Host.clearStatic(WorkManagerImpl.class, "sDelegatedInstance");
        Host.clearStatic(WorkManagerImpl.class, "sDefaultInstance");
        WorkManager.initialize(Host.app(), new Configuration.Builder().build());
        Bundle message = new Bundle();
        message.putString("from", "1234567890");
        message.putString("gcm.n.title", "Sale");
        message.putString("gcm.n.body", "Half price today");
        // These two data keys name the paywall that the notification's tap should open.
        message.putString("subscription_page", "subscription_notification");
        message.putString("subscription_style", "sub_notification_2");
        // The service is created and given the message directly instead of waiting for a real
        // delivery.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
        Host.idle(500);
    }

    /** The user taps the notification: its intent is sent and the system starts what it names. */
    static Intent tap(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            // A cancelled intent fails the test instead of quietly returning no activity.
            throw new AssertionError(e);
        }
        return shadowOf(Host.app()).getNextStartedActivity();
    }

    /**
     * The app goes to the background and comes back. Robolectric runs no manifest provider, so
     * ProcessLifecycleOwner is not attached; its ON_START is delivered to AppOpenManager by hand.
     */
    static void returnToTheApp(ActivityController<MainActivity> activity) {
        activity.pause().stop();
        Host.idle(1000);
        activity.restart().resume();
        PageMultiDexApplication.appOpenManager.onStart();
        Host.idle(500);
    }

    /** The callback the ad reports its show to, as the app set it. */
    static FullScreenContentCallback shownWith(Object ad) {
        try {
            // getDeclaredField searches only the ad's own concrete class, not its superclasses; a
            // missing field becomes an IllegalStateException.
            Field field = ad.getClass().getDeclaredField("fullScreenContentCallback");
            field.setAccessible(true);
            return (FullScreenContentCallback) field.get(ad);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void assertOpened(Activity from, Class<?> type) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls check the
        // started activities in order. A null is compared as null, so the failure message says
        // nothing was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
    }

    static String events() {
        StringBuilder out = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            out.append(item.msg).append('\n');
        }
        return out.toString();
    }

    static int events(String name) {
        int count = 0;
        for (String line : events().split("\n")) {
            // The trailing space after the name keeps "installer" from also counting events whose
            // names only start with it.
            if (line.startsWith("event " + name + " ")) {
                count++;
            }
        }
        return count;
    }
}
