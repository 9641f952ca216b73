/*
 * Builds the main screen binding from an inflated activity_main root. A static include table and
 * an id table give each view or child binding a slot in a 26-slot array, mapBindings fills it, and
 * the constructor passes the slots to MainBinding, links the three child bindings and keeps four
 * container layouts. The binding then acts as parent of its header, empty-state and feature
 * children: invalidateAll, hasPendingBindings and executeBindings each handle their own dirty flag
 * first and then visit the children in that order. The flag is read and written only inside blocks
 * synchronized on the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainBindingImpl extends MainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the slot count, passed again to mapBindings. Slots 0 to 3 are the tagged
        // containers, 4 to 6 the included child bindings, and 7 to 25 the views found by id. Each
        // setIncludes call names the parent slot: feature_layout sits directly in slot 0,
        // header_main_layout in slot 1 and empty_layout in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"feature_layout"},
            new int[] {6},
            new int[] {com.calbedor.zipapp.unrar.compressfile.R.layout.feature_layout});
        sIncludes.setIncludes(1, 
            new String[] {"header_main_layout"},
            new int[] {4},
            new int[] {com.calbedor.zipapp.unrar.compressfile.R.layout.header_main_layout});
        sIncludes.setIncludes(3, 
            new String[] {"empty_layout"},
            new int[] {5},
            new int[] {com.calbedor.zipapp.unrar.compressfile.R.layout.empty_layout});
        // Id-to-slot table for views found by id; for instance R.id.btnAddFolder maps to 25, the
        // last slot, and becomes the first RippleView argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.zipapp.unrar.compressfile.R.id.nativeAdsLayout, 7);
        sViewsWithIds.put(com.calbedor.zipapp.unrar.compressfile.R.id.btnInternalStorage, 8);
        sViewsWithIds.put(com.calbedor.zipapp.unrar.compressfile.R.id.ivInternalStorage, 9);
        sViewsWithIds.put(com.calbedor.zipapp.unrar.compressfile.R.id.progressBarInternalStorage, 10);
        sViewsWithIds.put(com.calbedor.zipapp.unrar.compressfile.R.id.tvSpaceFreeOfInternalStorage, 11);
        sViewsWithIds.put(com.calbedor.zipapp.unrar.compressfile.R.id.btnSDCard, 12);
        sViewsWithIds.put(com.calbedor.zipapp.unrar.compressfile.R.id.ivSDCard, 13);
        sViewsWithIds.put(com.calbedor.zipapp.unrar.compressfile.R.id.progressBarSDCard, 14);
        sViewsWithIds.put(com.calbedor.zipapp.unrar.compressfile.R.id.tvSpaceFreeOfSDCard, 15);
        sViewsWithIds.put(com.calbedor.zipapp.unrar.compressfile.R.id.btnFileExplore, 16);
        sViewsWithIds.put(com.calbedor.zipapp.unrar.compressfile.R.id.ivFileExplore, 17);
        sViewsWithIds.put(com.calbedor.zipapp.unrar.compressfile.R.id.tvFileExplore, 18);
        sViewsWithIds.put(com.calbedor.zipapp.unrar.compressfile.R.id.btnArchiveFiles, 19);
        sViewsWithIds.put(com.calbedor.zipapp.unrar.compressfile.R.id.ivArchiveFiles, 20);
        sViewsWithIds.put(com.calbedor.zipapp.unrar.compressfile.R.id.tvArchiveFiles, 21);
        sViewsWithIds.put(com.calbedor.zipapp.unrar.compressfile.R.id.btnShowAllFile, 22);
        sViewsWithIds.put(com.calbedor.zipapp.unrar.compressfile.R.id.rvFile, 23);
        sViewsWithIds.put(com.calbedor.zipapp.unrar.compressfile.R.id.progressBar, 24);
        sViewsWithIds.put(com.calbedor.zipapp.unrar.compressfile.R.id.btnAddFolder, 25);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout containerFeature;
    @NonNull
    public final android.widget.RelativeLayout containerEmpty;
    @NonNull
    public final android.widget.LinearLayout containerBody;
    @NonNull
    public final android.widget.RelativeLayout containerHeader;

    public MainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MainBinding's parameter order. Slot 4, inflated from
        // header_main_layout, is cast to ActivityHeaderSearchBinding, so that layout must produce
        // a binding of that type or the cast throws. Slots 9 and 13 are passed as
        // ivInternalStorage and ivSDCard.
        super(bindingComponent, root, 3
            , (com.andexert.library.RippleView) bindings[25]
            , (com.andexert.library.RippleView) bindings[19]
            , (com.andexert.library.RippleView) bindings[16]
            , (com.andexert.library.RippleView) bindings[8]
            , (com.andexert.library.RippleView) bindings[12]
            , (com.andexert.library.RippleView) bindings[22]
            , (app.ui.binding.FeatureLayoutBinding) bindings[6]
            , (app.ui.binding.ActivityHeaderSearchBinding) bindings[4]
            , (app.ui.binding.EmptyLayoutBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ProgressBar) bindings[24]
            , (com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar) bindings[10]
            , (com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // The children are linked before invalidateAll below runs, because invalidateAll calls
        // into each child and a linked child sends its rebind request through this binding.
        setContainedBinding(this.featureLayout);
        setContainedBinding(this.headerMainLayout);
        setContainedBinding(this.emptyLayout);
        this.containerFeature = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag after mapBindings has used it; the same holds for the other three
        // containers.
        this.containerFeature.setTag(null);
        this.containerEmpty = (android.widget.RelativeLayout) bindings[2];
        this.containerEmpty.setTag(null);
        this.containerBody = (android.widget.LinearLayout) bindings[3];
        this.containerBody.setTag(null);
        this.containerHeader = (android.widget.RelativeLayout) bindings[0];
        this.containerHeader.setTag(null);
        // Records this binding on the root so that DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 3 alone. Bits 0 to 2 line up with the three local fields given to the
                // constructor, and this code never sets them because onFieldChange returns false.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind also refreshes the included layouts.
        headerMainLayout.invalidateAll();
        emptyLayout.invalidateAll();
        featureLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flag first. Any child with pending work also makes the result true, and
        // false comes only when all four are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerMainLayout.hasPendingBindings()) {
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
            // Resets the flag before binding the children, so an invalidation made during their
            // execution is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerMainLayout);
        executeBindingsOn(emptyLayout);
        executeBindingsOn(featureLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
