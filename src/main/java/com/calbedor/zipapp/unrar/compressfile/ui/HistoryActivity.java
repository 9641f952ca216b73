/*
 * Hosts two list tabs of past files, compress on page 0 and extract on page 1, and picks the
 * starting tab from an intent extra. It loads the pages only after storage read and write
 * permission is granted. It acts as the FileItemListener for its fragments: searches, sorts,
 * reloads and selection changes turn into EventBus events that the fragments consume. Its native
 * ad slot is filled at start and passed to a connectivity receiver that lives from onCreate to
 * onDestroy. Leaving the screen can go through a confirm dialog and an interstitial, controlled by
 * the remote case "history_page_home_page".
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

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
import app.ads.DeselectAllEvent;
import app.ads.FileSelectedEvent;
import app.ads.StorageUtils;
import app.ads.ReloadDataEvent;
import app.ads.SortByDateEvent;
import app.ads.SortByNameAZEvent;
import app.ads.SortByNameZAEvent;
import app.ads.SortBySizeEvent;
import app.ads.ValueHolder;
import app.callback.FileItemListener;
import app.fileutil.FileUtils;
import app.filepicker.adapter.TabPagerAdapter;
import app.receiver.ConnectivityAdReceiver;
import app.ui.binding.HistoryActivityBinding;
import app.ui.filelist.HistoryFragment;
import app.ui.filelist.RecentHistoryFragment;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class HistoryActivity extends BaseActivity implements FileItemListener {
    public HistoryActivityBinding binding;
    /**
     * Read once when the activity is constructed. The same id is passed to the connectivity
     * receiver and to the first native ad request, so both target one ad unit.
     */
    public final String adUnitId = PageMultiDexApplication.nativeAdsHistoryId;
    /**
     * Registered in onCreate and unregistered and cleared in onDestroy.
     */
    public BroadcastReceiver connectivityReceiver;

    /**
     * EasyPermissions calls this method again when request code 100 is granted, which matches the
     * code passed to requestPermissions below. After a grant, the pager is therefore built without
     * another tap.
     */
    @AfterPermissionGranted(100)
    private void startLoadData() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(HistoryActivity.this, perms)) {
            // Uses the launch intent, so the starting tab comes from the intent that created the
            // activity.
            setupViewPager(getIntent());
        } else {
            EasyPermissions.requestPermissions(HistoryActivity.this, getResources().getString(R.string.permission_require), 100, perms);
        }
    }

    @OnClick
    public void btnBackClicked() {
        // The exit logic runs when the header ripple finishes. super.onBackPressed here skips the
        // confirmation dialog that onBackPressed shows.
        binding.headerFilterLayout.backButton.setOnRippleCompleteListener(rv -> {
            if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("history_page_home_page").equals("yes")) {
                exitPage();
            } else {
                super.onBackPressed();
            }
        });

    }

    @Override
    public void onActionReloadData() {
        // Each screen action is passed on as an EventBus event, so every subscribed fragment
        // reacts to it, not only the visible one.
        EventBus.getDefault().post(new ReloadDataEvent());
    }

    @Override
    public void onActionReloadDataSelected() {

    }

    @Override
    public void deselectAllFile() {
        EventBus.getDefault().post(new DeselectAllEvent());
    }

    @Override
    public void onBackPressed() {
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("history_page_home_page").equals("yes")) {
            new ConfirmExitDialog(HistoryActivity.this, new ConfirmExitDialog.ExitCallback() {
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
        binding.nativeAdsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClickFileItem(NormalFile normalFile, int position) {
        File f = new File(normalFile.getPath());
        // Directories and missing paths fail isFile, so tapping them does nothing.
        if (f.isFile()) {
            // Paths with a supported archive extension open in the archive screen. Any other file
            // goes to FileUtils.openFile.
            if (StorageUtils.isSupportedExtension(normalFile.getPath()))
                startArchiveFileActivity(normalFile);
            else
                FileUtils.openFile(HistoryActivity.this, normalFile.getPath());
        }
    }

    @Override
    public void onClickSelectFile(NormalFile normalFile, int position) {
        // Selection is stored in an application-wide set keyed by path, so a second tap on the
        // same file removes it again. The footer is refreshed from that set before the fragments
        // are told to redraw.
        PageMultiDexApplication.toggleSelectedPath(normalFile.getPath());
        setFeatureFooter();
        EventBus.getDefault().post(new FileSelectedEvent());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HistoryActivityBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
        ButterKnife.bind(this);
        Analytics.logScreenView("history_page", "screen");
        // The receiver gets the same ad unit, count and container as initView's showNativeAd call.
        connectivityReceiver = new ConnectivityAdReceiver(this, adUnitId,
                1, binding.nativeAdsLayout, null);
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Listens for the CONNECTIVITY_ACTION broadcast.
        this.registerReceiver(connectivityReceiver, intentFilter);
        // initView runs before initData, so the header, footer and ad slot are ready before the
        // permission request can open its dialog.
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. It is caught, and the field is cleared so the receiver is not unregistered
        // twice.
        super.onDestroy();
        if (connectivityReceiver != null) {
            try {
                unregisterReceiver(connectivityReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }

            connectivityReceiver = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Builds the pager again from the new intent's tab extra. This path does not run the
        // permission check, and getIntent keeps returning the original intent because setIntent is
        // not called.
        setupViewPager(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the inherited screen title field again on every resume.
        screenTitle = "home_page";
    }

    @Override
    public void onTextSearch(String s) {
        EventBus.getDefault().post(new ValueHolder(s));
    }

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

    public final void setupViewPager(Intent intent) {
        // Each call creates a new adapter with new fragment instances. Page order is fixed: recent
        // history under the compress label at index 0 and history under the extract label at index
        // 1.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        tabPagerAdapter.addFragment(RecentHistoryFragment.newInstance(HistoryActivity.this), getString(R.string.compress));
        tabPagerAdapter.addFragment(HistoryFragment.newInstance(HistoryActivity.this), getString(R.string.extract));
        binding.viewPager.setAdapter(tabPagerAdapter);
        int tab = 0;
        if (intent != null) {
            // The extra key is this class's canonical name and the default is 0. For example, an
            // extra of 1 opens the extract tab, and a missing extra or any other value gets the
            // compress styling.
            tab = intent.getIntExtra(HistoryActivity.class.getCanonicalName(), tab);
        }
        if (tab == 1) {
            binding.viewPager.setCurrentItem(tab);
            binding.tabCompressButton.setBackgroundResource(R.drawable.bg_tab_layout_normal);
            binding.tabCompressText.setTextColor(getResources().getColor(R.color.color318E87));
            // When the home layout flag is on, the active tab uses the _old variant of the active
            // background; otherwise it uses the plain one.
            binding.tabExtractButton.setBackgroundResource(!PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.bg_tab_layout_active : R.drawable.bg_tab_layout_active_old);
            binding.tabExtractText.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.viewPager.setCurrentItem(tab);
            binding.tabCompressButton.setBackgroundResource(!PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.bg_tab_layout_active : R.drawable.bg_tab_layout_active_old);
            binding.tabCompressText.setTextColor(getResources().getColor(R.color.white));
            binding.tabExtractButton.setBackgroundResource(R.drawable.bg_tab_layout_normal);
            binding.tabExtractText.setTextColor(getResources().getColor(R.color.color318E87));
        }
        // A new listener is added on every call and none is removed. After onNewIntent, several
        // listeners each apply the same styling for the selected page.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 marks compress as active and extract as normal; any other position does
                // the reverse.
                if (position == 0) {
                    binding.tabCompressButton.setBackgroundResource(!PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.bg_tab_layout_active : R.drawable.bg_tab_layout_active_old);
                    binding.tabCompressText.setTextColor(getResources().getColor(R.color.white));
                    binding.tabExtractButton.setBackgroundResource(R.drawable.bg_tab_layout_normal);
                    binding.tabExtractText.setTextColor(getResources().getColor(R.color.color318E87));
                } else {
                    binding.tabCompressButton.setBackgroundResource(R.drawable.bg_tab_layout_normal);
                    binding.tabCompressText.setTextColor(getResources().getColor(R.color.color318E87));
                    binding.tabExtractButton.setBackgroundResource(!PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.bg_tab_layout_active : R.drawable.bg_tab_layout_active_old);
                    binding.tabExtractText.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
    }

    @OnClick
    public void tabCompressClicked() {
        binding.tabCompressButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView v) {
                // The ternary is written the other way round from setupViewPager but chooses the
                // same drawable for each value of the flag.
                binding.tabCompressButton.setBackgroundResource(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.bg_tab_layout_active_old : R.drawable.bg_tab_layout_active);
                binding.tabCompressText.setTextColor(getResources().getColor(R.color.white));
                binding.tabExtractButton.setBackgroundResource(R.drawable.bg_tab_layout_normal);
                binding.tabExtractText.setTextColor(getResources().getColor(R.color.color318E87));

                // Changing the page also fires onPageSelected, which applies the same styling a
                // second time.
                binding.viewPager.setCurrentItem(0);
            }
        });

    }

    @OnClick
    public void tabExtractClicked() {
        binding.tabExtractButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView v) {
                binding.tabCompressButton.setBackgroundResource(R.drawable.bg_tab_layout_normal);
                binding.tabCompressText.setTextColor(getResources().getColor(R.color.color318E87));
                binding.tabExtractButton.setBackgroundResource(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.bg_tab_layout_active_old : R.drawable.bg_tab_layout_active);
                binding.tabExtractText.setTextColor(getResources().getColor(R.color.white));


                // Switching to page 1 shows the extract tab. The page listener styles the tabs
                // again with the same result.
                binding.viewPager.setCurrentItem(1);
            }
        });

    }

    public final void initData() {
        // Loading only starts once storage permission is confirmed. If it is missing, the pager is
        // built in the EasyPermissions callback after the grant.
        startLoadData();
    }

    public final void initView() {
        setHeaderTitle(getString(R.string.history));
        setFeatureFooter();
        // Requests the native ad into the footer slot right away. The connectivity receiver holds
        // the same arguments for later requests.
        AdManager.getInstance().showNativeAd(HistoryActivity.this, adUnitId,
                1, binding.nativeAdsLayout, null);
    }

    public final void exitPage() {
        // Both callbacks finish the back navigation, so the screen closes whether the ad was shown
        // or failed to load.
        AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
            @Override
            public void onAdClosed() {
                HistoryActivity.super.onBackPressed();
            }

            @Override
            public void onAdFailedToLoad() {
                HistoryActivity.super.onBackPressed();
            }
        }, this);
    }
}
