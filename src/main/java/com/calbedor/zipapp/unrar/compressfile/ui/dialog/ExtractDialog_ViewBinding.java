/*
 * Wires ExtractDialog's confirm and folder buttons for ButterKnife. It finds btnYes and
 * btnSelectFolder under the root passed to bind and sends their debounced clicks to btnYesClicked
 * and btnSelectFolderClicked.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class ExtractDialog_ViewBinding implements Unbinder {
  public View yesButton;
  public View selectFolderButton;

  public ExtractDialog_ViewBinding(final ExtractDialog dialog, View view) {
    // Throws if btnYes is absent from the layout; the message names the method that needed the
    // view.
    View view1 = Utils.findRequiredView(view, R.id.btnYes, "method 'btnYesClicked'");
    yesButton = view1;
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
   * Leaves the stored views and their listeners in place.
   */
  @Override public void unbind() {
  }
}
