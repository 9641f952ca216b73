/*
 * Drives the archive features end to end through the app's own screens and dialogs under
 * Robolectric: view, compress, extract and the gate in front of compress and extract. Each test
 * builds its input archives with the 7z command-line tool, then taps through the screens. It waits
 * for the app's background work by polling with waitFor, and checks the results by unpacking with
 * 7z and reading files back. The helpers at the bottom share one pattern: open a screen with files
 * selected, drive the latest shown dialog, then wait for a HistoryActivity start or a toast.
 * Settings such as the premium flag, the chosen folder and remote config values are set on
 * app-wide singletons before the tap that reads them.
 */
package com.calbedor.zipapp.unrar.compressfile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.zipapp.unrar.compressfile.data.entity.History;
import com.calbedor.zipapp.unrar.compressfile.data.room.AppDatabase;
import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;
import com.calbedor.zipapp.unrar.compressfile.ui.ArchiveActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.ArchiveFileActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.BaseActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.FileExploreActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.HistoryActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubSplashDefaultActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.CompressDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.ExtractDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.FolderDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.PasswordDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.RewardCompressDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.RewardExtractDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.WrongPasswordDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.ads.FilePaths;
import app.fileutil.FileUtils;
import app.filepicker.adapter.FileListAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Archives (J12 view, J13 compress, J14 extract) and the gate in front of compress and extract
 * (J26), run through the app's screens and dialogs on archives made here with Debian's 7z.
 */
@RunWith(RobolectricTestRunner.class)
public class ArchiveJobsTest {
    /**
     * Each test runs under the Host rule. Its static helpers (file, tap, idle, start, app) are
     * used throughout.
     */
    @Rule
    public final Host host = new Host();

    /**
     * The same time value is passed to every Host.file call in this class.
     */
    private static final long T = 1_700_000_000_000L;

    // J12
    @Test
    public void tappingA7zArchiveListsItsTopLevelEntries() throws Exception {
        // The docs folder is passed rather than b.txt, so the archive's top level holds exactly
        // a.txt and docs.
        File archive = archive("Archives/box.7z", null, Host.file("src/a.txt", "alpha", T),
                Host.file("src/docs/b.txt", "beta", T).getParentFile());
        Activity viewer = open(archive);
        FileListAdapter adapter = (FileListAdapter) ((RecyclerView) viewer.findViewById(R.id.rvFile)).getAdapter();
        // The listing fills in after background work, so the test polls instead of reading the
        // adapter at once.
        waitFor(() -> adapter.getVisibleFiles() != null && !adapter.getVisibleFiles().isEmpty());
        assertEquals(Arrays.asList("a.txt", "docs"), names(adapter.getVisibleFiles()));
        // Opening the viewer unpacks entries into FilePaths.TEMP_DIR, nested folders included, so
        // b.txt is found under docs there.
        assertEquals("beta", read(new File(FilePaths.TEMP_DIR, "docs/b.txt")));
    }

    // J12: an encrypted archive asks for its password, and asks again after a wrong one
    @Test
    public void anEncryptedArchiveAsksForThePasswordAgainAfterAWrongOne() throws Exception {
        File archive = archive("Archives/locked.zip", "s3cret", Host.file("src/a.txt", "alpha", T));
        Activity viewer = open(archive);
        // The first, wrong password must lead to WrongPasswordDialog. Its Yes button brings the
        // password prompt back for the second try.
        enterPassword("wrong");
        tapWhenShown(WrongPasswordDialog.class, R.id.btnYes);
        enterPassword("s3cret");
        FileListAdapter adapter = (FileListAdapter) ((RecyclerView) viewer.findViewById(R.id.rvFile)).getAdapter();
        waitFor(() -> adapter.getVisibleFiles() != null && !adapter.getVisibleFiles().isEmpty());
        assertEquals(Arrays.asList("a.txt"), names(adapter.getVisibleFiles()));
    }

