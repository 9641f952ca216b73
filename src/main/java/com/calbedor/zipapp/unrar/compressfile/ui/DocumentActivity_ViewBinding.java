/*
 * Adds the document page's back button to the base screen's bindings, wiring a debouncing click
 * listener to btnBackClicked and releasing it on unbind.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class DocumentActivity_ViewBinding extends BaseActivity_ViewBinding {
    public DocumentActivity target;
    public View btnBackView;

    public DocumentActivity_ViewBinding(final DocumentActivity target, View source) {
        // The base binding is set up first, before the back button is looked up.
        super(target, source);
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws. Otherwise this class
        // drops its own references before the base binding releases its own.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            btnBackView.setOnClickListener(null);
            btnBackView = null;
            super.unbind();
        }
    }
}
