/*
 * Connects the compress dialog's views to its handler methods. The constructor looks up each
 * required view in the inflated root and installs a listener that calls the matching
 * CompressDialog method. It keeps each view so that unbind can detach the listener later. The
 * password switch uses a checked-change listener, while the four buttons use debouncing click
 * listeners. unbind dereferences the kept views and then nulls them, so it must run once, after
 * the constructor.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class CompressDialog_ViewBinding implements Unbinder {
    public View scPasswordView;
    public View btnYesView;
    public View btnSelectFolderView;
    public View btnDeleteOriginFileView;
    public View btnShowPasswordView;

    public CompressDialog_ViewBinding(final CompressDialog dialog, View view) {
        // The description string names the target method in the error raised when the view is
        // missing from the layout.
        scPasswordView = Utils.findRequiredView(view, R.id.scPassword, "method 'scPasswordChanged'");
        ((CompoundButton) scPasswordView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The checked value is ignored, because scPasswordChanged reads the switch state
                // itself.
                dialog.scPasswordChanged();
            }
        });
        (btnYesView = Utils.findRequiredView(view, R.id.btnYes, "method 'btnYesClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.btnYesClicked();
            }
        });
        (btnSelectFolderView = Utils.findRequiredView(view, R.id.btnSelectFolder, "method 'btnSelectFolderClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.btnSelectFolderClicked();
            }
        });
        (btnDeleteOriginFileView = Utils.findRequiredView(view, R.id.btnDeleteOriginFile, "method 'btnDeleteOriginFileClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.btnDeleteOriginFileClicked();
            }
        });
        (btnShowPasswordView = Utils.findRequiredView(view, R.id.btnShowPassword, "method 'btnShowPasswordClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.btnShowPasswordClicked();
            }
        });
    }

    /**
     * Removes each listener before dropping the view reference, so the views stop calling into the
     * dialog.
     */
    @Override
    public void unbind() {
        ((CompoundButton) scPasswordView).setOnCheckedChangeListener(null);
        scPasswordView = null;
        btnYesView.setOnClickListener(null);
        btnYesView = null;
        btnSelectFolderView.setOnClickListener(null);
        btnSelectFolderView = null;
        btnDeleteOriginFileView.setOnClickListener(null);
        btnDeleteOriginFileView = null;
        btnShowPasswordView.setOnClickListener(null);
        btnShowPasswordView = null;
    }
}