    // J13
    @Test
    public void compressesTheSelectionTo7zWithAPasswordAndDeletesTheOriginals() throws Exception {
        File a = Host.file("Docs/a.txt", "alpha", T);
        File folder = Host.file("Docs/sub/b.txt", "beta", T).getParentFile();
        File out = new File(Environment.getExternalStorageDirectory(), "Packs");
        out.mkdirs();
        BaseActivity screen = screen(FileExploreActivity.class, a, folder);
        // Premium skips the J26 gate. Without it the tap would show the reward prompt, as the gate
        // tests below show, and no CompressDialog.
        PageMultiDexApplication.setPremiumFlag(true);
        PageMultiDexApplication.getPreferences().setFolderSelected(out.getPath()); // the folder picker's answer
        Host.tap(screen.btnFeatureCompress);
        CompressDialog dialog = shown(CompressDialog.class);
        dialog.binding.edName.setText("pack");
        dialog.binding.rb7z.setChecked(true);
        dialog.binding.scPassword.setChecked(true);
        dialog.binding.edPassword.setText("pw");
        // This toggle turns on deleting the originals, which the assertions on a and folder check
        // after the run.
        Host.tap(dialog.binding.btnDeleteOriginFile);
        Host.tap(dialog.binding.btnYes);
        // Compression runs in the background and ends by starting HistoryActivity. A compress run
        // passes 0 in the extra keyed by HistoryActivity's canonical name, while the extract test
        // below sees 1.
        Intent history = waitForStarted(screen, HistoryActivity.class);
        assertEquals(0, history.getIntExtra(HistoryActivity.class.getCanonicalName(), -1));
        assertEquals(screen.getString(R.string.compress_successfully), ShadowToast.getTextOfLatestToast());
        File archive = new File(out, "pack.7z");
        File check = unpack(archive, "pw");
        assertEquals("alpha", read(new File(check, "a.txt")));
        assertEquals("beta", read(new File(check, "sub/b.txt")));
        // 7z exits with 2, its fatal-error code, when testing with an empty password. This shows
        // the packed data is really encrypted and not merely stored with a password flag.
        assertEquals(2, run("/usr/bin/7z", "t", archive.getPath(), "-p"));
        assertFalse(a.exists());
        assertFalse(folder.exists());
        // Compressing records a History row under the archive's path, marked as an archive.
        History row = AppDatabase.getInstance(screen).historyDao().getHistoryByPath(archive.getPath());
        assertTrue(row.isArchive());
    }

    // J13: the format buttons (zip is the default, bz2 holds one file); originals kept
    @Test
    public void compressesToZipByDefaultAndToBz2() throws Exception {
        File a = Host.file("Docs/a.txt", "alpha", T);
        BaseActivity screen = screen(FileExploreActivity.class, a);
        PageMultiDexApplication.setPremiumFlag(true);
        String root = Environment.getExternalStorageDirectory().getPath();
        // No format is given, so the dialog's default (zip) is used. No folder was chosen, so the
        // archive lands at the storage root where the next line looks for it.
        compress(screen, "plain", null);
        assertEquals("alpha", read(new File(unpack(new File(root, "plain.zip"), null), "a.txt")));
        ((app.callback.FileItemListener) screen).onClickSelectFile(normal(a), 0);
        compress(screen, "single", R.id.rbBz2);
        // 7z names the single entry of a .bz2 after the archive without its extension, so
        // single.bz2 unpacks to a file named single.
        assertEquals("alpha", read(new File(unpack(new File(root, "single.bz2"), null), "single")));
        // The delete toggle was never tapped in either run, so a must survive both compressions.
        assertTrue(a.exists());
    }

