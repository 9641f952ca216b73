/*
 * Binds a footer layout made up of a relative-layout bar, a view-selected button with its image, a
 * count text, a deselect-all button and a recycler list. mapBindings fills seven slots, and the
 * superclass receives the six id'd views in its own order. The root linear layout is kept here,
 * and the binding cycle only sets and clears one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public class FeatureFooterBindingImpl extends SelectedFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includeBindings = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.featureFooter, 1);
        viewIdMap.put(R.id.btnViewFileSelected, 2);
        viewIdMap.put(R.id.ivViewFileSelected, 3);
        viewIdMap.put(R.id.tvCountFileSelected, 4);
        viewIdMap.put(R.id.btnDeselectAll, 5);
        viewIdMap.put(R.id.rvFile, 6);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FeatureFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includeBindings, viewIdMap));
    }
    public FeatureFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Arguments are ordered by the superclass parameters, not by slot, so
        // btnDeselectAll from slot 5 comes first.
        super(bindingComponent, root, 0
            , (com.andexert.library.RippleView) bindings[5]
            , (com.andexert.library.RippleView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root is captured from slot 0 and its tag is reset.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones value from the field initializer, so the first pass is
                // scheduled.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared; any id is accepted, the value is ignored, and true is always
        // returned.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
