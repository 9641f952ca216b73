/*
 * Shows one flat, selectable list of the files returned by a single loader call, together with a
 * native ad card. onCreate registers a connectivity receiver for the card, then shows the header,
 * footer and ad. It then builds the adapter and asks for storage permissions. Once they are
 * granted, loadData fills the adapter, and the callback sets the empty view and the select-all
 * icon. Sorting and search go straight to the adapter, and selection is toggled per file in
 * application-wide state or for all files through the select-all button. onDestroy unregisters the
 * receiver.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import pub.devrel.easypermissions.AfterPermissionGranted;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.ConfirmExitDialog;

import app.ads.AdManager;
import app.ads.Analytics;
import app.ads.BuySuccessEvent;
import app.ads.CheckSelectedAllEvent;
import app.ads.StorageUtils;
import app.fileutil.FileUtils;
import app.fileutil.load.FileLoader;
import app.fileutil.load.callback.FileLoadCallback;
import app.cache.Record;
import app.receiver.ConnectivityAdReceiver;
import app.ui.binding.FileWithSelectAllBinding;
import app.filepicker.adapter.FileListAdapter;
import app.callback.FileItemListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

public class RecentFileActivity extends BaseActivity implements FileItemListener {
    /**
     * This id is fixed at construction. The initial ad load and the connectivity receiver both
     * use it.
     */
    public final String adUnitId = PageMultiDexApplication.nativeAdsRecentFileId;
    /**
     * Registered in onCreate, then unregistered and set to null in onDestroy; the null check there
     * stops a second unregister.
     */
    public BroadcastReceiver connectivityReceiver;
    /**
     * Created in initData before the load starts. The load callback, the select-all button, search
     * and the sort methods all use it, so they depend on initData having run.
     */
    public FileListAdapter adapter;
    public FileWithSelectAllBinding binding;

    /**
     * The progress bar is shown inside loadData rather than here, so reloads show it as well.
     */
    @AfterPermissionGranted(100)
    private void startLoadData() {
        String[] perms = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadData();
        } else {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.permission_require), 100, perms);
        }
    }

    @OnClick
    public void btnBackClicked() {
        // Only installs a ripple listener; the exit decision runs when the ripple finishes and is
        // gated by the case "recent_file_page_home_page".
        binding.headerWithFilterLayout.backButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (PageMultiDexApplication.isAdsAllowed() &&
                        PageMultiDexApplication.getInternCase("recent_file_page_home_page").equals("yes")) {
                    exitPage();
                } else {
                    RecentFileActivity.super.onBackPressed();
                }
            }
        });
    }

    @OnClick
    public void btnSelectAllClicked() {
        binding.buttonSelectAll.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                List<NormalFile> files = adapter.getVisibleFiles();
                List<NormalFile> checkFiles = adapter.getSelectedFiles();
                // Toggle: clear the selection when every file is already selected
                if (checkFiles != null && !checkFiles.isEmpty() && files != null && !files.isEmpty() && checkFiles.size() == files.size()) {
                    adapter.deselectAll();
                } else {
                    adapter.selectAll();
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // The icon is recomputed from the adapter after the change, then the footer is
                // refreshed.
                updateSelectAllIcon();
                setFeatureFooter();
            }
        });
    }

    /**
     * Ends the loading state by hiding the progress bar whether or not files were found. A null or
     * empty list hides the list and the select-all button and shows the empty view.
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
        // Only redraws and forces the unchecked icon; the adapter's selection is not cleared here.
        // The "_old" drawable is chosen when isHomeLayoutEnabled is true.
        binding.selectAllImage.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.ic_unchecked_old : R.drawable.ic_unchecked);

    }

    /**
     * Both callbacks run the superclass back action, so the page closes whether the ad was closed
     * or failed to load.
     */
    public final void exitPage() {
        AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
            @Override
            public void onAdClosed() {
                RecentFileActivity.super.onBackPressed();
            }

            @Override
            public void onAdFailedToLoad() {
                RecentFileActivity.super.onBackPressed();
            }
        }, this);

    }

    /**
     * Compares list sizes only, not which files are selected. With 4 of 4 selected the icon is
     * checked, while 3 of 4, or 0 of 0, shows unchecked.
     */
    public final void updateSelectAllIcon() {
        List<NormalFile> files = adapter.getVisibleFiles();
        List<NormalFile> checkFiles = adapter.getSelectedFiles();
        if (checkFiles != null && !checkFiles.isEmpty() && files != null && !files.isEmpty() && checkFiles.size() == files.size()) {
            binding.selectAllImage.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.ic_checked_old : R.drawable.ic_checked);
        } else {
            binding.selectAllImage.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.ic_unchecked_old : R.drawable.ic_unchecked);
        }
    }

    @Override
    public void onActionReloadData() {
        loadData();
    }

    public final void initData() {
        // Must come before startLoadData, because the load callback writes into this adapter.
        this.adapter = new FileListAdapter(this, this, false, true, null);
        binding.fileRecyclerView.setAdapter(adapter);
        startLoadData();
    }

    public final void initView() {
        setHeaderTitle(getString(R.string.recent));
        setFeatureFooter();
        // The card loads with the same id and view that the connectivity receiver is given.
        AdManager.getInstance().showNativeAd(this, adUnitId, 1, binding.cardView, null);
    }

    public final void loadData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        FileLoader.loadFiles(258, this, new FileLoadCallback<NormalFile>() {
            @Override
            public void onFilesLoaded(List<Record<NormalFile>> list) {
                List<NormalFile> files = new ArrayList<>();
                for (Record<NormalFile> fileRecord : list) {
                    files.addAll(fileRecord.getItems());
                }
                // The flattened items, in record order, go to setFiles. checkFileExists then hides
                // the progress bar, and the icon is recomputed for the new list.
                adapter.setFiles(files);
                checkFileExists();
                updateSelectAllIcon();
            }
        }, null, true);
    }

    @Override
    public void onActionReloadDataSelected() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateSelectAllIcon();
    }

    @Override
    public void onBackPressed() {
        // Confirmation is shown only when ads are allowed and the case returns exactly "yes";
        // otherwise back acts as usual.
        if (PageMultiDexApplication.isAdsAllowed() &&
                PageMultiDexApplication.getInternCase("recent_file_page_home_page").equals("yes")) {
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

    @Subscribe
    public void onBuySuccessEvent(BuySuccessEvent event) {
        // A purchase event hides the ad card.
        binding.cardView.setVisibility(View.GONE);
    }


    @Subscribe
    public void onCheckSelectedAllEvent(CheckSelectedAllEvent event) {
        // Posting this event makes the page recompute the select-all icon from the adapter.
        updateSelectAllIcon();
    }


    @Override
    public void onClickFileItem(NormalFile item, int position) {
        if (StorageUtils.isSupportedExtension(item.getPath())) {
            startArchiveFileActivity(item);
        } else {
            FileUtils.openFile(this, item.getPath());
        }
    }

    @Override
    public void onClickSelectFile(NormalFile item, int position) {
        // No event is posted here; the icon and the footer are refreshed directly from the toggled
        // state.
        PageMultiDexApplication.toggleSelectedPath(item.getPath());
        updateSelectAllIcon();
        setFeatureFooter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FileWithSelectAllBinding.inflateDefault(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        Analytics.logScreenView("recent_file_page", "screen");

        // The receiver gets the same ad id, count and card view that initView uses, so it needs
        // the binding and must be created after the inflate.
        connectivityReceiver = new ConnectivityAdReceiver(this, adUnitId, 1, binding.cardView, null);
        // Listens for the connectivity change broadcast; the matching unregister is in onDestroy.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (connectivityReceiver != null) {
            // A failure to unregister is printed and ignored, and the field is set to null either
            // way.
            try {
                unregisterReceiver(connectivityReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            connectivityReceiver = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        screenTitle = "recent_file_page";
    }

    @Override
    public void onTextSearch(String s) {
        try {
            // A null query becomes "" so the filter always gets a string. A NullPointerException
            // from the filter call is printed, not thrown.
            if (s == null) {
                s = "";
            }
            adapter.getFilter().filter(s);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sortByDate() {
        // Each sort method calls one adapter method directly, with no event posted.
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
