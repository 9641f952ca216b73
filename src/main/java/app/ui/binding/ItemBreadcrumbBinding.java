/*
 * Abstract binding base for one breadcrumb item. The ripple view is the item's root and is kept
 * along with the name text, while the icon is passed in but not stored. inflate takes a parent and
 * an attach flag so an item can be inflated inside a container.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class ItemBreadcrumbBinding extends ViewDataBinding {
    public final com.andexert.library.RippleView breadcrumbRoot;
    public final android.widget.TextView tvBreadcrumbName;

    public ItemBreadcrumbBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.andexert.library.RippleView breadcrumbRoot
            , androidx.appcompat.widget.AppCompatImageView ivBreadcrumb
            , android.widget.TextView tvBreadcrumbName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.breadcrumbRoot = breadcrumbRoot;
        this.tvBreadcrumbName = tvBreadcrumbName;
    }

    /**
     * Pass attachToRoot as false when the parent adds its own children, as a RecyclerView does.
     * root then only supplies layout parameters.
     */
    public static ItemBreadcrumbBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBreadcrumbBinding inflateWithComponent(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemBreadcrumbBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_breadcrumb, root, attachToRoot, bindingComponent);
    }
}
