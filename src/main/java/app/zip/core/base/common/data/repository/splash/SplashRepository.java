package app.zip.core.base.common.data.repository.splash;

import app.zip.core.base.common.data.AppExecutors;
import app.zip.core.base.common.data.repository.splash.local.LocalDataSource;

/**
 * The splash data for the main repository. One instance per process: the first call's arguments
 * are kept and later ones ignored.
 */
public class SplashRepository {
    /**
     * volatile, so the unlocked null check sees a fully built instance.
     */
    private static volatile SplashRepository INSTANCE;
    private final AppExecutors executors;
    private final LocalDataSource localDataSource;

    private SplashRepository(AppExecutors executors, LocalDataSource localDataSource) {
        this.executors = executors;
        this.localDataSource = localDataSource;
    }

    /**
     * Arguments matter only on the first call. Later calls get the first instance whatever they
     * pass.
     */
    public static SplashRepository getInstance(AppExecutors executors, LocalDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (SplashRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SplashRepository(executors, localDataSource);
                }
            }
        }
        return INSTANCE;
    }
}
