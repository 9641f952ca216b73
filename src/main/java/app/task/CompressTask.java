/*
 * Background job that packs a list of paths into one archive through P7ZipApi and can then delete
 * the originals. onPreExecute shows a non-cancelable dialog. doInBackground keeps the paths that
 * exist, builds and runs the 7-Zip command, and deletes the originals only on exit code 0.
 * onPostExecute dismisses the dialog, then either shows a failure toast or calls CompressListener.
 * The result string links the two steps: null means success, and anything else is the exit code.
 */
package app.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.Toast;

import com.calbedor.zipapp.unrar.compressfile.R;
import com.hzy.libp7zip.P7ZipApi;

import app.ads.Analytics;
import app.ads.MediaScanner;
import app.command.CommandBuilder;
import app.fileutil.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CompressTask extends AsyncTask<String, Integer, String> {

    public final Context context;
    public final List<String> paths;
    public final String archivePath, password;
    /**
     * Created in onPreExecute and cleared in onPostExecute; onProgressUpdate uses it without a
     * null check, so progress may only be published while the dialog exists.
     */
    public ProgressDialog progressDialog;
    /**
     * Applied only when compression returns exit code 0, so a failed archive never costs the
     * source files.
     */
    public final boolean deleteOriginals;
    public final CompressListener listener;

    public CompressTask(Context context, List<String> paths, String archivePath, String password,
                        boolean deleteOriginals, CompressListener listener) {
        this.context = context;
        this.paths = paths;
        this.archivePath = archivePath;
        this.password = password;
        this.deleteOriginals = deleteOriginals;
        this.listener = listener;
    }

    // Fallback removal when a plain delete() failed
    public final void deleteFile(File file) {

        // Tries a plain delete, then a delete through the canonical path. If the file still
        // exists, its MediaStore row, matched on the DATA column by path, is removed and a scan
        // broadcast is sent so the media index drops it.
        if (file.exists()) {
            file.delete();

            try {

                file.getCanonicalFile().delete();
                if (file.exists()) {
                    context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                            MediaStore.MediaColumns.DATA + "=?", new String[]{file.getPath()});
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                }
            } catch (IOException e) {
                // getCanonicalFile can throw IOException; the file is then left as the first
                // delete left it.
                e.printStackTrace();
            }
        }
    }

    @Override
    public String doInBackground(String... strings) {
        // Paths that no longer exist are skipped; if none remain, nothing is compressed or
        // deleted and a failure is shown.
        List<File> files = new ArrayList<>();
        File file;
        for (String path : paths) {
            file = new File(path);
            if (file.exists()) {
                files.add(file);
            }
        }
        // -1 stays as the result when no path exists or the 7-Zip call throws, so both cases reach
        // onPostExecute as the error "-1" and show the failure toast.
        int exitCode = -1;
        if (!files.isEmpty()) {
            try {

                // The archive format comes from the extension of archivePath, e.g. "a.7z" gives
                // "7z".
                String typeZip = FileUtils.getExtension(archivePath);

                Analytics.logSimpleEvent("click_btn_compress_" + typeZip);

                // Any non-null password selects the password-protected command; null builds a
                // plain one.
                if(password != null) {
                    exitCode = P7ZipApi.executeCommand(CommandBuilder.buildCompressCommandWithPassword(paths, archivePath, typeZip, password));
                } else {
                    exitCode = P7ZipApi.executeCommand(CommandBuilder.buildCompressCommand(paths, archivePath, typeZip));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Deletion, only after 7-Zip exits with 0, walks the original paths again and rechecks
            // each one exists.
            if (deleteOriginals && exitCode == 0) {
                for (int i = 0; i < paths.size(); i++) {
                    file = new File(paths.get(i));
                    try {

                        if (file.exists()) {
                            if (file.isDirectory()) {
                                // File.delete removes only empty directories, so the contents are
                                // cleared first.
                                FileUtils.deleteChildren(file);
                            }
                            // A failed plain delete falls back to deleteFile; a success is
                            // announced to the media scanner by broadcast and through
                            // MediaScanner.
                            if (!file.delete()) {
                                deleteFile(file);
                            } else {
                                Intent resultIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                resultIntent.setData(Uri.fromFile(file));
                                context.sendBroadcast(resultIntent);
                                new MediaScanner(context, file);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        try {
            // Holds the worker for one second, which delays onPostExecute and keeps the dialog up
            // that much longer.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Null when 7-Zip wrote the archive; otherwise the exit code, as text.
        return exitCode == 0 ? null : String.valueOf(exitCode);
    }

    @Override
    public void onPostExecute(String error) {
        super.onPostExecute(error);

        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener is called only when the archive was written; a failure is shown instead.
        if (error != null) {
            Toast.makeText(context, context.getString(R.string.compress_failed), Toast.LENGTH_SHORT).show();
        } else if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // Uses the plural message when the count is above 1; for example, 3 gives
        // compressing_multi_files with 3 substituted, and 1 gives compressing_file.
        if (values[0] > 1) {
            progressDialog.setMessage(String.format(context.getString(R.string.compressing_multi_files), values[0]));
        } else {
            progressDialog.setMessage(String.format(context.getString(R.string.compressing_file), values[0]));
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(context.getResources().getString(R.string.compressing));
        progressDialog.show();
    }

    /**
     * Called only after a successful compression.
     */
    public interface CompressListener {
        void onComplete();
    }
}
