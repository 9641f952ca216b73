package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the included centred empty state (empty_layout_center); the root is the view shown or
 * hidden. The image is accepted but not stored.
 */
public abstract class EmptyLayoutCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  /**
   * The image argument is dropped, so callers reach only the root, as emptyView.
   */
  public EmptyLayoutCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, AppCompatImageView ivInternalStorage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }
}
