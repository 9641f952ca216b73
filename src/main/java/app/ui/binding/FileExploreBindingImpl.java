/*
 * Builds a FileExploreBinding from an inflated activity_file_explore tree and tracks whether it
 * still needs a rebind pass. The two-argument constructor runs mapBindings with the static include
 * and id tables to fill a 28-slot array. The array constructor then casts each slot into the
 * parent's fields, registers the three included bindings, clears the tags on the two container
 * views and marks everything dirty. No variable or observed field is read here, so a rebind only
 * clears mDirtyFlags, while executeBindings, hasPendingBindings and invalidateAll also forward to
 * the header, empty and feature bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public class FileExploreBindingImpl extends FileExploreBinding {
  /**
   * Slot 0, the root RelativeLayout, includes header_with_filter_layout into slot 2 and
   * feature_layout into slot 4; slot 1, the content LinearLayout, includes empty_layout into slot
   * 3. The size 28 must equal the count given to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(0, new String[] {"header_with_filter_layout", "feature_layout"}, new int[] {2, 4}, new int[] {R.layout.header_with_filter_layout, R.layout.feature_layout});
    sIncludes.setIncludes(1, new String[] {"empty_layout"}, new int[] {3}, new int[] {R.layout.empty_layout});
  }
  /**
   * Maps each view id to its array slot, filling 5 to 27 after the two containers and three
   * includes; for example btnCompressAPK lands in slot 11, which the constructor casts to the
   * first RippleView argument. Moving a slot here means moving the matching cast.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnCompressPhoto, 5);
    sViewsWithIds.put(R.id.ivCompressPhoto, 6);
    sViewsWithIds.put(R.id.btnCompressAudio, 7);
    sViewsWithIds.put(R.id.ivCompressMusic, 8);
    sViewsWithIds.put(R.id.btnCompressVideo, 9);
    sViewsWithIds.put(R.id.ivCompressVideo, 10);
    sViewsWithIds.put(R.id.btnCompressAPK, 11);
    sViewsWithIds.put(R.id.ivCompressAPK, 12);
    sViewsWithIds.put(R.id.btnCompressDownload, 13);
    sViewsWithIds.put(R.id.ivCompressDownload, 14);
    sViewsWithIds.put(R.id.btnCompressDocs, 15);
    sViewsWithIds.put(R.id.ivCompressDocs, 16);
    sViewsWithIds.put(R.id.btnCompressLargeFile, 17);
    sViewsWithIds.put(R.id.ivCompressLargeFile, 18);
    sViewsWithIds.put(R.id.btnCompressGoogleDrive, 19);
    sViewsWithIds.put(R.id.ivCompressGoogleDrive, 20);
    sViewsWithIds.put(R.id.btnCompressDropBox, 21);
    sViewsWithIds.put(R.id.ivCompressDropBox, 22);
    sViewsWithIds.put(R.id.btnSelectStorage, 23);
    sViewsWithIds.put(R.id.spinnerStorage, 24);
    sViewsWithIds.put(R.id.rvBreadcrumb, 25);
    sViewsWithIds.put(R.id.rvFile, 26);
    sViewsWithIds.put(R.id.progressBar, 27);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;
  /**
   * The LinearLayout from slot 1, which holds the included empty layout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  public FileExploreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the views into a 28-element array before the array constructor reads it by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  public FileExploreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type in the layout, or construction throws ClassCastException.
    // The local field count of 3 equals the number of contained bindings registered below.
    super(bindingComponent, root, 3
      , (RippleView) bindings[11]
      , (RippleView) bindings[7]
      , (RippleView) bindings[15]
      , (RippleView) bindings[13]
      , (RippleView) bindings[21]
      , (RippleView) bindings[19]
      , (RippleView) bindings[17]
      , (RippleView) bindings[5]
      , (RippleView) bindings[9]
      , (RippleView) bindings[23]
      , (app.ui.binding.FeatureLayoutBinding) bindings[4]
      , (app.ui.binding.HeaderFilterBinding) bindings[2]
      , (app.ui.binding.EmptyLayoutBinding) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (android.widget.ProgressBar) bindings[27]
      , (androidx.recyclerview.widget.RecyclerView) bindings[25]
      , (androidx.recyclerview.widget.RecyclerView) bindings[26]
      , (android.widget.Spinner) bindings[24]
      );
    // Links each included binding to this one so their rebind requests go through it; this has to
    // follow super, which is where these fields are assigned.
    setContainedBinding(this.featureLayout);
    setContainedBinding(this.headerWithFilterLayout);
    setContainedBinding(this.emptyLayout);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag the layout placed on this view to mark it for binding, as is done for
    // contentLayout below.
    this.rootLayout.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    // Stores this binding as the root's tag, so DataBindingUtil.getBinding on the root returns it.
    setRootTag(root);
    // By now the field initializer has set mDirtyFlags to all ones after super returned; this
    // replaces it with 8 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The flag is cleared under this object's lock, the same lock hasPendingBindings and
    // invalidateAll use. Each include then runs its own pending work, in header, empty, feature
    // order.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(headerWithFilterLayout);
    executeBindingsOn(emptyLayout);
    executeBindingsOn(featureLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags under the lock first, then asks each include without holding it. It
    // returns true as soon as one is pending, and false only when all four are quiet.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerWithFilterLayout.hasPendingBindings()) {
        return true;
    }
    if (emptyLayout.hasPendingBindings()) {
        return true;
    }
    if (featureLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports success for any id and any value, null included.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field change triggers a rebind here.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings clears it; the
        // includes are invalidated too before requestRebind schedules the pass.
        mDirtyFlags = 8;
    }
    headerWithFilterLayout.invalidateAll();
    emptyLayout.invalidateAll();
    featureLayout.invalidateAll();
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
