/*
 * Reacts to WrongPasswordDialog for one archive. OK opens a fresh PasswordDialog whose entry
 * reruns extraction through RetryPasswordCallback. Cancel abandons the whole batch: it hides
 * progress, clears the selection, reloads and zeroes both counters in BaseActivity, so the next
 * extraction counts from zero.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import com.calbedor.zipapp.unrar.compressfile.ui.dialog.PasswordDialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.WrongPasswordDialog;

public class WrongPasswordCallback implements WrongPasswordDialog.WrongPasswordListener {
    public final ExtractResultHandler extractHandler;

    public WrongPasswordCallback(ExtractResultHandler extractResultHandler) {
        this.extractHandler = extractResultHandler;
    }

    @Override
    public void actionCancel() {
        this.extractHandler.activity.hideProgressDialog();
        this.extractHandler.activity.resetFileSelected();
        this.extractHandler.activity.onActionReloadData();
        this.extractHandler.activity.mCountFileExtract = 0;
        this.extractHandler.activity.mCountFileFailed = 0;
    }

    @Override
    public void actionOK() {
        new PasswordDialog(this.extractHandler.activity, new RetryPasswordCallback(this)).show();
    }
}