    // J13: bz2 holds one file, so two fail; that is said, and nothing is recorded or deleted
    @Test
    public void aFailedCompressionSaysSoAndKeepsTheOriginals() throws Exception {
        File a = Host.file("Docs/a.txt", "alpha", T);
        File b = Host.file("Docs/b.txt", "beta", T);
        BaseActivity screen = screen(FileExploreActivity.class, a, b);
        PageMultiDexApplication.setPremiumFlag(true);
        Host.tap(screen.btnFeatureCompress);
        CompressDialog dialog = shown(CompressDialog.class);
        dialog.binding.edName.setText("two");
        // bz2 holds one file, so two selected files make the compression fail.
        dialog.binding.rbBz2.setChecked(true);
        Host.tap(dialog.binding.btnDeleteOriginFile);
        Host.tap(dialog.binding.btnYes);
        waitFor(() -> screen.getString(R.string.compress_failed).equals(ShadowToast.getTextOfLatestToast()));
        // A failed run must not open HistoryActivity. The delete toggle was on, yet both originals
        // must remain.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(a.exists() && b.exists());
    }

    // J14
    @Test
    public void extractsTheSelectedArchiveIntoTheChosenFolderUnderTheChosenName() throws Exception {
        File archive = archive("Archives/box.zip", null, Host.file("src/a.txt", "alpha", T),
                Host.file("src/docs/b.txt", "beta", T).getParentFile());
        File out = new File(Environment.getExternalStorageDirectory(), "Extracted");
        out.mkdirs();
        BaseActivity screen = screen(ArchiveActivity.class, archive);
        PageMultiDexApplication.setPremiumFlag(true);
        // The extract dialog reads this preference as its destination, which the next assertion
        // checks in its tvFolder view.
        PageMultiDexApplication.getPreferences().setFolderSelected(out.getPath()); // the folder picker's answer
        Host.tap(screen.btnFeatureExtract);
        ExtractDialog dialog = shown(ExtractDialog.class);
        assertEquals(out.getPath(), ((TextView) dialog.findViewById(R.id.tvFolder)).getText().toString());
        Host.tap(dialog.findViewById(R.id.btnSelectFolder));
        // The folder picker is opened and dismissed without a choice, so the destination stays
        // out, as the reads under out/mine confirm.
        shown(FolderDialog.class).dismiss();
        ((EditText) dialog.findViewById(R.id.edName)).setText("mine");
        Host.tap(dialog.findViewById(R.id.btnYes));
        Intent history = waitForStarted(screen, HistoryActivity.class);
        assertEquals(1, history.getIntExtra(HistoryActivity.class.getCanonicalName(), -1));
        assertEquals(screen.getString(R.string.extract_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals("alpha", read(new File(out, "mine/a.txt")));
        assertEquals("beta", read(new File(out, "mine/docs/b.txt")));
        // The History row for an extract is keyed by the new folder's path and is not marked as an
        // archive.
        History row = AppDatabase.getInstance(screen).historyDao().getHistoryByPath(new File(out, "mine").getPath());
        assertFalse(row.isArchive());
    }

    // J14: the three conflict modes on files already in the destination
    @Test
    public void extractingOverExistingFilesOverwritesSkipsOrRenamesAsChosen() throws Exception {
        File archive = archive("Archives/box.zip", null, Host.file("src/a.txt", "new", T),
                Host.file("src/docs/b.txt", "new", T).getParentFile());
        String root = Environment.getExternalStorageDirectory().getPath();
        // Nothing is selected at first. Each loop round selects the archive again before
        // extracting.
        BaseActivity screen = screen(ArchiveActivity.class);
        PageMultiDexApplication.setPremiumFlag(true);
        // The same archive, with a.txt "new" and docs/b.txt "new", is extracted each round into a
        // folder named after the mode that already holds "old" copies of both files.
        for (String mode : new String[]{"overwrite", "skip", "rename"}) {
            File a = Host.file(mode + "/a.txt", "old", T);
            File b = Host.file(mode + "/docs/b.txt", "old", T);
            ((app.callback.FileItemListener) screen).onClickSelectFile(normal(archive), 0);
            extract(screen, mode, mode.equals("overwrite") ? R.id.rbOverwriteWithoutPrompt
                    : mode.equals("skip") ? R.id.rbSkipExistingFiles : R.id.rbRenameExistingFiles);
            // Only overwrite replaces the old contents; skip and rename leave them as they were.
            String expected = mode.equals("overwrite") ? "new" : "old";
            assertEquals(mode, expected, read(a));
            assertEquals(mode, expected, read(b));
            // Rename adds one extra entry beside each clashing file. The mode folder goes from 2
            // entries (a.txt, docs) to 3, and docs from 1 to 2.
            int count = mode.equals("rename") ? 1 : 0;
            assertEquals(mode, 2 + count, new File(root, mode).list().length);
            assertEquals(mode, 1 + count, new File(root, mode + "/docs").list().length);
        }
        // rename mode keeps every copy, also two made in the same second
        File again = new File(root, "rename/a.txt");
        // Policy 1 is the one used here for rename mode. The loop left 3 entries in rename, and
        // each of these two copies adds a file, giving 5. The second copy targets the very name
        // the first one collided with, within the same second, so the new name must still differ.
        FileUtils.copyWithConflictPolicy(Host.file("src/a.txt", "again", T), again, 1);
        FileUtils.copyWithConflictPolicy(again, again, 1);
        assertEquals(5, new File(root, "rename").list().length);
    }

    // J14: a wrong password asks again; the right one extracts
    @Test
    public void extractingAnEncryptedArchiveAsksForThePasswordAndAgainAfterAWrongOne() throws Exception {
        File archive = archive("Archives/locked.zip", "s3cret", Host.file("src/a.txt", "alpha", T));
        BaseActivity screen = screen(ArchiveActivity.class, archive);
        PageMultiDexApplication.setPremiumFlag(true);
        Host.tap(screen.btnFeatureExtract);
        ExtractDialog dialog = shown(ExtractDialog.class);
        ((EditText) dialog.findViewById(R.id.edName)).setText("open");
        Host.tap(dialog.findViewById(R.id.btnYes));
        enterPassword("wrong");
        tapWhenShown(WrongPasswordDialog.class, R.id.btnYes);
        enterPassword("s3cret");
        waitForStarted(screen, HistoryActivity.class);
        assertEquals("alpha", read(new File(Environment.getExternalStorageDirectory(), "open/a.txt")));
    }

    // A wrong password, then Cancel: the viewer closes; the extract batch ends with nothing written
    @Test
    public void cancellingAfterAWrongPasswordClosesTheViewerAndEndsTheBatch() throws Exception {
        // The first half uses the viewer. Cancelling on WrongPasswordDialog must finish that
        // activity.
        File archive = archive("Archives/locked.zip", "s3cret", Host.file("src/a.txt", "alpha", T));
        Activity viewer = open(archive);
        enterPassword("wrong");
        tapWhenShown(WrongPasswordDialog.class, R.id.btnNo);
        assertTrue(viewer.isFinishing());

        // The second half uses extract. Its password prompt follows the tap on the ExtractDialog's
        // Yes.
        BaseActivity screen = screen(ArchiveActivity.class, archive);
        PageMultiDexApplication.setPremiumFlag(true);
        Host.tap(screen.btnFeatureExtract);
        ((EditText) shown(ExtractDialog.class).findViewById(R.id.edName)).setText("open");
        // The latest dialog is still the ExtractDialog fetched on the line above.
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        enterPassword("wrong");
        tapWhenShown(WrongPasswordDialog.class, R.id.btnNo);
        // After Cancel no dialog of the batch may remain showing, the selection must be empty and
        // the destination folder must not exist.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        assertTrue(PageMultiDexApplication.getSelectedPaths().isEmpty());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "open").exists());
    }

    // J14: a file that cannot be written out (a folder holds its name) is reported, not shown as extracted
    @Test
    public void aFileThatCannotBeWrittenOutIsReported() throws Exception {
        File archive = archive("Archives/box.zip", null, Host.file("src/a.txt", "alpha", T), Host.file("src/b.txt", "beta", T));
        File out = new File(Environment.getExternalStorageDirectory(), "out");
        // A folder named a.txt sits where the archive's a.txt would go, so writing that entry
        // fails even in overwrite mode.
        new File(out, "a.txt").mkdirs();
        BaseActivity screen = screen(ArchiveActivity.class, archive);
        PageMultiDexApplication.setPremiumFlag(true);
        Host.tap(screen.btnFeatureExtract);
        ExtractDialog dialog = shown(ExtractDialog.class);
        ((EditText) dialog.findViewById(R.id.edName)).setText("out");
        ((RadioButton) dialog.findViewById(R.id.rbOverwriteWithoutPrompt)).setChecked(true);
        Host.tap(dialog.findViewById(R.id.btnYes));
        waitFor(() -> screen.getString(R.string.extract_failed).equals(ShadowToast.getTextOfLatestToast()));
        // The other entry is still written, yet the run ends with the extract_failed toast, no
        // showing dialog and no HistoryActivity start.
        assertEquals("beta", read(new File(out, "b.txt")));
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing());
        }
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    // J14: two archives of one batch, each with an a.txt, end up side by side (rename mode)
    @Test
    public void extractsEachOfSeveralSelectedArchives() throws Exception {
        File one = archive("Archives/one.zip", null, Host.file("src1/a.txt", "one", T));
        File two = archive("Archives/two.7z", null, Host.file("src2/a.txt", "two", T));
        BaseActivity screen = screen(ArchiveActivity.class, one, two);
        PageMultiDexApplication.setPremiumFlag(true);
        // Both archives hold an a.txt, so rename mode must keep both under different names in the
        // one destination folder.
        extract(screen, "both", R.id.rbRenameExistingFiles);
        File out = new File(Environment.getExternalStorageDirectory(), "both");
        List<String> contents = new ArrayList<>();
        // read fails on a folder, so this loop also requires out to hold only files. Sorting makes
        // the check independent of listing order and of which copy was renamed.
        for (File f : out.listFiles()) {
            contents.add(read(f));
        }
        contents.sort(null);
        assertEquals(Arrays.asList("one", "two"), contents);
    }

    // J26 default ("hybrid"): the rewarded-ad prompt N times, the action after the reward, then the paywall
    @Test
    public void hybridGateOffersTheAdThreeTimesThenThePaywall() throws Exception {
        // Premium is not set here and no remote config is given, so the default hybrid gate
        // applies.
        BaseActivity screen = screen(FileExploreActivity.class, Host.file("a.txt", "alpha", T));
        Host.tap(screen.btnFeatureCompress);
        // Watching the ad leads on to the compress dialog. That is the first of three prompts.
        tapWhenShown(RewardCompressDialog.class, R.id.btnWatchAds);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CompressDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // Closing the prompt twice more brings the count of prompts to three, with no activity
        // started.
        for (int i = 0; i < 2; i++) {
            Host.tap(screen.btnFeatureCompress);
            tapWhenShown(RewardCompressDialog.class, R.id.btnClose);
        }
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The fourth tap starts the paywall, SubSplashDefaultActivity. The fifth shows the reward
        // prompt again.
        Host.tap(screen.btnFeatureCompress);
        Intent paywall = shadowOf(screen).getNextStartedActivity();
        assertEquals(SubSplashDefaultActivity.class.getName(), paywall.getComponent().getClassName());
        Host.tap(screen.btnFeatureCompress);
        shown(RewardCompressDialog.class);
    }

    // J26 "use_function": N free uses straight to the dialog, then the paywall
    @Test
    public void useFunctionGateGivesFreeUsesThenThePaywall() throws Exception {
        BaseActivity screen = screen(ArchiveActivity.class, archive("Archives/box.zip", null, Host.file("src/a.txt", "a", T)));
        // Two free uses are configured for the extract button.
        remoteConfig("BIG_SUBSCRIPTION_FUNCTION_CASE", "{\"btn_extract\":{\"case\":\"use_function\",\"number_trial_function\":2}}");
        // Each of the two free taps goes straight to ExtractDialog.
        for (int i = 0; i < 2; i++) {
            Host.tap(screen.btnFeatureExtract);
            shown(ExtractDialog.class).dismiss();
        }
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The third tap starts the paywall. The fourth starts an activity again, which only has to
        // be non-null here.
        Host.tap(screen.btnFeatureExtract);
        Intent paywall = shadowOf(screen).getNextStartedActivity();
        assertEquals(SubSplashDefaultActivity.class.getName(), paywall.getComponent().getClassName());
        Host.tap(screen.btnFeatureExtract);
        assertNotNull(shadowOf(screen).getNextStartedActivity());
    }

    // J26 "only_reward": the prompt every time, never the paywall; extract runs after the reward
    @Test
    public void onlyRewardGateAlwaysOffersTheAd() throws Exception {
        BaseActivity screen = screen(ArchiveActivity.class, archive("Archives/box.zip", null, Host.file("src/a.txt", "a", T)));
        remoteConfig("BIG_SUBSCRIPTION_FUNCTION_CASE", "{\"btn_extract\":{\"case\":\"only_reward\"}}");
        // Four closes in a row never start an activity. A fifth tap with Watch Ads then leads to
        // ExtractDialog.
        for (int i = 0; i < 4; i++) {
            Host.tap(screen.btnFeatureExtract);
            tapWhenShown(RewardExtractDialog.class, R.id.btnClose);
        }
        assertNull(shadowOf(screen).getNextStartedActivity());
        Host.tap(screen.btnFeatureExtract);
        tapWhenShown(RewardExtractDialog.class, R.id.btnWatchAds);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ExtractDialog);
    }

