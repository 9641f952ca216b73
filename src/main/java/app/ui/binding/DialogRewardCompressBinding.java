/*
 * Holds typed references to a reward dialog's close button, watch-ads button and a move image. The
 * constructor takes five views but stores only these three; ivBanner and ivClose are not kept.
 * inflateDefault passes the global default component to inflate, which builds the tree from
 * dialog_reward_compress.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.zipapp.unrar.compressfile.R;

public abstract class DialogRewardCompressBinding extends ViewDataBinding {
    @NonNull
    public final com.andexert.library.RippleView btnClose;
    @NonNull
    public final com.andexert.library.RippleView btnWatchAds;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMove;

    /**
     * The parameter order must match the subclass call, which passes the views by slot.
     */
    public DialogRewardCompressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.andexert.library.RippleView btnClose
        , com.andexert.library.RippleView btnWatchAds
        , com.makeramen.roundedimageview.RoundedImageView ivBanner
        , androidx.appcompat.widget.AppCompatImageView ivClose
        , androidx.appcompat.widget.AppCompatImageView ivMove
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnWatchAds = btnWatchAds;
        this.ivMove = ivMove;
    }

    @NonNull
    @Deprecated
    public static DialogRewardCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToParent false: the caller must attach binding.getRoot() itself.
        return ViewDataBinding.<DialogRewardCompressBinding>inflateInternal(inflater, R.layout.dialog_reward_compress, null, false, component);
    }

    @NonNull
    public static DialogRewardCompressBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // A null default component is accepted, since inflate takes it as nullable.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
