/*
 * Holds direct references to the icon and description views of the item_billing_desc layout and
 * inflates that layout into a new binding. The short inflate overload fills in the default binding
 * component and hands off to the longer one, which passes the layout id, parent and attach flag to
 * the library's shared inflation routine.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class BillingDescItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView description;

  /**
   * Stores the two views once the base class is set up; the component, root and field count go to
   * the base class unchanged.
   */
  public BillingDescItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.description = description;
  }

  @NonNull
  public static BillingDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillingDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the inflated view is added to root, as with
    // LayoutInflater.
    return ViewDataBinding.<BillingDescItemBinding>inflateInternal(inflater, R.layout.item_billing_desc, root, attachToRoot, component);
  }
}
