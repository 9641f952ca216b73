/*
 * Builds a PasswordDialogBinding from an inflated dialog_password tree. mapBindings fills a 5-slot
 * array from the id table alone, and the constructor casts slots 1 to 4 into the parent's fields,
 * clears the root's tag and marks the binding dirty. No variables, observed fields or includes
 * exist here, so a rebind pass only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public class PasswordDialogBindingImpl extends PasswordDialogBinding {
  /**
   * Null tells mapBindings there are no included layouts to bind.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes =  null;

  /**
   * Covers slots 1 to 4; slot 0 is the root, which gives the 5 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edPassword, 1);
    sViewsWithIds.put(R.id.btnShowPassword, 2);
    sViewsWithIds.put(R.id.ivShowPassword, 3);
    sViewsWithIds.put(R.id.btnYes, 4);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public PasswordDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public PasswordDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since nothing is observed; bindings[2] is the show-password button and
    // bindings[4] the yes button.
    super(bindingComponent, root, 0
      , (RippleView) bindings[2]
      , (RippleView) bindings[4]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag with 1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Clearing the flag under the lock is the whole pass; there are no includes to forward to.
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
