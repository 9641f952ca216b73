/*
 * Collects a password in a modal dialog and hands the trimmed text to a PasswordListener. onCreate
 * inflates the layout, makes the dialog non-cancelable and calls ButterKnife.bind, which builds
 * PasswordDialog_ViewBinding to route the yes and show-password buttons to the two click methods.
 * Each click method installs a ripple-complete listener on its RippleView, and the actual work
 * runs inside that listener. The visibility toggle and the submit path share binding and
 * passwordVisible. dismiss hides the keyboard before closing, so binding must exist, which means
 * onCreate has run, before any of these methods is called.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

import app.ui.binding.PasswordDialogBinding;

import java.util.Objects;

public class PasswordDialog extends Dialog {
    /**
     * Used for string lookups and for the InputMethodManager that shows and hides the keyboard.
     */
    public final Activity activity;
    public PasswordDialogBinding binding;
    /**
     * May be null; the submit path then just dismisses without reporting the password.
     */
    public final PasswordListener listener;
    /**
     * Starts false, so the first toggle takes the else branch, shows the characters and flips this
     * to true.
     */
    public boolean passwordVisible;

    public PasswordDialog(Activity activity, PasswordListener callback) {
        super(activity, R.style.DialogTheme);

        this.activity = activity;
        this.listener = callback;
    }

    /**
     * Reached through PasswordDialog_ViewBinding on each debounced click; it sets the
     * ripple-complete listener, and that listener does the toggling.
     */
    @OnClick
    public void btnShowPasswordClicked() {
        binding.buttonShowPassword.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            public void onComplete(RippleView rippleView) {
                if (PasswordDialog.this.passwordVisible) {
                    PasswordDialog.this.binding.showPasswordImage.setImageResource(R.drawable.ic_password_hide);
                    // text input with hidden password characters
                    PasswordDialog.this.binding.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    PasswordDialog.this.binding.showPasswordImage.setImageResource(R.drawable.ic_password_show);
                    // text input with visible password characters
                    PasswordDialog.this.binding.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Puts the cursor after the last character once the input type has changed.
                if (PasswordDialog.this.binding.passwordEditText.getText() != null) {
                    PasswordDialog.this.binding.passwordEditText.setSelection(Objects.requireNonNull(PasswordDialog.this.binding.passwordEditText.getText()).length());
                }
                PasswordDialog.this.passwordVisible = !PasswordDialog.this.passwordVisible;
            }
        });
    }

    @OnClick
    public void btnYesClicked() {
        binding.buttonYes.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            public void onComplete(RippleView rippleView) {
                // Null, empty or whitespace-only text, for example "   ", shows a toast and
                // returns, leaving the dialog open for another try.
                if (PasswordDialog.this.binding.passwordEditText.getText() == null
                        || TextUtils.isEmpty(PasswordDialog.this.binding.passwordEditText.getText().toString().trim())) {
                    Toast.makeText(PasswordDialog.this.activity, PasswordDialog.this.activity.getString(R.string.please_enter_password_before_extract), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (PasswordDialog.this.listener != null) {
                    PasswordDialog.this.listener.actionEnterPassword(PasswordDialog.this.binding.passwordEditText.getText().toString().trim());
                }
                // Closes only after the listener has the password; the dismiss override below also
                // hides the keyboard.
                PasswordDialog.this.dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Clearing focus and hiding the keyboard through the edit text's window token keeps the
        // keyboard that onCreate forced open from staying on screen after the dialog closes.
        this.binding.passwordEditText.clearFocus();
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.binding.passwordEditText.getWindowToken(), 0);
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = PasswordDialogBinding.inflateDefault(getLayoutInflater());
        setContentView(binding.getRoot());

        // Back presses and outside touches don't close it, so the only exit offered here is
        // entering a non-empty password.
        setCancelable(false);

        ButterKnife.bind(this, binding.getRoot());

        // SHOW_FORCED opens the keyboard without a tap on the field; dismiss is what closes it
        // again.
        binding.passwordEditText.requestFocus();
        // show the soft keyboard
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public interface PasswordListener {
        void actionEnterPassword(String password);
    }

}
