package app.filepicker.adapter;

import android.view.View;

import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;

/**
 * Click handler for the row's select button; the selection itself happens after the ripple
 * animation.
 */
public class FileCheckClickListener implements View.OnClickListener {
    public final FileAdapter.FileViewHolder holder;
    public final NormalFile file;
    public final int position;

    public FileCheckClickListener(FileAdapter.FileViewHolder holder, NormalFile file, int position) {
        this.holder = holder;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Replaces any earlier ripple-complete listener on btnOpen, so only one is pending.
        FileAdapter.FileViewHolder.getBinding(holder).btnOpen.setOnRippleCompleteListener(new FileCheckRippleListener(this));

    }
}
