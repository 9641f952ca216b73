/*
 * Builds the search header binding from an inflated tree. mapBindings fills fifteen slots, the
 * superclass receives the fourteen views that have ids, and the root layout is kept here. There
 * are no included layouts, variables or observed fields, so dirtyFlags only records whether an
 * empty pass is still due, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public class ActivityHeaderSearchBindingImpl extends ActivityHeaderSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includeBindings = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.headerNormalLayout, 1);
        viewIdMap.put(R.id.headerTitle, 2);
        viewIdMap.put(R.id.btnSaleOff, 3);
        viewIdMap.put(R.id.tvCountDownDiscount, 4);
        viewIdMap.put(R.id.btnPremium, 5);
        viewIdMap.put(R.id.btnHistory, 6);
        viewIdMap.put(R.id.btnSetting, 7);
        viewIdMap.put(R.id.btnSearch, 8);
        viewIdMap.put(R.id.btnSort, 9);
        viewIdMap.put(R.id.searchLayout, 10);
        viewIdMap.put(R.id.btnCloseSearch, 11);
        viewIdMap.put(R.id.viewLine, 12);
        viewIdMap.put(R.id.edSearch, 13);
        viewIdMap.put(R.id.btnClearSearch, 14);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityHeaderSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includeBindings, viewIdMap));
    }
    public ActivityHeaderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound; the casts follow the parameter
        // order, not the slot order.
        super(bindingComponent, root, 0
            , (com.andexert.library.RippleView) bindings[14]
            , (com.andexert.library.RippleView) bindings[11]
            , (com.andexert.library.RippleView) bindings[6]
            , (com.andexert.library.RippleView) bindings[5]
            , (com.andexert.library.RippleView) bindings[3]
            , (com.andexert.library.RippleView) bindings[8]
            , (com.andexert.library.RippleView) bindings[7]
            , (com.andexert.library.RippleView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root has no id mapping, so it comes from slot 0; its tag is reset once it is
        // captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit ever set; it replaces the all-ones value left by the field
                // initializer.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the first executeBindings.
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view here receives bound data.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
