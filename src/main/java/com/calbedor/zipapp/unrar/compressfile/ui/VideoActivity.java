/*
 * Shows the device's files from FileLoader.loadFiles(260, ...) in a tabbed pager: an "all" tab
 * with every file, then one tab per returned record. Loading waits for read and write storage
 * permission through EasyPermissions, and the grant callback runs it again. Selection lives in
 * PageMultiDexApplication, and sort, search and deselect actions go to the list fragments as
 * EventBus events. Leaving the page can show an interstitial first: this happens when ads are
 * allowed and the "video_page_file_explore_page" case is "yes".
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

import app.ui.binding.ActivityFileWithViewPagerBinding;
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
import app.cache.Record;
import app.callback.FileItemListener;
import app.fileutil.FileUtils;
import app.filepicker.adapter.TabPagerAdapter;
import app.ui.filelist.FileListFragment;
import app.fileutil.load.callback.FileLoadCallback;
import app.fileutil.load.FileLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class VideoActivity extends BaseActivity implements FileItemListener {

	/**
	 * Assigned in onCreate before initView and initData, and read by nearly every method, so none
	 * of them may run before onCreate.
	 */
	private ActivityFileWithViewPagerBinding viewBinding;

	/**
	 * Wired to R.id.btnBack by VideoActivity_ViewBinding. A click only registers a ripple-complete
	 * listener on the header back button, and leaving happens when that ripple ends.
	 */
	@OnClick
	public void btnBackClicked() {
		viewBinding.headerLayoutInclude.backButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				if (PageMultiDexApplication.isAdsAllowed()){
					if (PageMultiDexApplication.getInternCase("video_page_file_explore_page").equals("yes")){
						exitPage();
					}else {
						// VideoActivity.super skips this class's onBackPressed, so the header
						// button never shows the confirm dialog.
						VideoActivity.super.onBackPressed();
					}
				}else {
					VideoActivity.super.onBackPressed();
				}
			}
		});
	}

	/**
	 * Both callbacks call super.onBackPressed, so the page closes whether the ad is shown and
	 * closed or fails to load.
	 */
	private void exitPage() {
		AdManager
			.getInstance()
			.showInterstitial(new AdManager.InterstitialCallback() {
				@Override
				public void onAdClosed() {
					VideoActivity.super.onBackPressed();
				}

				@Override
				public void onAdFailedToLoad() {
					VideoActivity.super.onBackPressed();
				}
			}, VideoActivity.this);
	}

	/**
	 * Tab 0 is "all"; each record adds a tab in the order given, so a tab's position equals its
	 * pager page index.
	 */
	private void setupTabs(List<NormalFile> normalFiles, List<Record<NormalFile>> dataCategory) {
		TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
		adapter.addFragment(FileListFragment.newInstance(normalFiles, this, null), getString(R.string.all));
		for (Record<NormalFile> category : dataCategory) {
			String tagName = category.getTitle();
			if (tagName == null) {
				// With no title, the label is the path after its last "/". For example,
				// "Movies/Trips" gives "Trips". A path without "/" gives lastIndexOf -1, so
				// substring(0) keeps the whole path.
				tagName = category.getPath().substring(category.getPath().lastIndexOf("/") + 1);
			}
			adapter.addFragment(FileListFragment.newInstance(category.getItems(), this, null), tagName);
		}
		viewBinding.viewPager.setAdapter(adapter);
		viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager);
		// Selecting a tab moves the pager to that tab's position; reselect and unselect do
		// nothing.
		viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				viewBinding.viewPager.setCurrentItem(tab.getPosition());
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}
		});
	}

	private void initData() {
		startLoadData();
	}

	private void initView() {
		setHeaderTitle(getString(R.string.video));
		setFeatureFooter();
		viewBinding.nativeAdsLayout.setVisibility(View.GONE);
	}

	@Override
	public void deselectAllFile() {
		EventBus.getDefault().post(new DeselectAllEvent());
	}

	@AfterPermissionGranted(100)
	private void startLoadData() {
		String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
		if (EasyPermissions.hasPermissions(this, permissions)) {
			// The bar stays visible until onFilesLoaded hides it.
			viewBinding.progressBar.setVisibility(View.VISIBLE);
			loadData();
		} else {
			EasyPermissions.requestPermissions(this, getResources().getString(R.string.permission_require),
				100, permissions);
		}
	}

	private void loadData() {
		FileLoader.loadFiles(260, this, new FileLoadCallback<NormalFile>() {
			@Override
			public void onFilesLoaded(List<Record<NormalFile>> dataCategory) {
				// The "all" list joins every record's items, so records of 3 and 2 files give
				// "all" 5 files. A file found in two records appears twice.
				List<NormalFile> normalFileList = new ArrayList<>();
				for (Record<NormalFile> category : dataCategory) {
					normalFileList.addAll(category.getItems());
				}
				// A reload through onActionReloadData also arrives here, and setupTabs then swaps
				// in a new adapter.
				setupTabs(normalFileList, dataCategory);
				viewBinding.progressBar.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Uses the same ads and config gate as btnBackClicked, but asks first through
	 * ConfirmExitDialog. Exit goes through exitPage, and cancel leaves the page open.
	 */
	@Override
	public void onBackPressed() {
		if (PageMultiDexApplication.isAdsAllowed()){
			if (PageMultiDexApplication.getInternCase("video_page_file_explore_page").equals("yes")){
				new ConfirmExitDialog(this, new ConfirmExitDialog.ExitCallback() {
					@Override
					public void actionExit() {
						exitPage();
					}

					@Override
					public void actionCancel() {

					}
				}).show();
			}else {
				super.onBackPressed();
			}
		}else {
			super.onBackPressed();
		}
	}

	@Override
	public void onClickFileItem(NormalFile normalFile, int position) {
		// Paths with an extension StorageUtils supports open the archive screen; any other file
		// goes to FileUtils.openFile.
		if (StorageUtils.isSupportedExtension(normalFile.getPath())) {
			startArchiveFileActivity(normalFile);
		} else {
			FileUtils.openFile(this, normalFile.getPath());
		}
	}

	@Override
	public void onClickSelectFile(NormalFile normalFile, int position) {
		// The path is toggled in the app-wide selection, so a second tap deselects it. The footer
		// is then redrawn from that state, and the event lets the lists refresh their checkmarks.
		PageMultiDexApplication.toggleSelectedPath(normalFile.getPath());
		setFeatureFooter();
		EventBus.getDefault().post(new FileSelectedEvent());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding's root must be the content view before ButterKnife.bind, which looks up
		// R.id.btnBack in it.
		viewBinding = ActivityFileWithViewPagerBinding.inflateDefault(getLayoutInflater());
		setContentView(viewBinding.getRoot());
		ButterKnife.bind(this);
		Analytics.logScreenView("video_page", "screen");
		initView();
		initData();
	}

	@Subscribe
	public void onDeleteFileEvent(DeleteFileEvent event) {
		// After a delete the activity restarts, so the tabs rebuild from a fresh load.
		StorageUtils.restartActivity(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		screenTitle = "video_page";
	}

	@Override
	public void onTextSearch(String query) {
		// The query travels to the subscribed lists wrapped in a ValueHolder.
		EventBus.getDefault().post(new ValueHolder(query));
	}

	@Override
	public void onActionReloadData() {
		loadData();
	}

	@Override
	public void onActionReloadDataSelected() {

	}

	@Override
	public void sortByDate() {
		// Sorting happens in the event's subscribers; this activity keeps no sort state.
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
