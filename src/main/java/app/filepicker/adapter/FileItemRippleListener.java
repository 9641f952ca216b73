/*
 * Forwards a completed btnSelectFile ripple to the owning adapter's FileItemListener as
 * onClickFileItem, with the stored file and position. A null viewHolder selects the FileAdapter
 * holder's adapter. On the FileListAdapter path the call is skipped when that adapter has no
 * listener.
 */
package app.filepicker.adapter;

import com.andexert.library.RippleView;
import app.callback.FileItemListener;

public class FileItemRippleListener implements RippleView.OnRippleCompleteListener {

    public  final FileItemClickListener clickListener;

    public FileItemRippleListener(FileItemClickListener clickListener) {
        this.clickListener=clickListener;
    }

    @Override
    public void onComplete(RippleView rippleView) {
        if (clickListener.viewHolder == null) {
            FileItemListener listener = FileAdapter.getListener(clickListener.holder.getAdapter());
            listener.onClickFileItem(clickListener.file, clickListener.position);
            return;
        }
        if (FileListAdapter.getListener(clickListener.viewHolder.adapter) != null) {
            FileListAdapter.getListener(clickListener.viewHolder.adapter).onClickFileItem(clickListener.file, clickListener.position);
        }

    }
}
