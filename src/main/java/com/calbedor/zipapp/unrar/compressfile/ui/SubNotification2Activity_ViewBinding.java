/*
 * Connects the close and subscribe buttons in SubNotification2Activity's layout to its click
 * methods. The constructor finds each view by id, failing if either is missing, keeps a reference
 * to it, and routes its clicks through a debouncing listener to the activity. unbind does nothing,
 * so the references and listeners stay in place.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class SubNotification2Activity_ViewBinding implements Unbinder {
  public View closeView;
  public View subscribeView;

  public SubNotification2Activity_ViewBinding(final SubNotification2Activity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
    closeView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // calls btnCloseClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.btnCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubscribe, "method 'btnSubscribeClicked'");
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.btnSubscribeClicked();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
