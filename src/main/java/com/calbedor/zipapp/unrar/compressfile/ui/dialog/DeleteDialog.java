/*
 * Shows a yes/no confirmation dialog for deleting and reports the choice through DeleteCallback.
 * onCreate inflates DialogConfirmBinding and binds clicks through ButterKnife. A button click does
 * not act at once. It registers a ripple-completion listener, and only when that fires does the
 * dialog call onConfirm or actionCancel and dismiss itself.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

import app.ui.binding.DialogConfirmBinding;
import app.ads.Analytics;

public class DeleteDialog extends Dialog {

    public final Activity activity;
    /**
     * May be null; both buttons check it and still dismiss when there is no callback.
     */
    public final DeleteDialog.DeleteCallback callback;
    /**
     * Assigned in onCreate; the click handlers read it, so they depend on onCreate having run.
     */
    public DialogConfirmBinding binding;

    public DeleteDialog(Activity activity, DeleteDialog.DeleteCallback callback) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.callback = callback;
    }

    @OnClick
    public void btnNoClicked() {
        binding.btnNo.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (callback != null) {
                    callback.actionCancel();
                }
                dismiss();
            }
        });
    }

    @OnClick
    public void btnYesClicked() {
        binding.btnYes.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Only the confirm path logs a button selection; the cancel path logs nothing.
                Analytics.logSelectButton("delete_page", "dialog", "btn_yes");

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

        binding = DialogConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);

        // Must come after setContentView, because DeleteDialog_ViewBinding looks up btnYes and
        // btnNo under this root.
        ButterKnife.bind(this, binding.getRoot());
        Analytics.logScreenView("delete_page", "dialog");

        binding.ivIconDialog.setImageResource(R.drawable.ic_dialog_delete);
        binding.tvDescription.setText(activity.getString(R.string.delete_confirm_desc));
    }

    public interface DeleteCallback {
        void onConfirm();

        void actionCancel();
    }
}
