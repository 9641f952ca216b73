/*
 * Connects the start button of the guideline screen to btnStartClicked. The constructor finds the
 * view and sets a debouncing click listener on it; unbind removes that listener and clears the
 * field.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.zipapp.unrar.compressfile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GuidelineActivity_ViewBinding implements Unbinder {
  public View btnStartView;

  public GuidelineActivity_ViewBinding(final GuidelineActivity activity, View view) {
    // Throws while binding if the layout has no view with the btnStart id, so the error shows up
    // at creation and not at the first tap.
    View btnStart = Utils.findRequiredView(view, R.id.btnStart, "method 'btnStartClicked'");
    btnStartView = btnStart;
    btnStart.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.btnStartClicked();
      }
    });
  }

  @Override
  public void unbind() {
    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
