package app.fileutil.load;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.cache.Record;
import app.fileutil.load.callback.FileLoadCallback;
import app.media.AudioLoader;
import app.media.ImageLoader;
import app.media.VideoLoader;

/**
 * Loads files from MediaStore with the activity's LoaderManager. The loader id picks the query:
 * 259 photos, 260 videos, 261 audio, any other id every external file. Rows that are not an
 * existing file are skipped; the rest are grouped into one record per folder, newest first as the
 * query sorts them.
 */
public class FileLoader {

    public static void loadFiles(int id, FragmentActivity activity, FileLoadCallback<NormalFile> callback) {
        load(id, activity, callback, null, false, null);
    }

    /**
     * Suffixes match the end of the path, case-insensitively, with or without their dot.
     */
    public static void loadFiles(int id, FragmentActivity activity, FileLoadCallback<NormalFile> callback, String[] suffixes) {
        load(id, activity, callback, suffixes, false, null);
    }

    /**
     * With recent set, the files are not grouped by folder: one record holds them all, newest
     * first.
     */
    public static void loadFiles(int id, FragmentActivity activity, FileLoadCallback<NormalFile> callback, String[] suffixes, boolean recent) {
        load(id, activity, callback, suffixes, recent, null);
    }

    /**
     * Keeps only the files under folder, at any depth.
     */
    public static void loadFiles(int id, FragmentActivity activity, FileLoadCallback<NormalFile> callback, String[] suffixes, String folder) {
        load(id, activity, callback, suffixes, false, folder);
    }

    /**
     * restartLoader queries again on every call, so a reload sees files added or removed since.
     */
    private static void load(int id, final FragmentActivity activity, final FileLoadCallback<NormalFile> callback,
                             final String[] suffixes, final boolean recent, final String folder) {
        // Reusing an id replaces the earlier loader, so the newest call's filters apply and the
        // earlier callback gets no more results.
        LoaderManager.getInstance(activity).restartLoader(id, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            public Loader<Cursor> onCreateLoader(int loaderId, Bundle args) {
                // loaderId is the id passed in above.
                switch (loaderId) {
                    case 259:
                        return new ImageLoader(activity);
                    case 260:
                        return new VideoLoader(activity);
                    case 261:
                        return new AudioLoader(activity);
                    default:
                        return new app.media.FileLoader(activity);
                }
            }

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
                // Records are rebuilt from the whole cursor on each delivery, with the filters
                // captured when load was called.
                callback.onFilesLoaded(toRecords(cursor, suffixes, recent, folder));
            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) {
            }
        });
    }

    /**
     * The cursor belongs to the loader and is not closed here. A null cursor gives no records.
     */
    private static List<Record<NormalFile>> toRecords(Cursor cursor, String[] suffixes, boolean recent, String folder) {
        // LinkedHashMap keeps folders in the order their first file appears, so the folder of the
        // newest file comes first.
        Map<String, Record<NormalFile>> records = new LinkedHashMap<>();
        if (cursor != null && cursor.moveToFirst()) {
            // getColumnIndex gives -1 when the mime column is absent, so it stays optional; the
            // other columns use getColumnIndexOrThrow and are required.
            int mimeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
            do {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                // DATA can be null; such a row yields no file and is skipped below.
                File file = path == null ? null : new File(path);
                // isFile drops directories and files deleted since MediaStore indexed them. The
                // added separator keeps folder /a/b from matching /a/bc; a folder given with a
                // trailing separator matches nothing.
                if (file == null || !file.isFile()
                        || (suffixes != null && !hasSuffix(path, suffixes))
                        || (folder != null && !path.startsWith(folder + File.separator))) {
                    continue;
                }
                NormalFile normalFile = new NormalFile();
                normalFile.setName(file.getName());
                normalFile.setPath(path);
                normalFile.setParentPath(file.getParent());
                normalFile.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)));
                // MediaStore keeps seconds; the lists compare milliseconds, as File.lastModified
                // gives.
                normalFile.setModifiedTime(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000);
                if (mimeColumn >= 0) {
                    normalFile.setMimeType(cursor.getString(mimeColumn));
                }

                // In recent mode every file goes to the one record keyed by "".
                String key = recent ? "" : file.getParent();
                Record<NormalFile> record = records.get(key);
                if (record == null) {
                    record = new Record<>();
                    record.setPath(key);
                    // The title is the folder's last name, for example /sdcard/Download gives
                    // Download.
                    record.setTitle(recent ? "" : new File(key).getName());
                    records.put(key, record);
                }
                record.add(normalFile);
            } while (cursor.moveToNext());
        }
        // A copy of the groups in first-seen order; an empty or null cursor gives an empty list.
        return new ArrayList<>(records.values());
    }

    private static boolean hasSuffix(String path, String[] suffixes) {
        // Locale.ROOT keeps locale rules, such as the Turkish dotless i, out of the match.
        String lowerPath = path.toLowerCase(Locale.ROOT);
        for (String suffix : suffixes) {
            String lowerSuffix = suffix.toLowerCase(Locale.ROOT);
            // Example: "ZIP" and ".zip" both match /a/b.Zip; the added dot keeps "zip" from
            // matching a file named gzip.
            if (lowerPath.endsWith(lowerSuffix.startsWith(".") ? lowerSuffix : "." + lowerSuffix)) {
                return true;
            }
        }
        return false;
    }
}