    // ---- helpers ----

    /** A file screen with storage granted and the given files selected as the user selects them. */
    private static BaseActivity screen(Class<? extends BaseActivity> type, File... selected) {
        // Storage permission is granted before the activity is built. The intent carries the
        // storage root path under FileExploreActivity's canonical name.
        Host.grantStoragePermissions();
        Intent intent = new Intent(Host.app(), type)
                .putExtra(FileExploreActivity.class.getCanonicalName(), Environment.getExternalStorageDirectory().getAbsolutePath());
        // setup() takes the activity through create, start, resume and visible. Host.idle then
        // lets its queued work run before any selection.
        BaseActivity screen = Robolectric.buildActivity(type, intent).setup().get();
        Host.idle(1000);
        // Each file is selected through the FileItemListener callback at position 0, the path a
        // row's select button takes. The NormalFile carries only a name and a path.
        for (File file : selected) {
            ((app.callback.FileItemListener) screen).onClickSelectFile(normal(file), 0);
        }
        return screen;
    }

    /** Taps the archive in the archive list and starts the viewer it opens. */
    private static Activity open(File archive) {
        // A fresh ArchiveActivity with nothing selected is used. A tap on the item must start
        // ArchiveFileActivity, and that intent is then launched so the viewer actually runs.
        BaseActivity list = screen(ArchiveActivity.class);
        ((ArchiveActivity) list).onClickFileItem(normal(archive), 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ArchiveFileActivity.class.getName(), intent.getComponent().getClassName());
        return Host.start(intent);
    }

