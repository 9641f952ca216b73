/*
 * Exposes the SDK version as the decimal string of an integer code.
 */
package g.k.a.ads;

public final class SdkVersion {

    public static final String sdkVersion = Integer.toString(5015002);
}
