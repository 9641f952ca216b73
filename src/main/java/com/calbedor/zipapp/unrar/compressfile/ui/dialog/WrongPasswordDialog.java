package com.calbedor.zipapp.unrar.compressfile.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

import app.ui.binding.WrongPasswordDialogBinding;

/**
 * Dialog offering retry or cancel; the retry button reports actionOK and the cancel button
 * actionCancel.
 */
public class WrongPasswordDialog extends Dialog {

  public final WrongPasswordListener listener;
  public WrongPasswordDialogBinding binding;

  /**
   * Constructor
   * @param activity Activity
   * @param listener To handle actions in class of host Activity
   */
  public WrongPasswordDialog(Activity activity, WrongPasswordListener listener) {
    super(activity, R.style.DialogTheme);
    this.listener = listener;
  }

  @OnClick
  public void btnNoClicked() {
    // The action runs after the ripple animation on btnNo.
    binding.btnNo.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
      @Override
      public void onComplete(RippleView rippleView) {
        if (listener != null) listener.actionCancel();
        dismiss();
      }
    });
  }

  @OnClick public void btnYesClicked() {
    // The action runs after the ripple on btnYes completes; the listener may be null.
    binding.btnYes.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
      @Override
      public void onComplete(RippleView rippleView) {
        if (listener != null) listener.actionOK();
        dismiss();
      }
    });
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    binding =WrongPasswordDialogBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Only the two buttons close this dialog.
    setCancelable(false);
    ButterKnife.bind(this, binding.getRoot());
  }

  public interface WrongPasswordListener {
    void actionOK();

    void actionCancel();
  }
}
