/*
 * Robolectric tests that drive the history screen, the settings items and the rating and update
 * dialogs through taps on their buttons, then check what the screens list, what they start and
 * what they store. History rows are seeded through the Room DAO and backed by real files written
 * under external storage with Host.file. Remote config values are written into the
 * FirebaseRemoteConfig singleton before the activity that reads them is built. Started activities
 * are read from the shadow activity's queue, and each read consumes one intent, so the order of
 * the next() calls matters.
 */
package com.calbedor.zipapp.unrar.compressfile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.zipapp.unrar.compressfile.data.entity.History;
import com.calbedor.zipapp.unrar.compressfile.data.room.AppDatabase;
import com.calbedor.zipapp.unrar.compressfile.data.room.HistoryDao;
import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;
import com.calbedor.zipapp.unrar.compressfile.ui.ArchiveFileActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.HistoryActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.MainActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SettingActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubSplashDefaultActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.AppReviewDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.UpdateDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.filepicker.adapter.FileListAdapter;
import app.ui.filelist.HistoryFragment;
import app.ui.filelist.RecentHistoryFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * History screen (J21), settings items (J22), the rate dialog (J23) and the update dialog (J24),
 * run as the user reaches them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HistorySettingsTest {
    /**
     * The app's own store entry in market: form, expected from a four- or five-star rating and
     * from the update dialog's Update button; sharing uses the https store address instead.
     */
    static final String OWN_LISTING = "market://details?id=com.calbedor.zipapp.unrar.compressfile";

    /**
     * Before each test it mounts primary storage; after each test it closes the database and
     * resets the app's statics, so rows, selections and remote values do not carry from one test
     * into the next.
     */
    @Rule
    public final Host host = new Host();

    /** J21: both tabs list their rows; the tab buttons switch; search, sort, select and open work on the rows. */
    @Test
    public void historyTabsListSearchSortSelectAndOpen() throws Exception {
        // The third argument is the last-modified time in milliseconds, not a size, so a
        // (2,000,000) is dated later than b (1,000,000).
        File a = Host.file("Out/a.zip", "aaaa", 2_000_000L);
        File b = Host.file("Out/b.7z", "bb", 1_000_000L);
        // The folder must exist, because the load drops rows whose path is missing, as
        // historyRemovesRowsOfMissingFiles shows.
        File folder = new File(a.getParentFile(), "unpacked");
        folder.mkdirs();
        HistoryDao dao = AppDatabase.getInstance(Host.app()).historyDao();
        // Rows with true appear on the compress tab (RecentHistoryFragment), and the row with
        // false appears on the other tab (HistoryFragment).
        dao.insertHistory(new History(a.getPath(), 10, true));
        dao.insertHistory(new History(b.getPath(), 20, true));
        dao.insertHistory(new History(folder.getPath(), 30, false));
        // Starting on tab 1 checks that the intent extra picks the page before the tab buttons are
        // used.
        HistoryActivity history = openHistory(1);
        assertEquals(1, history.binding.viewPager.getCurrentItem());
        assertEquals(Arrays.asList("unpacked"), names(fragment(history, HistoryFragment.class).adapter));
        Host.tap(history.findViewById(R.id.tabCompress));
        assertEquals(0, history.binding.viewPager.getCurrentItem());
        FileListAdapter compress = fragment(history, RecentHistoryFragment.class).adapter;
        // The DAO returns b before a (see the other test), but the list shows a.zip first, so the
        // displayed order comes from the screen and not from the row order.
        assertEquals(Arrays.asList("a.zip", "b.7z"), names(compress));

        Host.tap(history.findViewById(R.id.btnSearch));
        history.edSearch.setText("b.");
        // Idling lets any filtering posted to the main looper run before the list is read.
        Host.idle(500);
        assertEquals(Arrays.asList("b.7z"), names(compress));
        Host.tap(history.findViewById(R.id.btnCloseSearch));
        assertEquals(Arrays.asList("a.zip", "b.7z"), names(compress));
        Host.tap(history.findViewById(R.id.btnSort));
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOrderByNameZA));
        // After the Z to A sort, position 1 holds a.zip, which the next taps rely on.
        assertEquals(Arrays.asList("b.7z", "a.zip"), names(compress));

        RecyclerView list = fragment(history, RecentHistoryFragment.class).binding.fileRecyclerView;
        // Tapping the row body selects it, and the selection is held in the application's static
        // set, which Host resets after each test.
        Host.tap(row(list, 1).binding.itemFile);
        assertEquals(Arrays.asList(a.getPath()), new ArrayList<>(PageMultiDexApplication.getSelectedPaths()));
        assertEquals(Host.app().getString(R.string.selected_d_item, 1), history.tvCountFileSelected.getText().toString());
        // The other button on the same row opens the archive, with its path passed under the
        // activity's canonical class name.
        Host.tap(row(list, 1).binding.btnSelectFile);
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(ArchiveFileActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(a.getPath(), open.getStringExtra(ArchiveFileActivity.class.getCanonicalName()));

        Host.tap(history.findViewById(R.id.btnBack));
        assertTrue(history.isFinishing());
    }

    /** J21 rests on the load pruning the rows of files that are gone, in both tabs and on a reload. */
    @Test
    public void historyRemovesRowsOfMissingFiles() throws Exception {
        File a = Host.file("Out/a.zip", "a", 2_000_000L);
        File b = Host.file("Out/b.zip", "b", 1_000_000L);
        HistoryDao dao = AppDatabase.getInstance(Host.app()).historyDao();
        dao.insertHistory(new History(a.getPath(), 10, true));
        dao.insertHistory(new History(b.getPath(), 20, true));
        // These two paths are never created, so the load should drop both rows.
        dao.insertHistory(new History(a.getParent() + "/gone.zip", 30, true));
        dao.insertHistory(new History(a.getParent() + "/gone", 40, false));
        HistoryActivity history = openHistory(0);
        assertEquals(Arrays.asList("a.zip", "b.zip"), names(fragment(history, RecentHistoryFragment.class).adapter));
        assertEquals(0, fragment(history, HistoryFragment.class).adapter.getVisibleFiles().size());
        // Pruning deletes rows from the database, not only from the view, and the surviving rows
        // come back with b (20) before a (10).
        assertEquals(Arrays.asList(b.getPath(), a.getPath()), paths(dao.getHistories(true)));
        assertEquals(0, dao.getHistories(false).size());

        // Deleting b after the first load checks that a reload prunes again.
        assertTrue(b.delete());
        // The assertions follow without idling, so the test expects the reload's effect on both
        // the adapter and the DAO by the time this call returns.
        history.onActionReloadData();
        assertEquals(Arrays.asList("a.zip"), names(fragment(history, RecentHistoryFragment.class).adapter));
        assertEquals(Arrays.asList(a.getPath()), paths(dao.getHistories(true)));
    }

    /** J22: upgrade opens the paywall, update waits for a newer remote version, rate, policy, share and contact. */
    @Test
    public void settingsItemsOpenWhatTheyName() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Host.tap(settings.findViewById(R.id.btnUpgradePremium));
        assertEquals(SubSplashDefaultActivity.class.getName(), next(settings).getComponent().getClassName());

        // No remote version is set in this test, so Update shows nothing;
        // updateShownOnlyForANewerVersion covers the case where it does.
        Host.tap(settings.findViewById(R.id.btnUpdateApp));
        assertNull(ShadowDialog.getLatestDialog());

        Host.tap(settings.findViewById(R.id.btnRateOurApp));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AppReviewDialog);
        // Dismissed so the open dialog does not sit over the settings screen while the remaining
        // buttons are tapped.
        ShadowDialog.getLatestDialog().dismiss();

        Host.tap(settings.findViewById(R.id.btnPrivacyPolicy));
        Intent policy = next(settings);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(Uri.parse(settings.getString(R.string.link_policy)), policy.getData());

        Host.tap(settings.findViewById(R.id.btnShareApp));
        Intent chooser = next(settings);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.calbedor.zipapp.unrar.compressfile",
                share.getStringExtra(Intent.EXTRA_TEXT));

        Host.tap(settings.findViewById(R.id.btnContactUs));
        Intent mail = next(settings);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // One recipient, taken from the feedback address resource.
        assertArrayEquals(new String[]{settings.getString(R.string.email_feedback)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    /** J23: five stars from Settings open the app's own store listing and the prompt is no longer wanted. */
    @Test
    public void rateFiveStarsOpensTheStoreListing() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Dialog rate = openRate(settings);
        Host.tap(rate.findViewById(R.id.btnRate5));
        Host.tap(rate.findViewById(R.id.btnSubmit));
        assertFalse(rate.isShowing());
        assertEquals(Uri.parse(OWN_LISTING), next(settings).getData());
        // After a rating is submitted, the first-review flag turns false, so the prompt is no
        // longer wanted.
        assertFalse(PageMultiDexApplication.getPreferences().getFirstReviewApp());
    }

    /** J23 rests on the thresholds: 4 stars open the listing, 3 only thank; no star, or Close, keeps the prompt wanted. */
    @Test
    public void rateThresholds() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Dialog rate = openRate(settings);
        // Submitting with no star chosen only shows a toast and leaves the dialog open.
        Host.tap(rate.findViewById(R.id.btnSubmit));
        assertEquals(settings.getString(R.string.you_must_choose_star), ShadowToast.getTextOfLatestToast());
        assertTrue(rate.isShowing());
        Host.tap(rate.findViewById(R.id.btnClose));
        assertFalse(rate.isShowing());
        // Close leaves the flag at its default of true.
        assertTrue(PageMultiDexApplication.getPreferences().getFirstReviewApp());

        rate = openRate(settings);
        Host.tap(rate.findViewById(R.id.btnRate3));
        Host.tap(rate.findViewById(R.id.btnSubmit));
        assertEquals(settings.getString(R.string.thank_you_for_rating_app), ShadowToast.getTextOfLatestToast());
        // Three stars thank the user but start no activity; null means the started-activity queue
        // is empty.
        assertNull(next(settings));
        assertFalse(PageMultiDexApplication.getPreferences().getFirstReviewApp());

        rate = openRate(settings);
        // The flag is already false here, yet Settings still opens the dialog, so the flag does
        // not gate opening it on demand.
        Host.tap(rate.findViewById(R.id.btnRate4));
        Host.tap(rate.findViewById(R.id.btnSubmit));
        assertEquals(Uri.parse(OWN_LISTING), next(settings).getData());
    }

    /** J24: a newer remote version shows the update dialog on Home; Update opens the listing; Home does not ask again. */
    @Test
    public void homeOffersTheUpdateOnce() throws Exception {
        // The values must be in place before MainActivity is built, because the dialog is decided
        // during setup.
        remote("BIG_VERSION_CODE", "18");
        remote("BIG_SUBSCRIPTION_SPLASH_CASE", "{\"case\":1}");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update instanceof UpdateDialog);
        Host.tap(update.findViewById(R.id.btnUpdate));
        assertFalse(update.isShowing());
        // Only VIEW intents are kept; anything else Home starts is drained and ignored.
        assertEquals(Uri.parse(OWN_LISTING), startedViews(home).get(0).getData());

        // A second Home built in the same test must not show the dialog again, so the count over
        // the whole test stays at 1.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, updateDialogsShown());
    }

    /** J24 rests on when the dialog shows: not for version 17, not in a splash-subscription case; Settings asks on demand. */
    @Test
    public void updateShownOnlyForANewerVersion() throws Exception {
        remote("BIG_VERSION_CODE", "17");
        remote("BIG_SUBSCRIPTION_SPLASH_CASE", "{\"case\":1}");
        // Version 17 shows nothing and 18 does, so as far as these tests show, the dialog needs a
        // version of at least 18.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, updateDialogsShown());
        remote("BIG_VERSION_CODE", "18");
        // Even with version 18, case 3 suppresses the dialog on Home, so the count stays 0 across
        // both builds.
        remote("BIG_SUBSCRIPTION_SPLASH_CASE", "{\"case\":3}");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, updateDialogsShown());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Settings still offers the update here because the remote version is 18.
        Host.tap(settings.findViewById(R.id.btnUpdateApp));
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update instanceof UpdateDialog);
        Host.tap(update.findViewById(R.id.btnClose));
        assertFalse(update.isShowing());
        assertTrue(startedViews(settings).isEmpty());
        // Closing opens no store page, but it still sets the updated flag.
        assertTrue(PageMultiDexApplication.getPreferences().getUpdatedApp());
    }

    /**
     * Grants storage permissions before the activity starts, passes the tab index under the
     * activity's canonical name, and idles 500 ms so the load can fill the lists.
     */
    private static HistoryActivity openHistory(int tab) {
        Host.grantStoragePermissions();
        Intent intent = new Intent(Host.app(), HistoryActivity.class).putExtra(HistoryActivity.class.getCanonicalName(), tab);
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        Host.idle(500);
        return history;
    }

    private static <T> T fragment(HistoryActivity history, Class<T> type) {
        // Returns the first fragment of the given type that the fragment manager holds, and fails
        // the test if there is none.
        for (Object f : history.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static List<String> names(FileListAdapter adapter) {
        List<String> names = new ArrayList<>();
        // Reads the visible files, so the names reflect the current search filter and sort.
        for (NormalFile file : adapter.getVisibleFiles()) {
            names.add(file.getName());
        }
        return names;
    }

    private static List<String> paths(List<History> rows) {
        List<String> paths = new ArrayList<>();
        for (History row : rows) {
            paths.add(row.getPath());
        }
        return paths;
    }

    private static FileListAdapter.FileViewHolder row(RecyclerView list, int position) {
        // Idling gives the RecyclerView time to lay out; an unlaid row yields null and fails the
        // assertion.
        Host.idle(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        return (FileListAdapter.FileViewHolder) holder;
    }

    private static Dialog openRate(SettingActivity settings) {
        Host.tap(settings.findViewById(R.id.btnRateOurApp));
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof AppReviewDialog);
        return rate;
    }

    private static Intent next(Activity activity) {
        // Each call removes one intent from the queue, and returns null when the queue is empty.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static List<Intent> startedViews(Activity activity) {
        List<Intent> views = new ArrayList<>();
        // Drains the whole queue, so a later next() on the same activity returns null.
        for (Intent intent; (intent = next(activity)) != null; ) {
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                views.add(intent);
            }
        }
        return views;
    }

    private static int updateDialogsShown() {
        int count = 0;
        // Counts every update dialog shown during the test, including ones already dismissed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UpdateDialog) {
                count++;
            }
        }
        return count;
    }

    /** Sets a remote config value, as a fetch would, in the stand-in's active values. */
    @SuppressWarnings("unchecked")
    private static void remote(String key, String value) throws ReflectiveOperationException {
        // Runs pending main-looper work before writing the value.
        Host.idle(100);
        // The map is reached by reflection, and the singleton is reset after each test, so values
        // do not leak into the next test.
        Field values = FirebaseRemoteConfig.class.getDeclaredField("values");
        values.setAccessible(true);
        ((Map<String, String>) values.get(FirebaseRemoteConfig.getInstance())).put(key, value);
    }
}
