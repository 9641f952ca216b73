/*
 * Concrete binding for the move dialog layout: a LinearLayout root with four views that have ids
 * and no data expressions. mapBindings fills five slots from sViewsWithIds, and the second
 * constructor casts them into the base fields in the base's parameter order. invalidateAll at the
 * end of construction schedules a pass, and executeBindings only marks the binding clean.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public class MoveDialogBindingImpl extends MoveDialogBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 follow layout order; the casts below depend on these numbers.
    sViewsWithIds.put(R.id.btnSelectFolder, 1);
    sViewsWithIds.put(R.id.tvFolder, 2);
    sViewsWithIds.put(R.id.ivSelectFolder, 3);
    sViewsWithIds.put(R.id.btnYes, 4);
  }
  // pending binding flags, all set until the first invalidateAll()
  public long mDirtyFlags = -1L;
  // views
  public final LinearLayout rootLayout;

  public MoveDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root at 0 plus the four ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public MoveDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order: btnSelectFolder 1, btnYes 4, ivSelectFolder 3,
    // tvFolder 2.
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[1]
        , (com.andexert.library.RippleView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's mapping tag is cleared, then setRootTag attaches this binding to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0 marks the layout dirty until executeBindings runs.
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
    // The layout has no variables, so any id is accepted without being stored.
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
        // The pass only resets the flag, which turns hasPendingBindings false.
        mDirtyFlags = 0;
    }
  }
}
