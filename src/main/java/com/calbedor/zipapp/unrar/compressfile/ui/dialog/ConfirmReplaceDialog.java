/*
 * Asks the user to confirm replacing an existing file, using the shared confirm layout with the
 * replace icon and a replace message. Yes calls onReplace and No calls actionCancel, each from the
 * ripple-complete listener its click installs, and then the dialog closes. callback may be null,
 * in which case both buttons only close the dialog.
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

public class ConfirmReplaceDialog extends Dialog {
    public final Activity activity;
    public final ReplaceCallback callback;
    public DialogConfirmBinding binding;

    public ConfirmReplaceDialog(Activity activity, ReplaceCallback callback) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.callback = callback;
    }

    @OnClick(value = R.id.btnYes)
    public void btnYesClicked() {
        // The callback runs before dismiss, so onReplace is called while the dialog is still on
        // screen.
        binding.btnYes.setOnRippleCompleteListener(rippleView -> {
            if (callback != null) {
                callback.onReplace();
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
        // A back press or an outside tap closes the dialog without calling onReplace or
        // actionCancel.
        setCancelable(true);
        ButterKnife.bind(this, binding.getRoot());

        binding.ivIconDialog.setImageResource(R.drawable.ic_dialog_replace);
        binding.tvDescription.setText(activity.getString(R.string.confirm_file_replace));
    }

    /**
     * onReplace means the user accepted overwriting. actionCancel covers only the No button, not
     * other ways of closing.
     */
    public interface ReplaceCallback {
        void onReplace();

        void actionCancel();
    }
}
