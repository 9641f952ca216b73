package com.calbedor.zipapp.unrar.compressfile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.storage.StorageManager;
import android.os.storage.VolumeInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;
import com.calbedor.zipapp.unrar.compressfile.ui.ArchiveActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.ConfirmPolicyActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.FileExploreActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.GuidelineActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.HistoryActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.MainActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.RecentFileActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SettingActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SplashActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubNotification2Activity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubSplashComparedXmasActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubSplashDefaultActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.AppReviewDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.CreateFolderDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.ads.AdManager;
import app.ads.AppPreferences;
import app.ads.FilePaths;
import app.ads.StorageUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start-up and splash (J1), policy (J2), guideline (J3), home (J4) and exit (J5), run as a user
 * meets them, and the branches the splash and policy route by.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Host.Volumes.class, Host.VolumeStats.class})
public class StartHomeTest {
    @Rule
    public final Host host = new Host();

    // The preferences are read once per test; each test sets what it needs first.
    private final AppPreferences prefs = PageMultiDexApplication.getPreferences();

    // J1: the Application prepares folders, config, ads and the open-ad manager; the splash starts
    // billing, resets the daily open-ad count on a new day and sends a first run to the policy.
    @Test
    public void startUpPreparesTheAppAndAFirstRunGoesToThePolicy() {
        assertTrue(new File(FilePaths.ROOT_DIR).isDirectory());
        assertTrue(new File(FilePaths.TEMP_DIR).isDirectory());
        // An old date with a nonzero count: the splash must see a new day and reset the count.
        prefs.setCurrentDate("01/01/2020");
        prefs.setCountShowOpenAds(4);

        SplashActivity splash = splash(null);
        assertEquals(StorageUtils.formatDate(new Date(), "dd/MM/yyyy"), prefs.getCurrentDate());
        assertEquals(0, prefs.getCountShowOpenAds());
        assertEquals(ConfirmPolicyActivity.class.getName(), nextScreen(splash, 5));

        assertTrue(PageMultiDexApplication.remoteConfigFetched);
        assertEquals(10, PageMultiDexApplication.openAdsLimit);
        assertEquals(30000, PageMultiDexApplication.internFrequency);
        assertTrue(splash.billingInitialized);
        assertTrue(PageMultiDexApplication.billingClientLifecycle.billingClient.isReady());
        assertTrue(AdManager.getInstance().isVideoReady());
        assertTrue(AdManager.getInstance().isInterstitialReady());
        assertTrue(PageMultiDexApplication.appOpenManager.isAdAvailable());
    }

    // Once the policy is accepted the splash case decides: 1 opens Home at once, 3 (the default)
    // once the interstitial is loaded and shown, 6-12 after the app-open ad (9 and 11 to Home, the
    // others to the guideline). The same day keeps the open-ad count.
    @Test
    public void afterThePolicyTheSplashCaseChoosesTheNextScreen() {
        // Today's date, so the count of 2 must survive every splash below.
        prefs.setPolicyAgreed(true);
        prefs.setCurrentDate(StorageUtils.formatDate(new Date(), "dd/MM/yyyy"));
        prefs.setCountShowOpenAds(2);

        splashCase(1);
        assertEquals(MainActivity.class.getName(), nextScreen(splash(null), 5));
        // Case 1 shows no ad on the way.
        assertEquals(0, AdManager.lastAdShownTime);
        splashCase(3);
        assertEquals(MainActivity.class.getName(), nextScreen(splash(null), 5));
        assertTrue(AdManager.lastAdShownTime > 0);
        assertEquals(2, prefs.getCountShowOpenAds());
        splashCase(6);
        assertEquals(GuidelineActivity.class.getName(), nextScreen(splash(null), 5));
        splashCase(9);
        assertEquals(MainActivity.class.getName(), nextScreen(splash(null), 5));
    }

