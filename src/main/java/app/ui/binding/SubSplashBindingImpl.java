/*
 * Concrete binding for the sub-splash layout: a RelativeLayout root and 22 views with ids, with no
 * variables, includes or observed fields. mapBindings walks the inflated tree into 23 slots by id,
 * and the second constructor casts each slot for the base in its parameter order. Construction
 * ends with invalidateAll, which sets one dirty bit and schedules a pass; executeBindings clears
 * that bit without binding any data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public class SubSplashBindingImpl extends SubSplashBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 22 follow layout order; each choice row takes four slots in turn: button, label,
    // description, check image, for example btnWeekly 8 through ivWeeklyCheck 11.
    sViewsWithIds.put(R.id.ivBanner, 1);
    sViewsWithIds.put(R.id.btnClose, 2);
    sViewsWithIds.put(R.id.ivClose, 3);
    sViewsWithIds.put(R.id.closeLayout, 4);
    sViewsWithIds.put(R.id.tvClose, 5);
    sViewsWithIds.put(R.id.pickerScrollView, 6);
    sViewsWithIds.put(R.id.footerLayout, 7);
    sViewsWithIds.put(R.id.btnWeekly, 8);
    sViewsWithIds.put(R.id.tvButtonWeeklyLabel, 9);
    sViewsWithIds.put(R.id.tvButtonWeeklyDesc, 10);
    sViewsWithIds.put(R.id.ivWeeklyCheck, 11);
    sViewsWithIds.put(R.id.btnMonthly, 12);
    sViewsWithIds.put(R.id.tvButtonMonthlyLabel, 13);
    sViewsWithIds.put(R.id.tvButtonMonthlyDesc, 14);
    sViewsWithIds.put(R.id.ivMonthlyCheck, 15);
    sViewsWithIds.put(R.id.btnFreeTrial, 16);
    sViewsWithIds.put(R.id.tvButtonFreeTrialLabel, 17);
    sViewsWithIds.put(R.id.tvButtonFreeTrialDesc, 18);
    sViewsWithIds.put(R.id.ivFreeTrialCheck, 19);
    sViewsWithIds.put(R.id.ivMove, 20);
    sViewsWithIds.put(R.id.tvPolicyDesc, 21);
    sViewsWithIds.put(R.id.btnPrivacyPolicy, 22);
  }
  // pending binding flags, all set until the first invalidateAll()
  public long mDirtyFlags = -1L;
  // views
  public final RelativeLayout rootLayout;

  public SubSplashBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 23 slots: the root at 0 plus the 22 ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  public SubSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base parameter order, not slot order: the five ripple buttons are 2, 16,
    // 12, 22, 8. A changed id table needs these indexes updated, or the base gets the wrong views
    // or a cast fails.
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[2]
        , (com.andexert.library.RippleView) bindings[16]
        , (com.andexert.library.RippleView) bindings[12]
        , (com.andexert.library.RippleView) bindings[22]
        , (com.andexert.library.RippleView) bindings[8]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[6]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[21]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The root's mapping tag is cleared once the slots are read, then setRootTag attaches this
    // binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0 marks the whole layout dirty; the lock guards the flag, and the rebind request
          // is made after leaving it.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own flag is checked, because the layout has no included child
      // bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so any id returns true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered, so this always returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The pass binds nothing from data; it only clears the flag so hasPendingBindings reports
        // false.
        mDirtyFlags = 0;
    }
  }
}
