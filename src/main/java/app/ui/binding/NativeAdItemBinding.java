/*
 * Base binding for an ad list item layout. It keeps a reference to the card container and inflates
 * the layout under an optional parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class NativeAdItemBinding extends ViewDataBinding {


    /**
     * Set once from the constructor argument, which a subclass resolves from the inflated layout.
     */
    public final CardView cardAd;

    public NativeAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CardView cardAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAd = cardAd;
    }

    @Deprecated
    public static NativeAdItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
                                                           boolean attachToRoot, Object component) {
        // Parent and attachToRoot go straight to the inflater. With attachToRoot false, the view
        // is only laid out against root and not added to it, which a list adapter needs.
        return (NativeAdItemBinding) inflateInternal(inflater, R.layout.item_native_ads,
                root, attachToRoot, component);
    }

    public static NativeAdItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the library's default component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
