/*
 * Asks for a new folder name and lets the user change the parent folder shown in its label, then
 * passes the trimmed name to a FolderNameCallback. onCreate binds the views, shows the saved
 * folder or the storage root, and raises the keyboard on the name field. The overridden dismiss
 * hides the keyboard again on every close that goes through dismiss. The callback receives only
 * the name; a parent folder picked here is stored in the app preferences.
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

import app.ads.Analytics;
import app.ui.binding.CreateFolderDialogBinding;

import java.io.File;

public class CreateFolderDialog extends Dialog {
    public final Activity activity;
    public final FolderNameCallback callback;
    public CreateFolderDialogBinding binding;

    public CreateFolderDialog(Activity activity, FolderNameCallback callback) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.callback = callback;
    }

    @OnClick(value = R.id.btnSelectFolder)
    public void btnSelectFolderClicked() {
        // Hides the keyboard before opening the folder picker so it does not stay over the picker.
        binding.btnSelectFolder.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(binding.edName.getWindowToken(), 0);

                FolderDialog folderDialog = new FolderDialog(activity, new FolderDialog.FolderCallback() {
                    @Override
                    public void onFolderSelected(String directory) {
                        // Saving here also changes the start folder of later dialogs that read the
                        // same preference, such as CompressDialog.
                        PageMultiDexApplication.getPreferences().setFolderSelected(directory);
                        binding.tvFolder.setText(directory);
                    }

                    @Override
                    public void actionCancel() {

                    }
                });

                folderDialog.show();
            }
        });
    }

    @OnClick(value = R.id.btnYes)
    public void btnYesClicked() {
        binding.btnYes.setOnRippleCompleteListener(rippleView -> {
            // A name that is blank after trimming shows a toast and keeps the dialog open.
            // Otherwise outer spaces are dropped, so " docs " is passed on as "docs".
            if (binding.edName.getText() != null && !TextUtils.isEmpty(binding.edName.getText().toString().trim())) {

                // Logged only for accepted names, and before the callback runs.
                Analytics.logSelectButton("create_folder_page", "dialog", "btn_create");

                if (callback != null) {
                    callback.onCreateFolder(binding.edName.getText().toString().trim());
                }
                dismiss();
            } else {
                Toast.makeText(activity, activity.getString(R.string.please_enter_folder_name), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = CreateFolderDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        ButterKnife.bind(this, binding.getRoot());

        Analytics.logScreenView("create_folder_page", "dialog");

        // Same fallback as in CompressDialog: a saved folder that no longer exists is replaced by
        // the external storage root.
        if (new File(PageMultiDexApplication.getPreferences().getFolderSelected()).exists()) {
            binding.tvFolder.setText(PageMultiDexApplication.getPreferences().getFolderSelected());
        } else {
            binding.tvFolder.setText(Environment.getExternalStorageDirectory().getAbsolutePath());
        }

        // Focus is requested before the keyboard is forced up, so typing goes straight into the
        // name field.
        binding.edName.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @Override
    public void dismiss() {
        binding.edName.clearFocus();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(binding.edName.getWindowToken(), 0);
        super.dismiss();
    }

    public interface FolderNameCallback {
        /**
         * folderName is trimmed and never blank.
         */
        void onCreateFolder(String folderName);
    }
}
