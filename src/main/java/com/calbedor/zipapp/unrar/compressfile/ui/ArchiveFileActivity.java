/*
 * Extracts one archive into a shared temporary folder through the 7-Zip command API and lists the
 * top-level extracted entries. onCreate reads the archive path from the intent. When the file
 * exists, it runs initView and then initData, which installs the handler and starts runCommand.
 * runCommand executes the command on an IO thread and handles the status on the main thread. On
 * success it posts a message that leads to the storage check and loadData. A password status
 * instead opens dialogs that call runCommand again with the entered password. The temporary folder
 * is emptied before each run and again in onDestroy.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import io.reactivex.schedulers.Schedulers;
import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.PasswordDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.WrongPasswordDialog;
import com.hzy.libp7zip.P7ZipApi;

import app.ui.binding.FileBinding;
import app.callback.FileItemListener;
import app.command.CommandBuilder;
import app.ads.CheckSelectedAllEvent;
import app.ads.FilePaths;
import app.filepicker.adapter.FileListAdapter;
import app.fileutil.FileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ArchiveFileActivity extends BaseActivity implements FileItemListener {

    private FileBinding binding;
    private FileListAdapter mFileAdapter;
    /**
     * The archive being viewed; its path also builds every retry command.
     */
    private File mFile;
    /**
     * Created by messageHandle, and runCommand's success branch posts message 1 to it.
     */
    Handler mHandler;
    /**
     * Holds the latest extraction subscription, which onDestroy disposes.
     */
    Disposable extraction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FileBinding.inflateFromLayout(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        // get file from intent
        mFile = new File(getIntent().getStringExtra(ArchiveFileActivity.class.getCanonicalName()));
        if (mFile.exists()) {
            initView();
            initData();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (extraction != null) {
            // Disposing drops a pending status, so no dialog or view update runs after
            // destruction.
            extraction.dispose();
        }
        // Clear the temporary extraction folder
        FileUtils.deleteChildren(new File(FilePaths.TEMP_DIR));
    }

    @Override
    public void onResume() {
        super.onResume();
        screenTitle = "archive_file_page";
    }

    private void initData() {
        // messageHandle must run before runCommand, because the success branch posts to mHandler.
        messageHandle();
        mFileAdapter = new FileListAdapter(this, this, false, false, null);
        binding.fileRecyclerView.setAdapter(mFileAdapter);
        binding.progressBar.setVisibility(View.VISIBLE);
        // The first attempt carries no password, and it is the only call made with
        // showPasswordDialog true.
        String command = CommandBuilder.buildExtractCommand(mFile.getPath(), new File(FilePaths.TEMP_DIR).getPath());
        runCommand(command, mFile.getPath(), true);
    }

    final void runCommand(String command, String archivePath, boolean showPasswordDialog) {
        File tempFolder = new File(FilePaths.TEMP_DIR);
        // Remove extracted folder
        FileUtils.deleteChildren(tempFolder);
        // executeCommand runs on an IO thread, and the status is observed on the main thread so
        // the callback can open dialogs and change views.
        extraction = Observable.<Integer>create(emitter -> emitter.onNext(P7ZipApi.executeCommand(command)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(statusCode -> {
                    // 0: extracted, 2: a password is needed
                    if (statusCode == 0) {
                        mHandler.obtainMessage(1).sendToTarget();
                    } else if (statusCode == 2) {
                        try {
                            // Status 2 on the first try asks for a password. Status 2 after a
                            // password was entered means it was rejected, so WrongPasswordDialog
                            // appears instead.
                            if (showPasswordDialog) {
                                new PasswordDialog(ArchiveFileActivity.this, new PasswordDialog.PasswordListener() {
                                    @Override
                                    public void actionEnterPassword(String password) {
                                        String command = CommandBuilder.buildExtractCommandWithPassword(archivePath, tempFolder.getPath(), password);
                                        runCommand(command, archivePath, false);
                                    }
                                }).show();
                            } else {
                                new WrongPasswordDialog(ArchiveFileActivity.this, new WrongPasswordDialog.WrongPasswordListener() {
                                    @Override
                                    public void actionCancel() {
                                        // Cancelling the wrong-password prompt leaves the screen.
                                        onBackPressed();
                                    }

                                    @Override
                                    public void actionOK() {
                                        // Retrying keeps showPasswordDialog false, so each further
                                        // rejection shows the wrong-password prompt again.
                                        new PasswordDialog(ArchiveFileActivity.this, new PasswordDialog.PasswordListener() {
                                            @Override
                                            public void actionEnterPassword(String password) {
                                                String command = CommandBuilder.buildExtractCommandWithPassword(archivePath, tempFolder.getPath(), password);
                                                runCommand(command, archivePath, false);
                                            }
                                        }).show();
                                    }
                                }).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any other code, e.g. a corrupt or unsupported archive: the empty view.
                        checkFileExists();
                    }
                });
    }

    private void messageHandle() {
        // The no-argument Handler binds to the looper of the thread that creates it, here the main
        // thread during onCreate.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only message 1, the success signal, starts loading.
                if (msg.what == 1) {
                    startLoadData();
                }
            }
        };

    }

    /**
     * EasyPermissions re-invokes this after request code 100 is granted, so loading continues
     * after a first-time grant.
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
        // The back action runs when the ripple animation finishes, not on the click itself.
        binding.headerLayout.backButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                onBackPressed();
            }
        });
    }

    private void initView() {
        setHeaderTitle(mFile.getName());
        // Keeps the archive name in its own letter case in the header.
        headerTitle.setAllCaps(false);
        setFeatureFooter();
    }

    /**
     * The extracted listing ignores item taps and selection taps, as do the selection and reload
     * callbacks below.
     */
    @Override
    public void onClickFileItem(NormalFile file, int position) {
        // nothing
    }

    @Override
    public void onClickSelectFile(NormalFile file, int position) {
        // nothing
    }

    @Override
    public void deselectAllFile() {
        // nothing
    }

    @Override
    public void onActionReloadData() {
        // nothing
    }

    @Override
    public void onActionReloadDataSelected() {
        // nothing
    }

    @Subscribe
    public void onCheckSelectedAllEvent(CheckSelectedAllEvent event) {
        // nothing
    }

    private void checkFileExists() {
        binding.progressBar.setVisibility(View.GONE);
        if (mFileAdapter.getVisibleFiles() == null || mFileAdapter.getVisibleFiles().isEmpty()) {
            binding.fileRecyclerView.setVisibility(View.GONE);
            binding.emptyLayoutCenter.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.fileRecyclerView.setVisibility(View.VISIBLE);
            binding.emptyLayoutCenter.emptyView.setVisibility(View.GONE);
        }

    }

    private void loadData() {
        // Show progress bar
        binding.progressBar.setVisibility(View.VISIBLE);
        List<NormalFile> list = new ArrayList<>();
        // Only direct children of the temporary folder are listed. If the folder is not a
        // directory or is empty, the adapter gets an empty list and the empty view shows.
        File[] files = new File(FilePaths.TEMP_DIR).isDirectory() ? new File(FilePaths.TEMP_DIR).listFiles() : null;
        if (files != null && files.length > 0) {
            for (File file : files) {
                NormalFile normalFile = new NormalFile();
                normalFile.setName(file.getName());
                normalFile.setPath(file.getPath());
                normalFile.setSize(file.length());
                normalFile.setModifiedTime(file.lastModified());
                list.add(normalFile);
            }
        }
        mFileAdapter.setFiles(list);
        checkFileExists();
    }

    @Override
    public void sortByNameAZ() {
        // Sorts only delegate to the adapter.
        mFileAdapter.sortByNameAscending();
    }

    @Override
    public void sortByNameZA() {
        mFileAdapter.sortByNameDescending();
    }

    @Override
    public void sortBySize() {
        mFileAdapter.sortBySizeDescending();
    }

    @Override
    public void sortByDate() {
        mFileAdapter.sortByDateDescending();
    }

    @Override
    public void onTextSearch(String text) {
        try {
            // A null query is filtered as the empty string, and a NullPointerException in
            // filtering is logged rather than thrown.
            if (text == null) {
                text = "";
            }
            mFileAdapter.getFilter().filter(text);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

}
