/*
 * Connects FlashSaleDialog's layout to its handlers. The close button forwards to btnCloseClicked
 * and the active-now button to btnActiveNowClicked, each through a debounced listener.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class FlashSaleDialog_ViewBinding implements Unbinder {
  public View closeButton;
  public View activeNowButton;

  public FlashSaleDialog_ViewBinding(final FlashSaleDialog dialog, View view) {
    // Both lookups use findRequiredView, which throws when an id is missing, so the layout must
    // define btnClose and btnActiveNow.
    View view1 = Utils.findRequiredView(view, R.id.btnClose, "method 'btnCloseClicked'");
    closeButton = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.btnCloseClicked();
        throw null;
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.btnActiveNow, "method 'btnActiveNowClicked'");
    activeNowButton = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.btnActiveNowClicked();
        throw null;
      }
    });
  }

  /**
   * Releases nothing; the listeners stay attached.
   */
  @Override public void unbind() {
  }
}
