/*
 * Wraps a fullscreen ad slot: handleResponse turns an ad server response into an engine, and
 * EventForwarder relays that engine's later callbacks to the single Listener. A response with a
 * banner builds a BannerEngine and reports the load result at once. A response with only a
 * mediation section starts a MediationEngine, whose load result arrives later through
 * EventForwarder.onLoad or onFailed. After destroy clears the listener, every forwarded event and
 * any later response is dropped.
 */
package app.holder;

import android.content.Context;

import com.ads.sdk.AdBanner;
import com.ads.sdk.AdEngine;
import com.ads.sdk.AdResponse;
import com.ads.sdk.BannerEngine;
import com.ads.sdk.MediationEngine;
import com.ads.sdk.MediationSection;
import com.ads.sdk.SdkLogger;

public final class FullscreenAd extends BaseFullscreenAd {

    public Listener listener;

    public FullscreenAd(final int slotId, final Context context) {
        super(slotId, "fullscreen", context);
        SdkLogger.info("Interstitial ad created. Version - 5.15.2");
    }

    @Override
    public void destroy() {
        super.destroy();
        listener = null;
    }

    @Override
    public void handleResponse(final AdResponse ad, final String error) {
        // With no listener the response is discarded before any engine is built, so the listener
        // must be set before the response arrives.
        if (listener == null) return;

        AdBanner banner = null;
        MediationSection section = null;
        if (ad != null) {
            banner = ad.getBanner();
            section = ad.getMediationSection();
        }

        // A banner takes priority over a mediation section when a response carries both.
        if (banner == null) {
            if (section != null) {
                final MediationEngine mediationEngine = MediationEngine.create(section, request, settings, new EventForwarder());
                engine = mediationEngine;
                // No listener call happens here; success or failure comes back through the
                // EventForwarder passed to create.
                mediationEngine.load(context);
            } else {
                // A null ad with a null error reports "no ad", as does a response with neither
                // banner nor mediation section.
                listener.onError(error != null ? error : "no ad", this);
            }
            return;
        }

        // create may return null for an unusable banner, which is reported as "no ad" rather than
        // as loaded.
        engine = BannerEngine.create(banner, ad, engineParams, new EventForwarder());
        if (engine != null) {
            listener.onLoaded(this);
        } else {
            listener.onError("no ad", this);
        }
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onLoaded(FullscreenAd ad);

        void onError(String error, FullscreenAd ad);

        void onShown(FullscreenAd ad);

        void onDismissed(FullscreenAd ad);

        void onClicked(FullscreenAd ad);

        void onRewarded(FullscreenAd ad);
    }

    /**
     * Each callback reads the listener field once into a local, so the null check and the call use
     * the same reference even if destroy runs in between.
     */
    public class EventForwarder implements AdEngine.Callback {

        @Override
        public void onLoad() {
            final Listener listener = FullscreenAd.this.listener;
            if (listener != null) {
                listener.onLoaded(FullscreenAd.this);
            }
        }

        @Override
        public void onFailed(final String reason) {
            final Listener listener = FullscreenAd.this.listener;
            if (listener != null) {
                listener.onError(reason, FullscreenAd.this);
            }
        }

        @Override
        public void onDisplay() {
            // handleDisplay runs before onShown and runs even when no listener is set.
            handleDisplay();
            final Listener listener = FullscreenAd.this.listener;
            if (listener != null) {
                listener.onShown(FullscreenAd.this);
            }
        }

        @Override
        public void onDismiss() {
            final Listener listener = FullscreenAd.this.listener;
            if (listener != null) {
                listener.onDismissed(FullscreenAd.this);
            }
        }

        @Override
        public void onClick() {
            final Listener listener = FullscreenAd.this.listener;
            if (listener != null) {
                listener.onClicked(FullscreenAd.this);
            }
        }

        @Override
        public void onComplete() {
            // Completion has no listener callback of its own; only handleComplete runs.
            handleComplete();
        }

        @Override
        public void onReward() {
            final Listener listener = FullscreenAd.this.listener;
            if (listener != null) {
                listener.onRewarded(FullscreenAd.this);
            }
        }
    }
}
