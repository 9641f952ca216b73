/*
 * Turns eight id-tagged views of its layout into typed superclass fields; with no variables,
 * observed fields or includes, a rebind only sets and clears one dirty flag.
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
 * Binding for activity_sub_notification_2; every view is found by id.
 */
public class ActivitySubNotification2Binding extends SubNotification2Binding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to a slot after the root at slot 0, so these eight views need nine slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewAnimation, 1);
    sViewsWithIds.put(R.id.layoutCountdown, 2);
    sViewsWithIds.put(R.id.txtCountdown, 3);
    sViewsWithIds.put(R.id.layoutClose, 4);
    sViewsWithIds.put(R.id.btnClose, 5);
    sViewsWithIds.put(R.id.txtTimer, 6);
    sViewsWithIds.put(R.id.txtDescription, 7);
    sViewsWithIds.put(R.id.btnSubscribe, 8);
  }
  // pending binding flags, all set until the first invalidateAll()
  public long mDirtyFlags = -1L;
  // views
  public final RelativeLayout mBoundView0;

  public ActivitySubNotification2Binding(DataBindingComponent bindingComponent, View root) {
    // 9 is one more than the highest slot in sViewsWithIds; the casts below read slots 0 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivitySubNotification2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go in the superclass parameter order, not slot order, so btnClose comes from slot 5
    // and btnSubscribe from slot 8; 0 is the count of observed fields.
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[5]
        , (com.andexert.library.RippleView) bindings[8]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[1]
        );
    this.mBoundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mBoundView0.setTag(null);
    // Tags the root with this binding so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x1 is the only flag, as there are no fields or includes to track.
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
    // Nothing to bind, so running the bindings only clears the flag and hasPendingBindings turns
    // false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
