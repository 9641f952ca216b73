/*
 * Exercises the paywall screens and offer dialogs under Robolectric: each case reaches Home with
 * the SKU prices stored, opens a paywall from Home, Settings or the compress gate, taps buy
 * buttons and checks PageMultiDexApplication.selectedSku, the per-plan counts and isSubscribed. A
 * purchase is injected with BillingClient.testHookPurchase and time is advanced with Host.idle
 * before the VIP toast and the started screens are checked. Remote Config values are written
 * straight into FirebaseRemoteConfig's private "values" map to steer which page and style open.
 * selectedSku and splashPage are shared static state, so each check must follow the tap that sets
 * it.
 */
package com.calbedor.zipapp.unrar.compressfile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;
import com.calbedor.zipapp.unrar.compressfile.ui.MainActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SettingActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubNotification1Activity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubNotification2Activity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubNotification3Activity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubSplashComparedActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubSplashComparedHalloweenActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubSplashComparedNewYearActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubSplashComparedXmasActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SubSplashDefaultActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.SubOffer1Dialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.SubOffer2Dialog;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.SubOfferSaleOffDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ads.AdManager;
import app.ads.AppPreferences;

import static com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication.freeTrialNotificationSku;
import static com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication.freeTrialSaleOffSku;
import static com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication.freeTrialSku;
import static com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication.lifetimeSku;
import static com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication.monthlySku;
import static com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication.yearlyNotificationSku;
import static com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication.yearlySku;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J25: the paywall screens and offer dialogs, opened from where the app sends the user; their buy
 * buttons start a billing flow that the stand-in leaves unpaid, and a purchase the test hands the
 * stand-in makes the user a VIP. J30: nothing in the code starts SubFlashSaleActivity or
 * FlashSaleDialog, so they are not run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w411dp-h891dp")
public class PaywallTest {
    @Rule
    public final Host host = new Host();

    /** The price the billing stand-in reports for every SKU; the preferences' defaults differ. */
    static final String PRICE = "$1.99";

