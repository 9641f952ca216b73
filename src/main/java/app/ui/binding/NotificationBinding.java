/*
 * Base binding for a subscription notification screen layout. It holds typed references to the
 * close and subscribe buttons, the close container and icons, and the plan and trial description
 * labels. A subclass resolves the views and passes them in. The static methods inflate the layout
 * without a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

/**
 * Base for a notification screen; footerLayout, ivBanner and tvPolicyDesc are passed but not kept.
 */
public abstract class NotificationBinding extends ViewDataBinding {

    public final RippleView btnClose;

    public final RippleView btnSubscribe;

    public final RelativeLayout closeLayout;

    public final AppCompatImageView ivMove;

    public final AppCompatImageView ivClose;

    public final TextView tvButtonMonthlyDesc;

    public final TextView tvButtonYearlyDesc;

    public final TextView tvClose;

    public final TextView tvFreeTrialDesc;

    /**
     * Subclasses must follow this exact parameter order. ivMove and ivClose share a type, as do
     * the five TextViews, so passing any two of them the wrong way round would compile but bind
     * each field to the other view.
     */
    public NotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RippleView btnClose, RippleView btnSubscribe, RelativeLayout closeLayout,
                                  LinearLayout footerLayout, AppCompatImageView ivBanner,
                                  AppCompatImageView ivMove, AppCompatImageView ivClose,
                                  TextView tvButtonMonthlyDesc, TextView tvButtonYearlyDesc,
                                  TextView tvClose, TextView tvFreeTrialDesc, TextView tvPolicyDesc) {
        // Only the component, root and field count go to the base constructor; each final field is
        // then set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnSubscribe = btnSubscribe;
        this.closeLayout = closeLayout;
        this.ivMove = ivMove;
        this.ivClose = ivClose;
        this.tvButtonMonthlyDesc = tvButtonMonthlyDesc;
        this.tvButtonYearlyDesc = tvButtonYearlyDesc;
        this.tvFreeTrialDesc = tvFreeTrialDesc;
        this.tvClose = tvClose;
    }

    @Deprecated
    public static NotificationBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Inflates activity_sub_notification_1 with a null parent and attachToRoot false, so the
        // caller must attach the returned root itself. The cast assumes the library maps that
        // layout to this type.
        return (NotificationBinding) inflateInternal(inflater, R.layout.activity_sub_notification_1, null, false, component);
    }

    public static NotificationBinding inflate(LayoutInflater inflater) {
        // Uses the library's default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
