/*
 * Wires the view with id btnBack to RecentFileActivity.btnBackClicked and the view with id
 * btnSelectAll to btnSelectAllClicked, each through a debouncing click listener. unbind removes
 * both listeners and drops the view references before the base binding unbinds.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import com.calbedor.zipapp.unrar.compressfile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecentFileActivity_ViewBinding extends BaseActivity_ViewBinding {
    public RecentFileActivity target;

    public View btnBackView;
    public View btnSelectAllView;

    public RecentFileActivity_ViewBinding(RecentFileActivity target, View source) {
        super(target, source);
        this.target = target;

        btnBackView = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
        btnBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnBackClicked();
            }
        });

        // findRequiredView fails when the layout has no view with this id, and names the bound
        // method in its message.
        btnSelectAllView = Utils.findRequiredView(source, R.id.btnSelectAll, "method 'btnSelectAllClicked'");
        btnSelectAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnSelectAllClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw rather than clear the listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnSelectAllView.setOnClickListener(null);
        btnSelectAllView = null;

        super.unbind();
    }
}
