package com.calbedor.zipapp.unrar.compressfile.data.entity;

/**
 * One slide of the paywall description carousel: a text and a drawable resource id.
 */
public class BillingDescItem {
    private final String text;
    /**
     * A resource id, not a bitmap, so it is resolved with the caller's Context.
     */
    private final int image;

    public BillingDescItem(String text, int image) {
        this.text = text;
        this.image = image;
    }

    public String getText() {
        return this.text;
    }

    public int getImage() {
        return this.image;
    }
}
