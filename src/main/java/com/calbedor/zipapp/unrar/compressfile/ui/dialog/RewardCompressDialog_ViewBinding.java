/*
 * Connects RewardCompressDialog's btnClose and btnWatchAds views to btnCloseClicked and
 * btnWatchAdsClicked when ButterKnife.bind runs. Each view gets a debouncing click listener, and
 * findRequiredView throws if either id is absent from the bound view.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class RewardCompressDialog_ViewBinding implements Unbinder {
    private RewardCompressDialog dialog;
    public View closeButton;
    public View watchAdsButton;

    public RewardCompressDialog_ViewBinding(final RewardCompressDialog dialog, View view) {
        this.dialog = dialog;
        (closeButton = Utils.findRequiredView(view, R.id.btnClose, "method 'btnCloseClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                dialog.btnCloseClicked();
            }
        });
        (watchAdsButton = Utils.findRequiredView(view, R.id.btnWatchAds, "method 'btnWatchAdsClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                dialog.btnWatchAdsClicked();
            }
        });
    }

    /**
     * Releases both listeners and the dialog reference; a second call throws IllegalStateException
     * because dialog is already null.
     */
    public void unbind() {
        if (this.dialog != null) {
            this.dialog = null;
            this.closeButton.setOnClickListener(null);
            this.closeButton = null;
            this.watchAdsButton.setOnClickListener(null);
            this.watchAdsButton = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
