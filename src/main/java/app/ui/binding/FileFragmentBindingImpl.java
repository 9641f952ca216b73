/*
 * Builds a FileFragmentBinding from an inflated fragment_file tree. mapBindings fills a 4-slot
 * array holding the root, the included empty state, the list and the progress bar. The array
 * constructor casts the slots into the parent's fields and registers the include. The dirty flag
 * plus the include's own state decide whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public class FileFragmentBindingImpl extends FileFragmentBinding {
  /**
   * Slot 0, the root LinearLayout, includes empty_layout_center into slot 1; the size 4 must equal
   * the mapBindings count.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"empty_layout_center"}, new int[] {1}, new int[] {R.layout.empty_layout_center});
  }
  /**
   * Fills slots 2 and 3, completing the four slots after the root and the include.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvFile, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public FileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FileFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 matches the single contained binding. bindings[3] is the progress
    // bar and bindings[2] the list, so the casts follow the parameter order, not the slot order.
    super(bindingComponent, root, 1
      , (app.ui.binding.EmptyLayoutCenterBinding) bindings[1]
      , (android.widget.ProgressBar) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    // Routes the include's rebind requests through this binding.
    setContainedBinding(this.emptyLayoutCenter);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag with 2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Clears its own flags under the lock, then runs the include's pending work.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(emptyLayoutCenter);
  }

  @Override
  public boolean hasPendingBindings() {
    // True while its own flags are nonzero or while the include still has work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (emptyLayoutCenter.hasPendingBindings()) {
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
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps the binding pending until executeBindings runs.
        mDirtyFlags = 2;
    }
    emptyLayoutCenter.invalidateAll();
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
