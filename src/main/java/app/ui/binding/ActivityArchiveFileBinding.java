/*
 * Turns the views of an archive-file screen layout into a binding with no variables, and ties in
 * two included layouts, a header and an empty state, whose bindings are invalidated, checked and
 * run together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

/**
 * Binding for activity_archive_file. The header include hangs under the root, the empty-state
 * include under the list's LinearLayout (tagged binding_1).
 */
public class ActivityArchiveFileBinding extends FileBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 the root, 1 the LinearLayout, 2 and 3 the includes, 4 the list, 5 the progress
    // bar.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The first argument is the slot of the view the include sits in: 0 is the root, so the header
    // lands in bindings[2].
    sIncludes.setIncludes(0, new String[] {"header_with_filter_layout"}, new int[] {2}, new int[] {R.layout.header_with_filter_layout});
    sIncludes.setIncludes(1, new String[] {"empty_layout_center"}, new int[] {3}, new int[] {R.layout.empty_layout_center});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvFile, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
  }
  // pending binding flags, all set until the first invalidateAll()
  public long mDirtyFlags = -1L;
  // views
  public final RelativeLayout mBoundView0;

  public ActivityArchiveFileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityArchiveFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Count 2: flag bits 0x1 and 0x2 belong to the two includes.
    super(bindingComponent, root, 2
        , (app.ui.binding.HeaderFilterBinding) bindings[2]
        , (app.ui.binding.EmptyLayoutCenterBinding) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        );
    // Registers each include as contained, so a rebind the include asks for runs through this
    // binding.
    this.setContainedBinding(headerLayout);
    this.setContainedBinding(emptyLayoutCenter);
    this.mBoundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout tag mapBindings matched, now that the root is mapped.
    this.mBoundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x4 is this binding's own flag, above the bits 0x1 and 0x2 that the includes hold.
          mDirtyFlags = 0x4L;
    }
    headerLayout.invalidateAll();
    emptyLayoutCenter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include also counts as pending here.
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    if (emptyLayoutCenter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables; nothing is stored, and true comes back for every id.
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
    // There are no expressions of its own to bind; this only runs what the two includes have
    // pending.
    ViewDataBinding.executeBindingsOn(headerLayout);
    ViewDataBinding.executeBindingsOn(emptyLayoutCenter);
  }
}
