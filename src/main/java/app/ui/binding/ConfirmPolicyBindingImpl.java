/*
 * Concrete binding for the confirm-policy layout, which has no variables and no observed fields.
 * The static id table tells ViewDataBinding.mapBindings which slot each view with an id goes to,
 * and the constructor casts those slots into the base class fields. The dirty-flag methods only
 * track whether a rebind is still owed. Construction ends with invalidateAll, which sets a flag
 * and schedules a pass; executeBindings then just clears the flag, because nothing is bound from
 * data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public class ConfirmPolicyBindingImpl extends ConfirmPolicyBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must stay in step with the casts in the second constructor; slot 0 is the root
    // and needs no id entry.
    sViewsWithIds.put(R.id.ivBanner, 1);
    sViewsWithIds.put(R.id.featureFooter, 2);
    sViewsWithIds.put(R.id.confirmPolicyLayout, 3);
    sViewsWithIds.put(R.id.btnConfirmPolicy, 4);
    sViewsWithIds.put(R.id.ivConfirmPolicy, 5);
    sViewsWithIds.put(R.id.tvConfirmPolicy, 6);
    sViewsWithIds.put(R.id.btnStart, 7);
  }
  // pending binding flags, all set until the first invalidateAll()
  public long mDirtyFlags = -1L;
  // views
  public final LinearLayout rootLayout;

  public ConfirmPolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 slots: the root at 0 plus the seven ids mapped above at 1 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ConfirmPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: bindings[4]
    // (btnConfirmPolicy) comes first and bindings[7] (btnStart) second.
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[4]
        , (com.andexert.library.RippleView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared after mapping has read it, and setRootTag then links this binding
    // to the root view so it can be found from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0 keeps hasPendingBindings true until executeBindings clears it; requestRebind is
          // called after the lock is released.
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
        mDirtyFlags = 0;
    }
  }
}
