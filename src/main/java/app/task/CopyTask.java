/*
 * Background job that moves each source path into a destination folder by copying it and then
 * deleting the source. onPreExecute shows a non-cancelable dialog. doInBackground handles files
 * and directories separately and publishes the running count after each item that finishes without
 * an IOException. onPostExecute dismisses the dialog and calls CopyListener whatever happened. A
 * failed item is logged, and the loop goes on to the next one.
 */
package app.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import com.calbedor.zipapp.unrar.compressfile.R;

import app.ads.MediaScanner;
import app.fileutil.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class CopyTask extends AsyncTask<String, Integer, String> {

    public final Context context;
    public final List<String> sourcePaths;
    public final String destination;
    public ProgressDialog progressDialog;
    public final CopyListener listener;

    public CopyTask(Context context, List<String> sourcePaths, String destination, CopyListener listener) {
        this.context = context;
        this.sourcePaths = sourcePaths;
        this.destination = destination;
        this.listener = listener;
    }

    @Override
    public String doInBackground(String... strings) {
        for (int i = 0; i < sourcePaths.size(); i++) {
            try {
                File source = new File(sourcePaths.get(i));

                // Single files keep their own name in destination unless that name is already
                // taken.
                if (!source.isDirectory()) {
                    File destPath = new File(destination + File.separator + FileUtils.getFileName(sourcePaths.get(i)));
                    // Name already taken: append a timestamp to the base name
                    if (destPath.exists()) {
                        destPath = FileUtils.timestampedFile(destination, sourcePaths.get(i));
                    }
                    // The source is deleted only after copyFile returns; if it throws, the
                    // IOException skips the deletion, the scans and the progress update for this
                    // item.
                    FileUtils.copyFile(source, destPath);
                    if (source.exists()) {
                        // A failed delete leaves the source in place without notice, so that item
                        // ends up copied rather than moved.
                        if (source.delete()) {

                            // On KitKat and later, the removed path is also broadcast to the media
                            // scanner, in addition to being passed to MediaScanner.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                Intent resultIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                resultIntent.setData(Uri.fromFile(source));
                                context.sendBroadcast(resultIntent);
                            }

                            new MediaScanner(context, source);

                        }
                    }
                    // The new copy is indexed in every case, even when the source could not be
                    // deleted.
                    Intent resultIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    resultIntent.setData(Uri.fromFile(destPath));
                    context.sendBroadcast(resultIntent);
                    new MediaScanner(context, destPath);
                } else {
                    // Directories keep their own name, and unlike files no check is made for an
                    // existing entry of that name.
                    File destPath = new File(destination + File.separator + source.getName());
                    FileUtils.copyRecursively(source, destPath);
                    // The source tree is removed only after copyRecursively returns without an
                    // exception.
                    FileUtils.deleteRecursively(source);
                }

                // Counts items processed, not files; for example, after the second path the dialog
                // reads copying_multi_files with 2.
                publishProgress(i + 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // A two-second pause before onPostExecute dismisses the dialog.
            Thread.sleep(2000);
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

        // Called even when items failed, since doInBackground always returns null.
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (values[0] > 1) {
            progressDialog.setMessage(String.format(context.getString(R.string.copying_multi_files), values[0]));
        } else {
            progressDialog.setMessage(String.format(context.getString(R.string.copying_file), values[0]));
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(context.getResources().getString(R.string.copying));
        progressDialog.show();
    }

    public interface CopyListener {
        void onComplete();
    }
}
