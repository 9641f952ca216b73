/*
 * Static helpers for copying and deleting file trees, splitting '/'-separated path strings,
 * finding storage volumes, and passing files to other apps. Copies go depth-first: a target
 * directory is made before its children are copied into it, and each regular file ends in
 * copyContent. copyWithConflictPolicy adds a per-file rule for targets that already exist and uses
 * timestampedFile to find a free name. openFile and shareFiles wrap paths as content URIs under
 * AUTHORITY and grant the receiving app read access.
 */
package app.fileutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.calbedor.zipapp.unrar.compressfile.R;

import androidx.core.content.ContextCompat;

import app.ads.StorageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FileUtils {

    /**
     * Must equal the authority of the app's declared FileProvider, or getUriForFile throws for
     * every path.
     */
    private static final String AUTHORITY = "com.calbedor.zipapp.unrar.compressfile.provider";

    /**
     * Copies one file in a single channel transfer over the source's size at open time; the output
     * is created or truncated, and its parent folder must already exist.
     */
    public static void copyFile(File inputFile, File outputFile) throws IOException {
        try (FileInputStream inputStream = new FileInputStream(inputFile);
             FileOutputStream outputStream = new FileOutputStream(outputFile)) {
            FileChannel channelInput = inputStream.getChannel();
            FileChannel channelOutput = outputStream.getChannel();
            channelInput.transferTo(0, channelInput.size(), channelOutput);
        }
    }

    /**
     * Copies a file or a whole tree, overwriting same-named target files; an existing target
     * directory keeps its other entries, so the result is a merge.
     */
    public static void copyRecursively(File src, File dest) throws IOException {
        if (!src.isDirectory()) {
            File destParent = dest.getParentFile();
            if (destParent != null && (!destParent.exists()) && (!destParent.mkdirs())) {
                throw new IOException("Cannot create dir " + destParent.getAbsolutePath());
            }
            // Copy the file
            copyContent(src, dest);
        } else {
            // If directory is not existed, create it.
            if (!dest.exists() && !dest.mkdirs()) {
                throw new IOException("Cannot create dir " + dest.getAbsolutePath());
            }

            // Recursively copy the items within
            for (String child : src.list()) {
                copyRecursively(new File(src, child), new File(dest, child));
            }
        }
    }

    /**
     * Policy decides per file what happens to an existing target: 3 keeps it and skips the copy, 1
     * copies beside it under a timestamped name, and any other value overwrites it. Existing
     * target directories are merged, never skipped.
     */
    public static void copyWithConflictPolicy(File src, File dest, int policy) throws IOException {
        if (src.isDirectory()) {
            // If directory is not existed, create it.
            if (!dest.exists() && !dest.mkdirs()) {
                throw new IOException("Cannot create dir " + dest.getAbsolutePath());
            }

            // Recursively copy the items within
            for (String child : src.list()) {
                copyWithConflictPolicy(new File(src, child), new File(dest, child), policy);
            }
        } else {
            File destParent = dest.getParentFile();
            if (destParent != null && (!destParent.exists()) && (!destParent.mkdirs())) {
                throw new IOException("Cannot create dir " + destParent.getAbsolutePath());
            }
            // Policy 3 skips an existing target, policy 1 writes to a timestamped name instead
            if (dest.exists()) {
                if (dest.exists() && policy == 3) {
                    return;
                } else if (dest.exists() && policy == 1) {
                    dest = timestampedFile(destParent.getPath(), src.getPath());
                }
            }

            // Copy the file
            copyContent(src, dest);
        }
    }

    /** Writes the bytes of src to dest, replacing what dest held; both streams close on an error. */
    private static void copyContent(File src, File dest) throws IOException {
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[1024];
            int length;
            // copy the file content in bytes
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    /**
     * The new name for a copy that keeps both files: with src a.zip and the time at 3:07:05 pm,
     * folder/a_20240101_150705.zip, then a_20240101_150705_2.zip and so on while the name is
     * taken. A name without a dot is kept whole and gets no extension.
     */
    public static File timestampedFile(String folder, String srcPath) {
        String name = getFileName(srcPath);
        int dot = name.lastIndexOf('.');
        String base = (dot < 0 ? name : name.substring(0, dot)) + "_" + StorageUtils.formatDate(new Date(), "yyyyMMdd_HHmmss");
        String extension = dot < 0 ? "" : name.substring(dot);
        File file = new File(folder, base + extension);
        for (int n = 2; file.exists(); n++) {
            file = new File(folder, base + "_" + n + extension);
        }
        return file;
    }

    /**
     * Keeps f itself; for a plain file listFiles gives null and nothing happens.
     */
    public static void deleteChildren(File f) {
        File[] files = f.listFiles();
        if (files != null) {
            for (File child : files)
                deleteRecursively(
                        child);
        }
    }

    /**
     * Children go first because File.delete removes only empty directories; a failed delete
     * returns false, which is ignored, so leftovers stay without notice.
     */
    public static void deleteRecursively(File f) {
        File[] files = f.listFiles();
        if (files != null) {
            for (File child : files)
                deleteRecursively(
                        child);
        }
        f.delete();
    }

    /**
     * /a/b.zip gives b.zip; with no '/' lastIndexOf is -1, so the whole path comes back.
     */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf("/") + 1);
    }

    /**
     * /a/b.tar.gz gives b.tar. With no dot, end is -1, substring throws, and the caught exception
     * leaves the empty string.
     */
    public static String getBaseName(String path) {
        String fileName = "";
        try {
            int start = path.lastIndexOf("/");
            int end = path.lastIndexOf(".");
            fileName = path.substring(start + 1, end);
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return fileName;
    }

    /**
     * a.tar.gz gives gz; a path with no dot gives an empty string.
     */
    public static String getExtension(String path) {
        String extension = "";

        int i = path.lastIndexOf('.');
        if (path.contains(".")) {
            extension = path.substring(i + 1);
        }
        return extension;
    }

    /**
     * /a/b.txt gives /a/ with the slash kept; a path with no '/' gives an empty string.
     */
    public static String getDirectoryPath(String path) {
        int end = path.lastIndexOf("/");
        return path.substring(0, end + 1);
    }

    /**
     * /a/b.txt gives /a without the slash; with no '/', substring(0, -1) throws and the path is
     * returned unchanged.
     */
    public static String getParentPath(final String path) {

        String parentFile = path;
        try {
            int end = path.lastIndexOf("/");
            parentFile = path.substring(0, end);
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return parentFile;
    }

    /**
     * Rebuilds a volume root from the app folders listed per volume:
     * /storage/ABCD-1234/Android/data/... splits into "", storage, ABCD-1234 and so on, so slots 1
     * and 2 give /storage/ABCD-1234. Null entries and entries on the primary volume are skipped;
     * the first root that exists wins, otherwise the primary external storage path is returned.
     */
    public static String getExternalSdCardPath(Context context) {
        File[] files = ContextCompat.getExternalFilesDirs(context, null);

        for (File file : files) {
            if (file != null && !file.getPath().contains("/storage/emulated/0")) {
                String[] folders = file.getPath().split("/");
                if (folders.length > 2) {
                    String path = File.separator + folders[1] + File.separator + folders[2];
                    if (new File(path).exists()) {
                        return path;
                    }
                }
            }
        }
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * True when a slot is listed for any volume beyond the primary one; unlike
     * getExternalSdCardPath, the paths and whether they exist are not checked.
     */
    public static boolean hasExternalSdCard(Context context) {
        File[] files = ContextCompat.getExternalFilesDirs(context, null);
        return (files.length >= 2);
    }

    public static void openFile(Activity activity, String filePath) {
        try {
            Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, new File(filePath));

            String type = activity.getContentResolver().getType(uri);
            // APKs are started for a result with request code 102 so the caller can react in
            // onActivityResult when the installer returns; every other type is only viewed.
            if (type.equals("application/vnd.android.package-archive")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, type);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivityForResult(intent, 102);
            } else {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, type);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure, such as a path outside the provider's roots or no app for the type,
            // ends in this toast instead of a crash.
            Toast.makeText(activity, activity.getString(R.string.no_handler_for_this_type_of_file), Toast.LENGTH_SHORT).show();
        }
    }

    public static void shareFiles(Context context, List<String> paths) {
        try {
            // Content URIs under the provider authority, readable by the app the user picks.
            ArrayList<Uri> uris = new ArrayList<>();
            for (String path : paths) {
                uris.add(FileProvider.getUriForFile(context, AUTHORITY, new File(path)));
            }

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            sendIntent.setType("*/*");
            context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share_file_to)));

        } catch (Exception e) {
            // Failures are only logged; the user sees nothing.
            e.printStackTrace();
        }
    }


}
