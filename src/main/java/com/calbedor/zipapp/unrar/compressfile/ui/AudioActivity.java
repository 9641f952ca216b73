/*
 * Shows audio files found by FileLoader in a tabbed pager and forwards list, header and footer
 * actions to other parts of the app. onCreate inflates the binding, binds the ButterKnife views,
 * sets up the header and then checks for storage access. Loading starts only once both storage
 * permissions are held; onFilesLoaded then builds an "all" tab over every file plus one tab per
 * record, and only after that hides the spinner. Sort, search, deselect and selection changes are
 * not applied here; they are posted to EventBus for subscribers to handle. Back navigation may go
 * through a confirm dialog and an interstitial ad, depending on two PageMultiDexApplication
 * checks.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import pub.devrel.easypermissions.AfterPermissionGranted;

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
import com.google.android.material.tabs.TabLayout;

import app.ads.AdManager;
import app.ads.Analytics;
import app.ads.DeleteFileEvent;
import app.ads.DeselectAllEvent;
import app.ads.FileSelectedEvent;
import app.ads.ValueHolder;
import app.ads.SortByDateEvent;
import app.ads.SortByNameAZEvent;
import app.ads.SortByNameZAEvent;
import app.ads.SortBySizeEvent;
import app.ads.StorageUtils;
import app.ui.binding.ActivityFileWithViewPagerBinding;
import app.callback.FileItemListener;
import app.fileutil.FileUtils;
import app.fileutil.load.FileLoader;
import app.cache.Record;
import app.fileutil.load.callback.FileLoadCallback;
import app.filepicker.adapter.TabPagerAdapter;
import app.ui.filelist.FileListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Music screen. It shows one "all" tab plus one tab per loaded record, and relays header sort,
 * search and deselect actions to EventBus as event objects.
 */
public class AudioActivity extends BaseActivity implements FileItemListener {
    /**
     * Assigned first thing in onCreate. The views this class touches directly are all reached
     * through it, so it is null until onCreate has run.
     */
    public ActivityFileWithViewPagerBinding binding;

