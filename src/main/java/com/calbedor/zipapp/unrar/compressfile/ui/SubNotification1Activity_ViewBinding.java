/*
 * Connects the close and subscribe buttons of the notification layout to
 * SubNotification1Activity's click methods. Each button is found by id and given a debouncing
 * listener that calls the target. unbind removes both listeners and drops the references.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.zipapp.unrar.compressfile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubNotification1Activity_ViewBinding implements Unbinder {
  public View btnCloseView;

  public View btnSubscribeView;

  public SubNotification1Activity_ViewBinding(final SubNotification1Activity target, View source) {
    View view;
    // A missing id makes findRequiredView fail, with the method name from this description in the
    // error message.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubscribe, "method 'btnSubscribeClicked'");
    btnSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubscribeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // With the listeners cleared, taps no longer reach the activity.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnSubscribeView.setOnClickListener(null);
    btnSubscribeView = null;
  }
}
