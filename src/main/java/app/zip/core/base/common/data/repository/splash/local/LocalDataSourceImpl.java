/*
 * getInstance builds the object on its first call with a second check under the lock. The private
 * constructor leaves that method as the only way to get one.
 */
package app.zip.core.base.common.data.repository.splash.local;

/**
 * One instance per process.
 */
public class LocalDataSourceImpl implements LocalDataSource {
    private static volatile LocalDataSourceImpl INSTANCE;

    private LocalDataSourceImpl() {
    }

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }
}
