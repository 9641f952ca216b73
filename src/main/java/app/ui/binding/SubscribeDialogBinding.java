/*
 * Binds the subscribe dialog layout: mapBindings fills 13 slots, the root layout in slot 0 and the
 * twelve views of VIEW_IDS in slots 1 to 12. The constructor passes those views, cast to their
 * types, to the parent binding. No variables are bound, so the single dirty flag only tracks a
 * pending bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

public class SubscribeDialogBinding extends NotificationBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivBanner, 1);
        VIEW_IDS.put(R.id.btnClose, 2);
        VIEW_IDS.put(R.id.ivClose, 3);
        VIEW_IDS.put(R.id.closeLayout, 4);
        VIEW_IDS.put(R.id.tvClose, 5);
        VIEW_IDS.put(R.id.tvButtonMonthlyDesc, 6);
        VIEW_IDS.put(R.id.tvButtonYearlyDesc, 7);
        VIEW_IDS.put(R.id.footerLayout, 8);
        VIEW_IDS.put(R.id.tvFreeTrialDesc, 9);
        VIEW_IDS.put(R.id.btnSubscribe, 10);
        VIEW_IDS.put(R.id.ivMove, 11);
        VIEW_IDS.put(R.id.tvPolicyDesc, 12);
    }

    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public SubscribeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
                INCLUDES, VIEW_IDS));
    }

    public SubscribeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent's order, grouped by type rather than by slot: the two
        // RippleViews, the close and footer layouts, the three images, then the five text views.
        // Slot 4 is a RelativeLayout and slot 8 a LinearLayout, so swapping them fails the cast.
        super(bindingComponent, root, 0, (RippleView) bindings[2],
                (RippleView) bindings[10], (RelativeLayout) bindings[4], (LinearLayout) bindings[8],
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[12]);

        dirtyFlags = -1L;
        // The root sits in slot 0 even though its id is not in VIEW_IDS; its binding tag is
        // cleared next, and setRootTag stores this binding on the view.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // Reports whether any dirty flag is still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
