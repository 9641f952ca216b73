package app.ads;

/**
 * A helper class for no-op methods
 */
public class NoOpHelper {
    /**
     * Does nothing
     */
    public static void doNothing() {
    }
}
