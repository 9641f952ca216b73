/*
 * Gives typed access to a search header's views. The constructor receives fourteen views but
 * stores only the five that have fields: four buttons and a divider line. The others are not
 * retained. No inflate helpers or data are declared, so instances come only from a concrete
 * subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHeaderSearchBinding extends ViewDataBinding {
    @NonNull
    public final com.andexert.library.RippleView btnHistory;
    @NonNull
    public final com.andexert.library.RippleView btnPremium;
    @NonNull
    public final com.andexert.library.RippleView btnSaleOff;
    @NonNull
    public final com.andexert.library.RippleView btnSetting;
    @NonNull
    public final android.view.View viewLine;

    /**
     * The argument order must match the subclass call, which passes views by slot. Swapping two
     * same-typed buttons would still compile and bind the wrong view.
     */
    public ActivityHeaderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.andexert.library.RippleView btnClearSearch
        , com.andexert.library.RippleView btnCloseSearch
        , com.andexert.library.RippleView btnHistory
        , com.andexert.library.RippleView btnPremium
        , com.andexert.library.RippleView btnSaleOff
        , com.andexert.library.RippleView btnSearch
        , com.andexert.library.RippleView btnSetting
        , com.andexert.library.RippleView btnSort
        , androidx.appcompat.widget.AppCompatEditText edSearch
        , android.widget.RelativeLayout headerNormalLayout
        , android.widget.TextView headerTitle
        , android.widget.RelativeLayout searchLayout
        , android.widget.TextView tvCountDownDiscount
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHistory = btnHistory;
        this.btnPremium = btnPremium;
        this.btnSaleOff = btnSaleOff;
        this.btnSetting = btnSetting;
        this.viewLine = viewLine;
    }

}
