/*
 * Abstract data-binding base for the file-options screen layout. A subclass maps every view and
 * passes them to the constructor, which forwards the component, root and observed-field count to
 * ViewDataBinding. Of all those views it keeps only the included header binding as a field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFileOptionsBinding extends ViewDataBinding {
    public final HeaderBinding headerBinding;

    /**
     * Of the view arguments only headerBinding is stored. Callers reach the header through that
     * field, and no other view is exposed by this class.
     */
    public ActivityFileOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.andexert.library.RippleView btnCompressAudio
            , com.andexert.library.RippleView btnRenameAll
            , com.andexert.library.RippleView btnRenameSingle
            , com.andexert.library.RippleView btnReplaceSingle
            , com.andexert.library.RippleView btnSkipAll
            , com.andexert.library.RippleView btnSkipSingle
            , androidx.appcompat.widget.AppCompatEditText edCurrentName
            , androidx.appcompat.widget.AppCompatEditText edName
            , android.widget.LinearLayout footerLayout
            , HeaderBinding headerBinding
            , androidx.appcompat.widget.AppCompatImageView ivRenameAll
            , androidx.appcompat.widget.AppCompatImageView ivRenameSingle
            , androidx.appcompat.widget.AppCompatImageView ivReplaceAll
            , androidx.appcompat.widget.AppCompatImageView ivReplaceSingle
            , androidx.appcompat.widget.AppCompatImageView ivSkipAll
            , androidx.appcompat.widget.AppCompatImageView ivSkipSingle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
    }
}
