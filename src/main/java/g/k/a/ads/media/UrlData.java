/*
 * Media item holding a string value, created directly or through the of factory.
 */
package g.k.a.ads.media;

import com.ads.sdk.MediaData;

public final class UrlData extends MediaData<String> {

	public UrlData(final String value) {
		super(value);
	}

	public static UrlData of(final String value) {
		return new UrlData(value);
	}

	public void setIndex(final int index) {
	}
}
