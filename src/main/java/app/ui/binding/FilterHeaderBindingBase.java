/*
 * Exposes the binding of the filter header included in the cloud screen layout, whose views are
 * reached through header, and inflates that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

/**
 * Base for the cloud screens (activity_cloud): only the included filter header.
 */
public abstract class FilterHeaderBindingBase extends ViewDataBinding {
  @NonNull
  public final HeaderFilterBinding header;

  public FilterHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderFilterBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  /**
   * Inflates with no parent and without attaching, so the caller sets the returned binding's root
   * as the content view itself.
   */
  @NonNull
  public static FilterHeaderBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FilterHeaderBindingBase>inflateInternal(inflater, R.layout.activity_cloud, null, false, DataBindingUtil.getDefaultComponent());
  }
}
