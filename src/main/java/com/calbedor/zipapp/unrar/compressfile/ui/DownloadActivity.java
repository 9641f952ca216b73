/*
 * Shows the files in the public Downloads folder as a list the user can select from, search and
 * sort. onCreate inflates the binding, then sets the title and footer, then builds the
 * FileListAdapter. Loading starts only once storage permissions are held; the loader callback
 * fills the adapter and switches between the list and the empty view. A tap on a row either opens
 * an archive screen or hands the file to FileUtils, and each selection change refreshes the
 * select-all icon and the feature footer from the adapter. Leaving may go through a confirm dialog
 * and an interstitial ad, depending on a remote flag.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.ConfirmExitDialog;

import app.ui.binding.FileWithSelectAllBinding;
import app.fileutil.FileUtils;
import app.fileutil.load.FileLoader;
import app.fileutil.load.callback.FileLoadCallback;
import app.cache.Record;
import app.callback.FileItemListener;
import app.ads.AdManager;
import app.ads.Analytics;
import app.ads.CheckSelectedAllEvent;
import app.ads.StorageUtils;
import app.filepicker.adapter.FileListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class DownloadActivity extends BaseActivity implements FileItemListener {

    /**
     * Null until initData runs; the load callback, the icon updates, search and the sort methods
     * all read it.
     */
    public FileListAdapter adapter;
    public FileWithSelectAllBinding binding;

    /**
     * The request code 100 here and in requestPermissions must match, so EasyPermissions calls
     * this method again once both permissions are granted, and loading then goes ahead.
     */
    @AfterPermissionGranted(100)
    private void startLoadData() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadData();
        } else {
            EasyPermissions.requestPermissions(this,
                    getResources().getString(R.string.permission_require),
                    100, perms);
        }
    }

    // The click only arms the ripple; navigation happens once the ripple completes.
    @OnClick
    public void btnBackClicked() {
        binding.headerWithFilterLayout.backButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The ad path applies only when the global ads switch is on and the remote case
                // for this page equals "yes" exactly; otherwise the page closes at once.
                if (PageMultiDexApplication.isAdsAllowed() &&
                        PageMultiDexApplication.getInternCase("download_page_file_explore_page").equals("yes")
                ) {
                    exitPage();
                } else {
                    // The qualified super call reaches BaseActivity's handler directly, skipping
                    // this class's onBackPressed so the confirm dialog does not appear.
                    DownloadActivity.super.onBackPressed();
                }
            }
        });
    }

    @OnClick
    public void btnSelectAllClicked() {
        binding.buttonSelectAll.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                List<NormalFile> visibleFileList = adapter.getVisibleFiles();
                List<NormalFile> checkedList = adapter.getSelectedFiles();

                // Toggle rule: a tap clears the selection only when every visible file is
                // selected, meaning both lists are non-empty and equal in size (e.g. 5 of 5). With
                // 3 of 5, or nothing selected, it selects all.
                if (checkedList != null && !checkedList.isEmpty() && visibleFileList != null && !visibleFileList.isEmpty() &&
                        checkedList.size() == visibleFileList.size()) {
                    adapter.deselectAll();
                } else {
                    adapter.selectAll();
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                // The icon and footer are derived from the selection, so they must be refreshed
                // after the adapter has changed it.
                updateSelectAllIcon();
                setFeatureFooter();
            }
        });
    }

    /**
     * Runs after each load. It hides the spinner and shows either the list with its select-all
     * button or the empty view, not both.
     */
    public final void checkFileExists() {
        binding.progressBar.setVisibility(View.GONE);
        if (adapter.getVisibleFiles() == null || adapter.getVisibleFiles().isEmpty()) {
            binding.fileRecyclerView.setVisibility(View.GONE);
            binding.emptyLayoutCenter.emptyView.setVisibility(View.VISIBLE);
            binding.buttonSelectAll.setVisibility(View.GONE);
        } else {
            binding.fileRecyclerView.setVisibility(View.VISIBLE);
            binding.emptyLayoutCenter.emptyView.setVisibility(View.GONE);
            binding.buttonSelectAll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deselectAllFile() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        binding.selectAllImage.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.ic_unchecked_old : R.drawable.ic_unchecked);
    }

    public final void exitPage() {
        // Both outcomes of the interstitial end in the same base back navigation, so the page
        // closes whether the ad was shown or failed to load.
        AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
            @Override
            public void onAdClosed() {
                DownloadActivity.super.onBackPressed();
            }

            @Override
            public void onAdFailedToLoad() {
                DownloadActivity.super.onBackPressed();
            }
        }, this);
    }

    /**
     * Uses the same all-selected test as the select-all toggle, so 0 visible files gives the
     * unchecked icon. isHomeLayoutEnabled picks the older drawable set.
     */
    public final void updateSelectAllIcon() {
        List<NormalFile> visibleFileList = adapter.getVisibleFiles();
        List<NormalFile> checkedList = adapter.getSelectedFiles();
        if (checkedList != null && !checkedList.isEmpty() && visibleFileList != null && !visibleFileList.isEmpty() &&
                checkedList.size() == visibleFileList.size()) {
            if (PageMultiDexApplication.isHomeLayoutEnabled())
                binding.selectAllImage.setImageResource(R.drawable.ic_checked_old);
            else
                binding.selectAllImage.setImageResource(R.drawable.ic_checked);
        } else {
            if (PageMultiDexApplication.isHomeLayoutEnabled())
                binding.selectAllImage.setImageResource(R.drawable.ic_unchecked_old);
            else
                binding.selectAllImage.setImageResource(R.drawable.ic_unchecked);
        }
    }

    public final void initData() {
        // The adapter must exist before startLoadData, because the load callback dereferences it.
        adapter = new FileListAdapter(this, this, false, true, null);
        binding.fileRecyclerView.setAdapter(adapter);
        startLoadData();
    }

    public final void initView() {
        setHeaderTitle(getString(R.string.download));

        setFeatureFooter();
    }

    // Loads every file found in the public Downloads folder.
    public final void loadData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        String dlFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        // Results come back through onFilesLoaded; the spinner stays visible until checkFileExists
        // hides it there.
        FileLoader.loadFiles(263, this,
                new FileLoadCallback<NormalFile>() {
                    @Override
                    public void onFilesLoaded(List<Record<NormalFile>> records) {
                        // The records are flattened into one list, so the adapter gets the items
                        // of every record in the order the loader returned them.
                        List<NormalFile> allFiles = new ArrayList<>();
                        for (Record<NormalFile> next : records) {
                            allFiles.addAll(next.getItems());
                        }
                        adapter.setFiles(allFiles);
                        checkFileExists();
                        updateSelectAllIcon();
                    }
                }, null, dlFolder);
    }

    @Override
    public void onActionReloadDataSelected() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateSelectAllIcon();
    }

    @Override
    public void onActionReloadData() {
        // Reruns the full load, which shows the spinner again and replaces the adapter's files.
        loadData();
    }

    @Override
    public void onBackPressed() {
        if (PageMultiDexApplication.isAdsAllowed() &&
                PageMultiDexApplication.getInternCase("download_page_file_explore_page").equals("yes")
        ) {
            // Cancel does nothing, so the page stays open; only the exit action goes on, through
            // the interstitial in exitPage.
            new ConfirmExitDialog(this, new ConfirmExitDialog.ExitCallback() {
                @Override
                public void actionExit() {
                    exitPage();
                }

                @Override
                public void actionCancel() {

                }
            }).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Receives CheckSelectedAllEvent through EventBus and brings the icon back in line with the
     * adapter's selection.
     */
    @Subscribe
    public void onCheckSelectedAllEvent(CheckSelectedAllEvent event) {
        updateSelectAllIcon();
    }

    @Override
    public void onClickFileItem(NormalFile file, int position) {
        // Archive types recognised by StorageUtils open in the app's archive screen; any other
        // file is passed to FileUtils.openFile.
        if (StorageUtils.isSupportedExtension(file.getPath())) {
            startArchiveFileActivity(file);
        } else {
            FileUtils.openFile(this, file.getPath());
        }
    }

    @Override
    public void onClickSelectFile(NormalFile file, int position) {
        // The selection is recorded by path through PageMultiDexApplication, not in this activity,
        // so the icon and footer are recomputed afterwards.
        PageMultiDexApplication.toggleSelectedPath(file.getPath());
        updateSelectAllIcon();
        setFeatureFooter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is created before setContentView and ButterKnife.bind. initView runs before
        // initData because it writes to binding views, while initData creates the adapter that
        // loading needs.
        binding = FileWithSelectAllBinding.inflateDefault(getLayoutInflater());

        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        Analytics.logScreenView("download_page", "screen");
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // screenTitle is inherited state and is reset on every resume.
        screenTitle = "download_page";
    }

    @Override
    public void onTextSearch(String queryText) {
        try {
            // A null query is replaced by an empty string before it reaches the adapter's filter.
            if (queryText == null) {
                queryText = "";
            }
            adapter.getFilter().filter(queryText);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sortByDate() {
        // The sort methods only reorder through the adapter; the selection and the icon are left
        // as they are.
        adapter.sortByDateDescending();
    }

    @Override
    public void sortByNameAZ() {
        adapter.sortByNameAscending();
    }

    @Override
    public void sortByNameZA() {
        adapter.sortByNameDescending();
    }

    @Override
    public void sortBySize() {
        adapter.sortBySizeDescending();
    }

}
