package app.filepicker.adapter;

import android.view.View;

import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;

/**
 * Arms the ripple-complete handler on the select button, so selection happens after the ripple and
 * not on the click itself.
 */
public class FileCheckClickListener implements View.OnClickListener {

    public  final FileListAdapter.FileViewHolder viewHolder;
    public  final int position;
    public  final NormalFile file;

    public FileCheckClickListener(FileListAdapter.FileViewHolder viewHolder, NormalFile file, int position) {
        this.viewHolder=viewHolder;
        this.file=file;
        this.position=position;
    }

    @Override
    public void onClick(View view) {

        // A new listener per click carries this row's file and position into the ripple callback.
        viewHolder.binding.btnOpen.setOnRippleCompleteListener(new FileCheckRippleListener(this));

    }
}