    // A tapped notification hands its data to the launcher as string extras; the splash opens the
    // paywall they name.
    @Test
    public void aNotificationOpensThePaywallItNames() {
        prefs.setPolicyAgreed(true);
        assertEquals(SubNotification2Activity.class.getName(),
                nextScreen(splash(notification("subscription_notification", "sub_notification_2")), 5));
        assertEquals("notification_page", PageMultiDexApplication.splashPage);
        assertEquals(SubSplashComparedXmasActivity.class.getName(),
                nextScreen(splash(notification("subscription_splash", "sub_splash_compared_xmas")), 5));
    }

    // A subscriber (the purchase registered on an earlier run) waits at most 4 s, sees no ad and no
    // paywall, not even the one a notification names.
    @Test
    public void aSubscriberGoesHomeWithoutAdsOrPaywalls() {
        prefs.setPolicyAgreed(true);
        Host.grantStoragePermissions();
        // Handed in while a Home is open; its billing registers the subscription, as an earlier
        // run would have.
        BillingClient.testHookPurchase(BillingClient.SkuType.SUBS, PageMultiDexApplication.weeklySku);
        MainActivity bought = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(PageMultiDexApplication::isSubscribed, 10);
        // Drops what that Home started, so the splash's screen is the next one found.
        forgetStarted(bought);

        SplashActivity splash = splash(notification("subscription_notification", "sub_notification_1"));
        // Six seconds, more than the 4 s a subscriber may wait.
        assertEquals(MainActivity.class.getName(), nextScreen(splash, 6));
        assertEquals(0, AdManager.lastAdShownTime);
        assertFalse(PageMultiDexApplication.appOpenManager.isAdAvailable());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A subscriber's Home starts nothing, not even a paywall.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(View.GONE, home.binding.headerMainLayout.btnPremium.getVisibility());
    }

    // J2: the tick toggles Start; Start with all-files access granted stores the policy and opens
    // Home; the next start skips the policy.
    @Test
    public void policyTickTogglesStartAndAcceptedPolicyIsSkippedNextTime() {
        Host.grantAllFilesAccess();
        ConfirmPolicyActivity policy = (ConfirmPolicyActivity) Host.start(Host.waitForNextActivity(splash(null), 5));

        // The tick starts set: the first tap clears it and Start then does nothing.
        Host.tap(policy.findViewById(R.id.btnConfirmPolicy));
        assertFalse(policy.binding.startButton.isEnabled());
        Host.tap(policy.findViewById(R.id.btnStart));
        assertNull(shadowOf(policy).getNextStartedActivity());
        Host.tap(policy.findViewById(R.id.btnConfirmPolicy));
        assertTrue(policy.binding.startButton.isEnabled());
        Host.tap(policy.findViewById(R.id.btnStart));
        assertEquals(MainActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs.getPolicyAgreed());

        assertEquals(MainActivity.class.getName(), nextScreen(splash(null), 5));
    }

