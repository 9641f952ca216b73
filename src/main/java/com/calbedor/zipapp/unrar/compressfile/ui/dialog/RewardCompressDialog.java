/*
 * Offers a choice between closing and watching ads, and reports the choice through a
 * RewardCompressListener. onCreate inflates the layout, blocks cancelling by back or outside
 * touch, binds the buttons through RewardCompressDialog_ViewBinding, logs a screen view and starts
 * StorageUtils.startSlideAnimation on binding.ivMove. Each button's click installs a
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

import app.ui.binding.DialogRewardCompressBinding;
import app.ads.Analytics;
import app.ads.StorageUtils;

public class RewardCompressDialog extends Dialog {

    public DialogRewardCompressBinding binding;

    /**
     * May be null; both buttons still dismiss the dialog.
     */
    public final RewardCompressListener listener;

    public interface RewardCompressListener {
        void actionCancel();
        void watchAds();
    }

    public RewardCompressDialog(Context context, RewardCompressListener callback) {
        super(context, R.style.DialogTheme);
        this.listener = callback;
    }

    @OnClick
    public void btnCloseClicked() {
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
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
     * Only this path logs a button selection; closing is not logged.
     */
    @OnClick
    public void btnWatchAdsClicked() {
        binding.btnWatchAds.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("reward_compress_page", "dialog", "btn_compress_reward");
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

        binding = DialogRewardCompressBinding.inflateDefault(getLayoutInflater());
        setContentView(binding.getRoot());
        // Non-cancelable, so a user can leave only through the close or watch-ads button.
        setCancelable(false);

        ButterKnife.bind(this, binding.getRoot());

        Analytics.logScreenView("reward_compress_page", "dialog");

        StorageUtils.startSlideAnimation(binding.ivMove);
    }


}
