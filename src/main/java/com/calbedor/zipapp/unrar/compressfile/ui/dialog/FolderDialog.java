/*
 * Lets the user browse internal storage or an SD card and pick a folder, returning its path
 * through FolderCallback. initFolderViews seeds the selection from the saved folder preference,
 * rebuilds the breadcrumb trail to it and sets up the storage spinner. The spinner's selection
 * event then loads the listing. Tapping a folder or breadcrumb navigates and clears the selection,
 * while onClickSelectFile sets it. Each change is mirrored into
 * PageMultiDexApplication.selectedFolderPath.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.data.entity.Breadcrumb;
import com.calbedor.zipapp.unrar.compressfile.data.entity.Storage;
import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;

import app.ui.binding.StorageBrowserBindingBase;
import app.fileutil.FileUtils;
import app.ads.Analytics;
import app.callback.BreadcrumbListener;
import app.callback.FileItemListener;
import app.filepicker.adapter.BreadcrumbAdapter;
import app.filepicker.adapter.FileAdapter;
import app.filepicker.adapter.StorageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FolderDialog extends Dialog implements FileItemListener, BreadcrumbListener {
    public final Activity activity;
    public final FolderDialog.FolderCallback callback;
    /**
     * Index of the breadcrumb whose folder is listed; after every update it is the last entry of
     * breadcrumbs.
     */
    public int currentBreadcrumbIndex = 0;
    public BreadcrumbAdapter breadcrumbAdapter;
    public FileAdapter adapter;
    /**
     * The folder returned on confirm; null means none is chosen, and confirm then shows a toast
     * instead.
     */
    public NormalFile selectedFile;
    /**
     * Trail from a storage root down to the listed folder; entry 0 is always a storage root.
     */
    public List<Breadcrumb> breadcrumbs;
    /**
     * Marks the spinner's first onItemSelected, which must keep the trail rebuilt from the saved
     * folder.
     */
    public boolean initialSelection = true;
    public StorageBrowserBindingBase binding;

    public FolderDialog(Activity activity, FolderDialog.FolderCallback callback) {
        super(activity, R.style.AppTheme_FullScreenDialog);
        this.activity = activity;
        this.callback = callback;
    }

    @OnClick
    public void btnBackClicked() {
        binding.header.backButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (callback != null) {
                    callback.actionCancel();
                }
                dismiss();
            }
        });
    }

    @OnClick
    public void btnSelectStorageClicked() {
        binding.selectStorageButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Opens the spinner's drop-down; picking an entry then goes through its
                // onItemSelected listener.
                binding.storageSpinner.performClick();
            }
        });
    }

    @OnClick
    public void btnYesClicked() {
        binding.yesButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // selectedFile is null after any breadcrumb or folder-tap navigation. The user
                // must then pick a folder in the current listing before confirming, although the
                // initial selection from the preference counts.
                if (selectedFile == null) {
                    Toast.makeText(activity, activity.getString(R.string.please_select_a_folder), Toast.LENGTH_SHORT).show();
                } else {
                    Analytics.logSelectButton("folder_selection_page", "dialog", "btn_yes");

                    if (callback != null) {
                        callback.onFolderSelected(selectedFile.getPath());
                    }
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = StorageBrowserBindingBase.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);

        ButterKnife.bind(this, binding.getRoot());
        Analytics.logScreenView("folder_selection_page", "dialog");

        setBrowseTitle();
        initFolderViews();
    }

    /**
     * Hides the progress bar and shows either the list or the empty view, depending on whether the
     * adapter's displayed files are empty.
     */
    public final void updateEmptyState() {
        binding.progressBar.setVisibility(View.GONE);
        if (adapter.getDisplayedFiles().isEmpty()) {
            binding.fileList.setVisibility(View.GONE);
            binding.emptyState.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.fileList.setVisibility(View.VISIBLE);
            binding.emptyState.emptyView.setVisibility(View.GONE);
        }
    }

    public final void initFolderViews() {
        adapter = new FileAdapter(this.activity, this, false);
        binding.fileList.setAdapter(adapter);
        final List<Storage> storages = new ArrayList<>();
        // Index 0 is always internal storage. Index 1, the SD card, is added only when FileUtils
        // reports one, so spinner positions match list indices.
        storages.add(new Storage(0, activity.getString(R.string.internal_storage),
                Environment.getExternalStorageDirectory().getAbsolutePath(), R.drawable.ic_compress_internal_storage));
        if (FileUtils.hasExternalSdCard(activity)) {
            storages.add(new Storage(1, activity.getString(R.string.sd_card),
                    FileUtils.getExternalSdCardPath(activity), R.drawable.ic_compress_sd_card));
        }

        // If the saved folder no longer exists, the selection falls back to the external storage
        // root.
        try {
            selectedFile = new NormalFile();
            File folder = new File(PageMultiDexApplication.getPreferences().getFolderSelected());
            if (!folder.exists()) {
                folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
            }
            selectedFile.setName(folder.getName());
            selectedFile.setPath(folder.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        PageMultiDexApplication.selectedFolderPath = selectedFile.getPath();
        breadcrumbAdapter = new BreadcrumbAdapter(activity, this);
        binding.breadcrumbList.setAdapter(breadcrumbAdapter);
        breadcrumbs = new ArrayList<Breadcrumb>();
        int currentStorageIndex = 0;

        String basePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // A substring test: any path containing the internal storage root counts as internal;
        // anything else is treated as the SD card at spinner index 1.
        if (selectedFile.getPath().contains(Environment.getExternalStorageDirectory().getAbsolutePath())) {
            breadcrumbs.add(new Breadcrumb(activity.getString(R.string.internal_storage),
                    Environment.getExternalStorageDirectory().getAbsolutePath()));
            currentStorageIndex = 0;
        } else {
            basePath = FileUtils.getExternalSdCardPath(activity);
            breadcrumbs.add(new Breadcrumb(activity.getString(R.string.sd_card), FileUtils.getExternalSdCardPath(activity)));
            currentStorageIndex = 1;
        }

        // Rebuild the breadcrumb trail from the storage root down to the selected folder
        String mountedPathWithoutPrefix = selectedFile.getPath().replace(basePath + File.separator, "");
        // For example, with basePath /storage/emulated/0 and selection /storage/emulated/0/A/B,
        // the remainder A/B splits into A and B. A exists, so it is added and basePath moves to
        // .../A. B resolves to the selection itself and is skipped. The trail ends at the
        // selection's parent, and the selection appears among the listed folders.
        String[] paths = mountedPathWithoutPrefix.split(File.separator);
        if (paths.length > 0) {
            for (String item : paths) {
                File f = new File(basePath + File.separator + item);
                // Segments that don't exist, or that equal the selection, add nothing and leave
                // basePath unchanged.
                if (f.exists() && !f.getPath().equals(selectedFile.getPath())) {
                    breadcrumbs.add(new Breadcrumb(f.getName(), f.getPath()));
                    basePath = f.getPath();
                }
            }
        }

        currentBreadcrumbIndex = breadcrumbs.size() - 1;
        breadcrumbAdapter.setBreadcrumbs(breadcrumbs);
        binding.breadcrumbList.smoothScrollToPosition(currentBreadcrumbIndex);

        binding.storageSpinner.setAdapter(new StorageAdapter(activity, storages));
        // The listing is loaded from onItemSelected, not here, and the first such call keeps the
        // rebuilt trail.
        binding.storageSpinner.setSelection(currentStorageIndex);
        binding.storageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // For example, choosing the SD card after start clears the trail to a single SD
                // card root at index 0 and lists that root.
                if (!initialSelection) {
                    breadcrumbs.clear();
                    currentBreadcrumbIndex = 0;
                    breadcrumbs.add(new Breadcrumb(storages.get(position).getName(), storages.get(position).getPath()));
                    breadcrumbAdapter.setBreadcrumbs(breadcrumbs);
                }
                initialSelection = false;
                loadFiles(breadcrumbs.get(currentBreadcrumbIndex).getPath());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    public final void setBrowseTitle() {
        binding.header.titleText.setText(activity.getString(R.string.browse));
    }

    /**
     * Lists only the subdirectories of path, recording each one's name, path, length and modified
     * time. A non-directory, unreadable or empty path gives an empty list and the empty view. All
     * of this runs on the calling thread, so the progress bar is shown and hidden within the same
     * call.
     */
    public final void loadFiles(String path) {
        binding.progressBar.setVisibility(View.VISIBLE);
        ArrayList<NormalFile> fileList = new ArrayList();
        File parent = new File(path);
        if (parent.isDirectory()) {
            File[] files = parent.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    if (f.isDirectory()) {
                        NormalFile file = new NormalFile();
                        file.setName(f.getName());
                        file.setPath(f.getPath());
                        file.setSize(f.length());
                        file.setModifiedTime(f.lastModified());
                        fileList.add(file);
                    }
                }
            }
        }
        adapter.setFiles(fileList);
        updateEmptyState();
    }

    @Override
    public void onClickBreadcrumbItem(Breadcrumb item, int position) {
        // Only breadcrumbs before the current one navigate; tapping the current entry does
        // nothing.
        if (position < currentBreadcrumbIndex) {
            // For example, with trail root, A, B and a tap on A (position 1), the trail becomes
            // root, A and A's folders are listed.
            breadcrumbs = breadcrumbs.subList(0, position + 1);
            breadcrumbAdapter.setBreadcrumbs(breadcrumbs);
            currentBreadcrumbIndex = position;
            binding.breadcrumbList.smoothScrollToPosition(currentBreadcrumbIndex);
            selectedFile = null;
            PageMultiDexApplication.selectedFolderPath = "";
            loadFiles(item.getPath());
        }
    }

    @Override
    public void onClickFileItem(NormalFile item, int position) {
        File f = new File(item.getPath());
        // Only directories navigate. The tap appends the folder as the new last breadcrumb and
        // clears the selection until a folder is picked again.
        if (f.isDirectory()) {
            breadcrumbs.add(new Breadcrumb(item.getName(), item.getPath()));
            currentBreadcrumbIndex = breadcrumbs.size() - 1;
            breadcrumbAdapter.setBreadcrumbs(breadcrumbs);
            binding.breadcrumbList.smoothScrollToPosition(currentBreadcrumbIndex);
            selectedFile = null;
            PageMultiDexApplication.selectedFolderPath = "";
            loadFiles(f.getPath());
        }
    }

    @Override
    public void onClickSelectFile(NormalFile file, int position) {
        // Sets the folder returned on confirm without navigating, then redraws the list.
        selectedFile = file;
        PageMultiDexApplication.selectedFolderPath = file.getPath();
        adapter.notifyDataSetChanged();
    }

    public interface FolderCallback {
        /**
         * Receives the selected folder's path. actionCancel is called only from the back button,
         * not from other ways of closing.
         */
        void onFolderSelected(String folderPath);

        void actionCancel();
    }
}
