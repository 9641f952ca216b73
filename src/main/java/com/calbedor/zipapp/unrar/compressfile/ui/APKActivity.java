/*
 * Screen that lists .apk and .xapk files and lets the user open or select them. onCreate inflates
 * the layout and binds click handlers, then initView and initData create the adapter and load
 * files once storage permissions are held. The load callback fills the adapter, switches between
 * the list and the empty view, and refreshes the select-all icon. Selection lives in
 * PageMultiDexApplication by path and in the adapter, and changes are followed by updateSelectIcon
 * and setFeatureFooter. Leaving the page goes through an interstitial, and for hardware back a
 * confirm dialog, when ads are allowed and the apk_page_file_explore_page case is "yes".
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.ConfirmExitDialog;

import app.callback.FileItemListener;
import app.ui.binding.FileWithSelectAllBinding;
import app.fileutil.FileUtils;
import app.fileutil.load.FileLoader;
import app.fileutil.load.callback.FileLoadCallback;
import app.cache.Record;
import app.filepicker.adapter.FileListAdapter;
import app.ads.AdManager;
import app.ads.Analytics;
import app.ads.CheckSelectedAllEvent;
import app.ads.StorageUtils;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.List;

public class APKActivity extends BaseActivity implements FileItemListener {
    public FileWithSelectAllBinding binding;
    public FileListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before ButterKnife.bind, because the binding class looks up
        // btnBack and btnSelectAll in it and throws if they are missing.
        binding = FileWithSelectAllBinding.inflateDefault(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        ButterKnife.bind(this);
        Analytics.logScreenView("apk_page", "screen");

        // initView runs first so the header and footer are set up before initData starts a load
        // that toggles the progress bar.
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume rather than only in onCreate, so it holds this page's name whenever
        // the page returns to the front.
        screenTitle = "apk_page";
    }

    public final void initView() {
        setHeaderTitle(getString(R.string.apk));
        setFeatureFooter();
        binding.cardView.setVisibility(View.GONE);
    }

    public final void initData() {
        adapter = new FileListAdapter(this, this, false, true, null);
        binding.fileRecyclerView.setAdapter(adapter);
        startLoadData();
    }

    /**
     * EasyPermissions calls this method again once request code 100 is granted, so this code must
     * match the one passed to requestPermissions. Until then no files are loaded.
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

    @Override
    public void onTextSearch(String query) {
        try {
            // A null query becomes an empty string before filtering. A NullPointerException from
            // the filter is only logged, and the list stays as it was.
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
        // Reloads directly, without repeating the permission check done in startLoadData.
        loadData();
    }

    @Override
    public void onActionReloadDataSelected() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateSelectIcon();
    }

    public final void updateSelectIcon() {
        List<NormalFile> normalFiles = adapter.getVisibleFiles();
        List<NormalFile> selectFiles = adapter.getSelectedFiles();
        // The icon is checked only when the selected and visible counts are equal and non-zero.
        // For example, 5 visible with 5 selected is checked, while 5 with 4, or 0 with 0, is
        // unchecked. Only the sizes are compared, not which files are selected.
        if (selectFiles == null || selectFiles.isEmpty() || normalFiles == null || normalFiles.isEmpty() || selectFiles.size() != normalFiles.size()) {
            binding.selectAllImage.setImageResource(
                    PageMultiDexApplication.isHomeLayoutEnabled() ?
                            R.drawable.ic_unchecked_old : R.drawable.ic_unchecked
            );
        } else {
            binding.selectAllImage.setImageResource(
                    PageMultiDexApplication.isHomeLayoutEnabled() ?
                            R.drawable.ic_checked_old : R.drawable.ic_checked
            );
        }
    }

    @OnClick
    public void btnBackClicked() {
        // The back action runs in the ripple-complete listener, after the ripple animation, and
        // each click installs that listener again.
        binding.headerWithFilterLayout.backButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // When the ads condition holds, this goes straight to the interstitial without the
                // confirm dialog that hardware back shows. Otherwise it calls BaseActivity's
                // onBackPressed, skipping this class's override so no dialog appears.
                if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("apk_page_file_explore_page").equals("yes"))
                    exitPage();
                else
                    APKActivity.super.onBackPressed();
            }
        });
    }

    @OnClick
    public void btnSelectAllClicked() {
        binding.buttonSelectAll.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Example: with 3 visible files and all 3 selected this deselects, while with 2 of
                // 3 selected it selects all 3.
                List<NormalFile> normalFiles = adapter.getVisibleFiles();
                List<NormalFile> selectFiles = adapter.getSelectedFiles();
                // When every visible file is selected, deselectAll drops them from the
                // selection (the files stay); otherwise selectAll adds every visible file to it.
                if (selectFiles != null && !selectFiles.isEmpty() &&
                        normalFiles != null && !normalFiles.isEmpty() && selectFiles.size() == normalFiles.size()) {
                    adapter.deselectAll();
                } else {
                    adapter.selectAll();
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                updateSelectIcon();
                // The footer is refreshed after this selection change, as onClickSelectFile also
                // does.
                setFeatureFooter();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same condition as in btnBackClicked, but the user confirms first. The cancel callback
        // does nothing, so the page stays open.
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("apk_page_file_explore_page").equals("yes")) {
            ConfirmExitDialog confirmExitDialog = new ConfirmExitDialog(this, new ConfirmExitDialog.ExitCallback() {
                @Override
                public void actionExit() {
                    exitPage();
                }

                @Override
                public void actionCancel() {

                }
            });
            confirmExitDialog.show();
        } else
            super.onBackPressed();
    }

    /**
     * Both ad callbacks end in BaseActivity's onBackPressed, so the page closes whether the
     * interstitial is shown or fails to load.
     */
    public final void exitPage() {
        // show InterAd
        AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
            @Override
            public void onAdClosed() {
                APKActivity.super.onBackPressed();
            }

            @Override
            public void onAdFailedToLoad() {
                APKActivity.super.onBackPressed();
            }
        }, this);
    }

    public final void loadData() {
        // The progress bar shown here is hidden in checkFileExists, which runs from the load
        // callback.
        binding.progressBar.setVisibility(View.VISIBLE);
        // The extension list limits results to .apk and .xapk paths; the callback merges every
        // record into one list before handing it to the adapter.
        FileLoader.loadFiles(
                262,
                this,
                new FileLoadCallback<NormalFile>() {
                    @Override
                    public void onFilesLoaded(List<Record<NormalFile>> records) {
                        // Example: records holding 2 and 3 files give one list of 5, in record
                        // order.
                        List<NormalFile> files = new ArrayList<>();
                        for (Record<NormalFile> record : records) {
                            files.addAll(record.getItems());
                        }
                        // setFiles has to come first, because checkFileExists and updateSelectIcon
                        // read the adapter's visible files.
                        adapter.setFiles(files);
                        checkFileExists();
                        updateSelectIcon();
                    }
                },
                new String[]{".apk", ".xapk"}
        );
    }

    public final void checkFileExists() {
        binding.progressBar.setVisibility(View.GONE);
        // A null or empty visible list hides the recycler and shows the empty view; otherwise the
        // reverse.
        if (adapter.getVisibleFiles() == null || adapter.getVisibleFiles().isEmpty()) {
            binding.fileRecyclerView.setVisibility(View.GONE);
            binding.emptyLayoutCenter.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.fileRecyclerView.setVisibility(View.VISIBLE);
            binding.emptyLayoutCenter.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * EventBus handler: each CheckSelectedAllEvent delivered to this activity re-evaluates the
     * select-all icon.
     */
    @Subscribe
    public void onCheckSelectedAllEvent(CheckSelectedAllEvent event) {
        updateSelectIcon();
    }

    @Override
    public void onClickFileItem(NormalFile file, int position) {
        // Paths with a supported archive extension open in the archive screen; anything else is
        // handed to FileUtils.openFile.
        if (StorageUtils.isSupportedExtension(file.getPath())) {
            startArchiveFileActivity(file);
        } else {
            FileUtils.openFile(this, file.getPath());
        }
    }

    @Override
    public void onClickSelectFile(NormalFile file, int position) {
        // The selection is recorded by path in application-wide state, not only in the adapter,
        // and then the icon and footer are refreshed.
        PageMultiDexApplication.toggleSelectedPath(file.getPath());
        updateSelectIcon();
        setFeatureFooter();
    }

    @Override
    public void deselectAllFile() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Sets the unchecked icon directly instead of recounting through updateSelectIcon.
        binding.selectAllImage.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.ic_unchecked_old : R.drawable.ic_unchecked);
    }
}