    /**
     * A null format leaves the dialog's default; otherwise the given radio button id is checked.
     * The call returns only once HistoryActivity has been started.
     */
    private static void compress(BaseActivity screen, String name, Integer format) throws Exception {
        Host.tap(screen.btnFeatureCompress);
        CompressDialog dialog = shown(CompressDialog.class);
        dialog.binding.edName.setText(name);
        if (format != null) {
            ((RadioButton) dialog.findViewById(format)).setChecked(true);
        }
        Host.tap(dialog.binding.btnYes);
        waitForStarted(screen, HistoryActivity.class);
    }

    /**
     * Like compress, but the mode is a conflict-mode radio button id and the name is the
     * destination folder.
     */
    private static void extract(BaseActivity screen, String name, int mode) throws Exception {
        Host.tap(screen.btnFeatureExtract);
        ExtractDialog dialog = shown(ExtractDialog.class);
        ((EditText) dialog.findViewById(R.id.edName)).setText(name);
        ((RadioButton) dialog.findViewById(mode)).setChecked(true);
        Host.tap(dialog.findViewById(R.id.btnYes));
        waitForStarted(screen, HistoryActivity.class);
    }

    private static void enterPassword(String password) throws Exception {
        // The password prompt appears after background work, so this waits until a showing
        // PasswordDialog is the latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PasswordDialog && ShadowDialog.getLatestDialog().isShowing());
        PasswordDialog dialog = (PasswordDialog) ShadowDialog.getLatestDialog();
        dialog.binding.passwordEditText.setText(password);
        Host.tap(dialog.binding.buttonYes);
    }

