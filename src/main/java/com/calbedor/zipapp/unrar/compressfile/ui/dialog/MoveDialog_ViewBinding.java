/*
 * Wires MoveDialog's btnYes and btnSelectFolder for ButterKnife, forwarding debounced clicks to
 * btnYesClicked and btnSelectFolderClicked.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class MoveDialog_ViewBinding implements Unbinder {
  public View yesButton;
  public View selectFolderButton;

  public MoveDialog_ViewBinding(final MoveDialog dialog, View view) {
    // Lookups throw if either id is missing; the found views are kept in fields.
    View view1 = Utils.findRequiredView(view, R.id.btnYes, "method 'btnYesClicked'");
    yesButton = view1;
    // DebouncingOnClickListener drops rapid repeat clicks until it re-enables itself on the main
    // thread.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.btnYesClicked();
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.btnSelectFolder, "method 'btnSelectFolderClicked'");
    selectFolderButton = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.btnSelectFolderClicked();
      }
    });
  }

  /**
   * Releases nothing; the listeners stay attached.
   */
  @Override public void unbind() {
  }
}
