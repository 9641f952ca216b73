/*
 * Binds the rating dialog layout into an AppReviewDialogBinding: five rate buttons, each paired
 * with an icon, plus close and submit buttons and a move icon. The id table fills slots 1 to 13,
 * mapBindings builds a 14-slot array, and the constructor passes the slots up and keeps the root
 * LinearLayout from slot 0. A one-bit dirty flag tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.zipapp.unrar.compressfile.R;

public class RateDialogBindingImpl extends AppReviewDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each rate button takes an odd slot and its icon the next even one, so rating n uses
        // slots 2n - 1 and 2n; rating 4 uses slots 7 and 8.
        sViewsWithIds.put(R.id.btnRate1, 1);
        sViewsWithIds.put(R.id.ivRate1, 2);
        sViewsWithIds.put(R.id.btnRate2, 3);
        sViewsWithIds.put(R.id.ivRate2, 4);
        sViewsWithIds.put(R.id.btnRate3, 5);
        sViewsWithIds.put(R.id.ivRate3, 6);
        sViewsWithIds.put(R.id.btnRate4, 7);
        sViewsWithIds.put(R.id.ivRate4, 8);
        sViewsWithIds.put(R.id.btnRate5, 9);
        sViewsWithIds.put(R.id.ivRate5, 10);
        sViewsWithIds.put(R.id.btnClose, 11);
        sViewsWithIds.put(R.id.btnSubmit, 12);
        sViewsWithIds.put(R.id.ivMove, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public RateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public RateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order puts btnClose (slot 11) first, then the five rate buttons, btnSubmit
        // (12), ivMove (13) and the five icons. Changing a slot number above needs the same change
        // here.
        super(bindingComponent, root, 0
            , (com.andexert.library.RippleView) bindings[11]
            , (com.andexert.library.RippleView) bindings[1]
            , (com.andexert.library.RippleView) bindings[3]
            , (com.andexert.library.RippleView) bindings[5]
            , (com.andexert.library.RippleView) bindings[7]
            , (com.andexert.library.RippleView) bindings[9]
            , (com.andexert.library.RippleView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets the only bit in use; executeBindings resets the flag to 0
                // without touching any view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings and invalidateAll take, so this check
        // never sees a half-written 64-bit value.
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
