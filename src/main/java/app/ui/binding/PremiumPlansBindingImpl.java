/*
 * Concrete binding for a plans dialog built on SubOfferDialogBinding. The id table assigns the
 * header, the close controls and three plan buttons with their price texts to slots 1 to 9.
 * mapBindings fills a ten-entry array with the LinearLayout root at 0, and the constructor casts
 * the slots in the base's argument order. It binds no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public class PremiumPlansBindingImpl extends SubOfferDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Each plan button is followed by its price text: monthly at 4 and 5, yearly at 6 and 7,
        // and lifetime at 8 and 9.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.headerLayout, 1);
        viewsWithIds.put(R.id.btnClose, 2);
        viewsWithIds.put(R.id.ivClose, 3);
        viewsWithIds.put(R.id.btnMonthly, 4);
        viewsWithIds.put(R.id.tvButtonMonthlyPrice, 5);
        viewsWithIds.put(R.id.btnYearly, 6);
        viewsWithIds.put(R.id.tvButtonYearlyPrice, 7);
        viewsWithIds.put(R.id.btnLifetime, 8);
        viewsWithIds.put(R.id.tvButtonLifetimePrice, 9);
    }

    // views
    public final android.widget.LinearLayout rootLayout;

    public PremiumPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 plus the nine table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    /**
     * The base takes the buttons as close, lifetime, monthly, yearly, so the slots go 2, 8, 4, 6.
     * It takes the prices as lifetime, monthly, yearly, which come from slots 9, 5, 7.
     */
    public PremiumPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so only invalidateAll() ever marks this binding dirty.
        super(bindingComponent, root, 0
                , (com.andexert.library.RippleView) bindings[2]
                , (com.andexert.library.RippleView) bindings[8]
                , (com.andexert.library.RippleView) bindings[4]
                , (com.andexert.library.RippleView) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            // Clearing happens under the lock. A concurrent invalidateAll therefore either lands
            // before and is cleared, or lands after and stays pending.
            mDirtyFlags = 0;
        }
    }


    /* Dirty flags; nonzero while bindings are pending. */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
