/*
 * Wires the replace dialog's Yes and No views to btnYesClicked and btnNoClicked through debouncing
 * click listeners. It keeps each view so that unbind can remove its listener and drop the
 * reference.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class ConfirmReplaceDialog_ViewBinding implements Unbinder {
    public View btnYesView;
    public View btnNoView;

    public ConfirmReplaceDialog_ViewBinding(final ConfirmReplaceDialog dialog, View view) {
        (btnYesView = Utils.findRequiredView(view, R.id.btnYes, "method 'btnYesClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.btnYesClicked();
            }
        });
        (btnNoView = Utils.findRequiredView(view, R.id.btnNo, "method 'btnNoClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.btnNoClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Listeners are cleared before the references are nulled, so unbind must run only once per
        // binding.
        btnYesView.setOnClickListener(null);
        btnYesView = null;
        btnNoView.setOnClickListener(null);
        btnNoView = null;
    }
}
