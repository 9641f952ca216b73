/*
 * Lists the device's document files in tabs by type and forwards user actions on them. Once the
 * storage permissions are held, loadData asks FileLoader for files, splits them by extension into
 * per-type lists, and setupTabs hands each list to a FileListFragment page. Selection, search and
 * sort actions arrive through FileItemListener and are broadcast again as EventBus events, while
 * the selected paths live in PageMultiDexApplication. When ads are allowed and this page's intern
 * case is "yes", leaving goes through an interstitial ad.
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
import com.google.android.material.tabs.TabLayout;

import app.ads.AdManager;
import app.ads.Analytics;
import app.ads.DeleteFileEvent;
import app.ads.DeselectAllEvent;
import app.ads.FilePaths;
import app.ads.FileSelectedEvent;
import app.ads.SortByDateEvent;
import app.ads.SortByNameAZEvent;
import app.ads.SortByNameZAEvent;
import app.ads.SortBySizeEvent;
import app.ads.StorageUtils;
import app.ads.ValueHolder;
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

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class DocumentActivity extends BaseActivity implements FileItemListener {

    /**
     * All are null until the first load completes, and each load replaces every list with a new
     * one. A file sits in allFiles and in at most one typed list.
     */
    public List<NormalFile> allFiles, excelFiles, pdfFiles, wordFiles, pptFiles, textFiles, csvFiles, rtfFiles;
    public ActivityFileWithViewPagerBinding binding;

    @OnClick(R.id.btnBack)
    public void btnBackClicked() {
        // The back button acts when its ripple finishes. With ads on, it goes straight to the
        // interstitial and skips the confirmation dialog that the system back key shows.
        binding.headerLayoutInclude.backButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("document_page_file_explore_page").equals("yes")) {
                    exitPage();
                } else {
                    DocumentActivity.super.onBackPressed();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The dialog's cancel action does nothing, so the user stays on the page.
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("document_page_file_explore_page").equals("yes")) {
            ConfirmExitDialog dialog = new ConfirmExitDialog(this, new ConfirmExitDialog.ExitCallback() {
                @Override
                public void actionExit() {
                    exitPage();
                }

                @Override
                public void actionCancel() {
                }
            });

            dialog.show();
        } else {
            super.onBackPressed();
        }
    }

    public final void exitPage() {
        AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
            @Override
            public void onAdClosed() {
                // Both callbacks use the inherited back handling, so the page closes whether the
                // ad closes or fails. Calling this class's override instead would open the exit
                // dialog again.
                DocumentActivity.super.onBackPressed();
            }

            @Override
            public void onAdFailedToLoad() {
                DocumentActivity.super.onBackPressed();
            }
        }, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFileWithViewPagerBinding.inflateDefault(getLayoutInflater());
        setContentView(binding.getRoot());

        // Binds the back-button handler onto the view-binding tree after it is set as content.
        ButterKnife.bind(this);

        Analytics.logScreenView("document_page", "screen");

        // initView runs before initData, so the header and footer are in place while files load.
        initView();
        initData();
    }

    /**
     * Any delete event restarts the activity through StorageUtils instead of removing the file
     * from the lists.
     */
    @Subscribe
    public void onDeleteFileEvent(DeleteFileEvent event) {
        StorageUtils.restartActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume so the inherited screenTitle names this page again.
        screenTitle = "document_page";
    }

    public final void initData() {
        startLoadData();
    }

    /**
     * EasyPermissions calls this method again for request code 100 once both permissions are
     * granted, so loading resumes without a separate result handler.
     */
    @AfterPermissionGranted(100)
    private void startLoadData() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // The progress bar is shown only on this path, and the load callback hides it.
            binding.progressBar.setVisibility(View.VISIBLE);
            loadData();
        } else {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.permission_require), 100, perms);
        }
    }

    public final void loadData() {
        // The callback receives grouped records, and their items are flattened into allFiles
        // before each file is sorted into a type list.
        FileLoader.loadFiles(264, this,
                new FileLoadCallback<NormalFile>() {
                    @Override
                    public void onFilesLoaded(List<Record<NormalFile>> records) {
                        // New lists are made on every callback, so a reload replaces the tabs'
                        // data instead of adding to it.
                        allFiles = new ArrayList<>();
                        excelFiles = new ArrayList<>();
                        pdfFiles = new ArrayList<>();
                        wordFiles = new ArrayList<>();
                        pptFiles = new ArrayList<>();
                        textFiles = new ArrayList<>();
                        csvFiles = new ArrayList<>();
                        rtfFiles = new ArrayList<>();

                        for (Record<NormalFile> record : records) {
                            allFiles.addAll(record.getItems());
                        }

                        for (NormalFile file : allFiles) {
                            // Extensions are lowercased and trimmed before matching. For example,
                            // "Report.PDF" gives "pdf" and lands in pdfFiles, while an extension
                            // outside the switch, such as "odt", leaves the file only in allFiles.
                            String ext = FileUtils.getExtension(file.getPath()).toLowerCase().trim();
                            switch (ext) {
                                case "pdf":
                                    pdfFiles.add(file);
                                    break;
                                case "xls":
                                case "xlsx":
                                    excelFiles.add(file);
                                    break;
                                case "doc":
                                case "docx":
                                    wordFiles.add(file);
                                    break;
                                case "ppt":
                                case "pptx":
                                    pptFiles.add(file);
                                    break;
                                case "txt":
                                    textFiles.add(file);
                                    break;
                                case "csv":
                                    csvFiles.add(file);
                                    break;
                                case "rtf":
                                    rtfFiles.add(file);
                                    break;
                            }
                        }
                        // Runs only after the lists exist; before onFilesLoaded they are null.
                        setupTabs();
                        binding.progressBar.setVisibility(View.GONE);
                    }
                }, FilePaths.DOCUMENT_EXTENSIONS);
    }

    public final void initView() {
        setHeaderTitle(getString(R.string.documents));
        setFeatureFooter();
        binding.nativeAdsLayout.setVisibility(View.GONE);
    }

    public final void setupTabs() {
        // A new adapter is built on each load, so a reload rebuilds all eight pages in this fixed
        // order, with All first.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(FileListFragment.newInstance(allFiles, this, null), getString(R.string.all));
        adapter.addFragment(FileListFragment.newInstance(pdfFiles, this, null), getString(R.string.pdf));
        adapter.addFragment(FileListFragment.newInstance(wordFiles, this, null), getString(R.string.word));
        adapter.addFragment(FileListFragment.newInstance(excelFiles, this, null), getString(R.string.excel));
        adapter.addFragment(FileListFragment.newInstance(pptFiles, this, null), getString(R.string.power_point));
        adapter.addFragment(FileListFragment.newInstance(textFiles, this, null), getString(R.string.text));
        adapter.addFragment(FileListFragment.newInstance(csvFiles, this, null), getString(R.string.csv));
        adapter.addFragment(FileListFragment.newInstance(rtfFiles, this, null), getString(R.string.rtf));
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Keeps the pager on the tapped tab, and reselect and unselect need no action.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
        });
    }

    @Override
    public void onClickFileItem(NormalFile file, int pos) {
        // Archive types that StorageUtils supports open in the archive screen, and anything else
        // goes to FileUtils.openFile.
        if (StorageUtils.isSupportedExtension(file.getPath())) {
            startArchiveFileActivity(file);
        } else {
            FileUtils.openFile(this, file.getPath());
        }
    }

    @Override
    public void onClickSelectFile(NormalFile file, int pos) {
        // Selection is stored app-wide by path. The footer is refreshed, and FileSelectedEvent
        // lets the list pages update their marks.
        PageMultiDexApplication.toggleSelectedPath(file.getPath());
        setFeatureFooter();
        EventBus.getDefault().post(new FileSelectedEvent());
    }

    @Override
    public void deselectAllFile() {
        EventBus.getDefault().post(new DeselectAllEvent());
    }

    @Override
    public void onActionReloadData() {
        // Reloads without checking permissions again and without showing the progress bar.
        loadData();
    }

    @Override
    public void onActionReloadDataSelected() {
        // ignore
    }

    @Override
    public void onTextSearch(String text) {
        // The search text is broadcast wrapped in a ValueHolder event rather than applied here.
        EventBus.getDefault().post(new ValueHolder(text));
    }

    @Override
    public void sortByDate() {
        // Each sort choice is only broadcast as its own event type, and this activity keeps no
        // sort state.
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
