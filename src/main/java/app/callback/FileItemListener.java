/*
 * Callback that tells a tap on a file row's select control apart from a tap on the row itself,
 * both with the row position.
 */
package app.callback;

import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;

public interface FileItemListener {
    void onClickSelectFile(NormalFile file, int position);
    void onClickFileItem(NormalFile file, int position);
}
