/*
 * Connects FolderDialog's three buttons for ButterKnife. btnYes, btnBack and btnSelectStorage are
 * found under the root passed to bind, and each forwards debounced clicks to the matching dialog
 * method.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class FolderDialog_ViewBinding implements Unbinder {
  public View yesButton;
  public View backButton;
  public View selectStorageButton;

  public FolderDialog_ViewBinding(final FolderDialog dialog, View view) {
    // findRequiredView throws on a missing id, so the full-screen layout must define all three
    // buttons.
    View view1 = Utils.findRequiredView(view, R.id.btnYes, "method 'btnYesClicked'");
    yesButton = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.btnYesClicked();
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.btnBack, "method 'btnBackClicked'");
    backButton = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.btnBackClicked();
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.btnSelectStorage, "method 'btnSelectStorageClicked'");
    selectStorageButton = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.btnSelectStorageClicked();
      }
    });
  }

  /**
   * Leaves the stored views and their listeners in place.
   */
  @Override public void unbind() {
  }
}
