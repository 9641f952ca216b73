/*
 * current() snapshots the global consent flags into an instance; isAllowed treats a null flag as
 * unset and rejects only an explicit FALSE.
 */
package g.k.a.ads;

public class UserConsent {

    public static Boolean gdprApplies;
    public static Boolean ccpaOptOut;
    public static Boolean coppaEnabled;
    public static boolean testMode;

    public final Boolean gdpr;
    public final Boolean ccpa;
    public final Boolean coppa;
    public final boolean testModeFlag;

    public UserConsent(final Boolean gdpr, final Boolean ccpa, final Boolean coppa, final boolean testModeFlag) {
        this.gdpr = gdpr;
        this.ccpa = ccpa;
        this.coppa = coppa;
        this.testModeFlag = testModeFlag;
    }

    public static UserConsent current() {
        return new UserConsent(
                gdprApplies,
                ccpaOptOut,
                coppaEnabled,
                testMode);
    }

    public boolean isAllowed() {
        final Boolean disable = Boolean.FALSE;
        // Example: gdpr null, ccpa TRUE, coppa FALSE gives false because coppa equals FALSE; all
        // three null gives true. testModeFlag plays no part.
        return !disable.equals(gdpr) && !disable.equals(ccpa) && !disable.equals(coppa);
    }
}