    private static void tapWhenShown(Class<? extends Dialog> type, int button) throws Exception {
        // The latest dialog is checked both for type and for showing. This skips an earlier dialog
        // of the same type that has already closed.
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        Host.tap(ShadowDialog.getLatestDialog().findViewById(button));
    }

    /**
     * Unlike tapWhenShown, this checks at once without waiting. The failure message is the
     * dialog's string form, which shows what was shown instead.
     */
    private static <D extends Dialog> D shown(Class<D> type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), type.isInstance(dialog) && dialog.isShowing());
        return type.cast(dialog);
    }

    /** Lets time pass (and background threads run) until the condition holds, for at most 30 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // There are at most 300 rounds. Each sleeps 50 ms of real time so background threads
        // progress, and then lets 100 pass through Host.idle. The final check makes a condition
        // that turns true on the last round still pass.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            Host.idle(100);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static Intent waitForStarted(Activity activity, Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        // getNextStartedActivity consumes each intent it returns, so starts of other activities
        // are dropped while polling. The one-element array carries the match out of the lambda.
        waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(type.getName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void remoteConfig(String key, String value) throws ReflectiveOperationException {
        // The value is written straight into the map held in the config instance's field named
        // values, with no fetch. The gate reads it on the next tap.
        Field values = FirebaseRemoteConfig.class.getDeclaredField("values");
        values.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, String> map = (Map<String, String>) values.get(FirebaseRemoteConfig.getInstance());
        map.put(key, value);
    }

    private static NormalFile normal(File file) {
        // Only the name and path are set, which is all the selection and click callbacks here are
        // given.
        NormalFile normal = new NormalFile();
        normal.setName(file.getName());
        normal.setPath(file.getPath());
        return normal;
    }

    private static List<String> names(List<NormalFile> files) {
        List<String> names = new ArrayList<>();
        for (NormalFile file : files) {
            names.add(file.getName());
        }
        // Sorting lets the tests compare against a fixed list whatever order the adapter uses.
        names.sort(null);
        return names;
    }

    /** Makes an archive under external storage with Debian's 7z (format from the extension). */
    private static File archive(String path, String password, File... files) throws Exception {
        // The archive goes under the storage root, creating parent folders first. 7z picks the
        // format from the extension. Each given file or folder goes in at the top level under its
        // own name, as the expected names in the tests show.
        File archive = new File(Environment.getExternalStorageDirectory(), path);
        archive.getParentFile().mkdirs();
        List<String> command = new ArrayList<>(Arrays.asList("/usr/bin/7z", "a", "-y", archive.getPath()));
        if (password != null) {
            // The password is appended directly to -p, the form 7z expects.
            command.add("-p" + password);
        }
        for (File file : files) {
            command.add(file.getPath());
        }
        // A non-zero exit code from 7z fails the test before any screen is opened.
        assertEquals(0, run(command.toArray(new String[0])));
        return archive;
    }

    /** Extracts an archive with Debian's 7z into a fresh folder and returns it. */
    private static File unpack(File archive, String password) throws Exception {
        // Each call gets its own new folder under storage, so repeated unpacks never mix. Passing
        // -p even when empty keeps 7z from prompting for a password.
        File out = Files.createTempDirectory(Environment.getExternalStorageDirectory().toPath(), "unpack").toFile();
        assertEquals(0, run("/usr/bin/7z", "x", "-y", archive.getPath(), "-o" + out, "-p" + (password == null ? "" : password)));
        return out;
    }

    private static int run(String... command) throws Exception {
        // Output is discarded and stdin comes from /dev/null, so a prompting 7z cannot block. The
        // exit code is returned for the caller to assert.
        return new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null"))).start().waitFor();
    }

    private static String read(File file) throws Exception {
        // The files here are written and read as UTF-8 text.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
