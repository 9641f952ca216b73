/*
 * Each click target is looked up by id when the binding is made, and its listener forwards to one
 * HistoryActivity method. The views and the target are kept in fields so that unbind can detach
 * every listener and drop every reference. After that it hands the inherited header, search and
 * footer views to BaseActivity_ViewBinding.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import com.calbedor.zipapp.unrar.compressfile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds HistoryActivity's back button and two tabs to their click handlers, on top of
 * BaseActivity's header, search and footer views.
 */
public class HistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
    public HistoryActivity target;

    public View btnBackView;
    public View tabCompressView;
    public View tabExtractView;

    public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id, and its message names
        // the handler method that needed it.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
        btnBackView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first one is
        // handled, so a double tap calls btnBackClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tabCompress, "method 'tabCompressClicked'");
        tabCompressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tabCompressClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tabExtract, "method 'tabExtractClicked'");
        tabExtractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tabExtractClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HistoryActivity target = this.target;
        // A second unbind fails here, before any field is touched, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
        tabCompressView.setOnClickListener(null);
        tabCompressView = null;
        tabExtractView.setOnClickListener(null);
        tabExtractView = null;

        // The parent's views are released only after this class's own, and the parent runs its own
        // already-cleared check.
        super.unbind();
    }
}
