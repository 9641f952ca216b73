/*
 * Base binding for the list's trailing item layout; it keeps no view references and only supplies
 * inflation entry points.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class LastItemBinding extends ViewDataBinding {

    public LastItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    @Deprecated
    public static LastItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot, Object component) {
        // Unlike the dialog bindings, this one takes a parent and attachToRoot. With attachToRoot
        // false, root only supplies layout params and the caller adds the view itself.
        return (LastItemBinding) inflateInternal(inflater, R.layout.item_last,
                root, attachToRoot, component);
    }

    public static LastItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach choice through with the library's default component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
