package com.calbedor.zipapp.unrar.compressfile;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.StorageStatsManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.os.storage.VolumeInfo;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.FileProvider;

import com.andexert.library.RippleView;
import com.android.billingclient.api.BillingClient;
import com.calbedor.zipapp.unrar.compressfile.data.room.AppDatabase;
import com.calbedor.zipapp.unrar.compressfile.help.AppOpenManager;
import com.calbedor.zipapp.unrar.compressfile.inapp.billing.BillingClientLifecycle;
import com.calbedor.zipapp.unrar.compressfile.inapp.billing.BillingInAppClientLifecycle;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.rules.ExternalResource;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStorageManager;
import org.robolectric.shadows.ShadowStorageStatsManager;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.ads.AdManager;
import app.ads.AppPreferences;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part in the app's runs under Robolectric: time passes, the user taps, and grants
 * what the app asks for. As a rule it also gives each test a fresh process: Robolectric keeps the
 * app's static fields from one test to the next, so they are put back after each test.
 */
public final class Host extends ExternalResource {

    /**
     * The device has its primary shared storage mounted and a media store, as a phone does;
     * nothing is granted yet.
     */
    @Override
    protected void before() {
        // Only the first test registers the volume; later tests find it there and add no second
        // primary volume.
        Application app = app();
        StorageManager storage = app.getSystemService(StorageManager.class);
        if (storage.getStorageVolumes().isEmpty()) {
            shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(),
                    "Internal storage", UserHandle.getUserHandleForUid(app.getApplicationInfo().uid), Environment.MEDIA_MOUNTED)
                    .setIsPrimary(true).setIsEmulated(true).build());
            ShadowEnvironment.addExternalDir("primary");
        }
        // MODE_DEFAULT leaves all-files access not granted, so each test starts without it.
        setAllFilesAccess(app, AppOpsManager.MODE_DEFAULT);
        Robolectric.setupContentProvider(MediaIndex.class, MediaStore.AUTHORITY);
    }

    @Override
    protected void after() {
        // The old database is closed before the reference is dropped, so the next getInstance
        // opens a fresh one.
        if (AppDatabase.INSTANCE != null) {
            AppDatabase.INSTANCE.close();
        }
        AppDatabase.INSTANCE = null;
        AppPreferences.instance = null;
        AdManager.instance = null;
        AdManager.lastAdShownTime = 0;
        AppOpenManager.adShowing = false;
        BillingClientLifecycle.instance = null;
        BillingInAppClientLifecycle.instance = null;
        PageMultiDexApplication.selectedPaths = null;
        PageMultiDexApplication.billingClientLifecycle = null;
        PageMultiDexApplication.billingInAppClientLifecycle = null;
        PageMultiDexApplication.remoteConfigFetched = false;
        // These assignments restore the values the fields start with in a new process.
        PageMultiDexApplication.selectedSku = PageMultiDexApplication.freeTrialSku;
        PageMultiDexApplication.subSplashPage = "sub_splash_page";
        PageMultiDexApplication.pendingSplashCase = "";
        PageMultiDexApplication.splashPage = "splash_page";
        PageMultiDexApplication.successState = "success";
        PageMultiDexApplication.selectedFolderPath = "";
        PageMultiDexApplication.openAdsEnabled = true;
        // Without this, remote values set by one test would reach the next through the shared
        // instance.
        clearStatic(FirebaseRemoteConfig.class, "instance");
        clearStatic(BillingClient.class, "OWNED");
        clearStatic(BillingClient.class, "CONNECTED");
        // FileProvider keeps each authority's roots for the JVM; each test has its own storage.
        clearStatic(FileProvider.class, "sCache");
    }

    /** Sets a private static singleton back to null, or empties a static collection. */
    static void clearStatic(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            Object value = field.get(null);
            // A collection is emptied in place rather than replaced, which also works where the
            // field is final.
            if (value instanceof Map) {
                ((Map<?, ?>) value).clear();
            } else if (value instanceof Collection) {
                ((Collection<?>) value).clear();
            } else {
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            // Unchecked, so the rule fails loudly when a field name no longer exists.
            throw new IllegalStateException(e);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Writes a file under external storage (folders made as needed), dated the given time. */
    public static File file(String relativePath, String content, long modified) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        file.setLastModified(modified);
        return file;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** A tap on a RippleView: the click, then the ripple drawn frame by frame until it completes. */
    public static void tap(View view) {
        view.performClick();
        // The view must be a RippleView; any other view throws here, after its click has already
        // run.
        RippleView ripple = (RippleView) view;
        ripple.animateRipple(1f, 1f);
        // Bitmap.createBitmap rejects a width or height of 0, which a view that was never laid out
        // has.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888));
        // 60 draws with 20 ms between them let 1200 ms of looper time pass, enough for the
        // ripple's completion to run.
        for (int i = 0; i < 60; i++) {
            ripple.draw(canvas);
            idle(20);
        }
    }

    public static void grantAllFilesAccess() {
        setAllFilesAccess(app(), AppOpsManager.MODE_ALLOWED);
    }

    static void setAllFilesAccess(Application app, int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    public static void grantStoragePermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Answers what the activity asked for: storage permissions are granted and reported back,
     * and the all-files access screen is granted and left. Returns true when something was asked.
     */
    public static boolean grantWhatIsAsked(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // A request is answered only while storage is still denied, so an old request is not
        // reported twice.
        if (request != null && !hasStoragePermissions()) {
            grantStoragePermissions();
            // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every permission is
            // reported as granted.
            int[] results = new int[request.requestedPermissions.length];
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            return true;
        }
        // Peeks first so that any other started intent stays queued for the caller.
        Intent next = shadow.peekNextStartedActivity();
        if (next != null && (Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(next.getAction())
                || Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION.equals(next.getAction()))) {
            shadow.getNextStartedActivity();
            grantAllFilesAccess();
            return true;
        }
        return false;
    }

    static boolean hasStoragePermissions() {
        return app().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Lets time pass in one-second steps until the activity starts another one, for at most the given seconds. */
    public static Intent waitForNextActivity(Activity activity, int seconds) {
        // The bound is inclusive: with seconds = 3 the check runs at 0, 1, 2 and 3 s before null
        // is returned.
        for (int i = 0; i <= seconds; i++) {
            grantWhatIsAsked(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            idle(1000);
        }
        return null;
    }

    /** Starts the activity that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // The intent must name an explicit component; an implicit one has no class to build.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The volumes a phone's StorageManager reports through its hidden getVolumes(): the internal
     * data volume (private, mounted) and the emulated shared storage on it. Robolectric has no
     * storage service behind getVolumes(); a test that shows storage figures registers this with
     * {@code @Config(shadows = {Host.Volumes.class, Host.VolumeStats.class})}.
     */
    @Implements(StorageManager.class)
    public static class Volumes extends ShadowStorageManager {
        @Implementation
        protected List<VolumeInfo> getVolumes() {
            // The private internal volume lies at the app's data directory, so its figures come
            // from that disk.
            VolumeInfo data = new VolumeInfo(VolumeInfo.ID_PRIVATE_INTERNAL, VolumeInfo.TYPE_PRIVATE, null, null);
            data.path = dataVolume().getPath();
            data.state = VolumeInfo.STATE_MOUNTED;
            VolumeInfo shared = new VolumeInfo(VolumeInfo.ID_EMULATED_INTERNAL + ";0", VolumeInfo.TYPE_EMULATED, null, null);
            shared.path = Environment.getExternalStorageDirectory().getPath();
            shared.state = VolumeInfo.STATE_MOUNTED;
            return Arrays.asList(data, shared);
        }
    }

    /** StorageStatsManager's size of the internal data volume: the size of the disk it lies on. */
    @Implements(StorageStatsManager.class)
    public static class VolumeStats extends ShadowStorageStatsManager {
        @Implementation
        protected long getTotalBytes(UUID uuid) throws IOException {
            // Only the default volume's UUID is answered from the disk; any other goes to
            // Robolectric's shadow.
            return StorageManager.UUID_DEFAULT.equals(uuid) ? dataVolume().getTotalSpace() : super.getTotalBytes(uuid);
        }
    }

    /** The internal data volume: the folder that holds the app's private storage. */
    public static File dataVolume() {
        return app().getDataDir();
    }
}
