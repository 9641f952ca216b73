/*
 * Holds the views of the second subscription notification screen and inflates its layout without a
 * parent. layoutClose, layoutCountdown and viewAnimation are typed as plain View, so only View
 * methods such as setVisibility work on them without a cast. The three text fields show the
 * countdown, the description and the timer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

/**
 * Base for the second subscription notification screen (activity_sub_notification_2).
 */
public abstract class SubNotification2Binding extends ViewDataBinding {
  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnSubscribe;

  @NonNull
  public final View layoutClose;

  @NonNull
  public final View layoutCountdown;

  @NonNull
  public final TextView txtCountdown;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final View viewAnimation;

  /**
   * A subclass passes its eight mapped views by position; many of them share View or TextView, so
   * a wrong order still compiles and binds, for example, txtTimer to the countdown text.
   */
  public SubNotification2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnClose, RippleView btnSubscribe, View layoutClose, View layoutCountdown,
      TextView txtCountdown, TextView txtDescription, TextView txtTimer, View viewAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSubscribe = btnSubscribe;
    this.layoutClose = layoutClose;
    this.layoutCountdown = layoutCountdown;
    this.txtCountdown = txtCountdown;
    this.txtDescription = txtDescription;
    this.txtTimer = txtTimer;
    this.viewAnimation = viewAnimation;
  }

  @NonNull
  public static SubNotification2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SubNotification2Binding>inflateInternal(inflater, R.layout.activity_sub_notification_2, null, false, DataBindingUtil.getDefaultComponent());
  }
}
