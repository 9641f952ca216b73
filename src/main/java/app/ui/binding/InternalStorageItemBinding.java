/*
 * Concrete binding for a LinearLayout holding one image view with an id. It fills the base class's
 * emptyView field with the root and passes the image view in as well. There are no variables,
 * includes or observed fields. Construction clears the mapping tag, links the binding to the root
 * and calls invalidateAll; executeBindings then only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public class InternalStorageItemBinding extends EmptyLayoutCenterBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the image needs an id entry; the LinearLayout root is found as slot 0 without one.
    sViewsWithIds.put(R.id.ivInternalStorage, 1);
  }
  // pending binding flags, all set until the first invalidateAll()
  public long mDirtyFlags = -1L;

  public InternalStorageItemBinding(DataBindingComponent bindingComponent, View root) {
    // 2 slots: the root at 0 and ivInternalStorage at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public InternalStorageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root, slot 0, is handed to the base as emptyView; no include or observed field, so the
    // count is 0.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    // The root's mapping tag is cleared, then setRootTag ties this binding to the root view.
    this.emptyView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0 keeps hasPendingBindings true until executeBindings clears it.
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
    // No variables are declared, so every id is reported as set and nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound from data; clearing the flag is the whole pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
