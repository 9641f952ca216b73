package com.calbedor.zipapp.unrar.compressfile.ui;

import android.content.Intent;
import android.net.Uri;

import com.calbedor.zipapp.unrar.compressfile.ui.dialog.PasswordDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.WrongPasswordDialog;

import app.fileutil.FileUtils;
import app.ads.MediaScanner;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * Handles the 7-Zip exit code for one archive. 0 moves the extracted files into the destination. 2
 * starts the password prompt chain. Other codes report the archive as failed.
 */
public class ExtractResultHandler implements Consumer<Integer> {
    public final BaseActivity activity;
    public final File tempDir;
    public final String destination;
    public final int conflictMode;
    public final boolean firstAttempt;
    public final String archivePath;

    public ExtractResultHandler(BaseActivity activity, File tempDir, String destination, int conflictMode, boolean firstAttempt, String archivePath) {
        this.activity = activity;
        this.tempDir = tempDir;
        this.destination = destination;
        this.conflictMode = conflictMode;
        this.firstAttempt = firstAttempt;
        this.archivePath = archivePath;
    }

    @Override
    public void accept(Integer resultCode) throws Exception {
        if (resultCode.intValue() == 0) {
            boolean copied = true;
            File[] extractedFiles = this.tempDir.listFiles();
            if (extractedFiles != null) {
                File destinationDir = new File(this.destination);
                if (!destinationDir.exists()) {
                    // Uses mkdir, not mkdirs, so a destination whose parent does not exist is not
                    // created.
                    destinationDir.mkdir();
                }
                for (File extracted : extractedFiles) {
                    try {
                        if (extracted.isDirectory()) {
                            FileUtils.copyWithConflictPolicy(extracted, new File(this.destination + File.separator + extracted.getName()), this.conflictMode);
                        } else {
                            File target = new File(this.destination + File.separator + FileUtils.getFileName(extracted.getPath()));
                            // Conflict mode 3 skips existing files, mode 1 keeps both by adding a timestamp
                            if (!target.exists() || (target.exists() && this.conflictMode != 3)) {
                                if (target.exists() && this.conflictMode == 1) {
                                    target = FileUtils.timestampedFile(this.destination, extracted.getPath());
                                }
                                // Conflict mode 1 redirects an existing name to a timestamped
                                // copy; any other mode except 3 overwrites the existing file.
                                FileUtils.copyFile(extracted, target);
                                if (extracted.exists() && extracted.delete()) {
                                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                                    intent.setData(Uri.fromFile(extracted));
                                    this.activity.sendBroadcast(intent);
                                    new MediaScanner(this.activity, extracted);
                                }
                                Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                                scanIntent.setData(Uri.fromFile(target));
                                this.activity.sendBroadcast(scanIntent);
                                new MediaScanner(this.activity, target);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        copied = false;
                    }
                }
            }
            // Signals one finished archive (1), or one whose files could not all be copied (0), to
            // the activity's counter, carrying the destination for history.
            this.activity.mHandler.obtainMessage(copied ? 1 : 0, this.destination).sendToTarget();
        } else if (resultCode.intValue() == 2) {
            // The archive needs a password: ask for one, or report a wrong one on a retry
            if (this.firstAttempt) {
                new PasswordDialog(this.activity, new PasswordRetryCallback(this)).show();
            } else {
                new WrongPasswordDialog(this.activity, new WrongPasswordCallback(this)).show();
            }
        } else {
            // Any other code, e.g. a corrupt or unsupported archive, counts as a failed archive.
            this.activity.mHandler.obtainMessage(0, this.destination).sendToTarget();
        }
        // Runs for every result code, so the temp dir is empty after each attempt.
        FileUtils.deleteChildren(this.tempDir);
    }
}
