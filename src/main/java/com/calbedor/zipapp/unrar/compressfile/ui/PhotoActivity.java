/*
 * Shows the files returned by one loader call in a tabbed pager. The first tab holds every file,
 * and each further tab holds one record returned by the loader. onCreate sets up the header and
 * footer, then asks for storage permissions. Once they are granted, loadData fetches the records,
 * flattens their items for the first tab, and buildTabs wires the tabs to the pager. Sorting,
 * searching, deselection and selection changes are not applied here; they are posted as events on
 * the default EventBus for whatever list screens subscribe. Back navigation may pass through a
 * confirm dialog and an interstitial ad, depending on two application-level checks.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import pub.devrel.easypermissions.AfterPermissionGranted;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.ConfirmExitDialog;
import com.google.android.material.tabs.TabLayout;

import app.ads.AdManager;
import app.ads.Analytics;
import app.ads.DeleteFileEvent;
import app.ads.DeselectAllEvent;
import app.ads.FileSelectedEvent;
import app.ads.SortByDateEvent;
import app.ads.SortByNameAZEvent;
import app.ads.SortByNameZAEvent;
import app.ads.SortBySizeEvent;
import app.ads.StorageUtils;
import app.ads.ValueHolder;
import app.ui.binding.ActivityFileWithViewPagerBinding;
import app.fileutil.FileUtils;
import app.fileutil.load.FileLoader;
import app.fileutil.load.callback.FileLoadCallback;
import app.cache.Record;
import app.filepicker.adapter.TabPagerAdapter;
import app.ui.filelist.FileListFragment;
import app.callback.FileItemListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

public class PhotoActivity extends BaseActivity implements FileItemListener {
    /**
     * Assigned in onCreate, and every method that touches views reads them through it, so those
     * methods depend on onCreate having run first.
     */
    public ActivityFileWithViewPagerBinding binding;

    /**
     * Runs from initData, and again through the annotation when request code 100 is granted. The
     * progress bar shown here is hidden only after the load callback has built the tabs.
     */
    @AfterPermissionGranted(100)
    private void startLoadData() {
        String[] perms = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions(this, perms)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            loadData();
        } else {
            // Uses request code 100, the same code the annotation watches, so a grant leads back
            // into this method.
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.permission_require), 100, perms);
        }
    }

    /**
     * Only installs a ripple-complete listener on the header back button. The exit decision below
     * runs when that ripple animation finishes, not at the moment of this call.
     */
    @OnClick
    public void btnBackClicked() {
        binding.headerLayoutInclude.backButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Same condition as onBackPressed, but a match here goes straight to the
                // interstitial without the confirm dialog.
                if (PageMultiDexApplication.isAdsAllowed() &&
                        PageMultiDexApplication.getInternCase("photo_page_file_explore_page").equals("yes")) {
                    exitPage();
                } else {
                    // Calls the superclass method, so this class's own onBackPressed and its
                    // dialog are skipped.
                    PhotoActivity.super.onBackPressed();
                }
            }
        });
    }

    @Override
    public void onActionReloadData() {
        loadData();
    }

    @Override
    public void deselectAllFile() {
        EventBus.getDefault().post(new DeselectAllEvent());
    }

    /**
     * Both ad callbacks end in the superclass back action, so the page closes whether the ad was
     * closed or failed to load.
     */
    public final void exitPage() {
        AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
            @Override
            public void onAdClosed() {
                PhotoActivity.super.onBackPressed();
            }

            @Override
            public void onAdFailedToLoad() {
                PhotoActivity.super.onBackPressed();
            }
        }, this);
    }

    @Override
    public void onActionReloadDataSelected() {
    }

    /**
     * Tabs are added in list order, so index 0 is always the combined list and record i sits at
     * index i + 1.
     */
    public final void buildTabs(List<NormalFile> files, List<Record<NormalFile>> records) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(FileListFragment.newInstance(files, this, null), getString(R.string.all));

        for (final Record<NormalFile> record : records) {
            String title = record.getTitle();
            if (title == null) {
                // Without a title the tab shows the last path segment, so
                // "/storage/emulated/0/DCIM/Camera" becomes "Camera". A path with no slash gives
                // lastIndexOf -1, start index 0, and the whole path.
                title = record.getPath().substring(record.getPath().lastIndexOf("/") + 1);
            }
            adapter.addFragment(FileListFragment.newInstance(record.getItems(), this, null), title);
        }

        // A new adapter is set on each call, so a reload through onActionReloadData rebuilds every
        // tab from the fresh records.
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // One of the three callbacks moves the pager to the item given by tab.getPosition(). The other two
        // do nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    public final void initData() {
        startLoadData();
    }

    public final void initView() {
        setHeaderTitle(getString(R.string.photo));
        setFeatureFooter();
        // The native ad container stays hidden on this page.
        binding.nativeAdsLayout.setVisibility(View.GONE);
    }

    public final void loadData() {
        FileLoader.loadFiles(259, this, new FileLoadCallback<NormalFile>() {
            @Override
            public void onFilesLoaded(List<Record<NormalFile>> list) {
                // Items are appended record by record, so the combined tab lists the first
                // record's files first.
                List<NormalFile> files = new ArrayList<>();
                for (Record<NormalFile> fileRecord : list) {
                    files.addAll(fileRecord.getItems());
                }

                buildTabs(files, list);
                // Hides the bar shown by startLoadData. A reload through onActionReloadData calls
                // loadData directly and does not show the bar first.
                binding.progressBar.setVisibility(View.GONE);
            }

        });
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation only when ads are allowed and the case
        // "photo_page_file_explore_page" returns exactly "yes". equals is called on that returned
        // value, so it must not be null.
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("photo_page_file_explore_page").equals("yes")) {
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

    @Override
    public void onClickFileItem(NormalFile item, int position) {
        // Files whose extension StorageUtils accepts open in the archive screen; all others go to
        // FileUtils.openFile.
        if (StorageUtils.isSupportedExtension(item.getPath())) {
            startArchiveFileActivity(item);
        } else {
            FileUtils.openFile(this, item.getPath());
        }
    }

    @Override
    public void onClickSelectFile(NormalFile item, int position) {
        // Selection lives in application-wide state keyed by path, so a second tap on the same
        // file removes it. The footer is refreshed from that state before the event is posted.
        PageMultiDexApplication.toggleSelectedPath(item.getPath());
        setFeatureFooter();
        EventBus.getDefault().post(new FileSelectedEvent());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and initView, since both reach views
        // through it.
        binding = ActivityFileWithViewPagerBinding.inflateDefault(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        Analytics.logScreenView("photo_page", "screen");

        initView();
        initData();
    }

    @Subscribe
    public void onDeleteFileEvent(DeleteFileEvent event) {
        StorageUtils.restartActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // screenTitle is inherited and set again on every resume.
        screenTitle = "photo_page";
    }

    @Override
    public void onTextSearch(String s) {
        // The search text is wrapped in a ValueHolder and posted; a null string is passed on
        // unchanged.
        EventBus.getDefault().post(new ValueHolder(s));
    }

    @Override
    public void sortByDate() {
        // Each of the four sort methods posts one event with no arguments and changes nothing in
        // this activity.
        EventBus.getDefault().post(new SortByDateEvent());
    }

    @Override
    public void sortByNameAZ() {
        EventBus.getDefault().post(new SortByNameAZEvent());
    }

    @Override
    public void sortByNameZA() {
        EventBus.getDefault().post(new SortByNameZAEvent());
    }

    @Override
    public void sortBySize() {
        EventBus.getDefault().post(new SortBySizeEvent());
    }

}
