/*
 * Gives access to the single icon of the storage spinner's closed view, where the root itself is
 * the image, and inflates that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

/**
 * Base for the storage spinner's closed view (item_storage), whose root is the icon itself.
 */
public abstract class ImageItemBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  public ImageItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * Spinner and list adapters pass their parent with attachToRoot false: the parent lets the
   * inflater build layout params for the root, while adding the view is left to the adapter view.
   */
  @NonNull
  public static ImageItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ImageItemBindingBase>inflateInternal(inflater, R.layout.item_storage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
