package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for empty_layout; it has no ids and no includes, so only the root is mapped.
 */
public class EmptyLayoutBindingImpl extends EmptyLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // pending binding flags, all set until the first invalidateAll()
  public long mDirtyFlags = -1L;

  public EmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Only one slot is mapped, the root at index 0, because there are no includes or ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public EmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root, slot 0, is handed to the base as emptyView.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the root's layout tag before setRootTag stores this binding on the same view.
    this.emptyView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // A single flag bit is enough, as no variables or expressions are bound.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so running the bindings only clears the flags and hasPendingBindings
        // turns false.
        mDirtyFlags = 0;
    }
  }
}
