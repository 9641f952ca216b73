/*
 * Abstract binding base for one file row in item_file. The constructor stores all seven views it
 * receives: two ripple views for the row and its selection control, two image views, and three
 * text views for the date, name and size. inflate takes a parent and an attach flag and passes
 * them to inflateInternal along with the default component.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class ItemFileBinding extends ViewDataBinding {
    public final com.andexert.library.RippleView btnSelectFile;
    public final com.andexert.library.RippleView itemFile;
    public final androidx.appcompat.widget.AppCompatImageView ivFileIcon;
    public final androidx.appcompat.widget.AppCompatImageView ivSelectFile;
    public final android.widget.TextView tvFileDate;
    public final android.widget.TextView tvFileName;
    public final android.widget.TextView tvFileSize;

    /**
     * Each argument is stored under its own name, so a subclass's cast order must match this
     * signature exactly.
     */
    public ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.andexert.library.RippleView btnSelectFile
            , com.andexert.library.RippleView itemFile
            , androidx.appcompat.widget.AppCompatImageView ivFileIcon
            , androidx.appcompat.widget.AppCompatImageView ivSelectFile
            , android.widget.TextView tvFileDate
            , android.widget.TextView tvFileName
            , android.widget.TextView tvFileSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectFile = btnSelectFile;
        this.itemFile = itemFile;
        this.ivFileIcon = ivFileIcon;
        this.ivSelectFile = ivSelectFile;
        this.tvFileDate = tvFileDate;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
    }

    /**
     * Example: inflate(inflater, parent, false) returns a binding whose root uses parent's layout
     * parameters but is not yet a child of parent.
     */
    public static ItemFileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFileBinding inflateWithComponent(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_file, root, attachToRoot, bindingComponent);
    }
}