    @Test
    public void homePremiumOpensThePaywallWhosePlansStartAnUnpaidBillingFlowAndCloseAfterTheCountdown() {
        // homeWithPricesStored already checks the free-trial price, so the text checks below can
        // expect PRICE.
        ActivityController<MainActivity> home = homeWithPricesStored();
        Host.tap(home.get().findViewById(R.id.btnPremium));
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        // Home is paused and stopped before the paywall is built, as a device does when another
        // screen comes to the front.
        home.pause().stop();
        // Back is tried as soon as the screen exists: its carousel animates without end, which
        // makes the host's clock run ahead once the screen is shown.
        ActivityController<SubSplashDefaultActivity> screen = Robolectric.buildActivity(SubSplashDefaultActivity.class, next).create();
        SubSplashDefaultActivity paywall = screen.get();
        // Back is pressed after create only, before start and resume.
        paywall.onBackPressed();
        assertFalse("closes only after its countdown", paywall.isFinishing());
        // Robolectric requires this order: start, postCreate, resume, then visible to attach the
        // window.
        screen.start().postCreate(null).resume().visible();

        // All three description texts must carry the price the billing layer stored, not the
        // preference defaults.
        assertTrue(paywall.binding.freeTrialDescText.getText().toString().contains(PRICE));
        assertTrue(paywall.binding.monthlyDescText.getText().toString().contains(PRICE));
        assertTrue(paywall.binding.weeklyDescText.getText().toString().contains(PRICE));
        Host.tap(paywall.findViewById(R.id.btnMonthly));
        // The screen records the SKU and counts the attempt just before it launches the flow.
        assertEquals(monthlySku, PageMultiDexApplication.selectedSku);
        assertEquals(1, prefs().getCountMonthlySku());
        // The flow gets time to run; no purchase is injected, so the user stays unsubscribed and
        // no VIP toast appears.
        Host.idle(500);
        assertFalse(PageMultiDexApplication.isSubscribed());
        assertFalse(paywall.getString(R.string.you_are_the_vip).equals(ShadowToast.getTextOfLatestToast()));
        // Waits past the countdown so Close is allowed to finish the screen.
        Host.idle(5000);
        Host.tap(paywall.findViewById(R.id.btnClose));
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void aPurchaseOnThePaywallMakesAVipAndOpensHomeWithoutPremiumButtonOrAds() {
        ActivityController<MainActivity> home = homeWithPricesStored();
        // Baseline: before any purchase Home shows its premium button and native ads.
        assertEquals(View.VISIBLE, home.get().binding.headerMainLayout.btnPremium.getVisibility());
        assertEquals(View.VISIBLE, home.get().binding.nativeAdsLayout.getVisibility());
        Host.tap(home.get().findViewById(R.id.btnPremium));
        // The paywall is whatever screen Home asked for, built from that same intent.
        Activity paywall = openNext(home);
        Host.tap(paywall.findViewById(R.id.btnFreeTrial));

        // A SUBS purchase of the free-trial plan; as a subscription it must not set the lifetime
        // flag.
        BillingClient.testHookPurchase(BillingClient.SkuType.SUBS, freeTrialSku);
        Host.idle(500);
        assertEquals(paywall.getString(R.string.you_are_the_vip), ShadowToast.getTextOfLatestToast());
        assertTrue(PageMultiDexApplication.isSubscribed());
        assertFalse("a subscription is no lifetime purchase", prefs().getBoughtLifetime());
        // started() drains every screen the app started; exactly one, a new Home, is expected.
        List<Intent> started = started();
        assertEquals(1, started.size());
        Intent next = started.get(0);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A Home built from that intent must come up already without premium button or ads.
        MainActivity newHome = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(View.GONE, newHome.binding.headerMainLayout.btnPremium.getVisibility());
        assertEquals(View.GONE, newHome.binding.nativeAdsLayout.getVisibility());
        // The old Home is brought back through restart and resume and must also hide them.
        home.restart().resume();
        assertEquals(View.GONE, home.get().binding.headerMainLayout.btnPremium.getVisibility());
        assertEquals(View.GONE, home.get().binding.nativeAdsLayout.getVisibility());
    }

    @Test
    public void everyPaywallShowsTheStoredPricesAndEachBuyButtonStartsItsPlan() {
        homeWithPricesStored();
        // Parallel arrays: the tap at index i must leave the SKU at index i in selectedSku.
        // Traced: Subscribe gives freeTrialSku, Monthly gives "" (null below), Subscribe then
        // gives monthlySku, Lifetime gives "", Subscribe gives lifetimeSku, so the plan buttons
        // only choose what Subscribe buys.
        int[] compared = {R.id.btnSubscribe, R.id.btnMonthly, R.id.btnSubscribe, R.id.btnLifetime, R.id.btnSubscribe};
        String[] comparedSkus = {freeTrialSku, null, monthlySku, null, lifetimeSku};
        // The four compared screens share the same button ids and expected sequence.
        for (Class<? extends Activity> type : List.of(SubSplashComparedActivity.class, SubSplashComparedHalloweenActivity.class,
                SubSplashComparedXmasActivity.class, SubSplashComparedNewYearActivity.class)) {
            buyOn(type, compared, comparedSkus);
        }
        // The notification screens have only Subscribe: 1 and 2 buy freeTrialNotificationSku, 3
        // buys yearlyNotificationSku.
        buyOn(SubNotification1Activity.class, new int[]{R.id.btnSubscribe}, new String[]{freeTrialNotificationSku});
        buyOn(SubNotification2Activity.class, new int[]{R.id.btnSubscribe}, new String[]{freeTrialNotificationSku});
        buyOn(SubNotification3Activity.class, new int[]{R.id.btnSubscribe}, new String[]{yearlyNotificationSku});
        // No purchase was injected, so all those taps leave the user unsubscribed.
        assertFalse(PageMultiDexApplication.isSubscribed());
    }

    @Test
    public void aLifetimePurchaseIsRecordedAsLifetimeAndOpensHomeOnce() {
        homeWithPricesStored();
        // Built without an intent, so no page or style extras reach the screen.
        ActivityController<SubSplashComparedXmasActivity> paywall = Robolectric.buildActivity(SubSplashComparedXmasActivity.class).setup();
        // Lifetime only selects the plan; Subscribe then starts the one-time purchase.
        Host.tap(paywall.get().findViewById(R.id.btnLifetime));
        Host.tap(paywall.get().findViewById(R.id.btnSubscribe));
        assertEquals(lifetimeSku, PageMultiDexApplication.selectedSku);

        // An INAPP purchase, the one-time kind, which must set the lifetime flag as well as the
        // VIP state.
        BillingClient.testHookPurchase(BillingClient.SkuType.INAPP, lifetimeSku);
        Host.idle(500);
        assertTrue(PageMultiDexApplication.isSubscribed());
        assertTrue(prefs().getBoughtLifetime());
        List<Intent> started = started();
        assertEquals(1, started.size());
        assertEquals(MainActivity.class.getName(), started.get(0).getComponent().getClassName());
    }

    /** The splash page and style of the remote config pick the screen; a VIP gets a toast instead. */
    @Test
    public void settingsUpgradeOpensThePaywallOfTheSplashStyleAndAVipIsToldHeIsOne() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each case is the remote JSON (null removes the key) and the screen it must open. An
        // unknown notification style ends on SubNotification3Activity.
        String[][] cases = {
                {null, SubSplashDefaultActivity.class.getName()},
                {"{\"subscription_page\":\"subscription_splash\",\"subscription_style\":\"sub_splash_compared_halloween\"}",
                        SubSplashComparedHalloweenActivity.class.getName()},
                {"{\"subscription_page\":\"subscription_notification\",\"subscription_style\":\"sub_notification_2\"}",
                        SubNotification2Activity.class.getName()},
                {"{\"subscription_page\":\"subscription_notification\",\"subscription_style\":\"other\"}",
                        SubNotification3Activity.class.getName()}};
        for (String[] c : cases) {
            // The value is swapped before each tap so the tap reads the current case.
            remoteConfig("BIG_SUBSCRIPTION_SPLASH_CASE", c[0]);
            Host.tap(settings.findViewById(R.id.btnUpgradePremium));
            // The JSON is the failure message, null for the default case.
            assertEquals(c[0], c[1], shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
        // Upgrade taps from Settings record the page the paywall came from.
        assertEquals("setting_page", PageMultiDexApplication.splashPage);

        // becomeVip runs its own Home to register the purchase.
        becomeVip();
        // Drains whatever becomeVip's run started, so the next started() sees only what the tap
        // opens.
        started();
        Host.tap(settings.findViewById(R.id.btnUpgradePremium));
        // A VIP gets no app screen at all from the upgrade button.
        assertTrue(started().isEmpty());
        assertEquals(settings.getString(R.string.you_are_the_vip), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The function gate (here compress with no free use left) opens the paywall its page and style
     * name: an offer dialog for a page other than the two subscription ones.
     */
    @Test
    public void theFunctionGateOpensThePaywallOfItsPageAndStyle() {
        ActivityController<MainActivity> home = homeWithPricesStored();
        // Selects a file through Home's own callback before any compress tap.
        selectAFile(home.get());
        // Each case is page, style and expected type. An offer page with an unknown style gives
        // the sale-off dialog; a splash page with a style it does not know gives the default
        // splash paywall.
        Object[][] cases = {
                {"subscription_offer", "sub_offer_1", SubOffer1Dialog.class},
                {"subscription_offer", "sub_offer_2", SubOffer2Dialog.class},
                {"subscription_offer", "other", SubOfferSaleOffDialog.class},
                {"subscription_notification", "sub_notification_1", SubNotification1Activity.class},
                {"subscription_splash", "sub_splash_compared_xmas", SubSplashComparedXmasActivity.class},
                {"subscription_splash", "sub_offer_1", SubSplashDefaultActivity.class}};
        for (Object[] c : cases) {
            // The gate allows zero free uses, so the first compress tap already opens the paywall.
            compressGate((String) c[0], (String) c[1]);
            Host.tap(home.get().findViewById(R.id.btnFeatureCompress));
            Class<?> type = (Class<?>) c[2];
            // Dialog cases are checked on screen; activity cases through the intent Home started.
            if (Dialog.class.isAssignableFrom(type)) {
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertEquals(type, dialog.getClass());
                assertTrue(dialog.isShowing());
                // Every dollar price in the dialog text must equal PRICE.
                assertOnlyStandInPrices(dialog.getWindow().getDecorView());
                // Close must dismiss the dialog so Home is clear for the next case.
                Host.tap(dialog.findViewById(R.id.btnClose));
                assertFalse(dialog.isShowing());
            } else {
                assertEquals(type.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
            }
        }
        assertFalse(PageMultiDexApplication.isSubscribed());
    }

    /** Bought from an offer dialog over Home: Home hides its premium buttons and ads at once. */
    @Test
    public void offerDialogsBuyTheirPlansAndAPurchaseThereClearsHomeOfPremiumAndAds() {
        ActivityController<MainActivity> home = homeWithPricesStored();
        selectAFile(home.get());
        // Each entry is the offer style, the button to tap and the SKU that tap must select.
        Object[][] buys = {
                {"sub_offer_1", R.id.btnYearly, yearlySku},
                {"sub_offer_1", R.id.btnLifetime, lifetimeSku},
                {"sub_offer_2", R.id.btnFreeTrial, freeTrialSku},
                {"sub_offer_sale_off", R.id.btnFreeTrial, freeTrialSaleOffSku}};
        for (Object[] b : buys) {
            compressGate("subscription_offer", (String) b[0]);
            Host.tap(home.get().findViewById(R.id.btnFeatureCompress));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The id comes boxed from the Object array and is unboxed for findViewById.
            Host.tap(dialog.findViewById((Integer) b[1]));
            // A buy tap also closes its dialog.
            assertFalse(dialog.isShowing());
            assertEquals(b[2], PageMultiDexApplication.selectedSku);
            // No purchase yet, so the flow ends with the user still unsubscribed.
            Host.idle(500);
            assertFalse(PageMultiDexApplication.isSubscribed());
        }

        // Injects a purchase of the SKU the last dialog selected, while Home is still open.
        BillingClient.testHookPurchase(BillingClient.SkuType.SUBS, freeTrialSaleOffSku);
        Host.idle(500);
        assertEquals(home.get().getString(R.string.you_are_the_vip), ShadowToast.getTextOfLatestToast());
        assertTrue(PageMultiDexApplication.isSubscribed());
        assertEquals(View.GONE, home.get().binding.headerMainLayout.btnPremium.getVisibility());
        // The sale-off button is hidden too, not just the premium one.
        assertEquals(View.GONE, home.get().binding.headerMainLayout.btnSaleOff.getVisibility());
        assertEquals(View.GONE, home.get().binding.nativeAdsLayout.getVisibility());
    }

    /**
     * Splash case 5 with the paywall reached from the splash: back is ignored and Close leaves
     * through an interstitial; otherwise (the other tests) Close and back just leave.
     */
    @Test
    public void inSplashCase5ThePaywallFromTheSplashIgnoresBackAndClosesThroughAnInterstitial() {
        // Case 5 in the splash JSON turns on the behaviour under test.
        remoteConfig("BIG_SUBSCRIPTION_SPLASH_CASE", "{\"case\":5}");
        // Marks the paywall as reached from the splash.
        prefs().setSubscriptionPageOpen(true);
        // Loads an interstitial so Close has one to show.
        AdManager.getInstance().loadInterstitial(PageMultiDexApplication.internAdsId, true);
        Activity paywall = Robolectric.buildActivity(SubNotification1Activity.class).setup().get();
        // Waits past the countdown so the buttons are live.
        Host.idle(5000);
        paywall.onBackPressed();
        assertFalse(paywall.isFinishing());
        // A lastAdShownTime of 0 means no ad has been shown, so back showed none.
        assertEquals(0, AdManager.lastAdShownTime);
        Host.tap(paywall.findViewById(R.id.btnClose));
        // Close shows the interstitial, which sets lastAdShownTime, and then leaves.
        assertTrue(AdManager.lastAdShownTime > 0);
        assertTrue(paywall.isFinishing());
    }

    /** Opens the paywall class, checks its prices, taps the buttons (with the SKU each buys), closes it. */
    static void buyOn(Class<? extends Activity> type, int[] buttons, String[] skus) {
        // setup() takes the screen through create, start and resume.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
        Activity paywall = controller.get();
        assertOnlyStandInPrices(paywall.getWindow().getDecorView());
        for (int i = 0; i < buttons.length; i++) {
            // Reset before each tap, so a button that sets no SKU leaves "" and a SKU left from
            // the previous tap cannot pass.
            PageMultiDexApplication.selectedSku = "";
            Host.tap(paywall.findViewById(buttons[i]));
            // The screen's simple name is the failure message, naming which paywall failed.
            assertEquals(type.getSimpleName(), skus[i] == null ? "" : skus[i], PageMultiDexApplication.selectedSku);
        }
        // Waits past the countdown so back can finish the screen.
        Host.idle(5000);
        paywall.onBackPressed();
        assertTrue(type.getSimpleName(), paywall.isFinishing());
        // Destroyed so it does not linger while the next screen runs.
        controller.pause().stop().destroy();
    }

    /** The app's screens started since the last call (the system's own screens left out). */
    static List<Intent> started() {
        List<Intent> started = new ArrayList<>();
        // Each call removes one intent from the app's started queue; the loop drains it until
        // null.
        for (Intent next; (next = shadowOf(Host.app()).getNextStartedActivity()) != null; ) {
            // Intents without a component and those aimed at other packages are dropped. Inserting
            // at the front reverses the order the queue yields them in.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(Host.app().getPackageName())) {
                started.add(0, next);
            }
        }
        return started;
    }

    /** Every price shown is the one the billing layer stored from the SKU details. */
    static void assertOnlyStandInPrices(View root) {
        List<String> prices = new ArrayList<>();
        // Matches "$", digits, a dot and exactly two digits: "$1.99" matches, "1.99" and "$2" do
        // not. The text searched is every TextView's text joined by newlines.
        Matcher m = Pattern.compile("\\$\\d+\\.\\d\\d").matcher(texts(root, new StringBuilder()));
        while (m.find()) {
            prices.add(m.group());
        }
        // At least one price must appear, so a screen showing none fails instead of passing with
        // nothing checked.
        assertFalse(prices.isEmpty());
        for (String price : prices) {
            assertEquals(PRICE, price);
        }
    }

    static StringBuilder texts(View view, StringBuilder out) {
        // Buttons are TextViews, so their labels are searched too.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Home as the user reaches it: its billing clients connect and store the SKU prices. */
    static ActivityController<MainActivity> homeWithPricesStored() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // Gives billing time to connect and store the prices before the check below.
        Host.idle(1000);
        assertEquals(PRICE, prefs().getFreeTrialSkuPrice());
        return home;
    }

    /** Starts the screen Home just asked for, Home going to the background as on a device. */
    static Activity openNext(ActivityController<MainActivity> home) {
        // The most recent screen Home asked for.
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        home.pause().stop();
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The cast is unchecked; a component that is no Activity would fail only when built.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class that cannot be found fails the test rather than being skipped.
            throw new AssertionError(e);
        }
    }

    /** A purchase handed to the stand-in while Home is open; Home's billing makes the user a VIP. */
    static void becomeVip() {
        // A Home of its own so its billing can register the purchase.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Host.idle(500);
        // A monthly subscription is injected; any SUBS purchase would do for VIP state.
        BillingClient.testHookPurchase(BillingClient.SkuType.SUBS, monthlySku);
        Host.idle(500);
        assertTrue(PageMultiDexApplication.isSubscribed());
        // Destroyed so this Home does not affect the caller's screens.
        home.pause().stop().destroy();
    }

    static void selectAFile(MainActivity home) {
        NormalFile file = new NormalFile();
        try {
            // Creates the file under Download; an IO error fails the test.
            file.setPath(Host.file("Download/notes.txt", "notes", 0).getPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // Hands the file to Home at index 0, as a pick from the list would.
        home.onClickSelectFile(file, 0);
    }

    /** Compress through the paywall at once (no free use), to the given page and style. */
    static void compressGate(String page, String style) {
        // The values are inserted unescaped, so they must not contain quotes. Page
        // "subscription_offer" and style "sub_offer_1" give
        // {"btn_compress":{"case":"use_function","number_trial_function":0,"subscription_page":"subscription_offer","subscription_style":"sub_offer_1"}}.
        remoteConfig("BIG_SUBSCRIPTION_FUNCTION_CASE", "{\"btn_compress\":{\"case\":\"use_function\",\"number_trial_function\":0,"
                + "\"subscription_page\":\"" + page + "\",\"subscription_style\":\"" + style + "\"}}");
    }

    static AppPreferences prefs() {
        // The app's shared preferences, where counts, prices and the lifetime flag are stored.
        return PageMultiDexApplication.getPreferences();
    }

    /** Sets (or, for null, removes) a remote config value in the Remote Config stand-in. */
    @SuppressWarnings("unchecked")
    static void remoteConfig(String key, String value) {
        try {
            // getDeclaredField finds only fields declared on FirebaseRemoteConfig itself;
            // setAccessible lets a private field be read.
            Field values = FirebaseRemoteConfig.class.getDeclaredField("values");
            values.setAccessible(true);
            // The live map of the singleton is changed in place, so later reads see the value
            // without any fetch.
            Map<String, String> map = (Map<String, String>) values.get(FirebaseRemoteConfig.getInstance());
            if (value == null) {
                map.remove(key);
            } else {
                map.put(key, value);
            }
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access fails the test.
            throw new AssertionError(e);
        }
    }
}
