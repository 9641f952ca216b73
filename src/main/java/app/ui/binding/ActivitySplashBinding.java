/*
 * Abstract binding base for the splash layout. The constructor receives all five mapped views but
 * keeps only tvAppName, and inflate builds the concrete binding from activity_splash with no
 * parent.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final android.widget.TextView tvAppName;

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout bottomLayout
            , androidx.appcompat.widget.AppCompatImageView icLauncher
            , android.widget.ProgressBar progressbar
            , android.widget.TextView tvAppName
            , android.widget.TextView tvLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAppName = tvAppName;
    }

    /**
     * Passes the default component. The returned root is not attached to anything, so the caller
     * must attach it.
     */
    public static ActivitySplashBinding inflate(android.view.LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding inflateWithComponent(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }
}
