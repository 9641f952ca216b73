package app.filepicker.adapter;

import android.view.View;

import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;

/**
 * Click handler for the row's "more" button; the click only arms the ripple, and the real action
 * runs when the ripple finishes.
 */
public class FileItemClickListener implements View.OnClickListener {
    public final FileAdapter.FileViewHolder holder;
    public final NormalFile file;
    public final int position;

    public FileItemClickListener(FileAdapter.FileViewHolder holder, NormalFile file, int position) {
        this.holder = holder;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Each click replaces the ripple-complete listener, so only one callback is pending per
        // button.
        FileAdapter.FileViewHolder.getBinding(holder).btnMore.setOnRippleCompleteListener(new FileItemRippleListener(this));

    }
}
