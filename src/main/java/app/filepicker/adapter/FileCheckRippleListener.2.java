package app.filepicker.adapter;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import app.callback.FileItemListener;

/**
 * Completes a select tap: it tells the listener first, then redraws the check icon from the global
 * selection state.
 */
public class FileCheckRippleListener implements RippleView.OnRippleCompleteListener {
    public final FileCheckClickListener checkClickListener;

    public FileCheckRippleListener(FileCheckClickListener checkClickListener) {
        this.checkClickListener = checkClickListener;
    }

    @Override
    public void onComplete(RippleView rippleView) {
        FileItemListener fileItemListener = FileAdapter.getListener(checkClickListener.holder.getAdapter());
        fileItemListener.onClickSelectFile(checkClickListener.file, checkClickListener.position);
        // This must run after onClickSelectFile, because that call is what changes the state
        // isSelected reads.
        if (PageMultiDexApplication.isSelected(checkClickListener.file.getPath())) {
            FileAdapter.FileViewHolder.getBinding(checkClickListener.holder).ivFileType.setImageResource(PageMultiDexApplication.useOldIcons() ? R.drawable.ic_checked_old : R.drawable.ic_checked);
        } else {
            FileAdapter.FileViewHolder.getBinding(checkClickListener.holder).ivFileType.setImageResource(PageMultiDexApplication.useOldIcons() ? R.drawable.ic_unchecked_old : R.drawable.ic_unchecked);
        }
    }
}
