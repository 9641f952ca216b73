/*
 * Concrete binding for the feature bar layout, with 18 views that have ids and no variables,
 * includes or observed fields. mapBindings walks the inflated tree into 19 slots using
 * sViewsWithIds, and the second constructor casts each slot to its type for the base constructor.
 * Construction ends with invalidateAll. That sets the one dirty bit and schedules a pass;
 * executeBindings only clears the bit, because no data expressions exist.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public class FeatureLayoutBindingImpl extends FeatureLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow view order in the layout; each action button is followed by its icon, so
    // btnFeatureDelete is 7 and ivFeatureDelete 8.
    sViewsWithIds.put(R.id.featureTopLayout, 1);
    sViewsWithIds.put(R.id.btnViewFileSelected, 2);
    sViewsWithIds.put(R.id.ivViewFileSelected, 3);
    sViewsWithIds.put(R.id.tvCountFileSelected, 4);
    sViewsWithIds.put(R.id.btnDeselectAll, 5);
    sViewsWithIds.put(R.id.featureBottomLayout, 6);
    sViewsWithIds.put(R.id.btnFeatureDelete, 7);
    sViewsWithIds.put(R.id.ivFeatureDelete, 8);
    sViewsWithIds.put(R.id.btnFeatureMove, 9);
    sViewsWithIds.put(R.id.ivFeatureMove, 10);
    sViewsWithIds.put(R.id.btnFeatureRename, 11);
    sViewsWithIds.put(R.id.ivFeatureRename, 12);
    sViewsWithIds.put(R.id.btnFeatureCompress, 13);
    sViewsWithIds.put(R.id.ivFeatureCompress, 14);
    sViewsWithIds.put(R.id.btnFeatureExtract, 15);
    sViewsWithIds.put(R.id.ivFeatureExtract, 16);
    sViewsWithIds.put(R.id.btnFeatureShare, 17);
    sViewsWithIds.put(R.id.ivFeatureShare, 18);
  }
  // pending binding flags, all set until the first invalidateAll()
  public long mDirtyFlags = -1L;
  // views
  public final LinearLayout rootLayout;

  public FeatureLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 19 slots: the root at 0 plus the 18 ids at 1 to 18.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public FeatureLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indexes follow the base parameter order: deselect-all 5, then the action buttons compress
    // 13, delete 7, extract 15, move 9, rename 11, share 17, then view-selected 2. Changing the id
    // table without these casts would hand the base the wrong views or fail a cast.
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[5]
        , (com.andexert.library.RippleView) bindings[13]
        , (com.andexert.library.RippleView) bindings[7]
        , (com.andexert.library.RippleView) bindings[15]
        , (com.andexert.library.RippleView) bindings[9]
        , (com.andexert.library.RippleView) bindings[11]
        , (com.andexert.library.RippleView) bindings[17]
        , (com.andexert.library.RippleView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared once mapping is done, and setRootTag attaches this binding to the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0 marks the whole layout dirty; the lock guards mDirtyFlags, and the rebind
          // request is made outside it.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own flag matters here, because the layout has no included child
      // bindings to ask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no layout variables, so every id is accepted as set without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered, so no field change can dirty
    // this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The pass binds nothing from data and only marks the binding clean, so hasPendingBindings
        // turns false.
        mDirtyFlags = 0;
    }
  }
}
