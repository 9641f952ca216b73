/*
 * Video media item with dimensions and a progressive flag; selectBest picks one entry from a list
 * by width against a target quality.
 */
package g.k.a.ads.media;

import com.ads.sdk.MediaData;
import com.ads.sdk.SdkLogger;

import java.util.List;

public final class VideoData extends MediaData<String> {

    public final boolean progressive;

    public VideoData(final String value, final int width, final int height) {
        super(value);
        this.width = width;
        this.height = height;
        // A URL ending in .m3u8 (an HLS playlist) counts as not progressive; the check is
        // case-sensitive.
        progressive = !url.endsWith(".m3u8");
    }

    // Prefers the highest quality not above the requested one, otherwise the lowest one above it.
    public static VideoData selectBest(final List<VideoData> videos, final int quality) {
        VideoData target = null;
        int targetQuality = 0;

        for (VideoData next : videos) {
            // Quality is compared against the width, not the height.
            final int nextQuality = next.getWidth();
            // Trace with quality 720 and widths 360, 1080, 720: 360 is taken first, 1080 is
            // skipped as above target and not below 360, then 720 replaces 360. With widths 1080
            // and 1440, 1080 stays. An empty list returns null and logs 0p.
            if (target == null
                    || nextQuality <= quality && targetQuality > quality
                    || nextQuality <= quality && nextQuality > targetQuality
                    || nextQuality > quality && nextQuality < targetQuality) {
                target = next;
                targetQuality = nextQuality;
            }
        }

        SdkLogger.debug("VideoData: Accepted videoData quality = " + targetQuality + "p");

        return target;
    }

    public static VideoData create(final String url, final int width, final int height) {
        return new VideoData(url, width, height);
    }

    public boolean isProgressive() {
        return progressive;
    }

    public void setQuality(final int quality) {
    }
}
