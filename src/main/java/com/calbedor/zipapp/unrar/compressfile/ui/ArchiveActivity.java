/*
 * Lists the archive files found on the device and lets the user open, select, search and sort
 * them. onCreate builds the view and registers a connectivity receiver for the native ad card. It
 * then runs initView, and after that initData, which creates the adapter and asks for storage
 * permission. loadData then fills the adapter through FileLoader's callback. Selection taps toggle
 * paths in PageMultiDexApplication, and selection changes re-derive the select-all icon from the
 * adapter's visible and selected counts. Leaving the page may first show a confirm dialog and an
 * interstitial ad, depending on the ad flags.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.ConfirmExitDialog;

import app.ui.binding.FileWithSelectAllBinding;
import app.callback.FileItemListener;
import app.ads.AdManager;
import app.ads.Analytics;
import app.ads.BuySuccessEvent;
import app.ads.CheckSelectedAllEvent;
import app.ads.FilePaths;
import app.ads.StorageUtils;
import app.filepicker.adapter.FileListAdapter;
import app.fileutil.FileUtils;
import app.fileutil.load.FileLoader;
import app.fileutil.load.callback.FileLoadCallback;
import app.cache.Record;
import app.receiver.ConnectivityAdReceiver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ArchiveActivity extends BaseActivity implements FileItemListener {
    public FileWithSelectAllBinding binding;
    /**
     * Created in initData; the methods that read it, such as updateSelectAllIcon and loadData's
     * callback, assume initData has already run.
     */
    public FileListAdapter adapter;
    /**
     * Held so onDestroy can unregister it, then set to null so a later teardown skips the
     * unregister.
     */
    public BroadcastReceiver receiver;

    /**
     * One ad unit is used both by initView's showNativeAd and by the connectivity receiver, so
     * both work on the same card.
     */
    public final String adUnitId = PageMultiDexApplication.nativeAdsArchiveId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FileWithSelectAllBinding.inflateDefault(getLayoutInflater());
        setContentView(binding.getRoot());
        // ButterKnife binds after setContentView, because the generated binding looks the buttons
        // up in the view tree that is now on screen.
        ButterKnife.bind(this);

        Analytics.logScreenView("archive_file_page", "screen");

        // Listen for connectivity changes
        receiver = new ConnectivityAdReceiver(this, adUnitId, 1, binding.cardView, null);
        registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // initView runs before initData, so the footer and ad card are set up before the adapter
        // exists and loading starts.
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        screenTitle = "archive_file_page";
    }
    @Subscribe
    public void onBuySuccessEvent(BuySuccessEvent event) {
        // A completed purchase hides the ad card.
        binding.cardView.setVisibility(View.GONE);
    }
    @Subscribe
    public void onCheckSelectedAllEvent(CheckSelectedAllEvent event) {
        // Only the icon is recomputed here; the list rows are not redrawn.
        updateSelectAllIcon();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // unregister the receiver
        if (receiver != null) {
            // Unregistering a receiver that is not registered throws, so the failure is logged
            // instead of breaking teardown.
            try {
                unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            receiver = null;
        }
    }
    /**
     * EasyPermissions calls this no-argument method again once request code 100 is granted, so a
     * first-time grant still reaches loadData.
     */
    @AfterPermissionGranted(100)
    private void startLoadData() {
        final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            loadData();
        } else {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.permission_require), 100, PERMISSIONS);
        }
    }
    @OnClick
    public void btnBackClicked() {
        // The click only installs a ripple listener, and the back action runs when the ripple
        // animation completes.
        binding.headerWithFilterLayout.backButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // check case show ads
                if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("archive_file_page_home_page").equals("yes")) {
                    // Show ads full
                    exitPage();
                } else {
                    // ArchiveActivity.super.onBackPressed skips this class's onBackPressed
                    // override, so the header button never opens the confirm dialog.
                    ArchiveActivity.super.onBackPressed();
                }
            }
        });
    }

    @OnClick
    public void btnSelectAllClicked() {
        binding.buttonSelectAll.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // selectAll itemSelect list size == all file list size
                List<NormalFile> allFiles = adapter.getVisibleFiles();
                List<NormalFile> selectFiles = adapter.getSelectedFiles();
                // Deselects only when both lists are non-empty and the counts match. For example,
                // 5 visible and 5 selected clears the selection, while 5 visible and 3 selected,
                // or an empty list, selects all.
                if (selectFiles != null &&
                    !selectFiles.isEmpty() &&
                    allFiles != null &&
                    !allFiles.isEmpty() &&
                    selectFiles.size() == allFiles.size()
                ) {
                    // delete selectList
                    adapter.deselectAll();
                } else {
                    // add all
                    adapter.selectAll();
                }

                // invalidate adapter
                if (adapter!= null) adapter.notifyDataSetChanged();
                // set updateSelectAll icon
                updateSelectAllIcon();
                setFeatureFooter();
            }
        });
    }

    // Show a full-screen ad, then leave the page
    public final void exitPage() {
        // Both callbacks go back, so the page is left whether the ad closes or fails to load; the
        // super call avoids showing the confirm dialog a second time.
        AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
            @Override
            public void onAdClosed() {
                ArchiveActivity.super.onBackPressed();
            }

            @Override
            public void onAdFailedToLoad() {
                ArchiveActivity.super.onBackPressed();
            }
        }, this);

    }
    @Override
    public void onClickFileItem(NormalFile file, int position) {
        // check if file is supported type
        if (StorageUtils.isSupportedExtension(file.getPath())) {
            // Supported archives open in the archive viewer, and any other path is handed to
            // FileUtils.openFile.
            startArchiveFileActivity(file);
        } else {
            FileUtils.openFile(ArchiveActivity.this, file.getPath());
        }
    }

    @Override
    public void onClickSelectFile(NormalFile file, int position) {
        // Selection is kept in PageMultiDexApplication by path, so tapping the same file a second
        // time removes it again.
        PageMultiDexApplication.toggleSelectedPath(file.getPath());

        // check set updateSelectAll icon
        updateSelectAllIcon();
        setFeatureFooter();
    }

    /**
     * Shows checked only when there is at least one visible file and the selected count equals the
     * visible count; isHomeLayoutEnabled picks which drawable set is used.
     */
    public final void updateSelectAllIcon() {
        List<NormalFile> allFiles = adapter.getVisibleFiles();
        List<NormalFile> selectFiles = adapter.getSelectedFiles();

        // check if selectList == allList, set icon check, else set icon uncheck
        if (selectFiles != null && !selectFiles.isEmpty()
                && allFiles != null && !allFiles.isEmpty()
                && selectFiles.size() == allFiles.size()
        ) {
            binding.selectAllImage.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.ic_checked_old : R.drawable.ic_checked);
        } else {
            binding.selectAllImage.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.ic_unchecked_old : R.drawable.ic_unchecked);
        }
    }

    public final void initData() {
        // The adapter must exist before startLoadData, because loadData's callback writes into it.
        adapter = new FileListAdapter(this, this, false, true, null);
        binding.fileRecyclerView.setAdapter(adapter);
        startLoadData();
    }

    public final void initView() {
        setHeaderTitle(getString(R.string.archive_files));
        setFeatureFooter();

        AdManager.getInstance().showNativeAd(this, adUnitId, 1, binding.cardView, null);
    }

    public final void checkFileExists() {
        binding.progressBar.setVisibility(View.GONE);
        // A null visible list counts as empty, and then the empty view replaces the recycler.
        if (adapter.getVisibleFiles() == null || adapter.getVisibleFiles().isEmpty()) {
            binding.fileRecyclerView.setVisibility(View.GONE);
            binding.emptyLayoutCenter.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.fileRecyclerView.setVisibility(View.VISIBLE);
            binding.emptyLayoutCenter.emptyView.setVisibility(View.GONE);
        }
    }

    public final void loadData() {
        // The progress bar stays visible until the callback reaches checkFileExists, which hides
        // it.
        binding.progressBar.setVisibility(View.VISIBLE);
        FileLoader.loadFiles(
                257,
                this,
                new FileLoadCallback<NormalFile>() {
                    @Override
                    public void onFilesLoaded(List<Record<NormalFile>> records) {
                        // Records arrive grouped, and their items are flattened in record order
                        // into one list before the adapter receives it.
                        List<NormalFile> normalFileList = new ArrayList<>();
                        for (Record<NormalFile> record : records) {
                            normalFileList.addAll(record.getItems());
                        }
                        adapter.setFiles(normalFileList);
                        checkFileExists();
                        updateSelectAllIcon();
                    }
                },
                FilePaths.ARCHIVE_EXTENSIONS);
    }

    @Override
    public void deselectAllFile() {
        if (adapter != null) adapter.notifyDataSetChanged();
        // Sets the unchecked icon directly instead of recomputing it from the adapter counts.
        binding.selectAllImage.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.ic_unchecked_old : R.drawable.ic_unchecked);
    }

    @Override
    public void onActionReloadData()  {
        // Reruns the whole load, including the progress bar, rather than only refreshing the rows.
        loadData();
    }

    @Override
    public void onActionReloadDataSelected()  {
        if (adapter != null) adapter.notifyDataSetChanged();
        updateSelectAllIcon();
    }
    @Override
    public void sortByNameAZ() {
        // Sorting is held by the adapter, and the activity keeps no sort state of its own.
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
    public void sortByDate() {
        adapter.sortByDateDescending();
    }

    @Override
    public void onTextSearch(String text) {
        try {
            // A null query is filtered as the empty string, and a NullPointerException during
            // filtering is logged and swallowed.
            if (text == null) {
                text = "";
            }
            adapter.getFilter().filter(text);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * If ads are allowed and getInternCase for archive_file_page_home_page is yes, back asks for
     * confirmation first. Confirming goes through exitPage, while cancelling keeps the user on the
     * page.
     */
    @Override
    public void onBackPressed() {
        // check case show ads
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("archive_file_page_home_page").equals("yes")) {
            // show dialog confirm exit
            new ConfirmExitDialog(this, new ConfirmExitDialog.ExitCallback() {
                @Override
                public void actionExit() {
                    // show ads full
                    exitPage();
                }

                @Override
                public void actionCancel() {
                    // nothing
                }
            }).show();
        } else {
            // When that ad case does not apply, back behaves as the default.
            super.onBackPressed();
        }
    }
}
