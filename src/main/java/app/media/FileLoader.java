package app.media;

import android.content.Context;
import android.provider.MediaStore;

import e.s.b.b;

/**
 * Query loader for every row in the external files table, newest modification first.
 */
public class FileLoader extends b {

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
        d(PROJECTION);
        // No selection is set, so all MIME types come back, including folders and media.
        h(MediaStore.Files.getContentUri("external"));
        g(MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    }
}
