/*
 * Connects the view with id btnBack to PhotoActivity.btnBackClicked through a debouncing click
 * listener. unbind undoes that link before passing on to the base binding.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import com.calbedor.zipapp.unrar.compressfile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
    public PhotoActivity target;

    public View btnBackView;

    public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
        super(target, source);
        this.target = target;

        btnBackView = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
        btnBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first means a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;

        super.unbind();
    }
}
