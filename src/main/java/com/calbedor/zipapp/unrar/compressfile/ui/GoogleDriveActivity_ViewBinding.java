/*
 * Connects the back button of the Google Drive screen to btnBackClicked. The constructor finds the
 * view, keeps it, and sets a debouncing click listener; unbind removes the listener and drops the
 * view.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.zipapp.unrar.compressfile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoogleDriveActivity_ViewBinding implements Unbinder {
  public View btnBackView;

  public GoogleDriveActivity_ViewBinding(final GoogleDriveActivity activity, View view) {
    // Throws at bind time if the layout has no view with the btnBack id.
    View btnBack = Utils.findRequiredView(view, R.id.btnBack, "method 'btnBackClicked'");
    btnBackView = btnBack;
    btnBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.btnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
