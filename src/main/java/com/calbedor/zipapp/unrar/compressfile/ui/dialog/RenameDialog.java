/*
 * Asks for a new name for a file or folder and reports the directory, old name and new name
 * through a RenameListener; nothing on disk is changed here. onCreate builds the File for path,
 * closes at once if that file doesn't exist, and pre-fills the name field. btnYesClicked later
 * reads the same file field and re-adds the extension, so onCreate must run first. When the new
 * name matches a different file that already exists, a ConfirmReplaceDialog must approve before
 * the listener is called.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

import app.ui.binding.RenameDialogBinding;
import app.fileutil.FileUtils;
import app.ads.Analytics;

import java.io.File;

public class RenameDialog extends Dialog {
    public final Activity activity;
    public RenameDialogBinding binding;
    public final RenameListener listener;
    /**
     * Full path of the item to rename; on confirm, FileUtils splits it into directory, name and
     * extension.
     */
    public final String path;
    public File file;
    /**
     * Kept as a field so the ConfirmReplaceDialog callback reads the final name, extension
     * included, at the moment the user approves.
     */
    public String newName;

    public interface RenameListener {
        void onRenameConfirmed(String directoryPath, String originalName, String newName);
    }

    public RenameDialog(Activity activity, String path, RenameListener callback) {
        super(activity, R.style.DialogTheme);

        this.activity = activity;
        this.path = path;
        this.listener = callback;
    }

    @OnClick
    public void btnYesClicked() {
        binding.buttonRename.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            public void onComplete(RippleView rippleView) {
                // Blank or whitespace-only input shows a toast and leaves the dialog open.
                if (RenameDialog.this.binding.renameEditText.getText() == null
                        || TextUtils.isEmpty(RenameDialog.this.binding.renameEditText.getText().toString().trim())) {
                    Toast.makeText(RenameDialog.this.activity, RenameDialog.this.activity.getString(R.string.please_enter_file_name), Toast.LENGTH_SHORT).show();
                } else {
                    final String directoryPath = FileUtils.getDirectoryPath(RenameDialog.this.path);
                    final String originalName = FileUtils.getFileName(RenameDialog.this.path);
                    String extension = FileUtils.getExtension(RenameDialog.this.path);
                    RenameDialog.this.newName = RenameDialog.this.binding.renameEditText
                            .getText().toString().trim();
                    // Example: for "a/b/photo.jpg" typed as "pic", newName becomes "pic.jpg";
                    // folders and names without a dot keep the typed name unchanged.
                    if (!RenameDialog.this.file.isDirectory() && RenameDialog.this.file.getName().contains(".")) {
                        RenameDialog.this.newName = RenameDialog.this.newName + "." + extension;
                    }
                    // An unchanged name, for example photo.jpg kept as photo.jpg, goes straight
                    // through, and so does a name no file uses. The target is built as
                    // directoryPath + newName with no separator added between them.
                    if (RenameDialog.this.newName.equals(originalName)
                            || !new File(directoryPath + RenameDialog.this.newName).exists()) {
                        if (RenameDialog.this.listener != null) {
                            RenameDialog.this.listener.onRenameConfirmed(directoryPath, originalName, RenameDialog.this.newName);
                        }
                        RenameDialog.this.dismiss();
                        return;
                    }
                    // a different file with the new name already exists, ask before replacing it
                    ConfirmReplaceDialog dialog = new ConfirmReplaceDialog(RenameDialog.this.activity, new ConfirmReplaceDialog.ReplaceCallback() {
                        @Override
                        public void onReplace() {
                            if (RenameDialog.this.listener != null) {
                                RenameDialog.this.listener.onRenameConfirmed(directoryPath, originalName, RenameDialog.this.newName);
                            }
                            RenameDialog.this.dismiss();
                        }

                        // Cancel leaves the rename dialog open with the typed text, so the user
                        // can choose another name.
                        @Override
                        public void actionCancel() {

                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // binding must already be set; onCreate sets it before its own early dismiss call.
        binding.renameEditText.clearFocus();

        InputMethodManager imm = ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.hideSoftInputFromWindow(binding.renameEditText.getWindowToken(), 0);
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = RenameDialogBinding.inflateDefault(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and outside touches may close this dialog, and then the listener is not
        // called.
        setCancelable(true);

        ButterKnife.bind(this, binding.getRoot());

        Analytics.logScreenView("rename_page", "dialog");

        // Must be set before any confirm click, because btnYesClicked checks file.isDirectory()
        // and file.getName().
        file = new File(path);
        // A missing path closes the dialog at once and skips pre-filling and the keyboard.
        if (!file.exists()) {
            dismiss();
            return;
        }

        // Uses the same dot test as btnYesClicked. Folders and dotless names show the full name,
        // other files show FileUtils.getBaseName(path), and on confirm the extension is appended
        // again.
        if (this.file.isDirectory() || !this.file.getName().contains(".")) {
            this.binding.renameEditText.setText(this.file.getName());
        } else {
            this.binding.renameEditText.setText(FileUtils.getBaseName(this.path));
        }

        binding.renameEditText.requestFocus();
        // show the soft keyboard
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
