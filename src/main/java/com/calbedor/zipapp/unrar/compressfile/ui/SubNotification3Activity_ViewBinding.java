package com.calbedor.zipapp.unrar.compressfile.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

/**
 * Connects the close, subscribe and privacy policy buttons in SubNotification3Activity's layout to
 * its click methods. The constructor finds each of the three views by id, failing if any is
 * missing, stores it in a field and sets a debouncing click listener that calls the matching
 * method on the activity. unbind is empty, so the listeners and stored views are never cleared.
 */
public class SubNotification3Activity_ViewBinding implements Unbinder {
  public View closeView;
  public View subscribeView;
  public View privacyPolicyView;

  public SubNotification3Activity_ViewBinding(final SubNotification3Activity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
    closeView = view;
    // Clicks arriving right after another are dropped by the debouncing listener, so rapid taps
    // call the method once.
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
    // The privacy policy button is wired last and only calls btnPrivacyPolicyClicked, which
    // attaches the ripple listener that opens the policy link.
    view = Utils.findRequiredView(source, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.btnPrivacyPolicyClicked();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
