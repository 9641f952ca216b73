package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Only the header binding is kept; the buttons, fields and icons are passed in and not stored.
 */
public abstract class ActivityFileOptionsBinding extends ViewDataBinding {
    public final HeaderBinding headerBinding;

    /**
     * This has no inflate helpers, so callers must obtain the binding some other way.
     */
    public ActivityFileOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.andexert.library.RippleView btnClose
            , com.andexert.library.RippleView btnDelete
            , com.andexert.library.RippleView btnOpen
            , com.andexert.library.RippleView btnRename
            , com.andexert.library.RippleView btnShare
            , com.andexert.library.RippleView btnZip
            , androidx.appcompat.widget.AppCompatEditText edtLocation
            , androidx.appcompat.widget.AppCompatEditText edtName
            , android.widget.LinearLayout headerView
            , HeaderBinding headerBinding
            , androidx.appcompat.widget.AppCompatImageView ivClose
            , androidx.appcompat.widget.AppCompatImageView ivDelete
            , androidx.appcompat.widget.AppCompatImageView ivOpen
            , androidx.appcompat.widget.AppCompatImageView ivRename
            , androidx.appcompat.widget.AppCompatImageView ivShare
            , androidx.appcompat.widget.AppCompatImageView ivZip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
    }
}
