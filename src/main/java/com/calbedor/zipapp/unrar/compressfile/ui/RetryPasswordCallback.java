/*
 * Handles a password entered after WrongPasswordDialog. It reaches the original
 * ExtractResultHandler through WrongPasswordCallback and reruns the same extraction with the new
 * password and firstAttempt false, so each further wrong password brings WrongPasswordDialog back.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import com.calbedor.zipapp.unrar.compressfile.ui.dialog.PasswordDialog;

import app.command.CommandBuilder;

public class RetryPasswordCallback implements PasswordDialog.PasswordListener {
    public final WrongPasswordCallback wrongPasswordCallback;

    public RetryPasswordCallback(WrongPasswordCallback wrongPasswordCallback) {
        this.wrongPasswordCallback = wrongPasswordCallback;
    }

    @Override
    public void actionEnterPassword(String password) {
        this.wrongPasswordCallback.extractHandler.activity.runCommand(CommandBuilder.buildExtractCommandWithPassword(this.wrongPasswordCallback.extractHandler.archivePath, this.wrongPasswordCallback.extractHandler.tempDir.getPath(), password), this.wrongPasswordCallback.extractHandler.archivePath, this.wrongPasswordCallback.extractHandler.destination, this.wrongPasswordCallback.extractHandler.conflictMode, false);
    }
}
