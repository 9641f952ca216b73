/*
 * Handles the first password entered for an archive that reported a password error. It reruns
 * extraction of the same archive into the same temp folder with that password, passing
 * firstAttempt false, so another password error opens WrongPasswordDialog.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import com.calbedor.zipapp.unrar.compressfile.ui.dialog.PasswordDialog;

import app.command.CommandBuilder;

public class PasswordRetryCallback implements PasswordDialog.PasswordListener {
    public final ExtractResultHandler extractHandler;

    public PasswordRetryCallback(ExtractResultHandler extractResultHandler) {
        this.extractHandler = extractResultHandler;
    }

    @Override
    public void actionEnterPassword(String password) {
        this.extractHandler.activity.runCommand(CommandBuilder.buildExtractCommandWithPassword(this.extractHandler.archivePath, this.extractHandler.tempDir.getPath(), password), this.extractHandler.archivePath, this.extractHandler.destination, this.extractHandler.conflictMode, false);
    }
}
