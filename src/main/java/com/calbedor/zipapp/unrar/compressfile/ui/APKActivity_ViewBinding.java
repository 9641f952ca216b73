/*
 * Wires APKActivity's back and select-all buttons to btnBackClicked and btnSelectAllClicked
 * through debouncing click listeners, after BaseActivity_ViewBinding has bound the inherited
 * views. unbind detaches both listeners, drops the activity reference, and then releases the
 * parent's bindings.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import com.calbedor.zipapp.unrar.compressfile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class APKActivity_ViewBinding extends BaseActivity_ViewBinding {
    public APKActivity target;

    public View btnBackView;
    public View btnSelectAllView;

    public APKActivity_ViewBinding(APKActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and its message names the
        // method that needed the view.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSelectAll, "method 'btnSelectAllClicked'");
        btnSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSelectAllClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, since the first call sets target to null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnSelectAllView.setOnClickListener(null);
        btnSelectAllView = null;

        // The parent's bindings are released last, after this class has cleared its own.
        super.unbind();
    }
}
