/*
 * Binds the compare-files screen. A static table gives each bound view a slot in an array, the
 * first constructor has mapBindings fill that array from the inflated root, and the second hands
 * each slot to the superclass and keeps the three container views. Three included layouts get
 * child bindings that are linked to this one, so invalidation, pending checks and execution all
 * pass from here to the header, empty and feature children. A single dirty-flag word, read and
 * written only while synchronized on the binding, records whether a rebind is due.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.zipapp.unrar.compressfile.R;

public class CompareFilesBindingImpl extends LargeFileBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the slot count and must equal the count given to mapBindings, so slots run from 0
        // to 15. Slot 0 hosts header_with_filter_layout at slot 3 and feature_layout at slot 5,
        // and slot 2 hosts empty_layout_center at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"header_with_filter_layout", "feature_layout"},
            new int[] {3, 5},
            new int[] {R.layout.header_with_filter_layout,
                R.layout.feature_layout});
        sIncludes.setIncludes(2, 
            new String[] {"empty_layout_center"},
            new int[] {4},
            new int[] {R.layout.empty_layout_center});
        // Views found by resource id rather than by tag, each mapped to its slot; for example
        // R.id.progressBar lands in slot 15, the highest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nativeAdsLayout, 6);
        sViewsWithIds.put(R.id.btnCompare, 7);
        sViewsWithIds.put(R.id.spinnerCompare, 8);
        sViewsWithIds.put(R.id.ivCompare, 9);
        sViewsWithIds.put(R.id.edCompareValue, 10);
        sViewsWithIds.put(R.id.btnSelectAll, 11);
        sViewsWithIds.put(R.id.tvSelectAll, 12);
        sViewsWithIds.put(R.id.ivSelectAll, 13);
        sViewsWithIds.put(R.id.rvFile, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout containerFeature;
    @NonNull
    public final android.widget.LinearLayout containerEmpty;
    @NonNull
    public final android.widget.RelativeLayout containerHeader;

    public CompareFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public CompareFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count. Each cast must match the real class at that slot, or
        // construction fails with ClassCastException. Arguments follow the superclass parameter
        // list, not slot order, so rvFile comes from slot 14 even though it is passed after the
        // progress bar from slot 15.
        super(bindingComponent, root, 3
            , (com.andexert.library.RippleView) bindings[7]
            , (com.andexert.library.RippleView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (app.ui.binding.FeatureLayoutBinding) bindings[5]
            , (app.ui.binding.HeaderFilterBinding) bindings[3]
            , (app.ui.binding.EmptyLayoutCenterBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Registers each included binding as a child of this one, so the children's rebind
        // requests are routed through this binding.
        setContainedBinding(this.featureLayout);
        setContainedBinding(this.headerFilterLayout);
        setContainedBinding(this.emptyLayout);
        this.containerFeature = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag that mapBindings used to locate the view; the other containers get the
        // same treatment.
        this.containerFeature.setTag(null);
        this.containerEmpty = (android.widget.LinearLayout) bindings[2];
        this.containerEmpty.setTag(null);
        this.containerHeader = (android.widget.RelativeLayout) bindings[0];
        this.containerHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, 1 << 3, which sits above bits 0 to 2, one for each local field
                // counted in the constructor.
                mDirtyFlags = 0x8L;
        }
        headerFilterLayout.invalidateAll();
        emptyLayout.invalidateAll();
        featureLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerFilterLayout.hasPendingBindings()) {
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
            // Clearing the flag before running the children means a change made while they bind
            // sets the flag again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerFilterLayout);
        executeBindingsOn(emptyLayout);
        executeBindingsOn(featureLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
