/*
 * Resolves the flash-sale screen's views into the base class's fields and tracks a pending-rebind
 * flag. The static id table drives mapBindings, and the three-argument constructor reorders the
 * resulting slots into the base constructor's parameter order. The layout has no expressions, so
 * executeBindings only resets the flag, and hasPendingBindings reads nothing else.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public class FlashSaleBindingImpl extends FlashSaleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout rootLayout;

    /**
     * All bits set at creation, so work counts as pending until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    static {
        // No included layouts; sixteen slots cover the root and fifteen ids.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot numbers are independent of the base constructor's parameter order; the constructor
        // below maps one to the other.
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.closeLayout, 3);
        sViewsWithIds.put(R.id.tvClose, 4);
        sViewsWithIds.put(R.id.tvCountDownDiscount, 5);
        sViewsWithIds.put(R.id.ivBanner, 6);
        sViewsWithIds.put(R.id.tvSaleOffFreeTrialOldPrice, 7);
        sViewsWithIds.put(R.id.tvSaleOffFreeTrialPrice, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
        sViewsWithIds.put(R.id.btnSaleOffFreeTrial, 10);
        sViewsWithIds.put(R.id.tvTitleFreeTrial, 11);
        sViewsWithIds.put(R.id.ivMoveSaleOffFreeTrial, 12);
        sViewsWithIds.put(R.id.tvFreeTrialDesc, 13);
        sViewsWithIds.put(R.id.tvPolicyDesc, 14);
        sViewsWithIds.put(R.id.btnPrivacyPolicy, 15);
    }

    public FlashSaleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen must equal one root slot plus the entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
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
        // No contained bindings, so a zero flag means nothing is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work pending before the rebind is requested.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public FlashSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a slot cast to its type, in base parameter order: bottomLayout is slot
        // 9, btnClose slot 1, btnPrivacyPolicy slot 15, and so on. For example,
        // tvSaleOffFreeTrialPrice maps to slot 8 and arrives as the fourteenth view argument.
        super(bindingComponent, root, 0, (LinearLayout) bindings[9],
                (RippleView) bindings[1],
                (RippleView) bindings[15],
                (RippleView) bindings[10],
                (RelativeLayout) bindings[3],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[12],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[11]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used on the root, then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it schedules sees every field set.
        invalidateAll();
    }
}
