/*
 * Drives the app's file screens under Robolectric as a user would. Each test creates files through
 * the Host rule, starts a screen with show, then taps rows, buttons and dialog entries and reads
 * back row names, breadcrumbs, tab titles, footer state and started intents. The helpers share one
 * flow: show grants storage, starts the activity and polls waitFor until the progress bar is gone;
 * row and names find rows by the text of R.id.tvSize. Selection is read from
 * PageMultiDexApplication's static state, so each assertion reflects every earlier tap in the same
 * test.
 */
package com.calbedor.zipapp.unrar.compressfile;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.zipapp.unrar.compressfile.ui.APKActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.ArchiveActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.ArchiveFileActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.AudioActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.DocumentActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.DownloadActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.DropBoxActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.FileExploreActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.GoogleDriveActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.LargeFileActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.PhotoActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.RecentFileActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.VideoActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.fragment.SelectedFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import app.filepicker.adapter.TabPagerAdapter;
import app.ui.filelist.FileListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The file screens (J6–J11) as a user runs them, on real files under external storage. A file
 * row (item_file) is the whole-row button R.id.btnSelectFile, whose top line R.id.tvSize shows
 * the name, and the check button R.id.itemFile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FileScreensTest {
    /**
     * A JUnit rule, so it wraps every test; the tests then use it only through Host's static
     * methods (file, tap, idle, start, app, grantStoragePermissions).
     */
    @Rule
    public final Host host = new Host();

    /**
     * Base value passed as the third argument of Host.file; tests add or subtract offsets so that
     * newest-first orders are known, e.g. a.7z at T+2000 lists before c.rar at T+1000 and b.zip at
     * T.
     */
    private static final long T = 1_600_000_000_000L;

    /** J6: a folder tap goes in and adds a crumb, a crumb tap or back goes up; each category button opens its screen. */
    @Test
    public void exploreBrowsesFoldersWithBreadcrumbs() throws Exception {
        // Two levels under Docs plus one root file, so the root must show Docs and c.pdf while
        // a.txt stays hidden until Docs is entered.
        Host.file("Docs/a.txt", "a", T);
        Host.file("Docs/Sub/b.zip", "b", T);
        Host.file("c.pdf", "c", T);
        FileExploreActivity explore = explore();
        RecyclerView list = explore.findViewById(R.id.rvFile);
        assertTrue(names(list).containsAll(Arrays.asList("Docs", "c.pdf")));
        assertFalse(names(list).contains("a.txt"));
        assertEquals(Collections.singletonList("Internal Storage"), crumbs(explore));

        // Entering a folder replaces the list with its children; sorted() is used because order
        // inside the folder is not what is being checked.
        tapRow(list, "Docs");
        assertEquals(Arrays.asList("Sub", "a.txt"), sorted(names(list)));
        tapRow(list, "Sub");
        assertEquals(Collections.singletonList("b.zip"), names(list));
        assertEquals(Arrays.asList("Internal Storage", "Docs", "Sub"), crumbs(explore));

        // Child 1 is the Docs crumb; tapping it goes up to that level and drops the Sub crumb.
        Host.tap(((RecyclerView) explore.findViewById(R.id.rvBreadcrumb)).getChildAt(1));
        assertEquals(Arrays.asList("Internal Storage", "Docs"), crumbs(explore));
        assertEquals(Arrays.asList("Sub", "a.txt"), sorted(names(list)));
        // Back from Docs returns to the root instead of finishing the activity, which
        // isFinishing() confirms; idle(100) lets the posted reload run.
        explore.onBackPressed();
        Host.idle(100);
        assertEquals(Collections.singletonList("Internal Storage"), crumbs(explore));
        assertTrue(names(list).contains("c.pdf"));
        assertFalse(explore.isFinishing());

        // Paired by index with buttons below, nine entries each; the two arrays must stay the same
        // length and order.
        Class<?>[] screens = {PhotoActivity.class, AudioActivity.class, VideoActivity.class, APKActivity.class,
                DownloadActivity.class, DocumentActivity.class, LargeFileActivity.class, GoogleDriveActivity.class, DropBoxActivity.class};
        int[] buttons = {R.id.btnCompressPhoto, R.id.btnCompressAudio, R.id.btnCompressVideo, R.id.btnCompressAPK,
                R.id.btnCompressDownload, R.id.btnCompressDocs, R.id.btnCompressLargeFile, R.id.btnCompressGoogleDrive, R.id.btnCompressDropBox};
        for (int i = 0; i < buttons.length; i++) {
            Host.tap(explore.findViewById(buttons[i]));
            // getNextStartedActivity consumes the queued intent, so each round sees only the
            // intent of its own button.
            assertEquals(screens[i].getName(), shadowOf(explore).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** J6/J11: on a tap a folder is entered, an archive opens ArchiveFileActivity, any other file goes to the system. */
    @Test
    public void rowTapEntersFolderOpensArchiveOrHandsFileToTheSystem() throws Exception {
        // Kept so the archive intent's extra can be compared with this exact path.
        File zip = Host.file("Sub/b.zip", "b", T);
        Host.file("c.pdf", "c", T);
        FileExploreActivity explore = explore();
        RecyclerView list = explore.findViewById(R.id.rvFile);
        // A non-archive row becomes an ACTION_VIEW intent through the app's file provider
        // (external_files root), with the MIME type taken from the extension and a read grant set.
        tapRow(list, "c.pdf");
        Intent view = shadowOf(explore).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content://com.calbedor.zipapp.unrar.compressfile.provider/external_files/c.pdf", view.getData().toString());
        assertEquals("application/pdf", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Entering a folder must queue no intent; the null check proves the tap only navigated.
        tapRow(list, "Sub");
        assertNull(shadowOf(explore).getNextStartedActivity());
        tapRow(list, "b.zip");
        Intent archive = shadowOf(explore).getNextStartedActivity();
        assertEquals(ArchiveFileActivity.class.getName(), archive.getComponent().getClassName());
        // The archive path travels as a string extra keyed by ArchiveFileActivity's canonical
        // class name.
        assertEquals(zip.getPath(), archive.getStringExtra(ArchiveFileActivity.class.getCanonicalName()));
    }

    /** J7: each category screen lists what the loader finds for it. */
    @Test
    public void categoryScreensListWhatTheLoaderFinds() throws Exception {
        // Each file's folder decides its tab and its offset decides its place in newest-first
        // lists; the pictures and music get distinct offsets so their order is fixed.
        Host.file("DCIM/Camera/p1.jpg", "p", T);
        Host.file("Pictures/p2.png", "p", T + 10_000);
        Host.file("Movies/v.mp4", "v", T);
        Host.file("Music/s.mp3", "s", T);
        Host.file("Music/Rock/r.mp3", "r", T + 9000);
        Host.file("Documents/d.pdf", "d", T + 1000);
        Host.file("Documents/w.docx", "w", T + 2000);
        Host.file("Documents/t.txt", "t", T + 3000);
        Host.file("Download/app.apk", "a", T + 4000);
        // The oldest file, and the only archive here, so the archive screen lists just old.7z.
        Host.file("Old/old.7z", "7", T - 10_000);
        // A 3000-character body makes this the largest file by far, so only it passes the size
        // filter below.
        Host.file("big.bin", new String(new char[3000]), T + 5000);
        // As on a phone, the public Downloads folder lies in primary storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        FileExploreActivity explore = explore();

        Activity photo = category(explore, R.id.btnCompressPhoto);
        // The photo tabs are All plus one per folder holding images; All lists p2.png (T+10000)
        // before p1.jpg (T), and the Camera tab holds only p1.jpg.
        assertEquals(Arrays.asList("All", "Pictures", "Camera"), tabs(photo));
        assertEquals(Arrays.asList("p2.png", "p1.jpg"), tab(photo, 0));
        assertEquals(Collections.singletonList("p1.jpg"), tab(photo, 2));
        Activity video = category(explore, R.id.btnCompressVideo);
        assertEquals(Arrays.asList("All", "Movies"), tabs(video));
        Activity music = category(explore, R.id.btnCompressAudio);
        // Rock and Music each get a tab; the Music tab holds only s.mp3 because r.mp3 sits in the
        // Rock subfolder.
        assertEquals(Arrays.asList("All", "Rock", "Music"), tabs(music));
        assertEquals(Collections.singletonList("s.mp3"), tab(music, 2));
        Activity docs = category(explore, R.id.btnCompressDocs);
        // The document tabs are fixed by type; All is newest first, t.txt (T+3000), w.docx
        // (T+2000), d.pdf (T+1000); Word holds only w.docx and Excel is empty.
        assertEquals(Arrays.asList("All", "PDF", "Word", "Excel", "PowerPoint", "Text", "CSV", "RTF"), tabs(docs));
        assertEquals(Arrays.asList("t.txt", "w.docx", "d.pdf"), tab(docs, 0));
        assertEquals(Collections.singletonList("w.docx"), tab(docs, 2));
        assertEquals(Collections.emptyList(), tab(docs, 3));

        // app.apk shows on both the APK screen and the Download screen, the latter because the
        // public Downloads folder was set to the storage root above.
        assertEquals(Collections.singletonList("app.apk"), names(category(explore, R.id.btnCompressAPK).findViewById(R.id.rvFile)));
        assertEquals(Collections.singletonList("app.apk"), names(category(explore, R.id.btnCompressDownload).findViewById(R.id.rvFile)));
        LargeFileActivity large = (LargeFileActivity) category(explore, R.id.btnCompressLargeFile);
        // Opens empty; with value 2 and the first comparison choice only big.bin passes, so the
        // one-character files fall below the threshold.
        assertEquals(Collections.emptyList(), names(large.findViewById(R.id.rvFile)));
        ((TextView) large.findViewById(R.id.edCompareValue)).setText("2");
        ((Spinner) large.findViewById(R.id.spinnerCompare)).setSelection(0);
        Host.tap(large.findViewById(R.id.btnCompare));
        assertEquals(Collections.singletonList("big.bin"), names(large.findViewById(R.id.rvFile)));
        // The cloud screens are checked only by their header title.
        assertEquals("Google Drive", ((TextView) category(explore, R.id.btnCompressGoogleDrive).findViewById(R.id.headerTitle)).getText().toString());
        assertEquals("Dropbox", ((TextView) category(explore, R.id.btnCompressDropBox).findViewById(R.id.headerTitle)).getText().toString());

        assertEquals(Collections.singletonList("old.7z"), names(show(ArchiveActivity.class).findViewById(R.id.rvFile)));
        // Recent is newest first: p2.png (T+10000), r.mp3 (T+9000), big.bin (T+5000), app.apk
        // (T+4000); only these top four are checked.
        assertEquals(Arrays.asList("p2.png", "r.mp3", "big.bin", "app.apk"),
                names(show(RecentFileActivity.class).findViewById(R.id.rvFile)).subList(0, 4));
    }

    /** J8: the check button toggles the app-wide selection; the footer counts it; the view-selected pane removes from it. */
    @Test
    public void selectButtonKeepsTheSelectionFooterAndPane() throws Exception {
        // c is kept to compare against the selection's stored path after b.zip is removed.
        Host.file("a.txt", "a", T);
        Host.file("b.zip", "b", T);
        File c = Host.file("c.7z", "c", T);
        FileExploreActivity explore = explore();
        RecyclerView list = explore.findViewById(R.id.rvFile);
        // tapCheck hits the row's check button; the footer updates with no idle, so selection
        // changes take effect on the tap itself.
        tapCheck(list, "a.txt");
        // With one text file, rename is enabled and extract is not; the counts below show rename
        // only for a single item and extract only while every selected file is an archive.
        assertFooter(explore, 1, true, false);
        ImageView check = row(list, "a.txt").findViewById(R.id.ivSelectFile);
        // The checked icon depends on isHomeLayoutEnabled, so the expectation follows the same
        // switch.
        assertEquals(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.ic_checked_old : R.drawable.ic_checked,
                shadowOf(check.getDrawable()).getCreatedFromResId());
        tapCheck(list, "b.zip");
        assertFooter(explore, 2, false, false);
        tapCheck(list, "a.txt");
        assertFooter(explore, 1, true, true);
        tapCheck(list, "c.7z");
        assertFooter(explore, 2, false, true);
        // Check taps must start no activity, unlike row taps.
        assertNull(shadowOf(explore).getNextStartedActivity());

        Host.tap(explore.findViewById(R.id.btnViewFileSelected));
        // After the tap the selected pane is the only fragment in the activity's manager.
        SelectedFragment pane = (SelectedFragment) explore.getSupportFragmentManager().getFragments().get(0);
        RecyclerView paths = pane.requireView().findViewById(R.id.rvFile);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < paths.getChildCount(); i++) {
            // Pane rows name their file in R.id.tvName, listed in selection order: b.zip, then
            // c.7z.
            shown.add(((TextView) paths.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        assertEquals(Arrays.asList("b.zip", "c.7z"), shown);
        // Tapping the first pane row removes b.zip, leaving only c's path, and the footer and pane
        // count both drop to 1.
        Host.tap(paths.getChildAt(0).findViewById(R.id.rippleView));
        assertEquals(Collections.singletonList(c.getPath()), PageMultiDexApplication.getSelectedPaths());
        assertFooter(explore, 1, true, true);
        assertEquals("Selected 1 item(s)", ((TextView) pane.requireView().findViewById(R.id.tvCountFileSelected)).getText().toString());
        // Deselect all empties the selection, hides the footer and removes the pane fragment.
        Host.tap(pane.requireView().findViewById(R.id.btnDeselectAll));
        assertFalse(PageMultiDexApplication.hasSelectedPaths());
        assertEquals(View.GONE, explore.findViewById(R.id.featureFooter).getVisibility());
        assertTrue(explore.getSupportFragmentManager().getFragments().isEmpty());
    }

    /** J8: select all takes every listed file, a second tap or the footer's deselect all drops them. */
    @Test
    public void selectAllAndDeselectAll() throws Exception {
        Host.file("a.zip", "a", T);
        Host.file("b.7z", "b", T);
        Activity archives = show(ArchiveActivity.class);
        ImageView icon = archives.findViewById(R.id.ivSelectAll);
        // Select all takes both listed archives, so the count is 2 and extract stays enabled.
        Host.tap(archives.findViewById(R.id.btnSelectAll));
        assertEquals(2, PageMultiDexApplication.getSelectedCount());
        assertFooter(archives, 2, false, true);
        assertEquals(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.ic_checked_old : R.drawable.ic_checked,
                shadowOf(icon.getDrawable()).getCreatedFromResId());
        // A second tap on the same button clears the selection and hides the footer.
        Host.tap(archives.findViewById(R.id.btnSelectAll));
        assertFalse(PageMultiDexApplication.hasSelectedPaths());
        assertEquals(View.GONE, archives.findViewById(R.id.featureFooter).getVisibility());

        // Select again, then clear through the footer's deselect all; the select-all icon must go
        // back to unchecked as well.
        Host.tap(archives.findViewById(R.id.btnSelectAll));
        Host.tap(archives.findViewById(R.id.btnDeselectAll));
        assertFalse(PageMultiDexApplication.hasSelectedPaths());
        assertEquals(View.GONE, archives.findViewById(R.id.featureFooter).getVisibility());
        assertEquals(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.ic_unchecked_old : R.drawable.ic_unchecked,
                shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** J9: the search box filters the list by file name (not by folder) as the user types; clearing it shows all again. */
    @Test
    public void searchFiltersByNameAsYouType() throws Exception {
        // notes.txt lies in Docs, so the query "doc" tests that folder names are not matched;
        // Report.DOC matches regardless of case.
        Host.file("Docs/notes.txt", "n", T);
        Host.file("Report.DOC", "r", T + 1000);
        Host.file("photo.jpg", "p", T + 2000);
        Activity recent = show(RecentFileActivity.class);
        RecyclerView list = recent.findViewById(R.id.rvFile);
        Host.tap(recent.findViewById(R.id.btnSearch));
        assertEquals(View.VISIBLE, recent.findViewById(R.id.searchLayout).getVisibility());
        ((TextView) recent.findViewById(R.id.edSearch)).setText("doc");
        // Filtering finishes asynchronously, so the list is polled until it has one row.
        waitFor(() -> names(list).size() == 1);
        assertEquals(Collections.singletonList("Report.DOC"), names(list));
        Host.tap(recent.findViewById(R.id.btnClearSearch));
        waitFor(() -> names(list).size() == 3);
        // With the query cleared, all three return newest first: photo.jpg (T+2000), Report.DOC
        // (T+1000), notes.txt (T).
        assertEquals(Arrays.asList("photo.jpg", "Report.DOC", "notes.txt"), names(list));
    }

    /** J10: each sort choice reorders the list and is stored; the next list opens in the stored order. */
    @Test
    public void sortReordersAndIsKeptForTheNextList() throws Exception {
        // Contents of length 3, 1 and 2 and offsets 0, 2000 and 1000 make the name, size and date
        // orders all differ.
        Host.file("b.zip", "bbb", T);
        Host.file("a.7z", "a", T + 2000);
        Host.file("c.rar", "cc", T + 1000);
        Activity archives = show(ArchiveActivity.class);
        RecyclerView list = archives.findViewById(R.id.rvFile);
        // Before any sort choice the list is newest first.
        assertEquals(Arrays.asList("a.7z", "c.rar", "b.zip"), names(list));
        sort(archives, R.id.btnOrderByNameAZ);
        assertEquals(Arrays.asList("a.7z", "b.zip", "c.rar"), names(list));
        assertEquals(1, PageMultiDexApplication.getPreferences().getSortBy());
        sort(archives, R.id.btnOrderByNameZA);
        assertEquals(Arrays.asList("c.rar", "b.zip", "a.7z"), names(list));
        assertEquals(2, PageMultiDexApplication.getPreferences().getSortBy());
        // The date choice also puts the newest first, matching the opening order; each choice
        // stores its own code: 1, 2, 4 and 3.
        sort(archives, R.id.btnOrderByDate);
        assertEquals(Arrays.asList("a.7z", "c.rar", "b.zip"), names(list));
        assertEquals(4, PageMultiDexApplication.getPreferences().getSortBy());
        sort(archives, R.id.btnOrderBySize);
        assertEquals(Arrays.asList("b.zip", "c.rar", "a.7z"), names(list));
        assertEquals(3, PageMultiDexApplication.getPreferences().getSortBy());

        // A screen opened afterwards uses the stored size order (code 3): b.zip, c.rar, a.7z.
        Activity recent = show(RecentFileActivity.class);
        assertEquals(Arrays.asList("b.zip", "c.rar", "a.7z"), names(recent.findViewById(R.id.rvFile)).subList(0, 3));
    }

    /** J9/J10 on a tabbed screen: search and sort reach the list of every tab. */
    @Test
    public void tabbedScreenPassesSearchAndSortToItsTabs() throws Exception {
        // Sizes 5, 1 and 3 against offsets 0, 2000 and 1000 make size order and date order
        // opposite for the two PDFs.
        Host.file("Documents/big.pdf", "bbbbb", T);
        Host.file("Documents/new.pdf", "n", T + 2000);
        Host.file("Documents/mid.txt", "mmm", T + 1000);
        Activity docs = category(explore(), R.id.btnCompressDocs);
        sort(docs, R.id.btnOrderBySize);
        assertEquals(Arrays.asList("big.pdf", "mid.txt", "new.pdf"), tab(docs, 0));
        // Tab 1 (PDF) gets the sort too: big.pdf, then new.pdf.
        assertEquals(Arrays.asList("big.pdf", "new.pdf"), tab(docs, 1));
        sort(docs, R.id.btnOrderByDate);
        assertEquals(Arrays.asList("new.pdf", "big.pdf"), tab(docs, 1));
        Host.tap(docs.findViewById(R.id.btnSearch));
        ((TextView) docs.findViewById(R.id.edSearch)).setText("BIG");
        // The upper-case query reaches every tab; tab 1 is polled, then tab 0 must also show only
        // big.pdf.
        waitFor(() -> tab(docs, 1).size() == 1);
        assertEquals(Collections.singletonList("big.pdf"), tab(docs, 1));
        assertEquals(Collections.singletonList("big.pdf"), tab(docs, 0));
    }

    /** J11: an APK goes to the installer for a result, a document to a viewer; with no handler the user is told. */
    @Test
    public void openFileHandsItToTheSystem() throws Exception {
        Host.file("Download/app.apk", "a", T);
        Host.file("Download/x.pdf", "x", T + 1000);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Activity downloads = show(DownloadActivity.class);
        RecyclerView list = downloads.findViewById(R.id.rvFile);
        tapRow(list, "app.apk");
        ShadowActivity.IntentForResult install = shadowOf(downloads).getNextStartedActivityForResult();
        // The APK goes through startActivityForResult with request code 102, the package-archive
        // MIME type and a provider URI.
        assertEquals(102, install.requestCode);
        assertEquals(Intent.ACTION_VIEW, install.intent.getAction());
        assertEquals("application/vnd.android.package-archive", install.intent.getType());
        assertEquals("content://com.calbedor.zipapp.unrar.compressfile.provider/external_files/Download/app.apk", install.intent.getData().toString());
        // The same intent also appears as the next started activity.
        assertEquals(install.intent, shadowOf(downloads).getNextStartedActivity());

        // With activity checking on, Robolectric throws when no activity resolves an intent, so
        // the PDF finds no viewer and the app shows a toast instead of starting anything.
        shadowOf(Host.app()).checkActivities(true);
        tapRow(list, "x.pdf");
        assertNull(shadowOf(downloads).getNextStartedActivity());
        assertEquals(downloads.getString(R.string.no_handler_for_this_type_of_file), ShadowToast.getTextOfLatestToast());
    }

    // ---- the user's part ----

    private static FileExploreActivity explore() {
        // Starts at the storage root, passed as an extra keyed by the activity's canonical class
        // name.
        Intent intent = new Intent(Host.app(), FileExploreActivity.class)
                .putExtra(FileExploreActivity.class.getCanonicalName(), Environment.getExternalStorageDirectory().getAbsolutePath());
        return (FileExploreActivity) show(intent);
    }

    private static Activity show(Class<? extends Activity> type) {
        return show(new Intent(Host.app(), type));
    }

    /** Starts the screen with storage granted and waits until its loading is over. */
    private static Activity show(Intent intent) {
        // Granted before the start, so the permission is already held when the activity is
        // created.
        Host.grantStoragePermissions();
        Activity activity = Host.start(intent);
        View progress = activity.findViewById(R.id.progressBar);
        // A screen with no progressBar passes at once; idle(300) then lets the list finish
        // binding.
        waitFor(() -> progress == null || progress.getVisibility() != View.VISIBLE);
        Host.idle(300);
        return activity;
    }

    /** Taps a category button of the explore screen and opens the screen it starts. */
    private static Activity category(FileExploreActivity explore, int button) {
        // The intent queued by the tap is started as a real activity and waited on like any
        // screen.
        Host.tap(explore.findViewById(button));
        return show(shadowOf(explore).getNextStartedActivity());
    }

    private static void sort(Activity activity, int choice) {
        Host.tap(activity.findViewById(R.id.btnSort));
        // The sort choices live in the latest dialog; the idle lets the reordered list rebind.
        Host.tap(ShadowDialog.getLatestDialog().findViewById(choice));
        Host.idle(300);
    }

    private static void waitFor(BooleanSupplier condition) {
        // Up to 100 rounds of a 50 ms park plus idle(100), so about five seconds of real time
        // before the final assert fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            // Real time too, for the loaders' background threads on a busy machine.
            LockSupport.parkNanos(50_000_000L);
            Host.idle(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Checks that the footer is visible, shows the count text and has rename and extract enabled
     * as expected.
     */
    private static void assertFooter(Activity activity, int count, boolean rename, boolean extract) {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.featureFooter).getVisibility());
        assertEquals("Selected " + count + " item(s)", ((TextView) activity.findViewById(R.id.tvCountFileSelected)).getText().toString());
        assertEquals(rename, activity.findViewById(R.id.btnFeatureRename).isEnabled());
        assertEquals(extract, activity.findViewById(R.id.btnFeatureExtract).isEnabled());
    }

    private static void tapRow(RecyclerView list, String name) {
        Host.tap(row(list, name).findViewById(R.id.btnSelectFile));
        // Gives navigation, reloads or intent handling after the tap time to run before the caller
        // reads state.
        Host.idle(300);
    }

    private static void tapCheck(RecyclerView list, String name) {
        Host.tap(row(list, name).findViewById(R.id.itemFile));
    }

    /**
     * Matches the exact text of R.id.tvSize, the name line, over laid-out children only; a miss
     * fails with the names found.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tvSize);
            if (text != null && text.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name + " in " + names(list));
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tvSize);
            // While the list itself is not VISIBLE, every row is skipped and an empty list is
            // returned.
            if (text != null && list.getVisibility() == View.VISIBLE) {
                names.add(text.getText().toString());
            }
        }
        return names;
    }

    /**
     * Sorts in place by natural String order, so upper case comes first, e.g. Sub before a.txt.
     */
    private static List<String> sorted(List<String> names) {
        Collections.sort(names);
        return names;
    }

    /**
     * Crumb labels from the root down, read from R.id.tvBreadcrumbName.
     */
    private static List<String> crumbs(Activity activity) {
        RecyclerView crumbs = activity.findViewById(R.id.rvBreadcrumb);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < crumbs.getChildCount(); i++) {
            names.add(((TextView) crumbs.getChildAt(i).findViewById(R.id.tvBreadcrumbName)).getText().toString());
        }
        return names;
    }

    private static List<String> tabs(Activity activity) {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf turns a missing tab title into "null" instead of throwing.
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    /** Selects a tab as the user does and reads the list it shows. */
    private static List<String> tab(Activity activity, int index) {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(index).select();
        // Lets the pager switch pages before its list is read.
        Host.idle(300);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        FileListFragment fragment = (FileListFragment) ((TabPagerAdapter) pager.getAdapter()).getItem(index);
        // The fragment's binding must already exist, meaning its view was created, before its
        // recycler can be read.
        assertNotNull(fragment.binding);
        return names(fragment.binding.fileRecyclerView);
    }
}
