/*
 * Runs the select toggle once the itemFile ripple completes, using the holder, file and position
 * kept in its FileCheckClickListener. It passes the file to the owning adapter's FileItemListener
 * through onClickSelectFile. It then redraws the row's check icon from
 * PageMultiDexApplication.isPathSelected, using the "_old" drawables when isHomeLayoutEnabled
 * returns true. The two branches do the same work for the two holder types.
 */
package app.filepicker.adapter;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import app.callback.FileItemListener;

public class FileCheckRippleListener implements RippleView.OnRippleCompleteListener {

    public  final FileCheckClickListener checkListener;

    public FileCheckRippleListener(FileCheckClickListener checkListener) {
        this.checkListener = checkListener;
    }

    @Override
    public void onComplete(RippleView rippleView) {

        // A null viewHolder means the click listener was built with the FileAdapter constructor,
        // so the holder field and its adapter are used instead.
        if (checkListener.viewHolder == null) {
            FileItemListener fileItemListener = FileAdapter.getListener(checkListener.holder.getAdapter());
            fileItemListener.onClickSelectFile(checkListener.file, checkListener.position);
            // This must run after onClickSelectFile, because that call is what changes the state
            // isPathSelected reads.
            if (PageMultiDexApplication.isPathSelected(checkListener.file.getPath())) {
                FileAdapter.FileViewHolder.getBinding(checkListener.holder).ivSelectFile.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.ic_checked_old : R.drawable.ic_checked);
            } else {
                FileAdapter.FileViewHolder.getBinding(checkListener.holder).ivSelectFile.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.ic_unchecked_old : R.drawable.ic_unchecked);
            }
            return;
        }
        // On the FileListAdapter path nothing happens, not even an icon redraw, when the adapter
        // was built without a listener.
        if (FileListAdapter.getListener(checkListener.viewHolder.adapter) != null) {
            // The listener is called first, and the icon then reads isPathSelected, so it shows
            // whatever state the listener left behind.
            FileListAdapter.getListener(checkListener.viewHolder.adapter).onClickSelectFile(checkListener.file, checkListener.position);
            if(PageMultiDexApplication.isPathSelected(checkListener.file.getPath())){
                checkListener.viewHolder.binding.ivSelectFile.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled()?R.drawable.ic_checked_old:R.drawable.ic_checked);
            }
            else {
                checkListener.viewHolder.binding.ivSelectFile.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled()?R.drawable.ic_unchecked_old:R.drawable.ic_unchecked);
            }
        }
    }
}