    /**
     * Keep this 100 equal to the 100 passed to EasyPermissions.requestPermissions below; they are the only link between the two.
     */
    @AfterPermissionGranted(100)
    private void startLoadData() {
        // EasyPermissions runs this method again once request 100 is granted, so the granted path
        // comes back in here rather than through a separate callback.
        String[] perms = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        // Loading starts only when EasyPermissions.hasPermissions accepts both storage permissions. Otherwise requestPermissions gets the
        // rationale text and nothing is loaded in this call.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // The spinner is hidden in onFilesLoaded, after the tabs have been built.
            binding.progressBar.setVisibility(View.VISIBLE);
            loadData();
        } else {
            EasyPermissions.requestPermissions(this,
                getResources().getString(R.string.permission_require),
                100, perms
            );
        }
    }

    /**
     * Runs the same loader callback again, so a reload builds a fresh adapter and every tab from
     * the new result.
     */
    @Override
    public void onActionReloadData() {
        loadData();
    }

    @Override
    public void onActionReloadDataSelected() {

    }

    /**
     * Lets the anonymous ad and ripple callbacks reach Activity's default back handling. Calling
     * onBackPressed from them would hit the override below and could show the exit dialog again.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }


    /**
     * Does not leave the page itself: it sets a ripple-complete listener on the back button, and
     * exit happens when that ripple finishes. When ads are allowed and the
     * "music_page_file_explore_page" case is "yes", exit goes through exitPage and its
     * interstitial. Otherwise it is a plain default back press, without the confirm dialog.
     */
    @OnClick
    public void btnBackClicked() {
        // Leave the page once the ripple animation has finished
        binding.headerLayoutInclude.backButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (PageMultiDexApplication.isAdsAllowed()
                    && PageMultiDexApplication.getInternCase("music_page_file_explore_page").equals("yes")
                ) {
                    exitPage();
                } else {
                    callSuperBackPressed();
                }
            }
        });
    }

    /**
     * Nothing is cleared here; whatever subscribes to DeselectAllEvent does the clearing.
     */
    @Override
    public void deselectAllFile() {
        EventBus.getDefault().post(new DeselectAllEvent());
    }

    /**
     * The closed outcome and the failed-to-load outcome both end in the same default back press,
     * so the page is left whether or not an ad is shown.
     */
    public final void exitPage() {
        AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
            @Override
            public void onAdClosed() {
                callSuperBackPressed();
            }

            @Override
            public void onAdFailedToLoad() {
                callSuperBackPressed();
            }
        }, this);
    }

    /**
     * Tab order is fixed: index 0 is the "all" tab over totalFileList, then one tab per record in
     * list order. setCurrentItem in the listener below relies on tab positions matching this
     * adapter order. This activity is handed to every fragment as the second argument.
     */
    public final void setupTabs(List<NormalFile> totalFileList, List<Record<NormalFile>> list) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(
            FileListFragment.newInstance(totalFileList, this, null),
            getString(R.string.all)
        );
        for (Record<NormalFile> entry : list) {
            String title = entry.getTitle();
            // With no title, the title is the path after the last '/'. For example,
            // "Music/Podcasts" gives "Podcasts". With no '/', lastIndexOf is -1, so the whole
            // path is kept.
            if (title == null) {
                title = entry.getPath().substring(entry.getPath().lastIndexOf("/")+1);
            }
            adapter.addFragment(
                FileListFragment.newInstance(entry.getItems(), this, null),
                title
            );
        }
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Selecting a tab moves the pager to the same index; reselecting or unselecting a tab
        // needs no action.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Only starts the permission check; the data arrives later through loadData's callback.
     */
    public final void initData() {
        startLoadData();
    }

    /**
     * Hides the native ad container on this screen and sets the header and footer through the base
     * class helpers.
     */
    public final void initView() {
        setHeaderTitle(getString(R.string.music));
        setFeatureFooter();
        binding.nativeAdsLayout.setVisibility(View.GONE);
    }

    /**
     * Items of every record are appended, in record order, into one list for the "all" tab, so a
     * file that appears in two records appears twice there. With no records, the pager has only
     * the "all" tab, and it is empty.
     */
    public final void loadData() {
        FileLoader.loadFiles(261, this, new FileLoadCallback<NormalFile>() {
            @Override
            public void onFilesLoaded(List<Record<NormalFile>> list) {
                List<NormalFile> totalFileList = new ArrayList<>();

                for (Record<NormalFile> entry : list) {
                    totalFileList.addAll(entry.getItems());
                }

                setupTabs(totalFileList, list);

                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Under the same two checks as btnBackClicked, back shows a confirm dialog: Exit leads to
     * exitPage, and Cancel keeps the user on the page. Otherwise the default back handling runs at
     * once.
     */
    @Override
    public void onBackPressed() {
        if (PageMultiDexApplication.isAdsAllowed()
            && PageMultiDexApplication.getInternCase("music_page_file_explore_page").equals("yes")
        ) {
            new ConfirmExitDialog(this,
                new ConfirmExitDialog.ExitCallback() {
                    @Override
                    public void actionExit() {
                        exitPage();
                    }

                    @Override
                    public void actionCancel() {
                    }
                }
            ).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Paths with an extension that StorageUtils supports open in the app's archive screen. Every
     * other file is handed to FileUtils.openFile.
     */
    @Override
    public void onClickFileItem(NormalFile item, int position) {
        if (StorageUtils.isSupportedExtension(item.getPath())) {
            startArchiveFileActivity(item);
        } else {
            FileUtils.openFile(this, item.getPath());
        }
    }

    /**
     * The selection is kept app-wide by path in PageMultiDexApplication. The footer is refreshed
     * from that state before the event is posted for listeners to redraw.
     */
    @Override
    public void onClickSelectFile(NormalFile item, int position) {
        PageMultiDexApplication.toggleSelectedPath(item.getPath());
        setFeatureFooter();

        EventBus.getDefault().post(new FileSelectedEvent());
    }

    /**
     * Order matters here. The content view must be the binding's root before ButterKnife.bind,
     * because bind looks views up by id in the window. initView and initData come after that,
     * because both read binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFileWithViewPagerBinding.inflateDefault(getLayoutInflater());
        setContentView(binding.getRoot());

        ButterKnife.bind(this);

        Analytics.logScreenView("music_page", "screen");

        initView();

        initData();
    }

    /**
     * Any delete event restarts the whole activity through StorageUtils, so the lists and tabs are
     * rebuilt rather than patched.
     */
    @Subscribe
    public void onDeleteFileEvent(DeleteFileEvent e) {
        StorageUtils.restartActivity(this);
    }

    /**
     * Set on each resume, not only once in onCreate, so the value is in place whenever this screen
     * comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        screenTitle = "music_page";
    }

    /**
     * The search text travels inside a ValueHolder event. An empty string is posted as it is; no
     * filtering happens here.
     */
    @Override
    public void onTextSearch(String text) {
        EventBus.getDefault().post(new ValueHolder(text));
    }

    /**
     * Each sort method posts its own event type carrying no data; the ordering itself is done by
     * the event's subscribers.
     */
    @Override
    public void sortByDate() {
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
