/*
 * Builds a CursorLoader over external MediaStore images, newest modification first. It keeps only
 * four image MIME types and returns id, title, path, size, bucket id and display name, dates and
 * orientation.
 */
package app.media;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

public class ImageLoader extends CursorLoader {

    public static final String[] PROJECTION = new String[]{
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.TITLE,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.SIZE,
            MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.Images.ImageColumns.ORIENTATION};

    public ImageLoader(Context context) {
        super(context);
        setProjection(PROJECTION);
        setUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        setSortOrder(MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        // The four "=?" placeholders bind in order to the four arguments below, so both lists must
        // stay the same length.
        setSelection(MediaStore.Files.FileColumns.MIME_TYPE + "=? or " + MediaStore.Files.FileColumns.MIME_TYPE + "=? or " + MediaStore.Files.FileColumns.MIME_TYPE + "=? or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?");
        setSelectionArgs(new String[]{"image/jpeg", "image/png", "image/jpg", "image/gif"});
    }
}
