/*
 * Binds the compress dialog layout, which has no included layouts and no variables. A static table
 * maps fifteen view ids to slots 1 to 15, mapBindings fills a 16-slot array from the inflated
 * root, and the constructor hands the slots to the superclass and keeps the root LinearLayout from
 * slot 0. Its dirty flag uses a single bit, and executeBindings only clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.zipapp.unrar.compressfile.R;

public class CompressDialogBindingImpl extends CompressDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings has no included layouts to bind.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edName, 1);
        sViewsWithIds.put(R.id.btnSelectFolder, 2);
        sViewsWithIds.put(R.id.tvFolder, 3);
        sViewsWithIds.put(R.id.ivSelectFolder, 4);
        sViewsWithIds.put(R.id.scPassword, 5);
        sViewsWithIds.put(R.id.edPassword, 6);
        sViewsWithIds.put(R.id.btnShowPassword, 7);
        sViewsWithIds.put(R.id.ivShowPassword, 8);
        sViewsWithIds.put(R.id.btnDeleteOriginFile, 9);
        sViewsWithIds.put(R.id.ivDeleteOriginFile, 10);
        sViewsWithIds.put(R.id.tvDeleteOriginFile, 11);
        sViewsWithIds.put(R.id.rbZip, 12);
        sViewsWithIds.put(R.id.rb7z, 13);
        sViewsWithIds.put(R.id.rbBz2, 14);
        sViewsWithIds.put(R.id.btnYes, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public CompressDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slot 0 for the root plus the fifteen slots mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public CompressDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed. Arguments follow the superclass parameter
        // order: btnDeleteOriginFile from slot 9 comes first, and rbZip from slot 12 follows rbBz2
        // from slot 14.
        super(bindingComponent, root, 0
            , (com.andexert.library.RippleView) bindings[9]
            , (com.andexert.library.RippleView) bindings[2]
            , (com.andexert.library.RippleView) bindings[7]
            , (com.andexert.library.RippleView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for lookup; setRootTag then records this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; setting it marks a full rebind as pending
                // until executeBindings clears it.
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
