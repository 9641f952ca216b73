/*
 * Builds a SubSplashComparedBinding from an inflated activity_sub_splash_compared tree.
 * mapBindings fills a 25-slot array using only the id table. The array constructor casts slots 1
 * to 24 into the parent's fields, clears the root's tag and marks the binding dirty. Nothing is
 * observed and there are no includes, so a rebind pass only clears mDirtyFlags and
 * hasPendingBindings just tests it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public class SubSplashComparedBindingImpl extends SubSplashComparedBinding {
  /**
   * Null tells mapBindings there are no included layouts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes =  null;

  /**
   * Covers slots 1 to 24, with the root at 0, which gives the 25 passed to mapBindings. Slots
   * follow the ids, not the plan groups: the free-trial description is slot 21 while its title and
   * period are 12 and 13, so each cast must be checked against this table by id.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBanner, 1);
    sViewsWithIds.put(R.id.btnClose, 2);
    sViewsWithIds.put(R.id.ivClose, 3);
    sViewsWithIds.put(R.id.closeLayout, 4);
    sViewsWithIds.put(R.id.tvClose, 5);
    sViewsWithIds.put(R.id.btnMonthly, 6);
    sViewsWithIds.put(R.id.tvButtonMonthlyTitle, 7);
    sViewsWithIds.put(R.id.tvButtonMonthlyDesc, 8);
    sViewsWithIds.put(R.id.tvButtonMonthlyPeriod, 9);
    sViewsWithIds.put(R.id.btnFreeTrial, 10);
    sViewsWithIds.put(R.id.freeTrialLayout, 11);
    sViewsWithIds.put(R.id.tvButtonFreeTrialTitle, 12);
    sViewsWithIds.put(R.id.tvButtonFreeTrialPeriod, 13);
    sViewsWithIds.put(R.id.btnLifetime, 14);
    sViewsWithIds.put(R.id.tvButtonLifetimeTitle, 15);
    sViewsWithIds.put(R.id.tvButtonLifetimeDesc, 16);
    sViewsWithIds.put(R.id.tvButtonLifetimePeriod, 17);
    sViewsWithIds.put(R.id.featureHiddenLayout, 18);
    sViewsWithIds.put(R.id.btnLoadMore, 19);
    sViewsWithIds.put(R.id.footerLayout, 20);
    sViewsWithIds.put(R.id.tvButtonFreeTrialDesc, 21);
    sViewsWithIds.put(R.id.btnSubscribe, 22);
    sViewsWithIds.put(R.id.ivMove, 23);
    sViewsWithIds.put(R.id.btnPrivacyPolicy, 24);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public SubSplashComparedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the views into a 25-element array before the array constructor reads it by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  public SubSplashComparedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent constructor's parameter order, so bindings[2] (btnClose) comes first
    // and bindings[10] (btnFreeTrial) second. A view whose type differs from its cast makes
    // construction throw ClassCastException. There are zero local fields, since nothing is
    // observed.
    super(bindingComponent, root, 0
      , (RippleView) bindings[2]
      , (RippleView) bindings[10]
      , (RippleView) bindings[14]
      , (RippleView) bindings[19]
      , (RippleView) bindings[6]
      , (RippleView) bindings[24]
      , (RippleView) bindings[22]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[20]
      , (android.widget.LinearLayout) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag the layout placed on the root to mark it for binding.
    this.rootLayout.setTag(null);
    // Stores this binding as the root's tag, so DataBindingUtil.getBinding on the root returns it.
    setRootTag(root);
    // Replaces the all-ones initial flag with 1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Clearing the flag under the lock is the whole pass.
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
    // Stores nothing and returns true for any id and value, null included.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change asks for a rebind.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings runs;
        // requestRebind then schedules that pass.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
