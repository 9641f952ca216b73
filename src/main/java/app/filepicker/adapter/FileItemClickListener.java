/*
 * Defers a file row's main action until the ripple on its btnSelectFile view finishes. onClick
 * only installs a FileItemRippleListener wrapping this object, replacing any earlier one on that
 * view. The real call happens later, with the holder, file and position stored here. Each
 * constructor sets exactly one of viewHolder and holder, and the null one decides which holder
 * type is used.
 */
package app.filepicker.adapter;

import android.view.View;

import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;

public class FileItemClickListener implements View.OnClickListener {

    public  final FileListAdapter.FileViewHolder viewHolder;
    public final FileAdapter.FileViewHolder holder;
    public  final int position;
    public  final NormalFile file;

    public FileItemClickListener(FileListAdapter.FileViewHolder viewHolder, NormalFile file, int position) {
        this.viewHolder=viewHolder;
        this.holder = null;
        this.file=file;
        this.position=position;
    }

    public FileItemClickListener(FileAdapter.FileViewHolder holder, NormalFile file, int position) {
        this.viewHolder = null;
        this.holder = holder;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (viewHolder == null) {
            FileAdapter.FileViewHolder.getBinding(holder).btnSelectFile.setOnRippleCompleteListener(new FileItemRippleListener(this));
            return;
        }
        viewHolder.binding.btnSelectFile.setOnRippleCompleteListener(new FileItemRippleListener(this));

    }
}
