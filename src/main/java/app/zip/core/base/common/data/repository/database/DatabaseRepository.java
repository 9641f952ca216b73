package app.zip.core.base.common.data.repository.database;

import com.calbedor.zipapp.unrar.compressfile.data.room.AppDatabase;

import app.zip.core.base.common.data.AppExecutors;

/**
 * The app database for the main repository. One instance per process: the first call's
 * arguments are kept and later ones ignored.
 */
public class DatabaseRepository {
    private static volatile DatabaseRepository INSTANCE;
    private final AppExecutors executors;
    private final AppDatabase database;

    private DatabaseRepository(AppExecutors executors, AppDatabase database) {
        this.executors = executors;
        this.database = database;
    }

    /**
     * Arguments matter only on the first call. Later calls return the first instance even when
     * given another database.
     */
    public static DatabaseRepository getInstance(AppExecutors executors, AppDatabase database) {
        if (INSTANCE == null) {
            synchronized (DatabaseRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DatabaseRepository(executors, database);
                }
            }
        }
        return INSTANCE;
    }
}
