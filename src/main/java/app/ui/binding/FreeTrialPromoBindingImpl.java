/*
 * Resolves the free-trial promo dialog's views into the fields of its base binding and tracks a
 * pending-rebind flag. sViewsWithIds gives each view id a slot in the array that mapBindings
 * fills, and the three-argument constructor casts the slots into the base constructor's order. The
 * layout has no expressions, so executing bindings only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public class FreeTrialPromoBindingImpl extends DialogSubOfferSaleOffBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;

    /**
     * All bits set at creation, so the dialog reports pending work until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        // No included layouts; nine slots are the root plus eight ids.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvCountDownDiscount, 4);
        sViewsWithIds.put(R.id.tvSaleOffFreeTrialOldPrice, 5);
        sViewsWithIds.put(R.id.tvSaleOffFreeTrialPrice, 6);
        sViewsWithIds.put(R.id.btnFreeTrial, 7);
        sViewsWithIds.put(R.id.tvButtonFreeTrialDesc, 8);
    }

    public FreeTrialPromoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine must equal one root slot plus the entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        // No contained bindings, so only the local flag counts.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and ignores the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work pending; requestRebind then schedules executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public FreeTrialPromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the base constructor: btnClose (2), btnFreeTrial (7),
        // headerLayout (1), ivClose (3), tvButtonFreeTrialDesc (8), tvSaleOffFreeTrialOldPrice
        // (5), tvSaleOffFreeTrialPrice (6), tvCountDownDiscount (4). The countdown label in slot 4
        // therefore goes last.
        super(bindingComponent, root, 0, (RippleView) bindings[2],
                (RippleView) bindings[7],
                (LinearLayout) bindings[1],
                (AppCompatImageView) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used on the root, then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so the requested rebind finds all fields set.
        invalidateAll();
    }
}
