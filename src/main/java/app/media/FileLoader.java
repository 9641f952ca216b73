/*
 * Builds a CursorLoader over the external MediaStore files table, newest modification first,
 * returning id, title, path, size, dates and MIME type.
 */
package app.media;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

public class FileLoader extends CursorLoader {

    public static final String[] PROJECTION = new String[]{
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.TITLE,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.MIME_TYPE};

    public FileLoader(Context context) {
        super(context);
        setProjection(PROJECTION);
        // No selection is set, so rows of every type are returned.
        setUri(MediaStore.Files.getContentUri("external"));
        setSortOrder(MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    }
}
