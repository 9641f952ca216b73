/*
 * The screen lists the files on storage that are bigger than a user-chosen size. Once storage
 * permission is granted, FileLoader fills allFiles, and showLargeFiles filters that list by the
 * compare row into FileListAdapter. The Find button only filters again; only onActionReloadData
 * loads the files again. The selection is shared app-wide through PageMultiDexApplication, so
 * updateSelectIcon and setFeatureFooter follow each selection change. Back may show an
 * interstitial before the screen closes, depending on the ads flag and the
 * "large_file_page_file_explore_page" remote case.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.ConfirmExitDialog;

import app.ui.binding.LargeFileBinding;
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

/**
 * Lists the files larger than the size set in the compare row ("Larger than" value and unit,
 * applied by Find), with search, sort and select-all as on the other file screens.
 */
public class LargeFileActivity extends BaseActivity implements FileItemListener {
    /**
     * Holds every loaded file; the adapter only gets the ones that pass the size filter.
     */
    public LargeFileBinding binding;
    public FileListAdapter adapter;
    public List<NormalFile> allFiles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LargeFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        Analytics.logScreenView("large_file_page", "screen");
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        screenTitle = "large_file_page";
    }

    public final void initView() {
        setHeaderTitle("Large files");
        setFeatureFooter();
        // The compare row: spinnerCompare picks the unit of the value in edCompareValue.
        binding.spinnerCompare.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                new String[]{getString(R.string.kilo_byte_short), getString(R.string.mega_byte_short), getString(R.string.giga_byte_short)}));
        // Position 1 is MB, so the screen starts out comparing against megabytes.
        binding.spinnerCompare.setSelection(1);
        binding.btnCompare.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                showLargeFiles();
            }
        });
        binding.headerFilterLayout.backButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // This back button skips the confirm dialog that onBackPressed shows and goes
                // straight to the interstitial; LargeFileActivity.super calls BaseActivity's back,
                // so this class's own override is not run again.
                if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("large_file_page_file_explore_page").equals("yes"))
                    exitPage();
                else
                    LargeFileActivity.super.onBackPressed();
            }
        });
        // btnSelectAll is the same toggle as on the sibling screens, where
        // selectAll selects every visible file and deselectAll clears them.
        binding.btnSelectAll.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                List<NormalFile> normalFiles = adapter.getVisibleFiles();
                List<NormalFile> selectFiles = adapter.getSelectedFiles();
                // The counts are compared, not the items, and an empty list always selects.
                // Deselecting happens only when there is at least one visible file and the
                // selection is exactly as large.
                if (selectFiles != null && !selectFiles.isEmpty() &&
                        normalFiles != null && !normalFiles.isEmpty() && selectFiles.size() == normalFiles.size()) {
                    adapter.deselectAll();
                } else {
                    adapter.selectAll();
                }
                adapter.notifyDataSetChanged();
                updateSelectIcon();
                setFeatureFooter();
            }
        });
    }

    public final void initData() {
        adapter = new FileListAdapter(this, this, false, true, null);
        binding.fileList.setAdapter(adapter);
        startLoadData();
    }

    /**
     * EasyPermissions calls this method again once request code 100 is granted, so the code here
     * must match the one passed to requestPermissions.
     */
    @AfterPermissionGranted(100)
    private void startLoadData() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadData();
        } else {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.permission_require),
                    100, perms);
        }
    }

    public final void loadData() {
        // The progress bar stays up until checkFileExists runs at the end of showLargeFiles.
        binding.progressBar.setVisibility(View.VISIBLE);
        FileLoader.loadFiles(265, this, new FileLoadCallback<NormalFile>() {
            @Override
            public void onFilesLoaded(List<Record<NormalFile>> records) {
                // A new list replaces the old one, so a reload never doubles entries; each
                // record's items are merged into one flat list.
                allFiles = new ArrayList<>();
                for (Record<NormalFile> record : records) {
                    allFiles.addAll(record.getItems());
                }
                // The new files are filtered with whatever the compare row holds at this moment.
                showLargeFiles();
            }
        });
    }

    /**
     * The size is the compare value (100 when empty) in the chosen unit: KB, MB or GB.
     */
    public final void showLargeFiles() {
        String value = binding.edCompareValue.getText() == null ? "" : binding.edCompareValue.getText().toString().trim();
        // The unit is a shift by 10 bits per spinner step: KB shifts by 10, MB by 20, GB by 30.
        // For an empty field with MB selected, 100 << 20 gives 104,857,600 bytes.
        long minSize = (TextUtils.isEmpty(value) ? 100 : Long.parseLong(value)) << (10 * (binding.spinnerCompare.getSelectedItemPosition() + 1));
        List<NormalFile> files = new ArrayList<>();
        for (NormalFile file : allFiles) {
            // The test is strictly greater than, so a file of exactly the limit is left out.
            if (file.getSize() > minSize) {
                files.add(file);
            }
        }
        adapter.setFiles(files);
        // This hides the progress bar and swaps in the empty view when nothing passed the filter.
        checkFileExists();
        updateSelectIcon();
    }

    public final void checkFileExists() {
        binding.progressBar.setVisibility(View.GONE);
        if (adapter.getVisibleFiles() == null || adapter.getVisibleFiles().isEmpty()) {
            binding.fileList.setVisibility(View.GONE);
            binding.emptyLayout.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.fileList.setVisibility(View.VISIBLE);
            binding.emptyLayout.emptyView.setVisibility(View.GONE);
        }
    }

    public final void updateSelectIcon() {
        List<NormalFile> normalFiles = adapter.getVisibleFiles();
        List<NormalFile> selectFiles = adapter.getSelectedFiles();
        if (selectFiles == null || selectFiles.isEmpty() || normalFiles == null || normalFiles.isEmpty() || selectFiles.size() != normalFiles.size()) {
            binding.ivSelectAll.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.ic_unchecked_old : R.drawable.ic_unchecked);
        } else {
            binding.ivSelectAll.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.ic_checked_old : R.drawable.ic_checked);
        }
    }

    @Override
    public void onTextSearch(String query) {
        // A null query filters with the empty string. A NullPointerException from the adapter's
        // filter is printed and ignored, so the screen stays open.
        try {
            String filter = query == null ? "" : query;
            adapter.getFilter().filter(filter);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sortByDate() {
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

    @Override
    public void onActionReloadData() {
        loadData();
    }

    @Override
    public void onActionReloadDataSelected() {
        // The adapter is null until initData has run.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateSelectIcon();
    }

    /**
     * Only the list and the icon are refreshed here; the selection itself is cleared elsewhere.
     */
    @Override
    public void deselectAllFile() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        binding.ivSelectAll.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.ic_unchecked_old : R.drawable.ic_unchecked);
    }

    @Subscribe
    public void onCheckSelectedAllEvent(CheckSelectedAllEvent event) {
        updateSelectIcon();
    }

    @Override
    public void onClickFileItem(NormalFile file, int position) {
        // Archives with a supported extension open in the app's archive screen; any other file is
        // handed to FileUtils.openFile.
        if (StorageUtils.isSupportedExtension(file.getPath())) {
            startArchiveFileActivity(file);
        } else {
            FileUtils.openFile(this, file.getPath());
        }
    }

    @Override
    public void onClickSelectFile(NormalFile file, int position) {
        // The selection is held in PageMultiDexApplication by path, so other screens and the
        // footer see the same set.
        PageMultiDexApplication.toggleSelectedPath(file.getPath());
        updateSelectIcon();
        setFeatureFooter();
    }

    @Override
    public void onBackPressed() {
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("large_file_page_file_explore_page").equals("yes")) {
            // Exit from the dialog goes through the interstitial; Cancel leaves the screen open.
            new ConfirmExitDialog(this, new ConfirmExitDialog.ExitCallback() {
                @Override
                public void actionExit() {
                    exitPage();
                }

                @Override
                public void actionCancel() {

                }
            }).show();
        } else
            super.onBackPressed();
    }

    /**
     * Both the close and the failure callbacks finish the screen, so leaving never waits on an ad
     * that never loads.
     */
    public final void exitPage() {
        AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
            @Override
            public void onAdClosed() {
                LargeFileActivity.super.onBackPressed();
            }

            @Override
            public void onAdFailedToLoad() {
                LargeFileActivity.super.onBackPressed();
            }
        }, this);
    }
}
