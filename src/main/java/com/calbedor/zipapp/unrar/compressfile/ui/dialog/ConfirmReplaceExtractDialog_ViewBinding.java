/*
 * Looks up the required btnBack view in the given root and attaches a debouncing click listener
 * that calls the dialog's btnBackClicked. It keeps the view so unbind can detach the listener.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class ConfirmReplaceExtractDialog_ViewBinding implements Unbinder {
    public View btnBackView;

    public ConfirmReplaceExtractDialog_ViewBinding(final ConfirmReplaceExtractDialog dialog, View view) {
        (btnBackView = Utils.findRequiredView(view, R.id.btnBack, "method 'btnBackClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.btnBackClicked();
                throw null;
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the listener first means the view no longer calls into the dialog once the
        // reference is dropped.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
