/*
 * Base for ad slots: builds the request and slot settings from the slot id and format, and offers
 * a one-shot claim flag.
 */
package g.k.a.ads;

import com.ads.sdk.AdParams;
import com.ads.sdk.AdRequest;
import com.ads.sdk.AdSettings;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseAd {

    public final AtomicBoolean claimed = new AtomicBoolean();

    public final AdRequest request;
    public final AdSettings.SlotSettings settings;

    public BaseAd(final int slotId, final String format) {
        request = AdRequest.create(slotId, format);
        settings = AdSettings.forSlot(slotId);
    }

    public AdParams getAd() {
        return request.getParams();
    }

    /**
     * Returns false on the first call only and true on every later call, from any thread.
     */
    public boolean alreadyClaimed() {
        return !claimed.compareAndSet(false, true);
    }
}
