/*
 * Runs one-time SDK startup and holds the current global AdConfig, which starts as a Builder
 * default with sound and video allowed. initialize resolves the application context, lets only the
 * first successful call through, and runs setup on a background executor.
 */
package g.k.a.ads;

import android.content.Context;

import com.ads.sdk.BackgroundExecutor;
import com.ads.sdk.EnvironmentInfo;
import com.ads.sdk.SdkLogger;
import com.ads.sdk.SdkState;
import com.ads.sdk.StartupTasks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdsSdk {

    public static final AtomicBoolean initialized = new AtomicBoolean();
    public static volatile AdConfig config = new AdConfig.Builder().build();

    public static AdConfig getConfig() {
        return config;
    }

    public static void initialize(final Context context) {
        final Context appContext = context.getApplicationContext();
        // This return happens before the flag is set, so a later call with a usable context can
        // still initialize.
        if (appContext == null) {
            SdkLogger.info("MyTarget cannot be initialized due to a null application context");
            return;
        }

        // compareAndSet lets exactly one caller proceed across threads; initialize returns before
        // the background setup finishes.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }

        SdkLogger.info("MyTarget initialization");

        BackgroundExecutor.execute(() -> {
            EnvironmentInfo.init(appContext);
            SdkState.getInstance().init(appContext);
            StartupTasks.run(appContext);
        });
    }
}
