/*
 * Connects PasswordDialog's two buttons to its click methods when ButterKnife.bind runs, and
 * disconnects them in unbind. The constructor looks up btnYes and btnShowPassword in the given
 * root view and gives each a debouncing click listener that calls into the dialog.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class PasswordDialog_ViewBinding implements Unbinder {
    private PasswordDialog dialog;
    public View yesButton;
    public View showPasswordButton;

    public PasswordDialog_ViewBinding(final PasswordDialog dialog, View view) {
        // findRequiredView throws if an id is missing, so both buttons must be present in the
        // inflated layout.
        this.dialog = dialog;
        (yesButton = Utils.findRequiredView(view, R.id.btnYes, "method 'btnYesClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                dialog.btnYesClicked();
            }
        });
        (showPasswordButton = Utils.findRequiredView(view, R.id.btnShowPassword, "method 'btnShowPasswordClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                dialog.btnShowPasswordClicked();
            }
        });
    }

    /**
     * Clears both listeners and view references; a second call finds dialog null and throws
     * IllegalStateException.
     */
    public void unbind() {
        if (this.dialog != null) {
            this.dialog = null;
            this.yesButton.setOnClickListener(null);
            this.yesButton = null;
            this.showPasswordButton.setOnClickListener(null);
            this.showPasswordButton = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
