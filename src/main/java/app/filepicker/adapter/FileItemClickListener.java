package app.filepicker.adapter;

import android.view.View;

import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;

/**
 * A click only arms the ripple-complete listener; the item is handled after the ripple animation
 * ends.
 */
public class FileItemClickListener implements View.OnClickListener {

    public  final FileListAdapter.FileViewHolder viewHolder;
    public  final int position;
    public  final NormalFile file;

    public FileItemClickListener(FileListAdapter.FileViewHolder viewHolder, NormalFile file, int position) {
        this.viewHolder=viewHolder;
        this.file=file;
        this.position=position;
    }

    @Override
    public void onClick(View view) {
        // Each click sets a new ripple listener with this click's file and position, replacing the
        // last one.
        viewHolder.binding.btnMore.setOnRippleCompleteListener(new FileItemRippleListener(this));

    }
}
