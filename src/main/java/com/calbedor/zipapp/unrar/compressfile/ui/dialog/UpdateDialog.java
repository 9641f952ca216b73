/*
 * Shows a non-cancelable update prompt whose close and update buttons, once their ripple
 * completes, call actionClose or actionUpdate and then dismiss. On creation it records in
 * preferences that the prompt was shown. It then renders the remote-config value BIG_VERSION_NAME
 * as HTML into tvCurrentVersion when that value is non-empty, and starts a slide animation on
 * ivMove.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;

import app.ui.binding.UpdateDialogBinding;
import app.ads.Analytics;
import app.ads.StorageUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class UpdateDialog extends Dialog {

    /**
     * May be null; both click paths check it and still dismiss.
     */
    public final UpdateListener listener;
    public UpdateDialogBinding binding;

    public UpdateDialog(Context context, UpdateListener updateListener) {
        super(context, R.style.DialogTheme);
        listener = updateListener;
    }

    @OnClick
    public void btnCloseClicked() {
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (listener != null) listener.actionClose();
                dismiss();
            }
        });
    }

    @OnClick
    public void btnUpdateClicked() {
        binding.btnUpdate.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (listener != null) listener.actionUpdate();
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = UpdateDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        ButterKnife.bind(this, binding.getRoot());
        Analytics.logScreenView("update_page", "dialog");
        // Set on every onCreate, before the version text is read and whichever button is later
        // tapped.
        PageMultiDexApplication.getPreferences().setUpdatedApp(true);
        String html = FirebaseRemoteConfig.getInstance().getString("BIG_VERSION_NAME");
        // An empty remote value leaves tvCurrentVersion with its layout text; the animation below
        // still starts.
        if (!html.equals("")) {
            // The flagged fromHtml overload exists from API 24; earlier releases use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvCurrentVersion.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvCurrentVersion.setText(Html.fromHtml(html));
            }
        }
        StorageUtils.startSlideAnimation(binding.ivMove);
    }

    public interface UpdateListener {
        void actionClose();

        void actionUpdate();
    }
}
