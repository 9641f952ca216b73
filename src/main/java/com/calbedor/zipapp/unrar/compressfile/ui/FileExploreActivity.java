/*
 * Shows a folder browser over internal storage or an SD card, with a breadcrumb trail, a file list
 * and footer shortcuts to category screens. The starting root comes from the launching intent, and
 * the storage spinner's selection callback resets the trail to a root and loads it once the
 * storage permissions are held. mBreadcrumbs and mCurrentBreadcrumbPosition are the shared
 * navigation state: opening a folder pushes a crumb, while tapping an earlier crumb or pressing
 * back trims the trail. Every path change ends in loadData, which rebuilds the adapter list and
 * switches between the list and the empty view. Leaving the screen or opening a shortcut may first
 * show an interstitial ad, depending on PageMultiDexApplication.isAdsAllowed and a per-destination
 * getInternCase value equal to "yes".
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.data.entity.Breadcrumb;
import com.calbedor.zipapp.unrar.compressfile.data.entity.Storage;
import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.ConfirmExitDialog;

import app.ads.AdManager;
import app.ads.Analytics;
import app.ads.BuySuccessEvent;
import app.ads.StorageUtils;
import app.ui.binding.FileExploreBinding;
import app.callback.BreadcrumbListener;
import app.callback.FileItemListener;
import app.filepicker.adapter.BreadcrumbAdapter;
import app.filepicker.adapter.FileListAdapter;
import app.filepicker.adapter.StorageAdapter;
import app.fileutil.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class FileExploreActivity extends BaseActivity implements FileItemListener, BreadcrumbListener {

    private FileExploreBinding binding;
    /**
     * Index in mBreadcrumbs of the folder currently listed; after each navigation step it is kept
     * equal to the last index of the trail.
     */
    private int mCurrentBreadcrumbPosition = 0;
    /**
     * This default is overwritten in initData by the intent extra, so the value here is replaced
     * before any listing happens.
     */
    private String mRootStorage = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Ordered trail from the storage root (index 0) to the folder being shown; its size decides
     * whether back moves up a folder or leaves the screen.
     */
    private List<Breadcrumb> mBreadcrumbs;
    private FileListAdapter mFileAdapter;
    private BreadcrumbAdapter mBreadcrumbAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FileExploreBinding.inflateDefault(getLayoutInflater());
        setContentView(binding.getRoot());
        // ButterKnife binds the @OnClick methods below; the views themselves are reached through
        // the generated binding.
        ButterKnife.bind(this);
        Analytics.logScreenView("file_explore_page", "screen");
        // initView runs before initData, so the header and footer exist before the adapters and
        // spinner are set up.
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The inherited screenTitle is set on every resume, not only at creation.
        screenTitle = "file_explore_page";
    }

    private void initView() {
        setHeaderTitle(getString(R.string.file_explore));
        setFeatureFooter();
    }

    private void initData() {
        // The root path is read from an extra keyed by this class's canonical name, so a launcher
        // must put the path under that exact key.
        mRootStorage = getIntent().getStringExtra(FileExploreActivity.class.getCanonicalName());

        // The file adapter is created before the spinner listener is set, because that listener
        // triggers loads that fill it.
        mFileAdapter = new FileListAdapter(this, this, false, true, PageMultiDexApplication.nativeAdsFileExploreId);
        binding.fileRecyclerView.setAdapter(mFileAdapter);

        int storagePosition = 0;
        List<Storage> storageList = new ArrayList<>();
        // Internal storage is always entry 0 and the SD card, when present, entry 1; the position
        // chosen below relies on this order.
        storageList.add(new Storage(0, getString(R.string.internal_storage), Environment.getExternalStorageDirectory().getAbsolutePath(), R.drawable.ic_compress_internal_storage));
        if (FileUtils.hasExternalSdCard(this)) {
            storageList.add(new Storage(1, getString(R.string.sd_card), FileUtils.getExternalSdCardPath(this), R.drawable.ic_compress_sd_card));
        }

        mBreadcrumbAdapter = new BreadcrumbAdapter(this, this);
        binding.breadcrumbRecyclerView.setAdapter(mBreadcrumbAdapter);

        mBreadcrumbs = new ArrayList<>();
        // The trail's first crumb is labelled internal storage only when the root equals the
        // internal path exactly; any other root is treated as the SD card at spinner position 1.
        if (mRootStorage.equals(Environment.getExternalStorageDirectory().getAbsolutePath())) {
            mBreadcrumbs.add(new Breadcrumb(getString(R.string.internal_storage), mRootStorage));
            storagePosition = 0;
        } else {
            mBreadcrumbs.add(new Breadcrumb(getString(R.string.sd_card), mRootStorage));
            storagePosition = 1;
        }
        mBreadcrumbAdapter.setBreadcrumbs(mBreadcrumbs);


        StorageAdapter storageAdapter = new StorageAdapter(this, storageList);
        binding.storageSpinner.setAdapter(storageAdapter);

        // initData never calls startLoadData itself; listings are loaded from the selection
        // callback below, which starts over at the chosen storage root.
        binding.storageSpinner.setSelection(storagePosition);
        binding.storageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking a storage discards the whole trail and leaves only that storage's root
                // crumb at index 0.
                mBreadcrumbs.clear();
                mCurrentBreadcrumbPosition = 0;
                mBreadcrumbs.add(new Breadcrumb(storageList.get(position).getName(), storageList.get(position).getPath()));
                mBreadcrumbAdapter.setBreadcrumbs(mBreadcrumbs);

                // mRootStorage is updated before startLoadData because that method lists whatever
                // mRootStorage holds, including when called again after a permission grant.
                mRootStorage = storageList.get(position).getPath();
                startLoadData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Lists only the direct children of path and turns each into a NormalFile with name, path,
     * size and modification time; it does not recurse.
     */
    private void loadData(String path) {
        binding.progressBar.setVisibility(View.VISIBLE);

        List<NormalFile> files = new ArrayList<>();
        File file = new File(path);
        // A path that is not a directory, or whose listFiles call returns null or an empty array,
        // yields an empty list, which checkFileExists then shows as the empty view.
        if (file.isDirectory()) {
            File[] fileArray = file.listFiles();
            if (fileArray != null && fileArray.length > 0) {
                for (File f : fileArray) {
                    NormalFile normalFile = new NormalFile();
                    normalFile.setName(f.getName());
                    normalFile.setPath(f.getPath());
                    // For folders File.length() is unspecified by Java, so the size stored for a
                    // directory entry carries no meaning.
                    normalFile.setSize(f.length());
                    normalFile.setModifiedTime(f.lastModified());
                    files.add(normalFile);
                }
            }

        }
        mFileAdapter.setFiles(files);

        // The progress bar shown at the start is hidden here, right after the adapter has its new
        // list.
        checkFileExists();
    }

    private void checkFileExists() {
        binding.progressBar.setVisibility(View.GONE);
        // The check uses the adapter's visible list, not the list built in loadData, and treats
        // null and empty the same way.
        if (mFileAdapter.getVisibleFiles() == null || mFileAdapter.getVisibleFiles().isEmpty()) {
            binding.fileRecyclerView.setVisibility(View.GONE);
            binding.emptyLayout.emptyView.setVisibility(View.VISIBLE);

        } else {
            binding.fileRecyclerView.setVisibility(View.VISIBLE);
            binding.emptyLayout.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * The annotation ties this method to request code 100, the same code used below, so
     * EasyPermissions can invoke it again after both permissions are granted.
     */
    @AfterPermissionGranted(100)
    private void startLoadData() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Both read and write storage must be granted; if either is missing the request dialog is
        // shown and nothing is listed until a later call.
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadData(mRootStorage);
        } else {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.permission_require), 100, perms);
        }
    }

    /**
     * A folder tap descends one level; a file tap either opens it in the archive screen or hands
     * it to the system.
     */
    @Override
    public void onClickFileItem(NormalFile item, int position) {
        File file = new File(item.getPath());
        if (file.isDirectory()) {
            // The new crumb is appended and becomes current, e.g. a trail of 2 crumbs grows to 3
            // and the current index becomes 2, which is also the scroll target.
            mBreadcrumbs.add(new Breadcrumb(item.getName(), item.getPath()));
            mCurrentBreadcrumbPosition = mBreadcrumbs.size() - 1;
            mBreadcrumbAdapter.setBreadcrumbs(mBreadcrumbs);
            binding.breadcrumbRecyclerView.smoothScrollToPosition(mCurrentBreadcrumbPosition);

            loadData(file.getPath());
        } else {
            // Files with an extension StorageUtils accepts go to the archive activity; everything
            // else is passed to FileUtils.openFile.
            if (StorageUtils.isSupportedExtension(item.getPath())) {
                startArchiveFileActivity(item);
            } else {
                FileUtils.openFile(this, item.getPath());
            }
        }
    }

    @Override
    public void onClickSelectFile(NormalFile item, int position) {
        // The selection is kept on PageMultiDexApplication by path, then the footer is redrawn to
        // match it.
        PageMultiDexApplication.toggleSelectedPath(item.getPath());
        setFeatureFooter();
    }

    @Override
    public void onClickBreadcrumbItem(Breadcrumb item, int position) {
        // Only crumbs before the current one react; tapping the current crumb does nothing.
        // Example: trail [root, A, B] with current 2, tapping index 0 keeps subList(0, 1) = [root]
        // and sets current to 0.
        if (position < mCurrentBreadcrumbPosition) {
            // subList returns a view backed by the previous list, and that view becomes the trail
            // that later adds and removes operate on.
            mBreadcrumbs = mBreadcrumbs.subList(0, position + 1);
            mBreadcrumbAdapter.setBreadcrumbs(mBreadcrumbs);

            this.mCurrentBreadcrumbPosition = position;
            binding.breadcrumbRecyclerView.smoothScrollToPosition(this.mCurrentBreadcrumbPosition);

            loadData(item.getPath());
        }
    }

    @Override
    public void onActionReloadData() {
        // Relists the folder of the current crumb without changing the trail.
        loadData(mBreadcrumbs.get(mCurrentBreadcrumbPosition).getPath());
    }

    @Override
    public void onActionReloadDataSelected() {
        // Only redraws rows (for instance selection marks); the file list itself is not reloaded.
        if (mFileAdapter != null) {
            mFileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deselectAllFile() {
        if (mFileAdapter != null) {
            mFileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTextSearch(String text) {
        try {
            // A null query is turned into an empty string before it reaches the adapter's filter.
            String input = text == null ? "" : text;
            mFileAdapter.getFilter().filter(input);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The four sort actions each map to one adapter sort; name has both directions, while date and
     * size sort descending only.
     */
    @Override
    public void sortByNameAZ() {
        mFileAdapter.sortByNameAscending();
    }

    @Override
    public void sortByNameZA() {
        mFileAdapter.sortByNameDescending();
    }

    @Override
    public void sortByDate() {
        mFileAdapter.sortByDateDescending();
    }

    @Override
    public void sortBySize() {
        mFileAdapter.sortBySizeDescending();
    }

    /**
     * Called through EventBus when a BuySuccessEvent is posted, and relists the current folder so
     * the adapter is rebuilt.
     */
    @Subscribe
    public void onBuySuccessEvent(BuySuccessEvent event) {
        onActionReloadData();
    }

    /**
     * Both ad outcomes end in the superclass back handling, so the screen closes whether the
     * interstitial is closed or fails to load.
     */
    private void exitPage() {
        AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
            @Override
            public void onAdClosed() {
                // FileExploreActivity.super is used because calling onBackPressed() would re-enter
                // this class's override and its breadcrumb and dialog logic.
                FileExploreActivity.super.onBackPressed();
            }

            @Override
            public void onAdFailedToLoad() {
                FileExploreActivity.super.onBackPressed();
            }
        }, this);
    }

    @Override
    public void onBackPressed() {
        // With more than one crumb, back goes up a folder instead of leaving. Example: trail
        // [root, A, B] with current 2 removes index 2, current becomes 1 and folder A is listed.
        if (mBreadcrumbs.size() > 1) {
            mBreadcrumbs.remove(mCurrentBreadcrumbPosition);
            mBreadcrumbAdapter.setBreadcrumbs(mBreadcrumbs);

            // The current index is reset to the new last index rather than decremented, so it
            // stays within the trail after the removal.
            mCurrentBreadcrumbPosition = mBreadcrumbs.size() - 1;
            binding.breadcrumbRecyclerView.smoothScrollToPosition(mCurrentBreadcrumbPosition);

            loadData(mBreadcrumbs.get(mCurrentBreadcrumbPosition).getPath());
        } else {
            // On the root crumb an exit dialog with an interstitial is offered only when ads are
            // allowed and the home-page case is "yes"; otherwise the screen closes at once.
            if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("file_explore_page_home_page").equals("yes")) {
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
    }

    /**
     * The click registers a ripple-complete listener on the button, and the storage spinner is
     * opened from that listener.
     */
    @OnClick
    public void btnSelectStorageClicked() {
        binding.buttonSelectStorage.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                binding.storageSpinner.performClick();
            }
        });

    }

    /**
     * The header back button skips the breadcrumb trail and leaves the screen directly, via an
     * interstitial when the home-page case allows it.
     */
    @OnClick
    public void btnBackClicked() {
        binding.headerWithFilterLayout.backButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("file_explore_page_home_page").equals("yes")) {
                    exitPage();
                } else {
                    FileExploreActivity.super.onBackPressed();
                }
            }
        });
    }

    /**
     * Opens PhotoActivity; with ads allowed and the photo-page case "yes" an interstitial comes
     * first, and both its callbacks still open the screen.
     */
    private void startPhotoActivity() {
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("file_explore_page_photo_page").equals("yes")) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(FileExploreActivity.this, PhotoActivity.class));
                }

                @Override
                public void onAdFailedToLoad() {
                    startActivity(new Intent(FileExploreActivity.this, PhotoActivity.class));
                }
            }, this);
        } else {
            startActivity(new Intent(FileExploreActivity.this, PhotoActivity.class));
        }
    }

    @OnClick
    public void btnCompressPhotoClicked() {
        binding.buttonCompressPhoto.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("file_explore_page", "screen", "btn_photo");
                startPhotoActivity();
            }
        });
    }

    /**
     * Same gating as the photo shortcut but keyed on the music-page case, and the destination is
     * AudioActivity.
     */
    private void startAudioActivity() {
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("file_explore_page_music_page").equals("yes")) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(FileExploreActivity.this, AudioActivity.class));

                }

                @Override
                public void onAdFailedToLoad() {
                    startActivity(new Intent(FileExploreActivity.this, AudioActivity.class));

                }
            }, this);
        } else {
            startActivity(new Intent(FileExploreActivity.this, AudioActivity.class));
        }
    }

    @OnClick
    public void btnCompressAudioClicked() {
        binding.buttonCompressAudio.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("file_explore_page", "screen", "btn_music");
                startAudioActivity();
            }
        });
    }

    /**
     * Opens VideoActivity, behind an interstitial only when the video-page case is "yes" and ads
     * are allowed.
     */
    private void startVideoActivity() {
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("file_explore_page_video_page").equals("yes")) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(FileExploreActivity.this, VideoActivity.class));

                }

                @Override
                public void onAdFailedToLoad() {
                    startActivity(new Intent(FileExploreActivity.this, VideoActivity.class));

                }
            }, this);
        } else {
            startActivity(new Intent(FileExploreActivity.this, VideoActivity.class));
        }
    }

    @OnClick
    public void btnCompressVideoClicked() {
        binding.buttonCompressVideo.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("file_explore_page", "screen", "btn_video");
                startVideoActivity();
            }
        });
    }

    /**
     * Opens APKActivity; the ad, closed or failed, never blocks the navigation.
     */
    private void startAPKActivity() {
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("file_explore_page_apk_page").equals("yes")) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(FileExploreActivity.this, APKActivity.class));

                }

                @Override
                public void onAdFailedToLoad() {
                    startActivity(new Intent(FileExploreActivity.this, APKActivity.class));

                }
            }, this);
        } else {
            startActivity(new Intent(FileExploreActivity.this, APKActivity.class));
        }
    }

    @OnClick
    public void btnCompressAPKClicked() {
        binding.buttonCompressApk.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("file_explore_page", "screen", "btn_apk");
                startAPKActivity();
            }
        });
    }

    /**
     * Opens DocumentActivity using the document-page case for the ad decision.
     */
    private void startDocumentActivity() {
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("file_explore_page_document_page").equals("yes")) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(FileExploreActivity.this, DocumentActivity.class));

                }

                @Override
                public void onAdFailedToLoad() {
                    startActivity(new Intent(FileExploreActivity.this, DocumentActivity.class));
                }
            }, this);
        } else {
            startActivity(new Intent(FileExploreActivity.this, DocumentActivity.class));
        }
    }

    @OnClick
    public void btnCompressDocsClicked() {
        binding.buttonCompressDocs.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("file_explore_page", "screen", "btn_document");
                startDocumentActivity();
            }
        });
    }

    /**
     * Opens DownloadActivity using the download-page case for the ad decision.
     */
    private void startDownloadActivity() {
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("file_explore_page_download_page").equals("yes")) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(FileExploreActivity.this, DownloadActivity.class));

                }

                @Override
                public void onAdFailedToLoad() {
                    startActivity(new Intent(FileExploreActivity.this, DownloadActivity.class));

                }
            }, this);
        } else {
            startActivity(new Intent(FileExploreActivity.this, DownloadActivity.class));
        }
    }

    @OnClick
    public void btnCompressDownloadClicked() {
        binding.buttonCompressDownload.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("file_explore_page", "screen", "btn_download");
                startDownloadActivity();
            }
        });
    }

    /**
     * Opens LargeFileActivity using the large-file-page case for the ad decision.
     */
    private void startLargeFileActivity() {
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("file_explore_page_large_file_page").equals("yes")) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(FileExploreActivity.this, LargeFileActivity.class));

                }

                @Override
                public void onAdFailedToLoad() {
                    startActivity(new Intent(FileExploreActivity.this, LargeFileActivity.class));

                }
            }, this);
        } else {
            startActivity(new Intent(FileExploreActivity.this, LargeFileActivity.class));
        }
    }

    @OnClick
    public void btnCompressLargeFileClicked() {
        binding.buttonCompressLargeFile.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("file_explore_page", "screen", "btn_large_file");
                startLargeFileActivity();
            }
        });
    }

    /**
     * Opens GoogleDriveActivity using the google-drive-page case for the ad decision.
     */
    private void startGoogleDriveActivity() {
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("file_explore_page_google_drive_page").equals("yes")) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(FileExploreActivity.this, GoogleDriveActivity.class));

                }

                @Override
                public void onAdFailedToLoad() {
                    startActivity(new Intent(FileExploreActivity.this, GoogleDriveActivity.class));

                }
            }, this);
        } else {
            startActivity(new Intent(FileExploreActivity.this, GoogleDriveActivity.class));
        }
    }

    @OnClick
    public void btnCompressGoogleDriveClicked() {
        binding.buttonCompressGoogleDrive.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("file_explore_page", "screen", "btn_google_drive");
                startGoogleDriveActivity();
            }
        });
    }

    /**
     * Opens DropBoxActivity using the drop-box-page case; like the other shortcuts, all three
     * branches start the same screen.
     */
    private void startDropBoxActivity() {
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("file_explore_page_drop_box_page").equals("yes")) {
            AdManager.getInstance().showInterstitial(new AdManager.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(FileExploreActivity.this, DropBoxActivity.class));

                }

                @Override
                public void onAdFailedToLoad() {
                    startActivity(new Intent(FileExploreActivity.this, DropBoxActivity.class));

                }
            }, this);
        } else {
            startActivity(new Intent(FileExploreActivity.this, DropBoxActivity.class));
        }
    }

    @OnClick
    public void btnCompressDropBoxClicked() {
        binding.buttonCompressDropBox.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("file_explore_page", "screen", "btn_drop_box");
                startDropBoxActivity();
            }
        });
    }
}
