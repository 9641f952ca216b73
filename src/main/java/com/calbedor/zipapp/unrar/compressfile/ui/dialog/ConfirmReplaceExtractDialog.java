/*
 * Declares a dialog type with a single back-button handler, which its companion binding class
 * attaches to the btnBack view.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.app.Dialog;

import butterknife.OnClick;

import com.calbedor.zipapp.unrar.compressfile.R;

public class ConfirmReplaceExtractDialog extends Dialog {
    @OnClick(value = R.id.btnBack)
    public void btnBackClicked() {
        throw null;
    }

    protected ConfirmReplaceExtractDialog() {
        super(null);
    }
}
