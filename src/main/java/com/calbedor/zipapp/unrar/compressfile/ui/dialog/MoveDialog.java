/*
 * Confirms a move while showing a destination folder. onConfirm carries no path; the chosen folder
 * is stored in the folder preference by the nested FolderDialog's callback. The shown folder
 * starts as that preference when its path exists, otherwise the external storage root.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;

import app.ui.binding.MoveDialogBinding;
import app.ads.Analytics;

import java.io.File;

public class MoveDialog extends Dialog {

    public final Activity activity;
    /**
     * May be null; confirm then only dismisses.
     */
    public final MoveDialog.MoveCallback callback;
    public MoveDialogBinding binding;

    public MoveDialog(Activity activity, MoveDialog.MoveCallback callback) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.callback = callback;
    }

    @OnClick
    public void btnSelectFolderClicked() {
        binding.selectFolderButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Each completed ripple builds a new FolderDialog; cancelling it keeps the shown
                // folder and the preference unchanged.
                FolderDialog dialog = new FolderDialog(activity, new FolderDialog.FolderCallback() {
                    @Override
                    public void onFolderSelected(String path) {
                        // Saved at once, so picking a folder changes the preference even if this
                        // dialog is then closed without confirming.
                        PageMultiDexApplication.getPreferences().setFolderSelected(path);
                        binding.folderText.setText(path);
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
        // Confirm has no input to check; it runs the callback and dismisses once the ripple
        // completes.
        binding.yesButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (callback != null) {
                    callback.onConfirm();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = MoveDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);

        ButterKnife.bind(this, binding.getRoot());
        Analytics.logScreenView("move_page", "dialog");

        // Re-reads the preference each time onCreate runs; a missing path shows the external
        // storage root without changing the preference.
        if (new File(PageMultiDexApplication.getPreferences().getFolderSelected()).exists()) {
            binding.folderText.setText(PageMultiDexApplication.getPreferences().getFolderSelected());
        } else {
            binding.folderText.setText(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
    }

    public interface MoveCallback {
        void onConfirm();
    }
}