    // Start without all-files access opens this app's access page; coming back without it asks
    // again; once granted the policy is stored and Home opens once (splash case 1).
    @Test
    public void startWithoutAccessAsksForItUntilGranted() {
        splashCase(1);
        Intent toPolicy = Host.waitForNextActivity(splash(null), 5);
        ActivityController<ConfirmPolicyActivity> controller = Robolectric.buildActivity(ConfirmPolicyActivity.class, toPolicy).setup();
        ConfirmPolicyActivity policy = controller.get();

        Host.tap(policy.findViewById(R.id.btnStart));
        Intent settings = shadowOf(policy).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + policy.getPackageName(), settings.getDataString());
        // Pause and resume stand for coming back from the settings page; with access still
        // missing, the app asks again.
        controller.pause().resume();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(policy).getNextStartedActivity().getAction());
        Host.idle(2000);
        // With access missing, two seconds pass and nothing opens.
        assertNull(shadowOf(policy).getNextStartedActivity());
        assertFalse(prefs.getPolicyAgreed());

        Host.grantAllFilesAccess();
        // With access granted and only time passing, Home opens once and the policy is stored.
        Host.idle(2000);
        assertEquals(MainActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(policy).getNextStartedActivity());
        assertTrue(prefs.getPolicyAgreed());
    }

    // J3: on a first run (default splash case 3) access granted in settings leads to the guideline;
    // its Start opens Home after the interstitial; a returning user gets no interstitial in case 3.
    @Test
    public void guidelineStartOpensHome() {
        Intent toPolicy = Host.waitForNextActivity(splash(null), 5);
        Activity policy = Host.start(toPolicy);
        Host.tap(policy.findViewById(R.id.btnStart));
        // True only if the policy asked for something to grant.
        assertTrue(Host.grantWhatIsAsked(policy));
        Host.idle(1000);
        Intent toGuideline = shadowOf(policy).getNextStartedActivity();
        assertEquals(GuidelineActivity.class.getName(), toGuideline.getComponent().getClassName());
        assertTrue(prefs.getPolicyAgreed());

        Activity guideline = Host.start(toGuideline);
        Host.tap(guideline.findViewById(R.id.btnStart));
        assertEquals(MainActivity.class.getName(), nextScreen(guideline, 2));
        assertTrue(prefs.isGuidelineShown());
        long shown = AdManager.lastAdShownTime;
        assertTrue(shown > 0);

        // the interstitial gap (real time) has passed and the next ad is loaded
        AdManager.lastAdShownTime -= PageMultiDexApplication.internFrequency + 1000;
        // The interstitial is ready and the gap has passed, so an unchanged time below means case
        // 3 skipped it for a returning user.
        shown = AdManager.lastAdShownTime;
        assertTrue(AdManager.getInstance().isInterstitialReady());
        Activity again = Host.start(toGuideline);
        Host.tap(again.findViewById(R.id.btnStart));
        assertEquals(MainActivity.class.getName(), nextScreen(again, 2));
        assertEquals(shown, AdManager.lastAdShownTime);
    }

    // J4: Home shows the internal-storage figures of the device's volumes, lists the files the user
    // has, and each button opens its screen.
    @Test
    public void homeShowsStorageAndFilesAndEachButtonOpensItsScreen() throws Exception {
        long now = System.currentTimeMillis();
        // Different timestamps give a set order; the names are sorted below because order is not
        // checked here.
        Host.file("Download/report.pdf", "a report", now - 3000);
        Host.file("Documents/notes.txt", "some notes", now - 2000);
        Host.file("Music/old.zip", "zip bytes", now - 1000);
        prefs.setPolicyAgreed(true);
        MainActivity home = (MainActivity) Host.start(Host.waitForNextActivity(splash(null), 5));
        assertTrue(Host.grantWhatIsAsked(home));
        waitUntil(() -> recentNames(home).size() >= 3, 10);

        List<String> names = recentNames(home);
        names.sort(null);
        assertEquals(Arrays.asList("notes.txt", "old.zip", "report.pdf"), names);
        assertEquals(View.VISIBLE, home.binding.rvFile.getVisibility());

        String storage = home.binding.tvSpaceFreeOfInternalStorage.getText().toString();
        // The text reads "used/total", total being the data volume's; the used part must not read
        // zero.
        assertTrue(storage, storage.endsWith("/" + StorageUtils.formatFileSize(home, Host.dataVolume().getTotalSpace())));
        assertFalse(storage, storage.startsWith(StorageUtils.formatFileSize(home, 0)));
        assertTrue(home.binding.progressBarInternalStorage.getProgress() > 0);
        // No card is mounted, so its figure reads "not inserted".
        assertEquals(home.getString(R.string.no_inserted), home.binding.tvSpaceFreeOfSDCard.getText().toString());

        forgetStarted(home); // the paywall that follows the splash
        assertEquals(ArchiveActivity.class.getName(), tapOpens(home, R.id.btnArchiveFiles).getComponent().getClassName());
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        for (int button : new int[] {R.id.btnFileExplore, R.id.btnInternalStorage}) {
            Intent explore = tapOpens(home, button);
            assertEquals(FileExploreActivity.class.getName(), explore.getComponent().getClassName());
            assertEquals(root, explore.getStringExtra(FileExploreActivity.class.getCanonicalName()));
        }
        assertEquals(RecentFileActivity.class.getName(), tapOpens(home, R.id.btnShowAllFile).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), tapOpens(home, R.id.btnSetting).getComponent().getClassName());
        assertEquals(HistoryActivity.class.getName(), tapOpens(home, R.id.btnHistory).getComponent().getClassName());
        assertEquals(SubSplashDefaultActivity.class.getName(), tapOpens(home, R.id.btnPremium).getComponent().getClassName());
        // With no card the card button opens nothing; the folder button opens a dialog instead.
        assertNull(tapOpens(home, R.id.btnSDCard));
        assertNull(tapOpens(home, R.id.btnAddFolder));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CreateFolderDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // J4 with a memory card mounted beside the internal volume: the storage figures count the card's
    // capacity as they count its used space, so used stays within the total.
    @Test
    @Config(shadows = CardVolumes.class)
    public void homeStorageFiguresCountACardsCapacityWithItsUse() {
        prefs.setPolicyAgreed(true);
        MainActivity home = (MainActivity) Host.start(Host.waitForNextActivity(splash(null), 5));
        Host.grantWhatIsAsked(home);
        long total = Host.dataVolume().getTotalSpace();
        String storage = home.binding.tvSpaceFreeOfInternalStorage.getText().toString();
        // The total includes the card's capacity, the cache folder's filesystem.
        assertTrue(storage, storage.endsWith("/" + StorageUtils.formatFileSize(home, total + Host.app().getCacheDir().getTotalSpace())));
        // The used percent comes from the data volume alone, within one point.
        assertEquals(100f * (total - Host.dataVolume().getFreeSpace()) / total, StorageUtils.getStorageUsedPercent(home), 1f);
    }

    /** The phone's volumes with a mounted memory card (a public volume) besides. */
    @Implements(StorageManager.class)
    public static class CardVolumes extends Host.Volumes {
        @Implementation
        @Override
        protected List<VolumeInfo> getVolumes() {
            VolumeInfo card = new VolumeInfo("public:8,1", VolumeInfo.TYPE_PUBLIC, null, null);
            // The card's path is the app cache folder, so its sizes come from that folder's
            // filesystem.
            card.path = Host.app().getCacheDir().getPath();
            card.state = VolumeInfo.STATE_MOUNTED;
            // A new list, so the parent's list is left as it is.
            List<VolumeInfo> volumes = new ArrayList<>(super.getVolumes());
            volumes.add(card);
            return volumes;
        }
    }

    // Home's search filters the recent files by name; the list, loaded by size, is reordered by a
    // sort choice.
    @Test
    public void homeSearchFiltersAndSortReordersTheRecentFiles() throws Exception {
        long now = System.currentTimeMillis();
        Host.file("Download/report_old.pdf", "a longer report", now - 3000);
        Host.file("Documents/notes_mid.txt", "notes", now - 2000);
        Host.file("Music/newest_song.mp3", "song", now - 1000);
        prefs.setPolicyAgreed(true);
        MainActivity home = (MainActivity) Host.start(Host.waitForNextActivity(splash(null), 5));
        Host.grantWhatIsAsked(home);
        waitUntil(() -> recentNames(home).size() == 3, 10);

        Host.tap(home.findViewById(R.id.btnSearch));
        ((TextView) home.findViewById(R.id.edSearch)).setText("notes");
        waitUntil(() -> recentNames(home).size() == 1, 5);
        assertEquals(Collections.singletonList("notes_mid.txt"), recentNames(home));
        Host.tap(home.findViewById(R.id.btnClearSearch));
        waitUntil(() -> recentNames(home).size() == 3, 5);

        // Loaded by size, largest first: "a longer report" is 15 bytes, "notes" 5, "song" 4.
        assertEquals(Arrays.asList("report_old.pdf", "notes_mid.txt", "newest_song.mp3"), recentNames(home));
        Host.tap(home.findViewById(R.id.btnSort));
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOrderByNameAZ));
        // Name A-Z, applied at once on the tap.
        assertEquals(Arrays.asList("newest_song.mp3", "notes_mid.txt", "report_old.pdf"), recentNames(home));
    }

    // J5: while a rating is still wanted, back asks for it and either answer leaves the app; after
    // that back shows "press again", and a second back within 2 s exits.
    @Test
    public void backFromHomeAsksForARatingThenExitsOnASecondBack() {
        prefs.setPolicyAgreed(true);
        MainActivity home = (MainActivity) Host.start(Host.waitForNextActivity(splash(null), 5));
        Host.grantWhatIsAsked(home);
        // The first back, while a rating is still wanted, shows the review dialog.
        home.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof AppReviewDialog);
        assertTrue(rate.isShowing());
        // A rating is picked, then submitted; either answer closes the app.
        Host.tap(rate.findViewById(R.id.btnRate2));
        Host.tap(rate.findViewById(R.id.btnSubmit));
        assertFalse(prefs.getFirstReviewApp());
        assertTrue(home.isFinishing());

        // A new Home after the rating no longer asks for one.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle(3000);
        int toasts = ShadowToast.shownToastCount();
        again.onBackPressed();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(again.getString(R.string.click_exit_again), ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        // After 2.5 s the first back has lapsed, so this back only shows the toast again.
        Host.idle(2500);
        again.onBackPressed();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertFalse(again.isFinishing());
        // Within 2 s of the previous back, this one exits.
        Host.idle(1500);
        again.onBackPressed();
        assertTrue(again.isFinishing());
        // Exiting turns open ads off.
        assertFalse(PageMultiDexApplication.isOpenAdsEnabled());
    }

    /** The names Home's recent-files list shows, in its order. */
    private static List<String> recentNames(MainActivity home) {
        List<String> names = new ArrayList<>();
        for (NormalFile file : home.adapter.getVisibleFiles()) {
            names.add(file.getName());
        }
        return names;
    }

    private static SplashActivity splash(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** The screen the activity opens while time passes, or null if none within the given seconds. */
    private static String nextScreen(Activity activity, int seconds) {
        Intent next = Host.waitForNextActivity(activity, seconds);
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void forgetStarted(Activity activity) {
        // The loop only drains the queue, so its body is empty.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop what was started so far
        }
    }

    /** Taps a Home button and returns what it opened, or null. */
    private static Intent tapOpens(Activity home, int button) {
        Host.tap(home.findViewById(button));
        return shadowOf(home).getNextStartedActivity();
    }

    /** The intent a tapped notification gives the launcher: the message's data as string extras. */
    private static Intent notification(String page, String style) {
        // Every extra is a string, "true" included, as notification data arrives.
        return new Intent(Host.app(), SplashActivity.class).putExtra("notification_subs", "true")
                .putExtra("subscription_page", page).putExtra("subscription_style", style);
    }

    /** Sets the remote splash case, as a fetched config would. */
    @SuppressWarnings("unchecked")
    private static void splashCase(int value) {
        try {
            // The same private map PaywallTest.remoteConfig writes; the value replaces any earlier
            // case.
            Field values = FirebaseRemoteConfig.class.getDeclaredField("values");
            values.setAccessible(true);
            ((Map<String, String>) values.get(FirebaseRemoteConfig.getInstance()))
                    .put("BIG_SUBSCRIPTION_SPLASH_CASE", "{\"case\":" + value + "}");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper run while background work finishes, for at most the given seconds. */
    private static void waitUntil(BooleanSupplier done, int seconds) {
        // Twenty rounds of 50 ms per second, so 10 seconds allow 200; the real sleep lets
        // background threads move while the looper drains.
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < seconds * 20);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
