/*
 * Holds the five views of a selected-path row, which ItemSelectedBinding fills from the inflated
 * layout, and inflates that row. Callers read the fields directly after inflating.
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

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

/**
 * Base for a selected-path row (item_selected): icon, name, date and size over a ripple.
 */
public abstract class PathItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * ItemSelectedBinding passes its views by position in this order; the three TextViews share a
   * type, so reordering date, name and size here would still compile but bind each to the wrong
   * view.
   */
  public PathItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, RippleView rippleView, TextView tvDate, TextView tvName,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rippleView = rippleView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  /**
   * Adapters pass the list as root with attachToRoot false, so the row gets layout params from the
   * list without being added to it.
   */
  @NonNull
  public static PathItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PathItemBinding>inflateInternal(inflater, R.layout.item_selected, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
