/*
 * Serves as the app's home screen: it shows a list of loaded files, internal and SD-card storage
 * usage, and buttons that open the other screens, some of them after an interstitial ad. onCreate
 * inflates the view binding, registers a connectivity receiver for the native ad, then calls
 * initView for styling and the update prompt, and initData, which creates the adapter and starts
 * loading. Loading waits for the storage permissions, and its callback fills the adapter and then
 * switches between the list and the empty view. The adapter reports sort, search, selection and
 * clicks back through the FileItemListener methods here. The receiver is released in onDestroy.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import pub.devrel.easypermissions.AfterPermissionGranted;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.CreateFolderDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.UpdateDialog;

import app.ads.AdManager;
import app.ads.Analytics;
import app.ads.BuySuccessEvent;
import app.ads.StorageUtils;
import app.callback.FileItemListener;
import app.callback.LoadListener;
import app.filepicker.adapter.FileListAdapter;
import app.fileutil.FileUtils;
import app.fileutil.load.FileLoader;
import app.fileutil.load.callback.FileLoadCallback;
import app.cache.Record;
import app.receiver.ConnectivityAdReceiver;
import app.ui.binding.MainBinding;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The adapter is handed this activity as its listener in initData, so every FileItemListener
 * callback below acts on the adapter field.
 */
public class MainActivity extends BaseActivity implements FileItemListener {
    /**
     * Elapsed-realtime milliseconds of the last back press, compared in onBackPressed against a
     * 2000 ms window; it stays 0 until the first press.
     */
    public long lastBackPressTime = 0;
    /**
     * Read once when the activity is constructed, and shared by the connectivity receiver and the
     * direct native-ad request in initView.
     */
    public final String adUnitId = PageMultiDexApplication.nativeAdsMainId;
    /**
     * Registered in onCreate; onDestroy unregisters it and sets it to null.
     */
    public BroadcastReceiver receiver;
    public FileListAdapter adapter;
    public MainBinding binding;
    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as the content view before ButterKnife.bind, because
        // ButterKnife looks the button ids up in the view that is already attached.
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        Analytics.logScreenView("home_page", "screen");
        PageMultiDexApplication.setOpenAdsEnabled(true);
        // The receiver is given the same ad unit, the native ad container and the same 1 and null
        // arguments that initView passes to showNativeAd.
        receiver = new ConnectivityAdReceiver(this, adUnitId, 1, binding.nativeAdsLayout, null);
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // initData must follow the view setup: it creates the adapter that the load callback, the
        // sort callbacks and the search callback all use.
        initView();
        initData();

