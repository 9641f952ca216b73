/*
 * Background job that deletes a list of files and directories and tells the media index about each
 * removal. onPreExecute shows a non-cancelable dialog. doInBackground deletes each existing path,
 * falls back to deleteFile when a plain delete fails, and publishes a running count of plain
 * deletes. onPostExecute dismisses the dialog and calls DeleteListener. The result is always null,
 * so the listener gets no sign of failures.
 */
package app.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.calbedor.zipapp.unrar.compressfile.R;

import app.ads.MediaScanner;
import app.fileutil.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class DeleteTask extends AsyncTask<String, Integer, String> {

    public final Context context;
    public final List<String> paths;
    public ProgressDialog progressDialog;
    public final DeleteListener listener;

    public DeleteTask(Context context, List<String> paths, DeleteListener listener) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
    }

    // Fallback removal when a plain delete() failed
    public final void deleteFile(File file) {

        // Tries a plain delete, then a delete through the canonical path. If the file still
        // exists, its MediaStore row, matched on the DATA column by path, is removed and a scan
        // broadcast is sent.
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
                e.printStackTrace();
            }

        }
    }

    @Override
    public String doInBackground(String... strings) {

        // Counts only paths removed by a plain delete; paths handled by deleteFile do not advance
        // it. For example, with three paths where the second needs the fallback, the dialog shows
        // 1 and then 2.
        int deletedFiles = 0;

        for (String path : paths) {
            File file = new File(path);
            try {

                // Missing paths are skipped and not counted.
                if (file.exists()) {
                    if (file.isDirectory()) {
                        // File.delete removes only empty directories, so the contents are cleared
                        // first.
                        FileUtils.deleteChildren(file);
                    }
                    if (!file.delete()) {
                        deleteFile(file);
                    } else {
                        Intent resultIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        resultIntent.setData(Uri.fromFile(file));
                        context.sendBroadcast(resultIntent);
                        new MediaScanner(context, file);
                        deletedFiles++;
                        publishProgress(deletedFiles);
                    }
                }

            } catch (Exception e) {
                // An exception on one path is logged, and the loop goes on to the next path.
                e.printStackTrace();
            }
        }

        try {
            // Holds the worker for one second, which delays the dialog dismissal in onPostExecute.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onPostExecute(String s) {
        super.onPostExecute(s);

        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        // Uses the plural message when the count is above 1; for example, 2 gives
        // deleting_multi_files with 2, and 1 gives deleting_file.
        if (values[0] > 1) {
            progressDialog.setMessage(String.format(context.getString(R.string.deleting_multi_files), values[0]));
        } else {
            progressDialog.setMessage(String.format(context.getString(R.string.deleting_file), values[0]));
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(context.getResources().getString(R.string.deleting));
        progressDialog.show();
    }

    public interface DeleteListener {
        void onComplete();
    }
}
