/*
 * Wires the create-folder dialog's Yes and select-folder views to btnYesClicked and
 * btnSelectFolderClicked through debouncing click listeners. It keeps each view so that unbind can
 * remove its listener later.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class CreateFolderDialog_ViewBinding implements Unbinder {
    public View btnYesView;
    public View btnSelectFolderView;

    public CreateFolderDialog_ViewBinding(final CreateFolderDialog dialog, View view) {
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
    }

    @Override
    public void unbind() {
        // unbind dereferences both kept views before nulling them, so it must run once per binding
        // and only after the constructor has found both views.
        btnYesView.setOnClickListener(null);
        btnYesView = null;
        btnSelectFolderView.setOnClickListener(null);
        btnSelectFolderView = null;
    }
}