        // The flag is set by the splash and cleared by the subscription page when it closes, so the
        // billing splash is shown only once after the splash.
        if (!PageMultiDexApplication.isSubscribed() && PageMultiDexApplication.getPreferences().isSubscriptionPageOpen()) {
            startBillingSplashActivity();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            try {
                // Android throws if the receiver is not registered; the catch logs that and goes
                // on, so the timer is still cancelled.
                unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            receiver = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only hides the premium, sale-off and ad views, so a purchase made on another screen
        // takes effect when the user returns. Nothing here makes those views visible again.
        if (PageMultiDexApplication.isSubscribed()) {
            binding.headerMainLayout.btnPremium.setVisibility(View.GONE);
            binding.headerMainLayout.btnSaleOff.setVisibility(View.GONE);
            binding.nativeAdsLayout.setVisibility(View.GONE);
        }
        screenTitle = "home_page";
    }

    @OnClick({R.id.btnArchiveFiles})
    public void btnArchiveFilesClicked() {
        // The click only installs a ripple-complete callback, so the action runs when the ripple
        // finishes. Each click replaces the callback set by the previous one.
        binding.btnArchiveFiles.setOnRippleCompleteListener(rippleView -> {
            Analytics.logSelectButton("home_page", "screen", "btn_archive_file");
            openArchiveFiles(MainActivity.this);
        });
    }

    @OnClick({R.id.btnFileExplore})
    public void btnFileExploreClicked() {
        binding.btnFileExplore.setOnRippleCompleteListener(rippleView -> {
            Analytics.logSelectButton("home_page", "screen", "btn_file_explore");
            openFileExplore(MainActivity.this, Environment.getExternalStorageDirectory().getAbsolutePath());
        });
    }

    @OnClick({R.id.btnInternalStorage})
    public void btnInternalStorageClicked() {
        // Opens the same root path as the file-explore button, but without logging an analytics
        // event.
        binding.btnInternalStorage.setOnRippleCompleteListener(rippleView -> openFileExplore(MainActivity.this, Environment.getExternalStorageDirectory().getAbsolutePath()));
    }

    @OnClick({R.id.btnSDCard})
    public void btnSDCardClicked() {
        binding.btnSDCard.setOnRippleCompleteListener(rippleView -> {
            // When no external SD card is found, the tap does nothing.
            if (FileUtils.hasExternalSdCard(MainActivity.this)) {
                openFileExplore(MainActivity.this, FileUtils.getExternalSdCardPath(MainActivity.this));
            }
        });
    }

    @OnClick({R.id.btnShowAllFile})
    public void btnShowAllFileClicked() {
        binding.btnShowAllFile.setOnRippleCompleteListener(rippleView -> {
            Analytics.logSelectButton("home_page", "screen", "btn_show_all");
            openRecentFiles(MainActivity.this);
        });
    }

    @OnClick({R.id.btnAddFolder})
    public void btnAddFolderClicked() {
        binding.btnAddFolder.setOnRippleCompleteListener(rippleView -> {
            Analytics.logSelectButton("home_page", "screen", "btn_add");
            CreateFolderDialog dialog = new CreateFolderDialog(MainActivity.this, folderName -> {
                // The path is the saved selected folder plus the typed name; for example
                // "/storage/emulated/0" and "Docs" give "/storage/emulated/0/Docs". mkdir creates
                // only that last level.
                File folder = new File(PageMultiDexApplication.getPreferences().getFolderSelected() + File.separator + folderName);
                if (!folder.exists()) {
                    folder.mkdir();
                }
                // The list reloads in every case, including when the folder already existed.
                onActionReloadData();
            });
            dialog.show();
        });
    }

    @OnClick({R.id.btnSetting})
    public void btnSettingClicked() {
        binding.headerMainLayout.btnSetting.setOnRippleCompleteListener(rippleView -> {
            Analytics.logSelectButton("home_page", "screen", "btn_setting");
            openSettings(MainActivity.this);
        });
    }

    @OnClick({R.id.btnHistory})
    public void btnHistoryClicked() {
        binding.headerMainLayout.btnHistory.setOnRippleCompleteListener(rippleView -> {
            Analytics.logSelectButton("home_page", "screen", "btn_history");
            openHistory(MainActivity.this);
        });
    }

    @OnClick({R.id.btnPremium})
    public void btnPremiumClicked() {
        binding.headerMainLayout.btnPremium.setOnRippleCompleteListener(rippleView -> {
            Analytics.logSelectButton("home_page", "screen", "btn_icon_premium");
            startBillingActivity("home_page");
        });
    }

    // Runs again once the storage permissions for request code 100 are granted
    @AfterPermissionGranted(100)
    private void startLoadData() {
        // Both read and write access are needed. If either is missing, the else branch asks for
        // them, and the annotation calls this method again once they are granted.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, permissions)) {
            loadData();

            // The usage text is shown as returned. The percentage is cast to int, which truncates,
            // so 42.9 becomes 42.
            binding.tvSpaceFreeOfInternalStorage.setText(StorageUtils.getStorageUsage(this));
            // The setProgress overload with an animate flag exists only from API 24 (N); older
            // versions use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.progressBarInternalStorage.setProgress((int) StorageUtils.getStorageUsedPercent(this), true);
            } else {
                binding.progressBarInternalStorage.setProgress((int) StorageUtils.getStorageUsedPercent(this));
            }

            if (FileUtils.hasExternalSdCard(this)) {
                // The label is built as "used/total" from the two formatted SD-card values.
                binding.tvSpaceFreeOfSDCard.setText(StorageUtils.formatUsedSdCardStorage(this) + "/" + StorageUtils.formatTotalSdCardStorage(this));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The used-to-total ratio is scaled to a 0–100 percentage. For example, 30 of
                    // 120 units gives 25.
                    binding.progressBarSDCard.setProgress((int) (StorageUtils.getUsedSdCardStorage(this) / StorageUtils.getTotalSdCardStorage(this) * 100.0F), true);
                } else {
                    binding.progressBarSDCard.setProgress((int) (StorageUtils.getUsedSdCardStorage(this) / StorageUtils.getTotalSdCardStorage(this) * 100.0F));
                }
            } else {
                // Without a card, only the label changes, and the SD progress bar keeps its
                // previous value.
                binding.tvSpaceFreeOfSDCard.setText(getString(R.string.no_inserted));
            }

        } else {
            // The rationale string is shown to the user, and the request code 100 must match the
            // @AfterPermissionGranted value for the retry to happen.
            EasyPermissions.requestPermissions(this,
                    getResources().getString(R.string.permission_require),
                    100,
                    permissions);
        }
    }

    @Override
    public void onActionReloadData() {
        // Runs a full reload through FileLoader, unlike onActionReloadDataSelected, which only
        // redraws the current rows.
        loadData();
    }

    @Override
    public void onActionReloadDataSelected() {
        // adapter is null only before initData has run.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    public final void initView() {
        setHeaderTitle(getString(R.string.app_name));
        setFeatureFooter();

        // Unlike onResume, this sets the premium button visibility both ways.
        if(PageMultiDexApplication.isSubscribed()){
            binding.headerMainLayout.btnPremium.setVisibility(View.GONE);
        }else{
            binding.headerMainLayout.btnPremium.setVisibility(View.VISIBLE);
        }

        // The flag chooses between two color schemes: the "_old" drawables and primary/318E87
        // colors when true, and the white and blue variants otherwise.
        if (PageMultiDexApplication.isHomeLayoutEnabled()) {
            headerTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.btnAddFolder.setBackgroundResource(R.drawable.bg_circle_add_folder_old);
            binding.btnFileExplore.setBackgroundResource(R.drawable.bg_button_compress_main_old);
            binding.tvFileExplore.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.ivFileExplore.setImageResource(R.drawable.ic_file_explore_old);
            binding.btnArchiveFiles.setBackgroundResource(R.drawable.bg_button_extract_main_old);
            binding.tvArchiveFiles.setTextColor(getResources().getColor(R.color.color318E87));
            binding.ivArchiveFiles.setImageResource(R.drawable.ic_extract_main_old);
            featureTopLayout.setBackgroundColor(getResources().getColor(R.color.color318E87));
            featureBottomLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else {
            headerTitle.setTextColor(getResources().getColor(R.color.colorMain));
            binding.btnAddFolder.setBackgroundResource(R.drawable.bg_circle_add_folder);
            binding.btnFileExplore.setBackgroundResource(R.drawable.bg_button_compress_main);
            binding.tvFileExplore.setTextColor(getResources().getColor(R.color.white));
            binding.ivFileExplore.setImageResource(R.drawable.ic_file_explore);
            binding.btnArchiveFiles.setBackgroundResource(R.drawable.bg_button_extract_main);
            binding.tvArchiveFiles.setTextColor(getResources().getColor(R.color.white));
            binding.ivArchiveFiles.setImageResource(R.drawable.ic_extract_main);
            featureTopLayout.setBackgroundColor(getResources().getColor(R.color.color7FB7FF));
            featureBottomLayout.setBackgroundColor(getResources().getColor(R.color.color2B84F6));
        }
        // The native ad is requested here directly, as well as through the connectivity receiver
        // registered in onCreate.
        AdManager.getInstance().showNativeAd(MainActivity.this, adUnitId, 1, binding.nativeAdsLayout, null);

        // The update dialog is skipped during the subscription-splash flow. Otherwise it appears
        // when the remote value under "BIG_VERSION_CODE" is above 17 and it was not shown yet for
        // that version.
        if (!PageMultiDexApplication.isSplashSubscriptionCase() && FirebaseRemoteConfig.getInstance().getLong("BIG_VERSION_CODE") > 17L
                && !PageMultiDexApplication.getPreferences().getUpdatedApp()) {
            showUpdateDialog();
        }
    }

    public final void showUpdateDialog() {
        UpdateDialog updateDialog = new UpdateDialog(this, new UpdateDialog.UpdateListener() {
            @Override
            public void actionUpdate() {
                // Either button marks the prompt as handled, so initView does not show it again.
                PageMultiDexApplication.getPreferences().setUpdatedApp(true);
                // The store's market: scheme is tried first. If no app handles it, startActivity
                // throws ActivityNotFoundException and the catch opens the web page of the listing
                // instead.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.calbedor.zipapp.unrar.compressfile"));
                    MainActivity.this.startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.calbedor.zipapp.unrar.compressfile"));
                    MainActivity.this.startActivity(intent);
                }
            }

            @Override
            public void actionClose() {
                PageMultiDexApplication.getPreferences().setUpdatedApp(true);
            }
        });
        updateDialog.show();
    }

    public final void initData() {
        // The adapter must exist before startLoadData, because the load callback writes into it.
        adapter = new FileListAdapter(this, this, true, true, null);
        binding.rvFile.setAdapter(adapter);
        startLoadData();
    }

    public final void loadData() {
        // The spinner shown here is hidden again in checkFileExists once the callback has filled
        // the adapter.
        binding.progressBar.setVisibility(View.VISIBLE);
        FileLoader.loadFiles(256, this, new FileLoadCallback<NormalFile>() {
            @Override
            public void onFilesLoaded(List<Record<NormalFile>> list) {
                // Each Record holds its own group of items, and these are merged into one flat
                // list; for example, records with 3 and 2 files give 5 rows.
                List<NormalFile> files = new ArrayList<>();
                for (Record<NormalFile> record : list) {
                    files.addAll(record.getItems());
                }
                adapter.setFiles(files);
                checkFileExists();
            }
        }, null, true);
    }

    public final void checkFileExists() {
        binding.progressBar.setVisibility(View.GONE);
        // The empty view is shown when the adapter's visible list is null or has no items, and the
        // list is shown otherwise.
        if (adapter.getVisibleFiles() != null && !adapter.getVisibleFiles().isEmpty()) {
            binding.rvFile.setVisibility(View.VISIBLE);
            binding.emptyLayout.emptyView.setVisibility(View.GONE);
        } else {
            binding.rvFile.setVisibility(View.GONE);
            binding.emptyLayout.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onBuySuccessEvent(BuySuccessEvent event){
        binding.headerMainLayout.btnPremium.setVisibility(View.GONE);
        binding.headerMainLayout.btnSaleOff.setVisibility(View.GONE);
        binding.nativeAdsLayout.setVisibility(View.GONE);
    }

    /**
     * These static helpers only forward to the instance methods; the ripple lambdas call them with
     * MainActivity.this.
     */
    public static void openArchiveFiles(MainActivity activity) {
        activity.showArchiveFilesScreen();
    }

    public static void openHistory(MainActivity activity) {
        activity.showHistoryScreen();
    }

    public static void openSettings(MainActivity activity) {
        activity.showSettingsScreen();
    }

    public static void openRecentFiles(MainActivity activity) {
        activity.showRecentFilesScreen();
    }

    public static void openFileExplore(MainActivity activity, String path) {
        activity.showFileExploreScreen(path);
    }

    /**
     * Returns the activity's adapter field, which is null until initData has run.
     */
    public static FileListAdapter getAdapter(MainActivity activity) {
        return activity.adapter;
    }

    /**
     * Re-evaluates whether the list or the empty view is shown, without reloading any files.
     */
    public static void refreshFileState(MainActivity activity) {
        activity.checkFileExists();
    }

    public final void showRecentFilesScreen() {
        // The ad is shown only when ads are allowed and the remote case for this screen is "yes".
        // The screen opens once the ad closes or fails to load, and right away otherwise.
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("home_page_recent_file_page").equals("yes")) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(MainActivity.this, RecentFileActivity.class));
                }

                @Override
                public void onAdFailedToLoad() {
                    startActivity(new Intent(MainActivity.this, RecentFileActivity.class));
                }
            }, this);
        } else {
            startActivity(new Intent(MainActivity.this, RecentFileActivity.class));
        }
    }

    public final void showArchiveFilesScreen() {
        // Same ad gate as the other screens, keyed by "home_page_archive_file_page".
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("home_page_archive_file_page").equals("yes")) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(MainActivity.this, ArchiveActivity.class));
                }

                @Override
                public void onAdFailedToLoad() {
                    startActivity(new Intent(MainActivity.this, ArchiveActivity.class));
                }
            }, this);
        } else {
            startActivity(new Intent(MainActivity.this, ArchiveActivity.class));
        }
    }

    public final void showHistoryScreen() {
        // Same ad gate, keyed by "home_page_history_page".
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("home_page_history_page").equals("yes")) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(MainActivity.this, HistoryActivity.class));
                }

                @Override
                public void onAdFailedToLoad() {
                    startActivity(new Intent(MainActivity.this, HistoryActivity.class));
                }
            }, this);
        } else {
            startActivity(new Intent(MainActivity.this, HistoryActivity.class));
        }
    }

    public final void showSettingsScreen() {
        // Same ad gate, keyed by "home_page_setting_page".
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("home_page_setting_page").equals("yes")) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(MainActivity.this, SettingActivity.class));
                }

                @Override
                public void onAdFailedToLoad() {
                    startActivity(new Intent(MainActivity.this, SettingActivity.class));
                }
            }, this);
        } else {
            startActivity(new Intent(MainActivity.this, SettingActivity.class));
        }
    }

    public final void showFileExploreScreen(String path) {
        Intent intent = new Intent(this, FileExploreActivity.class);
        // The path is stored under FileExploreActivity's canonical class name as the extra key.
        // The intent is built before the ad check so that every branch starts the same intent.
        intent.putExtra(FileExploreActivity.class.getCanonicalName(), path);
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("home_page_file_explore_page").equals("yes")) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    startActivity(intent);
                }

                @Override
                public void onAdFailedToLoad() {
                    startActivity(intent);
                }
            }, this);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void sortBySize() {
        // The sort callbacks only delegate to the adapter and rely on initData having created it.
        adapter.sortBySizeDescending();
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
    public void sortByDate() {
        adapter.sortByDateDescending();
    }

    @Override
    public void onBackPressed() {
        // While the rate prompt is still wanted, a rate dialog is shown instead of the exit toast.
        // Either dialog outcome disables open ads and closes the whole task.
        if (PageMultiDexApplication.getPreferences().getFirstReviewApp()) {
            lastBackPressTime = SystemClock.elapsedRealtime();
            StorageUtils.showRateDialog(this, "back_exit", new LoadListener() {
                @Override
                public void onLoadStart() {
                    PageMultiDexApplication.setOpenAdsEnabled(false);
                    finishAffinity();
                }

                @Override
                public void onLoadEnd() {
                    PageMultiDexApplication.setOpenAdsEnabled(false);
                    finishAffinity();
                }
            });
        } else {
            // Two presses less than 2000 ms apart exit. For example, presses at 10000 and 11500 ms
            // (1500 apart) close the task, while 10000 and 12500 (2500 apart) show the toast again
            // and restart the window.
            if (SystemClock.elapsedRealtime() - lastBackPressTime < 2000) {
                PageMultiDexApplication.setOpenAdsEnabled(false);
                finishAffinity();
            } else {
                lastBackPressTime = SystemClock.elapsedRealtime();
                Toast.makeText(this, getResources().getString(R.string.click_exit_again), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClickSelectFile(NormalFile normalFile, int position) {
        // The path is toggled in the application-wide selection, and then the footer is rebuilt to
        // match it.
        PageMultiDexApplication.toggleSelectedPath(normalFile.getPath());
        setFeatureFooter();
    }

    @Override
    public void deselectAllFile() {
        // Only redraws the rows; it does not reload the files.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onTextSearch(String text) {
        // Android's Filter runs the filtering on a worker thread and publishes the result on the
        // main thread, so the list updates after this call returns.
        adapter.getFilter().filter(text);
    }

    @Override
    public void onClickFileItem(NormalFile normalFile, int position) {
        // Paths with a supported archive extension open in the archive screen; every other file is
        // handed to FileUtils.openFile.
        if (StorageUtils.isSupportedExtension(normalFile.getPath())) {
            startArchiveFileActivity(normalFile);
        } else {
            FileUtils.openFile(this, normalFile.getPath());
        }
    }
}
