/*
 * Answers MediaStore-style queries by walking every file under external storage on each call,
 * sorting them newest-modified first, keeping those of the media kind named in the URI path and,
 * if the selection names the MIME type column, those whose type is among the selection args. Each
 * kept file becomes one MatrixCursor row whose cells column() fills in projection order, with the
 * type looked up from the file extension by mimeType(). Nothing is cached between queries; the
 * write methods change nothing and report null or 0.
 */
package com.calbedor.zipapp.unrar.compressfile;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's media store, as the host provides it: it indexes the real files under external
 * storage when asked, as MediaStore does, and answers the queries the app's cursor loaders make
 * (images, videos, audio or all files, a MIME-type selection, newest first).
 */
public class MediaIndex extends ContentProvider {

    @Override
    public boolean onCreate() {
        // Returning true marks the provider as ready; it holds no state to set up.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), files);
        // Sorting happens before ids are given out, so _ID follows the newest-first order; ids
        // count every file, including those filtered out below, so the ids in a result can have
        // gaps.
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        // For a path "external/images/media", segment 1 "images" becomes "image", which then
        // matches types such as "image/png"; a URI with a single segment, or segment "file",
        // yields "file", which keeps every type.
        String kind = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1).replaceFirst("s$", "") : "file"; // "images" holds image/* types
        // Only the selection args are used: the selection text itself (operators, other columns)
        // is not parsed, and each arg is compared to the file's type by exact equality.
        List<String> mimeTypes = selection != null && selection.contains(MediaStore.MediaColumns.MIME_TYPE) && selectionArgs != null
                ? Arrays.asList(selectionArgs) : null;
        MatrixCursor cursor = new MatrixCursor(projection);
        long id = 0;
        for (File file : files) {
            id++;
            String mime = mimeType(file);
            // A file whose extension maps to no type has a null type and is dropped unless every
            // kind is wanted.
            if (!kind.equals("file") && (mime == null || !mime.startsWith(kind + "/"))) {
                continue;
            }
            // A null type never equals an arg, so unknown-type files are dropped whenever a MIME
            // selection applies.
            if (mimeTypes != null && !mimeTypes.contains(mime)) {
                continue;
            }
            // Cells follow the caller's projection order, so the projection must not be null.
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = column(projection[i], id, file, mime);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    static Object column(String name, long id, File file, String mime) {
        String fileName = file.getName();
        switch (name) {
            case MediaStore.MediaColumns._ID:
                return id;
            case MediaStore.MediaColumns.TITLE:
                // Cuts at the last dot only: "archive.tar.gz" gives "archive.tar", and ".hidden"
                // gives an empty title.
                return fileName.contains(".") ? fileName.substring(0, fileName.lastIndexOf('.')) : fileName;
            case MediaStore.MediaColumns.DISPLAY_NAME:
                return fileName;
            case MediaStore.MediaColumns.DATA:
                return file.getAbsolutePath();
            case MediaStore.MediaColumns.SIZE:
                return file.length();
            case MediaStore.MediaColumns.DATE_ADDED:
            case MediaStore.MediaColumns.DATE_MODIFIED:
                // File times are milliseconds while MediaStore date columns hold seconds: 5500 ms
                // gives 5. Both date columns come from the modification time.
                return file.lastModified() / 1000;
            case MediaStore.MediaColumns.MIME_TYPE:
                return mime;
            case MediaStore.Images.ImageColumns.BUCKET_ID:
                // Files in the same folder share a bucket id, the String hash of the parent's
                // absolute path.
                return file.getParentFile().getAbsolutePath().hashCode();
            case MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME:
                return file.getParentFile().getName();
            default:
                // Columns not listed here get 0 rather than an error, so any projection can be
                // served.
                return 0;
        }
    }

    static String mimeType(File file) {
        String name = file.getName();
        // The extension is lower-cased before lookup, so "PHOTO.JPG" looks up "jpg"; a name ending
        // in a dot looks up an empty extension.
        return name.contains(".")
                ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase())
                : null;
    }

    static void collect(File dir, List<File> files) {
        // listFiles returns null for a missing or unreadable folder, which ends that branch
        // quietly.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, files);
            } else {
                files.add(child);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        // No type is reported for any URI.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
