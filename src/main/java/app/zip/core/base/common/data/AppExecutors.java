package app.zip.core.base.common.data;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors shared by the repositories: one thread for disk IO, a small pool for network calls
 * and the main thread. Built with the Application, before onCreate runs.
 */
public class AppExecutors {
    private final Executor diskIO;
    private final Executor networkIO;
    private final Executor mainThread;

    public AppExecutors() {
        // A single thread runs disk tasks one at a time, in submission order.
        this.diskIO = Executors.newSingleThreadExecutor();
        // At most three network calls run at once, and more wait in the queue.
        this.networkIO = Executors.newFixedThreadPool(3);
        // Tasks are posted to the main looper and run later, never inline, even when submitted
        // from the main thread.
        this.mainThread = new Handler(Looper.getMainLooper())::post;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }
}
