/*
 * Connects SubOffer2Dialog's btnClose and btnFreeTrial views to btnCloseClicked and
 * btnFreeTrialClicked when ButterKnife.bind creates it.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class SubOffer2Dialog_ViewBinding implements Unbinder {
    public View closeButton;
    public View freeTrialButton;

    public SubOffer2Dialog_ViewBinding(SubOffer2Dialog dialog, View view) {
        // Throws at bind time if the layout has no btnClose; the quoted method name goes into the
        // exception message.
        View button = Utils.findRequiredView(view, R.id.btnClose, "method 'btnCloseClicked'");
        closeButton = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                dialog.btnCloseClicked();
            }
        });
        View button1 = Utils.findRequiredView(view, R.id.btnFreeTrial, "method 'btnFreeTrialClicked'");
        freeTrialButton = button1;
        // Debounced like the close button, so a double tap starts only one btnFreeTrialClicked
        // call.
        button1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                dialog.btnFreeTrialClicked();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
