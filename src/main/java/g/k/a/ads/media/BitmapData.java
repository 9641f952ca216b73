/*
 * Image media whose bitmap lives either in this instance or, when cached is set, in a shared LRU
 * cache keyed by this object. setCached moves the bitmap between the two stores, and getData and
 * setData route to whichever store the flag selects. The cache may evict a bitmap under memory
 * pressure, after which getData returns null.
 */
package g.k.a.ads.media;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.LruCache;

import com.ads.sdk.MediaData;

public final class BitmapData extends MediaData<Bitmap> {

    // When set, the bitmap is kept in the shared memory cache instead of this instance.
    public volatile boolean cached;

    public BitmapData(final String url) {
        super(url);
    }

    public BitmapData(final String url, final int width, final int height) {
        super(url);
        this.width = width;
        this.height = height;
    }

    public static BitmapData create(final String url) {
        return new BitmapData(url);
    }

    public static BitmapData createSized(final String url, final int width, final int height) {
        return new BitmapData(url, width, height);
    }

    public void setCached(final boolean cached) {
        // Setting the same value again is a no-op, so a bitmap is never moved twice.
        if (cached == this.cached) {
            return;
        }

        this.cached = cached;

        if (cached) {
            // super.getData reads the instance store directly; this.getData would already read the
            // cache because the flag is set.
            final Bitmap bitmap = super.getData();
            if (bitmap != null) {
                super.setData(null);
                cache.put(this, bitmap);
            }
        } else {
            // If the cache evicted the entry, remove returns null and the instance ends up with no
            // bitmap.
            super.setData(cache.remove(this));
        }
    }

    @Override
    public Bitmap getData() {
        return cached ? cache.get(this) : super.getData();
    }

    @Override
    public void setData(final Bitmap value) {
        if (cached) {
            // Null removes the entry instead of storing it, since LruCache.put rejects null
            // values.
            if (value == null) {
                cache.remove(this);
            } else {
                cache.put(this, value);
            }
        } else {
            super.setData(value);
        }
    }

    @Override
    public String toString() {
        // getData here can hit the cache, which also refreshes this entry's LRU position.
        return "ImageData{" +
                "url='" + url + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", bitmap=" + getData() +
                '}';
    }

    public Bitmap getBitmap() {
        return getData();
    }

    /**
     * The limit is in bytes as measured by sizeOf: 30 * 1024 * 1024 = 31,457,280.
     */
    public static volatile LruCache<BitmapData, Bitmap> cache = new BitmapCache(30 * 1024 * 1024);

    public static class BitmapCache extends LruCache<BitmapData, Bitmap> {

        public BitmapCache(final int maxSize) {
            super(maxSize);
        }

        @Override
        public int sizeOf(final BitmapData key, final Bitmap value) {
            // From KitKat the allocation size is used, which can exceed the pixel byte count for a
            // reused bitmap; older versions only have getByteCount.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                return value.getAllocationByteCount();
            }
            return value.getByteCount();
        }
    }
}
