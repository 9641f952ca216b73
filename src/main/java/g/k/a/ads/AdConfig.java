/*
 * Holds sound, video and keyword ad settings; the Builder defaults both flags to true and keywords
 * to null.
 */
package g.k.a.ads;

public final class AdConfig {

    public final boolean allowSound;
    public final boolean allowVideo;
    public final String[] keywords;

    public AdConfig(final boolean allowSound, final boolean allowVideo, final String[] keywords) {
        this.allowSound = allowSound;
        this.allowVideo = allowVideo;
        this.keywords = keywords;
    }

    public static final class Builder {
        public boolean allowSound;
        public boolean allowVideo;
        public String[] keywords;

        public Builder() {
            allowSound = allowVideo = true;
        }

        public AdConfig build() {
            // The keywords array is passed by reference, so later changes to it show through in
            // the built config.
            return new AdConfig(allowSound, allowVideo, keywords);
        }
    }
}
