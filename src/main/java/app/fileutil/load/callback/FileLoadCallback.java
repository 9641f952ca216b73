package app.fileutil.load.callback;

import java.util.List;

import app.cache.Record;

/**
 * Receives the loaded files grouped into records. Called on the main thread, and again each time
 * the loader delivers new data.
 */
public interface FileLoadCallback<T> {
    /**
     * An empty list means no file passed the filters.
     */
    void onFilesLoaded(List<Record<T>> records);
}
