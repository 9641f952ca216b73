/*
 * Asks the Android media scanner to index one file. The constructor connects,
 * onMediaScannerConnected then requests a scan of the file's absolute path, and onScanCompleted
 * disconnects. Creating the object starts the whole sequence, so no other call is needed.
 */
package app.ads;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public final MediaScannerConnection connection;
    public final File file;

    public MediaScanner(Context context, File file){
        this.file = file;
        connection = new MediaScannerConnection(context , this);
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        connection.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        connection.disconnect();
    }
}
