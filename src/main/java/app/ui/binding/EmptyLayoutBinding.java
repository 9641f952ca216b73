package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the included empty state (empty_layout); the root is the view shown or hidden.
 */
public abstract class EmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  /**
   * Called by the binding implementation, which passes the root view again as emptyView.
   */
  public EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }
}
