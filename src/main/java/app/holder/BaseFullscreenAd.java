package app.holder;

import android.content.Context;

import com.ads.sdk.AdEngine;
import com.ads.sdk.AdParams;
import com.ads.sdk.AdResponse;

import g.k.a.ads.BaseAd;

/**
 * Base of the full-screen ads: keeps the context, the engine parameters and the engine that shows
 * the ad; the subclass turns the ad response into an engine.
 */
public abstract class BaseFullscreenAd extends BaseAd {

    public final Context context;
    public final AdParams engineParams;
    /**
     * Null until a subclass builds it in handleResponse, and again after destroy.
     */
    public AdEngine engine;

    public BaseFullscreenAd(final int slotId, final String format, final Context context) {
        super(slotId, format);
        this.context = context;
        // getAd comes from BaseAd, so the super call has already stored slotId and format when it
        // runs.
        engineParams = getAd();
    }

    public abstract void handleResponse(AdResponse ad, String error);

    /**
     * Drops the engine; a subclass clears its own state after calling this.
     */
    public void destroy() {
        engine = null;
    }

    /**
     * Hook called when the engine shows the ad; nothing to do here.
     */
    public void handleDisplay() {
    }

    /**
     * Hook called when the engine reports the ad complete; nothing to do here.
     */
    public void handleComplete() {
    }
}
