/*
 * Asks the user to confirm leaving a page, using the shared confirm layout with the replace icon
 * and an exit message. Yes calls actionExit and No calls actionCancel, each from the
 * ripple-complete listener that its click installs, and then the dialog closes. callback may be
 * null, in which case both buttons only close the dialog.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.zipapp.unrar.compressfile.R;

import app.ui.binding.DialogConfirmBinding;

public class ConfirmExitDialog extends Dialog {
    public final Activity activity;
    public final ExitCallback callback;
    public DialogConfirmBinding binding;

    public ConfirmExitDialog(Activity activity, ExitCallback callback) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.callback = callback;
    }

    @OnClick(value = R.id.btnYes)
    public void btnYesClicked() {
        // dismiss follows the callback, so actionExit runs while the dialog is still showing.
        binding.btnYes.setOnRippleCompleteListener(rippleView -> {
            if (callback != null) {
                callback.actionExit();
            }
            dismiss();
        });
    }

    @OnClick(value = R.id.btnNo)
    public void btnNoClicked() {
        binding.btnNo.setOnRippleCompleteListener(rippleView -> {
            if (callback != null) {
                callback.actionCancel();
            }
            dismiss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and outside taps close the dialog without calling either callback method.
        setCancelable(true);
        ButterKnife.bind(this, binding.getRoot());

        // The icon and text are set here because the layout is shared with ConfirmReplaceDialog,
        // which fills it differently.
        binding.ivIconDialog.setImageResource(R.drawable.ic_dialog_replace);
        binding.tvDescription.setText(activity.getString(R.string.confirm_exit_page));
    }

    public interface ExitCallback {
        void actionExit();

        void actionCancel();
    }
}
