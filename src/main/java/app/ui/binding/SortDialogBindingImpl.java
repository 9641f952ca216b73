/*
 * Binds the sort dialog layout into a SortDialogBinding: four sort options, each with a button and
 * a label, plus a close button. Ids map to slots 1 to 9, mapBindings fills a 10-slot array with
 * the root LinearLayout at slot 0, and the constructor passes the rest to the superclass. A
 * one-bit dirty flag records pending rebinds.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.zipapp.unrar.compressfile.R;

public class SortDialogBindingImpl extends SortDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each option's button takes an odd slot and its label the next even one; close takes slot
        // 9.
        sViewsWithIds.put(R.id.btnOrderByNameAZ, 1);
        sViewsWithIds.put(R.id.tvOrderByNameAZ, 2);
        sViewsWithIds.put(R.id.btnOrderByNameZA, 3);
        sViewsWithIds.put(R.id.tvOrderByNameZA, 4);
        sViewsWithIds.put(R.id.btnOrderBySize, 5);
        sViewsWithIds.put(R.id.tvOrderBySize, 6);
        sViewsWithIds.put(R.id.btnOrderByDate, 7);
        sViewsWithIds.put(R.id.tvOrderByDate, 8);
        sViewsWithIds.put(R.id.btnClose, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public SortDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SortDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order: close (9), date
        // (7), name A-Z (1), name Z-A (3), size (5), then the labels 8, 2, 4 and 6 in the same
        // option order.
        super(bindingComponent, root, 0
            , (com.andexert.library.RippleView) bindings[9]
            , (com.andexert.library.RippleView) bindings[7]
            , (com.andexert.library.RippleView) bindings[1]
            , (com.andexert.library.RippleView) bindings[3]
            , (com.andexert.library.RippleView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings treats any nonzero value as pending work; 0x1 is the only bit
                // ever set.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
