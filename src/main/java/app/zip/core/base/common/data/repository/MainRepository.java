/*
 * Keeps one shared holder of the database, splash and billing sources for the process, created on
 * the first getInstance call with double-checked locking.
 */
package app.zip.core.base.common.data.repository;

import com.calbedor.zipapp.unrar.compressfile.inapp.billing.BillingClientLifecycle;

import app.zip.core.base.common.data.repository.database.DatabaseRepository;
import app.zip.core.base.common.data.repository.splash.SplashRepository;

/**
 * Joins the database, splash and billing sources. One instance per process: the first call's
 * arguments are kept and later ones ignored.
 */
public class MainRepository {
    /**
     * volatile means a thread that sees a non-null INSTANCE outside the lock also sees its fields
     * fully set.
     */
    private static volatile MainRepository INSTANCE;
    private final DatabaseRepository databaseRepository;
    private final SplashRepository splashRepository;
    private final BillingClientLifecycle billingClientLifecycle;

    private MainRepository(DatabaseRepository databaseRepository, SplashRepository splashRepository,
                           BillingClientLifecycle billingClientLifecycle) {
        this.databaseRepository = databaseRepository;
        this.splashRepository = splashRepository;
        this.billingClientLifecycle = billingClientLifecycle;
    }

    public static MainRepository getInstance(DatabaseRepository databaseRepository, SplashRepository splashRepository,
                                             BillingClientLifecycle billingClientLifecycle) {
        if (INSTANCE == null) {
            synchronized (MainRepository.class) {
                // Checked again under the lock because two threads may both pass the first check;
                // only the first to enter builds the instance, and the second finds it set and
                // returns it.
                if (INSTANCE == null) {
                    INSTANCE = new MainRepository(databaseRepository, splashRepository, billingClientLifecycle);
                }
            }
        }
        return INSTANCE;
    }
}
