/*
 * Routes SortDialog's five buttons, close plus the four sort orders, to their click methods when
 * ButterKnife.bind runs, and detaches them in unbind. The constructor looks up each id in the
 * bound root view with findRequiredView, which throws if one is missing, and wraps each method
 * call in a debouncing click listener. The fields hold the views so that unbind can reach them
 * later.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class SortDialog_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; it doubles as the already-unbound
     * flag.
     */
    private SortDialog dialog;
    public View closeButton;
    public View orderByDateButton;
    public View orderByNameAZButton;
    public View orderByNameZAButton;
    public View orderBySizeButton;

    /**
     * Wires name A-Z, name Z-A, size and then date, and unbind follows the same order. Each button
     * has its own listener, so the order doesn't change behaviour.
     */
    public SortDialog_ViewBinding(final SortDialog dialog, View view) {
        this.dialog = dialog;
        (closeButton = Utils.findRequiredView(view, R.id.btnClose, "method 'btnCloseClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                dialog.btnCloseClicked();
            }
        });
        (orderByNameAZButton = Utils.findRequiredView(view, R.id.btnOrderByNameAZ, "method 'btnOrderByNameAZClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                dialog.btnOrderByNameAZClicked();
            }
        });
        (orderByNameZAButton = Utils.findRequiredView(view, R.id.btnOrderByNameZA, "method 'btnOrderByNameZAClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                dialog.btnOrderByNameZAClicked();
            }
        });
        (orderBySizeButton = Utils.findRequiredView(view, R.id.btnOrderBySize, "method 'btnOrderBySizeClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                dialog.btnOrderBySizeClicked();
            }
        });
        (orderByDateButton = Utils.findRequiredView(view, R.id.btnOrderByDate, "method 'btnOrderByDateClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                dialog.btnOrderByDateClicked();
            }
        });
    }

    /**
     * Clears every listener so the views no longer call into the dialog; a second call throws
     * IllegalStateException.
     */
    public void unbind() {
        if (this.dialog != null) {
            this.dialog = null;
            this.closeButton.setOnClickListener(null);
            this.closeButton = null;
            this.orderByNameAZButton.setOnClickListener(null);
            this.orderByNameAZButton = null;
            this.orderByNameZAButton.setOnClickListener(null);
            this.orderByNameZAButton = null;
            this.orderBySizeButton.setOnClickListener(null);
            this.orderBySizeButton = null;
            this.orderByDateButton.setOnClickListener(null);
            this.orderByDateButton = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
