/*
 * Exposes the subscription offer dialog's close button, three plan buttons and their price labels
 * to callers. A subclass passes the views through the constructor. inflate builds the binding from
 * the dialog_sub_offer_1 layout with a null parent and without attaching, so the caller must place
 * the root view, for instance as a dialog's content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class SubOfferDialogBinding extends ViewDataBinding {
  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnLifetime;

  @NonNull
  public final RippleView btnMonthly;

  @NonNull
  public final RippleView btnYearly;

  @NonNull
  public final TextView tvButtonLifetimePrice;

  @NonNull
  public final TextView tvButtonMonthlyPrice;

  @NonNull
  public final TextView tvButtonYearlyPrice;

  /**
   * headerLayout and ivClose are accepted but not stored, so those views have no fields on this
   * class.
   */
  public SubOfferDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnClose, RippleView btnLifetime, RippleView btnMonthly,
      RippleView btnYearly, LinearLayout headerLayout, AppCompatImageView ivClose,
      TextView tvButtonLifetimePrice, TextView tvButtonMonthlyPrice, TextView tvButtonYearlyPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnLifetime = btnLifetime;
    this.btnMonthly = btnMonthly;
    this.btnYearly = btnYearly;
    this.tvButtonLifetimePrice = tvButtonLifetimePrice;
    this.tvButtonMonthlyPrice = tvButtonMonthlyPrice;
    this.tvButtonYearlyPrice = tvButtonYearlyPrice;
  }

  @NonNull
  public static SubOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The type argument sets the return type; the inflated layout must yield a
    // SubOfferDialogBinding, or the call fails with ClassCastException.
    return ViewDataBinding.<SubOfferDialogBinding>inflateInternal(inflater, R.layout.dialog_sub_offer_1, null, false, component);
  }
}
