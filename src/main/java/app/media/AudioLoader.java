/*
 * Builds a CursorLoader over the external MediaStore files table that returns only audio rows,
 * newest modification first. Each row carries id, title, path, size, added and modified dates, and
 * duration. The selection joins six MIME type conditions with "or", and the selection arguments
 * fill them in order.
 */
package app.media;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

public class AudioLoader extends CursorLoader {

    public static final String[] PROJECTION = new String[]{
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.TITLE,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.Audio.AudioColumns.DURATION};

    public AudioLoader(Context context) {
        super(context);
        setProjection(PROJECTION);
        setUri(MediaStore.Files.getContentUri("external"));
        setSortOrder(MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        // Each "=?" binds in order to one entry of the selection arguments below, so the six
        // clauses and six values must stay equal in number; a new type needs both.
        setSelection(
                MediaStore.Files.FileColumns.MIME_TYPE + "=? or "
                        + MediaStore.Files.FileColumns.MIME_TYPE + "=? or "
                        + MediaStore.Files.FileColumns.MIME_TYPE + "=? or "
                        + MediaStore.Files.FileColumns.MIME_TYPE + "=? or "
                        + MediaStore.Files.FileColumns.MIME_TYPE + "=? or "
                        + MediaStore.Files.FileColumns.MIME_TYPE + "=?");
        setSelectionArgs(new String[]{"audio/mpeg", "audio/mp3", "audio/mp4", "audio/x-ms-wma", "audio/x-wav", "audio/amr"});
    }
}
