/*
 * Holds the views of the third subscription notification screen and inflates its layout without a
 * parent. Beside the close, subscribe and countdown views of the second screen, it adds a privacy
 * policy button and texts for the original and sale prices. The three plain View fields allow only
 * View methods without a cast.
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
 * Base for the third subscription notification screen (activity_sub_notification_3).
 */
public abstract class SubNotification3Binding extends ViewDataBinding {
  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnPrivacyPolicy;

  @NonNull
  public final RippleView btnSubscribe;

  @NonNull
  public final View layoutClose;

  @NonNull
  public final View layoutCountdown;

  @NonNull
  public final TextView txtCountdown;

  @NonNull
  public final TextView txtOriginalPrice;

  @NonNull
  public final TextView txtSalePrice;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final View viewAnimation;

  /**
   * A subclass passes ten views by position. Three RippleViews, three plain Views and four
   * TextViews share types, so a wrong order still compiles, for example by putting the sale price
   * into txtOriginalPrice.
   */
  public SubNotification3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnClose, RippleView btnPrivacyPolicy, RippleView btnSubscribe, View layoutClose,
      View layoutCountdown, TextView txtCountdown, TextView txtOriginalPrice,
      TextView txtSalePrice, TextView txtTimer, View viewAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSubscribe = btnSubscribe;
    this.layoutClose = layoutClose;
    this.layoutCountdown = layoutCountdown;
    this.txtCountdown = txtCountdown;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtSalePrice = txtSalePrice;
    this.txtTimer = txtTimer;
    this.viewAnimation = viewAnimation;
  }

  /**
   * Returns a binding whose root is not attached to anything; the caller sets it as the content
   * view.
   */
  @NonNull
  public static SubNotification3Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SubNotification3Binding>inflateInternal(inflater, R.layout.activity_sub_notification_3, null, false, DataBindingUtil.getDefaultComponent());
  }
}
