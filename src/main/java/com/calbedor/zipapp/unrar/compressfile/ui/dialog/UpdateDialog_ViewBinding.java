/*
 * Routes taps on UpdateDialog's btnClose and btnUpdate to btnCloseClicked and btnUpdateClicked
 * once ButterKnife.bind builds it.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  public View closeButton;
  public View updateButton;

  public UpdateDialog_ViewBinding(UpdateDialog dialog, View view) {
    // Fails at bind time with an IllegalStateException if the layout has no view with this id.
    View button = Utils.findRequiredView(view, R.id.btnClose, "method 'btnCloseClicked'");
    closeButton = button;
    button.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        dialog.btnCloseClicked();
      }
    });
    View button1 = Utils.findRequiredView(view, R.id.btnUpdate, "method 'btnUpdateClicked'");
    updateButton = button1;
    // The debouncing wrapper lets one click through per main-thread cycle, so a double tap reaches
    // btnUpdateClicked once.
    button1.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        dialog.btnUpdateClicked();
      }
    });
  }

  @Override public void unbind() {
  }
}
