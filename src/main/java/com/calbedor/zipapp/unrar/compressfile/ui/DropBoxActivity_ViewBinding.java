/*
 * Attaches a debounced click listener to btnBack that calls DropBoxActivity.btnBackClicked, which
 * then arms the header ripple. unbind detaches that listener and drops the view reference.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class DropBoxActivity_ViewBinding implements Unbinder {
  public View btnBackView;

  public DropBoxActivity_ViewBinding(DropBoxActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
