/*
 * Offers a choice between closing and watching ads, and reports it through a
 * RewardExtractListener. onCreate inflates the layout, blocks cancelling by back or outside touch,
 * binds through RewardExtractDialog_ViewBinding, logs a screen view and starts
 * StorageUtils.startSlideAnimation on binding.moveIcon. Each click method installs a
 * ripple-complete listener that calls the listener, if one is set, and then dismisses.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

import app.ui.binding.RewardExtractDialogBinding;
import app.ads.Analytics;
import app.ads.StorageUtils;

public class RewardExtractDialog extends Dialog {

    public RewardExtractDialogBinding binding;

    /**
     * May be null; both buttons still close the dialog.
     */
    public final RewardExtractListener listener;

    public interface RewardExtractListener {
        void actionCancel();
        void watchAds();
    }

    public RewardExtractDialog(Context context, RewardExtractListener callback) {
        super(context, R.style.DialogTheme);
        this.listener = callback;
    }

    @OnClick
    public void btnCloseClicked() {
        binding.closeButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (listener != null) {
                    listener.actionCancel();
                }
                dismiss();
            }
        });
    }

    /**
     * Logs the selection before calling watchAds, so the event is recorded even when no listener
     * is set.
     */
    @OnClick
    public void btnWatchAdsClicked() {
        binding.watchAdsButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("reward_extract_page", "dialog", "btn_extract_reward");

                if (listener != null) {
                    listener.watchAds();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = RewardExtractDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Non-cancelable, so a user can leave only through the close or watch-ads button.
        setCancelable(false);

        ButterKnife.bind(this, binding.getRoot());

        Analytics.logScreenView("reward_extract_page", "dialog");

        StorageUtils.startSlideAnimation(binding.moveIcon);

    }
}
