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
 * Base for a notification screen; bannerLayout, ivBanner and tvTitle are accepted but not stored.
 */
public abstract class NotificationBinding extends ViewDataBinding {

    public final RippleView btnPrimary;

    public final RippleView btnSecondary;

    public final RelativeLayout rootLayout;

    public final AppCompatImageView ivMove;

    public final AppCompatImageView ivClose;

    public final TextView tvAction;

    public final TextView tvContent;

    public final TextView tvSubContent;

    public final TextView tvTime;

    /**
     * Parameter order is fixed by the subclass that passes mapped slots; reordering the list
     * requires changing that call too.
     */
    public NotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RippleView btnPrimary, RippleView btnSecondary, RelativeLayout rootLayout,
                                  LinearLayout bannerLayout, AppCompatImageView ivBanner,
                                  AppCompatImageView ivMove, AppCompatImageView ivClose,
                                  TextView tvAction, TextView tvContent,
                                  TextView tvSubContent, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.rootLayout = rootLayout;
        this.ivMove = ivMove;
        this.ivClose = ivClose;
        this.tvAction = tvAction;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvSubContent = tvSubContent;
    }

    @Deprecated
    public static NotificationBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Inflates activity_sub_notification_1 detached from any parent.
        return (NotificationBinding) inflateInternal(inflater, R.layout.activity_sub_notification_1, null, false, component);
    }

    public static NotificationBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
