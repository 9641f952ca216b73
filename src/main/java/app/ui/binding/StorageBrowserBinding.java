/*
 * Concrete binding for a storage browser screen. A RelativeLayout root contains a LinearLayout,
 * two included layouts (a back-button header and a centred empty state), and seven views with ids:
 * spinner, ripple buttons, recycler views, progress bar and footer. mapBindings fills 11 slots.
 * The header and empty-state child bindings become contained bindings, and this binding forwards
 * invalidateAll, hasPendingBindings and executeBindings to both. Its own dirty flag covers only
 * the whole-layout case, since no variables or data expressions exist.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public class StorageBrowserBinding extends StorageBrowserBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Size 11 matches the binding slots. The first argument of setIncludes is the slot of the view
    // that holds the include: the root (0) holds header_with_button_back, bound into slot 2.
    sIncludes.setIncludes(0, new String[] {"header_with_button_back"}, new int[] {2}, new int[] {R.layout.header_with_button_back});
    // The empty_layout_center include sits inside the LinearLayout in slot 1, and its binding goes
    // to slot 3.
    sIncludes.setIncludes(1, new String[] {"empty_layout_center"}, new int[] {3}, new int[] {R.layout.empty_layout_center});
    sViewsWithIds = new SparseIntArray();
    // Plain views with ids take slots 4 to 10, after the root, the inner LinearLayout and the two
    // includes.
    sViewsWithIds.put(R.id.btnSelectStorage, 4);
    sViewsWithIds.put(R.id.spinnerStorage, 5);
    sViewsWithIds.put(R.id.rvBreadcrumb, 6);
    sViewsWithIds.put(R.id.rvFile, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
    sViewsWithIds.put(R.id.footerLayout, 9);
    sViewsWithIds.put(R.id.btnYes, 10);
  }
  // pending binding flags, all set until the first invalidateAll()
  public long mDirtyFlags = -1L;
  // views
  public final RelativeLayout mBoundView0;
  public final LinearLayout mBoundView1;

  public StorageBrowserBinding(DataBindingComponent bindingComponent, View root) {
    // 11 slots: root 0, inner LinearLayout 1, includes 2 and 3, ids 4 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public StorageBrowserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves one field slot for each included binding; slots 2 and 3
    // are cast to the child binding types the base stores as header and emptyState.
    super(bindingComponent, root, 2
        , (com.andexert.library.RippleView) bindings[4]
        , (com.andexert.library.RippleView) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (app.ui.binding.HeaderBinding) bindings[2]
        , (app.ui.binding.EmptyLayoutCenterBinding) bindings[3]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.Spinner) bindings[5]
        );
    // Both children get this binding as their parent, so a rebind either one requests is routed
    // through this binding.
    this.setContainedBinding(header);
    this.setContainedBinding(emptyState);
    this.mBoundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mBoundView0.setTag(null);
    // The inner LinearLayout has no id and is still given slot 1, because an include sits inside
    // it.
    this.mBoundView1 = (android.widget.LinearLayout) bindings[1];
    this.mBoundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x4L is bit 2, above bits 0 and 1 reserved for the two local fields, so it marks the
          // whole layout dirty.
          mDirtyFlags = 0x4L;
    }
    // Both children are invalidated as well, so a full invalidate refreshes their views too.
    header.invalidateAll();
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are checked after this binding's own flag; any child with pending work makes the
    // whole tree pending.
    if (header.hasPendingBindings()) {
      return true;
    }
    if (emptyState.hasPendingBindings()) {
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
    // executeBindingsOn runs each child's protected pass from here, header first and then the
    // empty state.
    ViewDataBinding.executeBindingsOn(header);
    ViewDataBinding.executeBindingsOn(emptyState);
  }
}
