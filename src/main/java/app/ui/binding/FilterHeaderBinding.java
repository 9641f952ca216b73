/*
 * Concrete binding for a RelativeLayout root whose only bound content is an include of
 * header_with_filter_layout. The include's child binding sits in slot 1 and becomes the base
 * class's header field. It is registered as a contained binding, so invalidation, pending checks
 * and binding passes are each forwarded to the header after this binding's own flag is handled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public class FilterHeaderBinding extends FilterHeaderBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Size 2 matches the two binding slots; entry 0 says the view in slot 0, the root, holds one
    // include of header_with_filter_layout, whose binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"header_with_filter_layout"}, new int[] {1}, new int[] {R.layout.header_with_filter_layout});
    sViewsWithIds = null;
  }
  // pending binding flags, all set until the first invalidateAll()
  public long mDirtyFlags = -1L;
  // views
  public final RelativeLayout mBoundView0;

  public FilterHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FilterHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves a field slot for the included header binding.
    super(bindingComponent, root, 1
        , (app.ui.binding.HeaderFilterBinding) bindings[1]
        );
    // Marking header as contained makes this binding its parent, so a rebind the header asks for
    // is routed through this binding.
    this.setContainedBinding(header);
    this.mBoundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mBoundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x2L is bit 1, one above bit 0 reserved for the single local field, so it marks the
          // whole layout dirty rather than a header field change.
          mDirtyFlags = 0x2L;
    }
    // The header is invalidated too; otherwise its own views would not refresh on a full
    // invalidate.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A header with pending work also counts, since its pass is run from this binding's
    // executeBindings.
    if (header.hasPendingBindings()) {
      return true;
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
        mDirtyFlags = 0;
    }
    // executeBindingsOn lets this binding run the child's protected pass, after its own flags are
    // cleared.
    ViewDataBinding.executeBindingsOn(header);
  }
}
