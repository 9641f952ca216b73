package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a card item; with no VIEW_IDS, only tagged views fill the array, so slot 0 is the card and
 * slot 1 the root layout.
 */
public class ItemCardBinding extends NativeAdItemBinding {

    public static final d_2 INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = null;

    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public ItemCardBinding(e.l.d_2 bindingComponent, View root) {
        // Two slots: the card and the root layout, both found through their tags.
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 2,
                INCLUDES, VIEW_IDS));
    }

    public ItemCardBinding(e.l.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0]);

        // All bits set until the first rebind clears them.
        dirtyFlags = -1L;
        rootLayout = (RelativeLayout) bindings[1];
        rootLayout.setTag(null);
        // Tags are cleared after lookup because they existed only so the views could be located.
        cardAd.setTag(null);
        y(root);
        q();
    }

    // Clears the dirty flags.
    @Override
    public void g() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // Reports whether any dirty flag is still set.
    @Override
    public boolean o() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public void q() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        w();
    }

}
