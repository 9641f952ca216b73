/*
 * Wires RenameDialog's btnYes view to btnYesClicked when ButterKnife.bind runs, and removes that
 * wiring in unbind. The view must exist in the layout, or findRequiredView throws.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class RenameDialog_ViewBinding implements Unbinder {
    private RenameDialog dialog;
    public View yesButton;

    public RenameDialog_ViewBinding(final RenameDialog dialog, View view) {
        this.dialog = dialog;
        (yesButton = Utils.findRequiredView(view, R.id.btnYes, "method 'btnYesClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                dialog.btnYesClicked();
            }
        });
    }

    /**
     * Only the first call clears the listener; any later call throws IllegalStateException.
     */
    public void unbind() {
        if (this.dialog != null) {
            this.dialog = null;
            this.yesButton.setOnClickListener(null);
            this.yesButton = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
