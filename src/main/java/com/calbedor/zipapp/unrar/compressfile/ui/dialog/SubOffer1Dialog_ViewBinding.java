/*
 * Wires SubOffer1Dialog's four buttons by id to its click methods when ButterKnife.bind constructs
 * it with the dialog and its root view. The fields keep the found views.
 */
package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.zipapp.unrar.compressfile.R;

public class SubOffer1Dialog_ViewBinding implements Unbinder {
  public View closeButton;
  public View monthlyButton;
  public View yearlyButton;
  public View lifetimeButton;

  /**
   * Constructor
   *
   * @param dialog Dialog
   * @param view   Root view
   */
  public SubOffer1Dialog_ViewBinding(SubOffer1Dialog dialog, View view) {
    // findRequiredView throws an IllegalStateException naming the quoted method if the layout has
    // no btnClose, so a missing id fails at bind time rather than on the first tap.
    View button = Utils.findRequiredView(view, R.id.btnClose, "method 'btnCloseClicked'");
    closeButton = button;
    // DebouncingOnClickListener lets one click through and then ignores further clicks until its
    // posted re-enable runs on the main thread, so a fast double tap calls btnCloseClicked once.
    button.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        dialog.btnCloseClicked();
      }
    });
    View button1 = Utils.findRequiredView(view, R.id.btnMonthly, "method 'btnMonthlyClicked'");
    monthlyButton = button1;
    button1.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        dialog.btnMonthlyClicked();
      }
    });
    View button2 = Utils.findRequiredView(view, R.id.btnYearly, "method 'btnYearlyClicked'");
    yearlyButton = button2;
    button2.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        dialog.btnYearlyClicked();
      }
    });
    View button3 = Utils.findRequiredView(view, R.id.btnLifetime, "method 'btnLifetimeClicked'");
    lifetimeButton = button3;
    button3.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        dialog.btnLifetimeClicked();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
