/*
 * Declares a dialog whose close and activate click handlers are connected to its buttons by
 * FlashSaleDialog_ViewBinding.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.app.Dialog;

import butterknife.OnClick;

public class FlashSaleDialog extends Dialog {
    protected FlashSaleDialog() {
        super(null);
    }

    @OnClick
    public void btnCloseClicked() {
        throw null;
    }

    @OnClick
    public void btnActiveNowClicked() {
        throw null;
    }
}
