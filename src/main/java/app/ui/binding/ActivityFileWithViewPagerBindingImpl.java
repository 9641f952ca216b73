/*
 * Turns the inflated view-pager activity tree into a slot array, passes the typed views to the
 * superclass constructor, and drives the three included layouts' bindings along with its own.
 * Construction maps twelve slots, registers the included bindings as children, resets tags on the
 * three untyped layouts, then marks everything dirty. Afterwards hasPendingBindings and
 * executeBindings each consult this binding's own dirtyFlags first and then the header, empty and
 * feature bindings, in that fixed order; no variable or observable field is ever bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public class ActivityFileWithViewPagerBindingImpl extends FileWithSelectAllBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includeBindings;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // The tree is mapped into 12 slots, numbered 0 to 11. The view in slot 0 includes
        // header_with_filter_layout at slot 3 and feature_layout at slot 5, and the view in slot 2
        // includes empty_layout_center at slot 4.
        includeBindings = new ViewDataBinding.IncludedLayouts(12);
        includeBindings.setIncludes(0
            , new String[] {"header_with_filter_layout", "feature_layout"}
            , new int[] {3, 5}
            , new int[] {com.calbedor.zipapp.unrar.compressfile.R.layout.header_with_filter_layout,
                com.calbedor.zipapp.unrar.compressfile.R.layout.feature_layout});
        includeBindings.setIncludes(2
            , new String[] {"empty_layout_center"}
            , new int[] {4}
            , new int[] {com.calbedor.zipapp.unrar.compressfile.R.layout.empty_layout_center});
        // Views found by id land in the given slot: for example, the view with id progressBar goes
        // to slot 11 and becomes the progressBar argument below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nativeAdsLayout, 6);
        viewIdMap.put(R.id.btnSelectAll, 7);
        viewIdMap.put(R.id.tvSelectAll, 8);
        viewIdMap.put(R.id.ivSelectAll, 9);
        viewIdMap.put(R.id.rvFile, 10);
        viewIdMap.put(R.id.progressBar, 11);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout containerLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;

    public ActivityFileWithViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includeBindings, viewIdMap));
    }
    public ActivityFileWithViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count. Each cast must match the view type in its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (com.andexert.library.RippleView) bindings[7]
            , (FeatureLayoutBinding) bindings[5]
            , (HeaderFilterBinding) bindings[3]
            , (EmptyLayoutCenterBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
        );
        // Making this binding the container of each included binding routes their rebind requests
        // through it. Doing this before invalidateAll means the child invalidations that follow
        // already take that route.
        setContainedBinding(this.featureLayout);
        setContainedBinding(this.headerWithFilterLayout);
        setContainedBinding(this.emptyLayoutCenter);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Slots 0, 1 and 2 have no id mapping; once captured, each view's tag is reset to null.
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, replacing the all-ones start value; any non-zero value counts
                // as pending.
                dirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so a full pass refreshes them along with this
        // one.
        headerWithFilterLayout.invalidateAll();
        emptyLayoutCenter.invalidateAll();
        featureLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the included bindings are then asked in turn, and
            // the first one that is pending answers true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerWithFilterLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayoutCenter.hasPendingBindings()) {
            return true;
        }
        if (featureLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so any id is accepted, the value is ignored and the result is
        // always true.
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
            // Flags are cleared before the child passes run, so an invalidation raised during them
            // stays recorded for the next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(headerWithFilterLayout);
        executeBindingsOn(emptyLayoutCenter);
        executeBindingsOn(featureLayout);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
