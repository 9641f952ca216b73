/*
 * Routes taps on WrongPasswordDialog's btnYes and btnNo to btnYesClicked and btnNoClicked when
 * ButterKnife.bind creates it.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class WrongPasswordDialog_ViewBinding implements Unbinder {
  public View yesButton;
  public View noButton;

  public WrongPasswordDialog_ViewBinding(WrongPasswordDialog dialog, View view) {
    // A missing btnYes fails here with an IllegalStateException that names btnYesClicked.
    View button = Utils.findRequiredView(view, R.id.btnYes, "method 'btnYesClicked'");
    yesButton = button;
    button.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        dialog.btnYesClicked();
      }
    });
    View button1 = Utils.findRequiredView(view, R.id.btnNo, "method 'btnNoClicked'");
    noButton = button1;
    // Debounced, so a rapid double tap on btnNo calls btnNoClicked once.
    button1.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        dialog.btnNoClicked();
      }
    });
  }

  @Override public void unbind() {
  }
}
