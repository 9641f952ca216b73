// Stand-in for the com.ads.sdk ad SDK: only the members the tree calls; it serves no ad.
package com.ads.sdk;

public final class AdSettings {

    private AdSettings() {
    }

    public static SlotSettings forSlot(int slotId) {
        return new SlotSettings();
    }

    public static final class SlotSettings {
    }
}
