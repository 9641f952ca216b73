package app.filepicker.adapter;

import com.andexert.library.RippleView;
import app.callback.FileItemListener;

/**
 * Runs after the "more" ripple finishes and reports the captured file and position to the
 * adapter's listener.
 */
public class FileItemRippleListener implements RippleView.OnRippleCompleteListener {
    public final FileItemClickListener clickListener;

    public FileItemRippleListener(FileItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onComplete(RippleView rippleView) {
        FileItemListener listener = FileAdapter.getListener(clickListener.holder.getAdapter());
        listener.onClickFileItem(clickListener.file, clickListener.position);

    }
}
