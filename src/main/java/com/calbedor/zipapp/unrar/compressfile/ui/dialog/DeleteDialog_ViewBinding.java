/*
 * Connects DeleteDialog's click methods to its layout. ButterKnife.bind constructs this class,
 * which finds btnYes and btnNo under the given root. It then forwards their debounced clicks to
 * btnYesClicked and btnNoClicked.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class DeleteDialog_ViewBinding implements Unbinder {
  public View yesButton;
  public View noButton;

  public DeleteDialog_ViewBinding(final DeleteDialog dialog, View view) {
    // findRequiredView throws if the id is absent, so the layout must contain both buttons.
    View view1 = Utils.findRequiredView(view, R.id.btnYes, "method 'btnYesClicked'");
    yesButton = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.btnYesClicked();
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.btnNo, "method 'btnNoClicked'");
    noButton = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.btnNoClicked();
      }
    });
  }

  /**
   * Releases nothing; the views and their listeners stay attached.
   */
  @Override public void unbind() {
  }
}
