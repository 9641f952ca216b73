/*
 * Collects an archive name, a format, an optional password, an output folder and a delete-original
 * flag, then hands a built target path to a CompressCallback and closes. onCreate inflates the
 * layout, binds the click handlers and fills the name and folder fields. Each later click installs
 * a ripple-complete listener, and the real work runs from that listener once the ripple ends. The
 * handlers share the binding and the passwordVisible and deleteOrigin flags, so binding must be
 * set in onCreate before any handler runs. A folder picked here is also saved to the app
 * preferences, so later dialogs start there.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;

import app.ads.Analytics;
import app.ui.binding.CompressDialogBinding;

import java.io.File;
import java.util.Objects;

public class CompressDialog extends Dialog {
    public final Activity activity;
    public final CompressCallback callback;
    public final String fileName;
    /**
     * Starts false. btnShowPasswordClicked flips it after each swap of the password field's input
     * type.
     */
    public boolean passwordVisible;
    /**
     * Assigned in onCreate and read by every handler, so no handler may run before the dialog is
     * created.
     */
    public CompressDialogBinding binding;
    /**
     * Passed to onCompress as it stands. The delete-origin button toggles it and keeps its check
     * icon in step.
     */
    public boolean deleteOrigin;

    /**
     * fileName only prefills the name field. callback may be null; Yes then still validates the
     * input and closes the dialog.
     */
    public CompressDialog(Activity activity, String fileName, CompressCallback callback) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.fileName = fileName;
        this.callback = callback;
    }

    /**
     * Keeps the password field and its show button enabled only while the switch is on. Turning
     * the switch off also empties the field, so an old password cannot reach onCompress, and hides
     * the keyboard. Turning it on focuses the field and forces the keyboard up.
     */
    @OnCheckedChanged(value = R.id.scPassword)
    public void scPasswordChanged() {
        if (binding.scPassword.isChecked()) {
            binding.edPassword.setEnabled(true);
            binding.btnShowPassword.setEnabled(true);

            binding.edPassword.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } else {
            binding.edPassword.setText("");
            binding.edPassword.setEnabled(false);
            binding.btnShowPassword.setEnabled(false);

            binding.edPassword.clearFocus();
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(binding.edPassword.getWindowToken(), 0);
        }
    }

    /**
     * Checks run in order: the keyboard is dismissed first. A blank name then shows a toast and
     * keeps the dialog open. A checked switch with a blank password shows a toast and returns
     * before dismiss. Only when both checks pass does it call back and close.
     */
    @OnClick(value = R.id.btnYes)
    public void btnYesClicked() {
        binding.btnYes.setOnRippleCompleteListener(rippleView -> {
            if (binding.edName.isFocused()) {
                // Clear focus here from edittext
                binding.edName.clearFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.edName.getWindowToken(), 0);
            }

            if (binding.edPassword.isFocused()) {
                // Clear focus here from edittext
                binding.edPassword.clearFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.edPassword.getWindowToken(), 0);
            }

            if (binding.edName.getText() != null && !TextUtils.isEmpty(binding.edName.getText().toString().trim())) {

                // Blank means empty after trim, so a password made only of spaces is refused.
                if (binding.scPassword.isChecked() && (binding.edPassword.getText() == null || TextUtils.isEmpty(binding.edPassword.getText().toString().trim()))) {
                    Toast.makeText(activity, activity.getString(R.string.please_enter_password_before_compress), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (callback != null) {

                    String fileExt;

                    // The radio buttons pick the extension. Zip is the fallback whenever neither
                    // 7z nor bz2 is checked.
                    if (binding.rb7z.isChecked()) {
                        fileExt = ".7z";
                    } else if (binding.rbBz2.isChecked()) {
                        fileExt = ".bz2";
                    } else {
                        fileExt = ".zip";
                    }

                    // Stays null when the switch is off, which is how the callback sees an
                    // unprotected archive. Otherwise the text is trimmed, so outer spaces are
                    // dropped.
                    String password = null;
                    if (binding.scPassword.isChecked()) {
                        password = Objects.requireNonNull(binding.edPassword.getText()).toString().trim();
                    }

                    // The folder is the one the label shows. For example, folder "/sdcard/Out",
                    // name " a " and bz2 give "/sdcard/Out/a.bz2".
                    callback.onCompress(binding.tvFolder.getText() + File.separator + binding.edName.getText().toString().trim() + fileExt, password, deleteOrigin);
                }
                // Runs even when callback is null, so valid input always closes the dialog.
                dismiss();
            } else {
                Toast.makeText(activity, activity.getString(R.string.please_enter_file_name), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Hides the keyboard, then opens a FolderDialog. A picked folder is saved to preferences and
     * shown in the label that btnYesClicked builds the path from. Cancel leaves both the label and
     * the preferences unchanged.
     */
    @OnClick(value = R.id.btnSelectFolder)
    public void btnSelectFolderClicked() {
        binding.btnSelectFolder.setOnRippleCompleteListener(rippleView -> {
            hideKeyboard();
            FolderDialog folderDialog = new FolderDialog(activity, new FolderDialog.FolderCallback() {
                @Override
                public void onFolderSelected(String directory) {
                    PageMultiDexApplication.getPreferences().setFolderSelected(directory);
                    binding.tvFolder.setText(directory);
                }

                @Override
                public void actionCancel() {

                }
            });

            folderDialog.show();
        });
    }

    @OnClick(value = R.id.btnDeleteOriginFile)
    public void btnDeleteOriginFileClicked() {
        binding.btnDeleteOriginFile.setOnRippleCompleteListener(rippleView -> {
            hideKeyboard();
            // The icon is chosen from the value before the flip. For example, going from true to
            // false shows the unchecked icon.
            if (deleteOrigin)
                binding.ivDeleteOriginFile.setImageResource(R.drawable.ic_unchecked_old);
            else
                binding.ivDeleteOriginFile.setImageResource(R.drawable.ic_checked_old);

            deleteOrigin = !deleteOrigin;
        });
    }

    /**
     * Swaps the password field between masked and visible text and shows the matching eye icon.
     */
    @OnClick(value = R.id.btnShowPassword)
    public void btnShowPasswordClicked() {
        binding.btnShowPassword.setOnRippleCompleteListener(rippleView -> {
            if (passwordVisible) {
                binding.ivShowPassword.setImageResource(R.drawable.ic_password_hide);
                binding.edPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                binding.ivShowPassword.setImageResource(R.drawable.ic_password_show);
                binding.edPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            // Puts the cursor after the last character once the input type has changed.
            binding.edPassword.setSelection(Objects.requireNonNull(binding.edPassword.getText()).length());
            passwordVisible = !passwordVisible;
        });
    }

    /**
     * Clears focus from whichever of the two fields holds it and hides the soft keyboard for that
     * field. It does nothing when neither field is focused.
     */
    public final void hideKeyboard() {
        if (binding.edName.isFocused()) {
            // Clear focus here from edittext
            binding.edName.clearFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.edName.getWindowToken(), 0);
        }

        if (binding.edPassword.isFocused()) {
            // Clear focus here from edittext
            binding.edPassword.clearFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.edPassword.getWindowToken(), 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = CompressDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        // Binding needs the inflated root, so it follows setContentView.
        ButterKnife.bind(this, binding.getRoot());

        Analytics.logScreenView("compress_page", "dialog");
        binding.edName.setText(fileName);

        // Falls back to the external storage root when the saved folder no longer exists on disk.
        // For example, a saved folder that was deleted shows the storage root instead.
        if (new File(PageMultiDexApplication.getPreferences().getFolderSelected()).exists()) {
            binding.tvFolder.setText(PageMultiDexApplication.getPreferences().getFolderSelected());
        } else {
            binding.tvFolder.setText(Environment.getExternalStorageDirectory().getAbsolutePath());
        }

        // Both start disabled; scPasswordChanged enables them once the switch is turned on.
        binding.edPassword.setEnabled(false);
        binding.btnShowPassword.setEnabled(false);
    }

    /**
     * targetFile is the folder, a separator, the trimmed name and the extension. password is null
     * when no password was asked for.
     */
    public interface CompressCallback {
        void onCompress(String targetFile, String password, boolean deleteOrigin);
    }
}
