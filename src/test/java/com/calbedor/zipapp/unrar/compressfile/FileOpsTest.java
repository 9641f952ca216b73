/*
 * Checks the footer operations (delete, move, rename, share), folder creation and the folder
 * picker by tapping through real screens rendered at a fixed phone size. Files are made under
 * external storage with Host.file, and the explorer is reached from home as a user would. The
 * results are then read back both from disk and from the lists the screens show. The row, rows,
 * crumbs and listed helpers read what RecyclerViews have actually laid out, so they idle the main
 * looper first. waitFor covers the operations that finish in the background.
 */
package com.calbedor.zipapp.unrar.compressfile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;
import com.calbedor.zipapp.unrar.compressfile.ui.BaseActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.FileExploreActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.MainActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.ConfirmReplaceDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.CreateFolderDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.DeleteDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.FolderDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.MoveDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.RenameDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import app.filepicker.adapter.BreadcrumbAdapter;
import app.filepicker.adapter.FileAdapter;
import app.filepicker.adapter.FileListAdapter;
import app.ui.binding.ItemFileBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The footer's file operations (delete, move, rename, share), create folder and the folder picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class FileOpsTest {
    /**
     * Each test runs under the Host rule, whose static helpers make files, tap views and idle.
     */
    @Rule
    public final Host host = new Host();

    /**
     * One day in milliseconds, the time value passed to every Host.file call here.
     */
    static final long DAY = 86_400_000L;

    @Test
    public void deleteRemovesSelectedFileAndFolderAndReloads() throws Exception {
        File doc = Host.file("notes.txt", "n", DAY);
        File inner = Host.file("Old/sub/a.txt", "a", DAY);
        Host.file("keep.txt", "k", DAY);
        FileExploreActivity explore = explore();
        select(explore, "notes.txt");
        // The folder is selected together with the file, so one delete must remove a nested tree
        // as well.
        select(explore, "Old");
        Host.tap(explore.btnFeatureDelete);
        DeleteDialog dialog = (DeleteDialog) ShadowDialog.getLatestDialog();
        Host.tap(dialog.binding.btnYes);
        // Deletion finishes in the background. The wait ends when only keep.txt is listed and the
        // app-wide selection has been cleared.
        waitFor(() -> names(explore).size() == 1 && !PageMultiDexApplication.hasSelectedPaths());
        assertFalse(doc.exists());
        // The grandparent of inner is Old itself, so the whole tree is gone.
        assertFalse(inner.getParentFile().getParentFile().exists());
        assertEquals(List.of("keep.txt"), names(explore));
        assertEquals(explore.getString(R.string.deleted_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRestartsTheScreensThatListenForIt() throws Exception {
        File report = Host.file("Docs/report.pdf", "%PDF", DAY);
        Host.file("Docs/keep.pdf", "%PDF", DAY);
        FileExploreActivity explore = explore();
        // The documents button opens a screen listing the PDFs under Docs.
        Host.tap(explore.findViewById(R.id.btnCompressDocs));
        BaseActivity documents = (BaseActivity) Host.start(shadowOf(explore).getNextStartedActivity());
        waitFor(() -> listed(documents).contains("report.pdf"));
        // The rows of this screen's lists are never laid out, so the file is selected through the
        // adapter's listener.
        selectListed(documents, "report.pdf");
        Host.tap(documents.btnFeatureDelete);
        Host.tap(((DeleteDialog) ShadowDialog.getLatestDialog()).binding.btnYes);
        // After a delete this screen finishes itself and starts a new instance of its own class,
        // which is then launched to check the reloaded list.
        waitFor(documents::isFinishing);
        assertFalse(report.exists());
        Intent again = shadowOf(documents).getNextStartedActivity();
        assertEquals(documents.getClass().getName(), again.getComponent().getClassName());
        BaseActivity reloaded = (BaseActivity) Host.start(again);
        waitFor(() -> listed(reloaded).contains("keep.pdf"));
        assertFalse(listed(reloaded).contains("report.pdf"));
    }

    @Test
    public void moveCarriesSelectionIntoPickedFolder() throws Exception {
        File doc = Host.file("a.txt", "new", DAY);
        File photo = Host.file("Pics/p.jpg", "jpg", DAY);
        File dest = Host.file("Dest/a.txt", "old", DAY).getParentFile();
        FileExploreActivity explore = explore();
        select(explore, "a.txt");
        select(explore, "Pics");
        Host.tap(explore.btnFeatureMove);
        MoveDialog move = (MoveDialog) ShadowDialog.getLatestDialog();
        // Inside the picker, the row's itemFile marks a folder as the choice, and Yes returns it
        // to the move dialog.
        Host.tap(move.binding.selectFolderButton);
        FolderDialog picker = (FolderDialog) ShadowDialog.getLatestDialog();
        Host.tap(row(picker.binding.fileList, "Dest").itemFile);
        Host.tap(picker.binding.yesButton);
        assertEquals(dest.getPath(), move.binding.folderText.getText().toString());
        Host.tap(move.binding.yesButton);
        // Move finishes in the background. The explorer then lists only Dest.
        waitFor(() -> names(explore).size() == 1);
        assertEquals(List.of("Dest"), names(explore));
        assertFalse(doc.exists());
        assertFalse(photo.getParentFile().exists());
        // The folder Pics moves as a whole, so its file is found under Dest/Pics.
        assertEquals("jpg", read(new File(dest, "Pics/p.jpg")));
        // a.txt was taken in Dest: the moved file gets a dated name, the one there stays
        assertEquals("old", read(new File(dest, "a.txt")));
        // The moved file's name is the stem, an underscore, eight digits, an underscore, five or
        // six digits and the extension. Exactly one such file must exist.
        File[] dated = dest.listFiles((d, n) -> n.matches("a_\\d{8}_\\d{5,6}\\.txt"));
        assertEquals(1, dated.length);
        assertEquals("new", read(dated[0]));
        assertEquals(explore.getString(R.string.move_successfully), ShadowToast.getTextOfLatestToast());
        assertFalse(PageMultiDexApplication.hasSelectedPaths());
    }

    @Test
    public void renameKeepsExtensionAndReloads() throws Exception {
        File draft = Host.file("draft.txt", "d", DAY);
        FileExploreActivity explore = explore();
        select(explore, "draft.txt");
        Host.tap(explore.btnFeatureRename);
        RenameDialog rename = (RenameDialog) ShadowDialog.getLatestDialog();
        // The dialog offers only the stem; the extension is added back on rename.
        assertEquals("draft", rename.binding.renameEditText.getText().toString());
        rename.binding.renameEditText.setText("final");
        // Rename finishes before the tap returns, so the checks that follow need no waiting.
        Host.tap(rename.binding.buttonRename);
        assertFalse(draft.exists());
        assertEquals("d", read(new File(draft.getParentFile(), "final.txt")));
        assertEquals(List.of("final.txt"), names(explore));
        assertFalse(rename.isShowing());
        assertFalse(PageMultiDexApplication.hasSelectedPaths());

        // a name without an extension is shown whole and renamed as typed
        File readme = Host.file("README", "r", DAY);
        // README was made after the list loaded, so a reload is needed before it can be selected.
        explore.onActionReloadData();
        waitFor(() -> names(explore).contains("README"));
        select(explore, "README");
        Host.tap(explore.btnFeatureRename);
        rename = (RenameDialog) ShadowDialog.getLatestDialog();
        assertEquals("README", rename.binding.renameEditText.getText().toString());
        rename.binding.renameEditText.setText("NOTES");
        Host.tap(rename.binding.buttonRename);
        assertEquals("r", read(new File(readme.getParentFile(), "NOTES")));
    }

    /** A list the loader fills (APKs) loads again after the rename, so it shows the new name. */
    @Test
    public void renameInALoadedListShowsTheNewName() throws Exception {
        Host.file("Download/app.apk", "apk", DAY);
        FileExploreActivity explore = explore();
        Host.tap(explore.findViewById(R.id.btnCompressAPK));
        BaseActivity apks = (BaseActivity) Host.start(shadowOf(explore).getNextStartedActivity());
        // This screen's list is filled by a loader, so the new name only appears after it loads
        // again; both reads wait for that.
        waitFor(() -> listed(apks).contains("app.apk"));
        selectListed(apks, "app.apk");
        Host.tap(apks.btnFeatureRename);
        RenameDialog rename = (RenameDialog) ShadowDialog.getLatestDialog();
        rename.binding.renameEditText.setText("tool");
        Host.tap(rename.binding.buttonRename);
        waitFor(() -> listed(apks).contains("tool.apk"));
        assertFalse(listed(apks).contains("app.apk"));
    }

    @Test
    public void renameRejectsEmptyNameAndAsksBeforeReplacing() throws Exception {
        File draft = Host.file("draft.txt", "d", DAY);
        File other = Host.file("other.txt", "o", DAY);
        FileExploreActivity explore = explore();
        select(explore, "draft.txt");
        Host.tap(explore.btnFeatureRename);
        RenameDialog rename = (RenameDialog) ShadowDialog.getLatestDialog();
        // A name of spaces counts as empty. It shows a toast, keeps the dialog open and renames
        // nothing.
        rename.binding.renameEditText.setText("  ");
        Host.tap(rename.binding.buttonRename);
        assertEquals(explore.getString(R.string.please_enter_file_name), ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isShowing());
        assertTrue(draft.exists());

        rename.binding.renameEditText.setText("other");
        Host.tap(rename.binding.buttonRename);
        // A name already taken asks first. No returns to the rename dialog and leaves both files
        // as they were.
        ConfirmReplaceDialog confirm = (ConfirmReplaceDialog) ShadowDialog.getLatestDialog();
        assertEquals(explore.getString(R.string.confirm_file_replace), confirm.binding.tvDescription.getText().toString());
        Host.tap(confirm.binding.btnNo);
        assertTrue(rename.isShowing());
        assertEquals("o", read(other));
        assertTrue(draft.exists());

        // The text field still holds other, so a second tap asks again. Yes replaces other.txt's
        // contents with draft's and closes the dialog.
        Host.tap(rename.binding.buttonRename);
        confirm = (ConfirmReplaceDialog) ShadowDialog.getLatestDialog();
        Host.tap(confirm.binding.btnYes);
        assertFalse(rename.isShowing());
        assertFalse(draft.exists());
        assertEquals("d", read(other));
        assertEquals(List.of("other.txt"), names(explore));
    }

    @Test
    public void shareSendsSelectedFilesInAChooser() throws Exception {
        File a = Host.file("a.txt", "a", DAY);
        File b = Host.file("b.jpg", "b", DAY);
        FileExploreActivity explore = explore();
        select(explore, "a.txt");
        select(explore, "b.jpg");
        Host.tap(explore.btnFeatureShare);
        // Share starts a chooser, titled from share_file_to, that wraps one ACTION_SEND_MULTIPLE
        // intent.
        Intent chooser = shadowOf(explore).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(explore.getString(R.string.share_file_to), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("*/*", send.getType());
        // Files are shared as content URIs from the app's provider, in selection order. The
        // read-grant flag lets the receiving app open them.
        String provider = "content://com.calbedor.zipapp.unrar.compressfile.provider/external_files/";
        assertEquals(List.of(Uri.parse(provider + "a.txt"), Uri.parse(provider + "b.jpg")), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void createFolderMakesItInTheChosenLocation() throws Exception {
        File docs = Host.file("Docs/d.txt", "d", DAY).getParentFile();
        MainActivity home = home();
        Host.tap(home.findViewById(R.id.btnAddFolder));
        CreateFolderDialog create = (CreateFolderDialog) ShadowDialog.getLatestDialog();
        // The dialog starts at the storage root.
        assertEquals(Environment.getExternalStorageDirectory().getPath(), create.binding.tvFolder.getText().toString());
        Host.tap(create.binding.btnSelectFolder);
        FolderDialog picker = (FolderDialog) ShadowDialog.getLatestDialog();
        Host.tap(row(picker.binding.fileList, "Docs").itemFile);
        Host.tap(picker.binding.yesButton);
        assertEquals(docs.getPath(), create.binding.tvFolder.getText().toString());
        // Surrounding spaces are trimmed, so the folder is created as New.
        create.binding.edName.setText(" New ");
        Host.tap(create.binding.btnYes);
        assertTrue(new File(docs, "New").isDirectory());
        assertFalse(create.isShowing());
    }

    @Test
    public void createFolderRejectsEmptyNameAndKeepsAnExistingFolder() throws Exception {
        File kept = Host.file("Docs/d.txt", "d", DAY);
        MainActivity home = home();
        Host.tap(home.findViewById(R.id.btnAddFolder));
        CreateFolderDialog create = (CreateFolderDialog) ShadowDialog.getLatestDialog();
        create.binding.edName.setText(" ");
        Host.tap(create.binding.btnYes);
        assertEquals(home.getString(R.string.please_enter_folder_name), ShadowToast.getTextOfLatestToast());
        assertTrue(create.isShowing());

        // A name that already exists closes the dialog and leaves the existing folder and its file
        // untouched.
        create.binding.edName.setText("Docs");
        Host.tap(create.binding.btnYes);
        assertFalse(create.isShowing());
        assertEquals("d", read(kept));
    }

    @Test
    public void folderPickerBrowsesWithBreadcrumbsAndStoresTheChoice() throws Exception {
        File b = Host.file("A/B/C/c.txt", "c", DAY).getParentFile().getParentFile();
        Host.file("A/a.txt", "a", DAY);
        MainActivity home = home();
        Host.tap(home.findViewById(R.id.btnAddFolder));
        CreateFolderDialog create = (CreateFolderDialog) ShadowDialog.getLatestDialog();
        Host.tap(create.binding.btnSelectFolder);
        FolderDialog picker = (FolderDialog) ShadowDialog.getLatestDialog();
        // The picker opens at internal storage, shown as the only breadcrumb.
        assertEquals(List.of(home.getString(R.string.internal_storage)), crumbs(picker));
        // In the picker, btnSelectFile enters the folder; itemFile, used further down, chooses it.
        Host.tap(row(picker.binding.fileList, "A").btnSelectFile);
        assertEquals(List.of(home.getString(R.string.internal_storage), "A"), crumbs(picker));
        assertEquals(List.of("B"), rows(picker.binding.fileList));
        // entering a folder clears the choice
        Host.tap(picker.binding.yesButton);
        assertEquals(home.getString(R.string.please_select_a_folder), ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isShowing());
        // Tapping the first breadcrumb goes back to the root.
        tapCrumb(picker, 0);
        assertEquals(List.of(home.getString(R.string.internal_storage)), crumbs(picker));
        Host.tap(row(picker.binding.fileList, "A").btnSelectFile);
        Host.tap(row(picker.binding.fileList, "B").itemFile);
        Host.tap(picker.binding.yesButton);
        assertFalse(picker.isShowing());
        // The confirmed choice is stored in the preferences and shown in the create dialog.
        assertEquals(b.getPath(), PageMultiDexApplication.getPreferences().getFolderSelected());
        assertEquals(b.getPath(), create.binding.tvFolder.getText().toString());

        // opened again, it starts in the chosen folder's parent with the choice kept
        Host.tap(create.binding.btnSelectFolder);
        picker = (FolderDialog) ShadowDialog.getLatestDialog();
        // Reopened, the picker starts inside A, the chosen folder's parent, and Yes at once
        // confirms the kept choice B.
        assertEquals(List.of(home.getString(R.string.internal_storage), "A"), crumbs(picker));
        assertEquals(List.of("B"), rows(picker.binding.fileList));
        Host.tap(picker.binding.yesButton);
        assertEquals(b.getPath(), create.binding.tvFolder.getText().toString());
    }

    /** Home, with storage granted and the update prompt closed. */
    static MainActivity home() {
        // All-files access is granted as well as storage permission before the activity is built.
        Host.grantStoragePermissions();
        Host.grantAllFilesAccess();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle(500);
        // The latest dialog, if any, is taken to be the update prompt and dismissed so it does not
        // cover the home screen.
        Dialog update = ShadowDialog.getLatestDialog();
        if (update != null) {
            update.dismiss();
        }
        return home;
    }

    /** Home opens the file explorer on internal storage, as the user's tap does. */
    static FileExploreActivity explore() {
        MainActivity home = home();
        Host.tap(home.findViewById(R.id.btnFileExplore));
        // The explorer button's intent is launched for real, then idled so its first listing is
        // ready.
        FileExploreActivity explore = (FileExploreActivity) Host.start(shadowOf(home).getNextStartedActivity());
        Host.idle(500);
        return explore;
    }

    /** The names the explorer lists (the app's own and the system's folders left out). */
    static List<String> names(FileExploreActivity activity) {
        return rows(activity.findViewById(R.id.rvFile));
    }

    static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // The explorer's list uses FileListAdapter and the folder picker's uses FileAdapter.
        // Either one's current files are read.
        List<NormalFile> files = adapter instanceof FileListAdapter ? ((FileListAdapter) adapter).getVisibleFiles()
                : ((FileAdapter) adapter).getDisplayedFiles();
        List<String> names = new ArrayList<>();
        for (NormalFile file : files) {
            // AZRar and Android are left out by name, so the expected lists only name the files a
            // test made.
            if (!file.getName().equals("AZRar") && !file.getName().equals("Android")) {
                names.add(file.getName());
            }
        }
        return names;
    }

    static List<String> crumbs(FolderDialog picker) {
        List<String> names = new ArrayList<>();
        RecyclerView list = picker.binding.breadcrumbList;
        // Only breadcrumbs that have been laid out are read, so the list is idled first.
        Host.idle(100);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((BreadcrumbAdapter.BreadcrumbViewHolder) list.getChildViewHolder(list.getChildAt(i))).binding.tvBreadcrumbName.getText().toString());
        }
        return names;
    }

    static void tapCrumb(FolderDialog picker, int position) {
        // The breadcrumb is found by adapter position after idling, and its root view is tapped.
        Host.idle(100);
        Host.tap(((BreadcrumbAdapter.BreadcrumbViewHolder) picker.binding.breadcrumbList.findViewHolderForAdapterPosition(position)).binding.breadcrumbRoot);
    }

    /** The row that shows the name, as the list has laid it out. */
    static ItemFileBinding row(RecyclerView list, String name) {
        // Rows are matched on the text of their tvFileSize view, among the children laid out now.
        // Either adapter's holder type is accepted. An AssertionError names the missing row.
        Host.idle(100);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            ItemFileBinding binding = holder instanceof FileListAdapter.FileViewHolder ? ((FileListAdapter.FileViewHolder) holder).binding
                    : holder instanceof FileAdapter.FileViewHolder ? ((FileAdapter.FileViewHolder) holder).binding : null;
            if (binding != null && binding.tvFileSize.getText().toString().equals(name)) {
                return binding;
            }
        }
        throw new AssertionError("no row shows " + name);
    }

    /** The names in the lists the screen shows (its tabs' file lists). */
    static Set<String> listed(Activity activity) {
        // Idling first lets pending list updates land. Names from every shown file list are merged
        // into one set, so duplicates collapse.
        shadowOf(Looper.getMainLooper()).idle();
        Set<String> names = new HashSet<>();
        for (FileListAdapter adapter : lists(activity)) {
            for (NormalFile file : adapter.getVisibleFiles()) {
                names.add(file.getName());
            }
        }
        return names;
    }

    /**
     * What the select button of the row that shows the name does: the tab lists here have no
     * layout manager on this branch (the file lists' part), so their rows are never laid out.
     */
    static void selectListed(Activity activity, String name) {
        // Only the first shown list is searched. The listener gets the file's index in that list,
        // as a row's button would pass it.
        FileListAdapter adapter = lists(activity).get(0);
        List<NormalFile> files = adapter.getVisibleFiles();
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).getName().equals(name)) {
                FileListAdapter.getListener(adapter).onClickSelectFile(files.get(i), i);
                return;
            }
        }
        throw new AssertionError("not listed: " + name);
    }

    static List<FileListAdapter> lists(Activity activity) {
        // The whole window is walked from the decor view. Only views that collect added, all of
        // them RecyclerViews, are checked for a FileListAdapter.
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        List<FileListAdapter> adapters = new ArrayList<>();
        for (View view : views) {
            if (((RecyclerView) view).getAdapter() instanceof FileListAdapter) {
                adapters.add((FileListAdapter) ((RecyclerView) view).getAdapter());
            }
        }
        return adapters;
    }

    static void collect(View view, List<View> lists) {
        // isShown is false when the view or any ancestor is hidden, so lists on hidden tabs are
        // skipped. The walk does not descend into a RecyclerView once it is collected.
        if (view instanceof RecyclerView && view.isShown()) {
            lists.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    /** Taps the select button of the explorer's row that shows the name. */
    static void select(FileExploreActivity activity, String name) {
        Host.tap(row(activity.findViewById(R.id.rvFile), name).itemFile);
    }

    static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** Lets background work finish: the main looper runs until the condition holds (20 s at most). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of 50 ms real sleep, each followed by running the main looper's
        // pending tasks. The final check lets a condition met on the last round pass.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
