/*
 * Collects an extraction target and passes it to ExtractCallback: a name prefilled from the
 * constructor, an output folder and a replace option. The folder starts as the saved preference
 * when that path exists, otherwise the external storage root. It can be changed through a nested
 * FolderDialog, which also saves the choice. Confirm rejects a blank name, and dismiss hides the
 * keyboard before closing.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;

import app.ui.binding.ExtractDialogBinding;
import app.ads.Analytics;

import java.io.File;

public class ExtractDialog extends Dialog {

    /**
     * Copied into the name field once, in onCreate.
     */
    public final String initialName;
    public final Activity activity;
    public final ExtractDialog.ExtractCallback callback;
    public ExtractDialogBinding binding;

    public ExtractDialog(Activity activity, String initialName, ExtractDialog.ExtractCallback callback) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.initialName = initialName;
        this.callback = callback;
    }

    @OnClick
    public void btnSelectFolderClicked() {
        binding.btnSelectFolder.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // A new FolderDialog is built on each completed ripple; cancelling it leaves the
                // shown folder and the preference unchanged.
                FolderDialog dialog = new FolderDialog(activity, new FolderDialog.FolderCallback() {
                    @Override
                    public void onFolderSelected(String path) {
                        // The chosen folder is stored in preferences and shown; the shown folder
                        // is the one used on confirm.
                        PageMultiDexApplication.getPreferences().setFolderSelected(path);
                        binding.tvFolder.setText(path);
                    }

                    @Override
                    public void actionCancel() {
                    }
                });
                dialog.show();
            }
        });
    }

    @OnClick
    public void btnYesClicked() {
        binding.btnYes.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // A name made only of spaces counts as empty, so the toast shows and the dialog
                // stays open.
                if (binding.edName.getText() == null || TextUtils.isEmpty(binding.edName.getText().toString().trim())) {
                    Toast.makeText(activity, activity.getString(R.string.please_enter_name), Toast.LENGTH_SHORT).show();
                } else {
                    // With no callback the dialog still closes, but nothing receives the
                    // destination.
                    if (callback != null) {
                        // Defaults to 3 when neither radio button is checked; rbRenameExistingFiles
                        // gives 1 and rbOverwriteWithoutPrompt 2.
                        int option = 3;
                        if (binding.rbRenameExistingFiles.isChecked()) {
                            option = 1;
                        } else if (binding.rbOverwriteWithoutPrompt.isChecked()) {
                            option = 2;
                        }
                        // Joins the shown output folder and the trimmed name, e.g. "/sdcard/Out"
                        // plus "docs" gives "/sdcard/Out/docs".
                        callback.onExtract(binding.tvFolder.getText() + File.separator + binding.edName.getText().toString().trim(), option);
                    }
                    dismiss();
                }
            }
        });
    }

    /**
     * Clears focus and hides the soft keyboard for the name field before closing, so the keyboard
     * does not stay over the activity. Cancelling with the back key also passes through here,
     * since Dialog.cancel calls dismiss.
     */
    @Override
    public void dismiss() {
        binding.edName.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.edName.getWindowToken(), 0);
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ExtractDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);

        ButterKnife.bind(this, binding.getRoot());
        Analytics.logScreenView("extract_page", "dialog");

        binding.edName.setText(initialName);

        // Checks the saved folder on disk each time the dialog is created. A saved path that has
        // since been deleted falls back to the external storage root, and the preference itself is
        // left unchanged.
        if (new File(PageMultiDexApplication.getPreferences().getFolderSelected()).exists()) {
            binding.tvFolder.setText(PageMultiDexApplication.getPreferences().getFolderSelected());
        } else {
            binding.tvFolder.setText(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
    }

    public interface ExtractCallback {
        /**
         * destination is the shown folder and the trimmed name joined with File.separator;
         * replaceOption is 1, 2 or 3 as chosen in btnYesClicked.
         */
        void onExtract(String destination, int replaceOption);
    }
}
