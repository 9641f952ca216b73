/*
 * Defers a row's select toggle until the ripple on its itemFile view finishes. A click does no
 * selecting itself. It registers a FileCheckRippleListener that carries this object, and that
 * listener later reads the holder, file and position stored here. Each constructor sets exactly
 * one of viewHolder and holder. onClick uses a null viewHolder to choose the FileAdapter path.
 */
package app.filepicker.adapter;

import android.view.View;

import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;

public class FileCheckClickListener implements View.OnClickListener {

    public  final FileListAdapter.FileViewHolder viewHolder;
    public final FileAdapter.FileViewHolder holder;
    public  final int position;
    public  final NormalFile file;

    public FileCheckClickListener(FileListAdapter.FileViewHolder viewHolder, NormalFile file, int position) {
        this.viewHolder=viewHolder;
        this.holder = null;
        this.file=file;
        this.position=position;
    }

    public FileCheckClickListener(FileAdapter.FileViewHolder holder, NormalFile file, int position) {
        this.viewHolder = null;
        this.holder = holder;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        if (viewHolder == null) {
            // Replaces any earlier ripple-complete listener on itemFile, so only one is pending.
            FileAdapter.FileViewHolder.getBinding(holder).itemFile.setOnRippleCompleteListener(new FileCheckRippleListener(this));
            return;
        }
        viewHolder.binding.itemFile.setOnRippleCompleteListener(new FileCheckRippleListener(this));

    }
}
