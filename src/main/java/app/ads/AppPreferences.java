/*
 * Key-value store for app settings, purchase price strings, counters and first-run flags, backed
 * by the private SharedPreferences file "azrar_app". Each getter reads one key with a hard-coded
 * fallback. Each setter writes that same key through the one shared Editor and commits at once, so
 * the value is on disk when the setter returns. getInstance hands out one process-wide object
 * built from the first context it receives. A key must always be read with the same type it was
 * written with, because SharedPreferences throws ClassCastException on a mismatch.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

public class AppPreferences {
    /**
     * Filled lazily by getInstance. Because it is public, other code can also read or replace it
     * directly.
     */
    public static AppPreferences instance;

    public final SharedPreferences preferences;
    /**
     * Created once in the constructor and reused by every setter. Editor changes accumulate until
     * commit, and each setter commits right after its put, so no change waits on a later call.
     */
    public final SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app. Every key in this class lives in this one
        // file.
        preferences = context.getSharedPreferences("azrar_app", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static AppPreferences getInstance(Context context) {
        // Only the first call's context builds the instance. Later calls return that same object,
        // whatever context they pass.
        if (instance == null) {
            instance = new AppPreferences(context);
        }

        return instance;
    }

    public String getMonthlySkuPrice() {
        // Prices are stored as display text, not numbers, so no currency math happens here.
        // Fallbacks differ per key, for example "$19.99" here, "$9.99" for weekly and "$29.99" for
        // yearly.
        return preferences.getString("MONTHLY_SKU_PRICE", "$19.99");
    }

    public void setOrderId(String orderId) {
        editor.putString("ORDER_ID", orderId);
        // commit() writes synchronously on the calling thread, so each setter blocks until the
        // file is updated. Every setter below repeats this put-then-commit pattern.
        editor.commit();
    }

    public String getPropertyFunctionCompressCase() {
        // Returns "" until setPropertyFunctionCompressCase stores a value. The extract and splash
        // case getters use the same fallback.
        return preferences.getString("PROPERTY_FUNCTION_COMPRESS_CASE",
                "");
    }

    public void setPolicyAgreed(boolean result) {
        editor.putBoolean("POLICY_AGREED", result);
        editor.commit();
    }

    public String getPropertyFunctionExtractCase() {
        return preferences.getString("PROPERTY_FUNCTION_EXTRACT_CASE",
                "");
    }

    public void setPropertyFunctionCompressCase(String propertyFunctionCompressCase) {
        editor.putString("PROPERTY_FUNCTION_COMPRESS_CASE", propertyFunctionCompressCase);
        editor.commit();
    }

    public String getPropertySplashCase() {
        return preferences.getString("PROPERTY_SPLASH_CASE", "");
    }

    public void setPropertyFunctionExtractCase(String propertyFunctionExtractCase) {
        editor.putString("PROPERTY_FUNCTION_EXTRACT_CASE", propertyFunctionExtractCase);
        editor.commit();
    }

    public int getSortBy() {
        // Returns 4 until setSortBy writes this int key.
        return preferences.getInt("SORT_BY", 4);
    }

    public void setPropertySplashCase(String propertySplashCase) {
        editor.putString("PROPERTY_SPLASH_CASE", propertySplashCase);
        editor.commit();
    }

    public long getTimeFlashSaleRemaining() {
        // Returns -1 until setTimeFlashSaleRemaining stores a long. A stored -1 reads back the
        // same as a value that was never set.
        return preferences.getLong("TIME_FLASH_SALE_REMAINING", -1);
    }

    public void setRatingAppIndex(int ratingAppIndex) {
        editor.putInt("RATING_APP_INDEX", ratingAppIndex);
        editor.commit();
    }

    public boolean getUpdatedApp() {
        return preferences.getBoolean("UPDATED_APP", false);
    }

    public void setSortBy(int sortBy) {
        editor.putInt("SORT_BY", sortBy);
        editor.commit();
    }

    public long getVersionCode() {
        // Returns 17 until setVersionCode runs. The key holds a long, so it must only be accessed
        // through getLong and putLong; getInt on it would throw.
        return preferences.getLong("VERSION_CODE", 17);
    }

    public void setTimeFlashSaleRemaining(long time) {
        editor.putLong("TIME_FLASH_SALE_REMAINING", time);
        editor.commit();
    }

    public String getWeeklySkuPrice() {
        return preferences.getString("WEEKLY_SKU_PRICE", "$9.99");
    }

    public void setUpdatedApp(boolean result) {
        editor.putBoolean("UPDATED_APP", result);
        editor.commit();
    }

    public String getYearlyNotificationSkuPrice() {
        return preferences.getString("YEARLY_NOTIFICATION_SKU_PRICE", "$19.99");
    }

    public void setVersionCode(long versionCode) {
        editor.putLong("VERSION_CODE", versionCode);
        editor.commit();
    }

    public String getYearlySkuPrice() {
        return preferences.getString("YEARLY_SKU_PRICE", "$29.99");
    }

    public void setVipAccount(boolean result) {
        editor.putBoolean("IS_VIP_ACCOUNT", result);
        editor.commit();
    }

    public boolean getFirstInstallApp() {
        // All four first-* flags default to true, so a fresh install reads them as true until a
        // setter stores a value.
        return preferences.getBoolean("IS_FIRST_INSTALL_APP", true);
    }

    public void setWeeklyNotificationSkuPrice(String weeklyNotificationSkuPrice) {
        editor.putString("WEEKLY_NOTIFICATION_SKU_PRICE", weeklyNotificationSkuPrice);
        editor.commit();
    }

    public boolean getFirstReviewApp() {
        return preferences.getBoolean("IS_FIRST_REVIEW_APP", true);
    }

    public void setWeeklySaleOffSkuPrice(String weeklySaleOffSkuPrice) {
        editor.putString("WEEKLY_SALE_OFF_SKU_PRICE", weeklySaleOffSkuPrice);
        editor.commit();
    }

    public boolean getFirstRunApp() {
        return preferences.getBoolean("IS_FIRST_RUN_APP", true);
    }

    public void setWeeklySkuPrice(String weeklySkuPrice) {
        editor.putString("WEEKLY_SKU_PRICE", weeklySkuPrice);
        editor.commit();
    }

    public boolean getFirstTimeLaunch() {
        return preferences.getBoolean("IS_FIRST_TIME_LAUNCH", true);
    }

    public void setYearlyNotificationSkuPrice(String yearlyNotificationSkuPrice) {
        editor.putString("YEARLY_NOTIFICATION_SKU_PRICE", yearlyNotificationSkuPrice);
        editor.commit();
    }

    public boolean getVipAccount() {
        // The stored key is IS_VIP_ACCOUNT for both this getter and setVipAccount, even though the
        // method names differ from it.
        return preferences.getBoolean("IS_VIP_ACCOUNT", false);
    }

    public void setYearlySaleOffSkuPrice(String yearlySaleOffSkuPrice) {
        editor.putString("YEARLY_SALE_OFF_SKU_PRICE", yearlySaleOffSkuPrice);
        editor.commit();
    }

    public boolean getPolicyAgreed() {
        // Reads false until setPolicyAgreed(true) has been committed.
        return preferences.getBoolean("POLICY_AGREED", false);
    }

    public void setYearlySkuPrice(String yearlySkuPrice) {
        editor.putString("YEARLY_SKU_PRICE", yearlySkuPrice);
        editor.commit();
    }

    public void setBoughtFreeTrial(boolean result) {
        editor.putBoolean("BOUGHT_FREE_TRIAL", result);
        editor.commit();
    }

    public void setBoughtLifetime(boolean result) {
        editor.putBoolean("BOUGHT_LIFETIME", result);
        editor.commit();
    }

    public void setCountFreeCompress(int countFreeCompress) {
        // Counters are plain ints that callers increment themselves, for example
        // setCountFreeCompress(getCountFreeCompress() + 1). That read-then-write is two separate
        // calls, not one atomic step.
        editor.putInt("COUNT_FREE_COMPRESS", countFreeCompress);
        editor.commit();
    }

    public void setCountFreeExtract(int countFreeExtract) {
        editor.putInt("COUNT_FREE_EXTRACT", countFreeExtract);
        editor.commit();
    }

    public void setCountFreeTrialNotificationSku(int countFreeTrialNotificationSku) {
        editor.putInt("COUNT_FREE_TRIAL_NOTIFICATION_SKU", countFreeTrialNotificationSku);
        editor.commit();
    }

    public void setCountFreeTrialSaleOffSku(int countFreeTrialSaleOffSku) {
        editor.putInt("COUNT_FREE_TRIAL_SALE_OFF_SKU", countFreeTrialSaleOffSku);
        editor.commit();
    }

    public void setCountFreeTrialSku(int countFreeTrialSku) {
        editor.putInt("COUNT_FREE_TRIAL_SKU", countFreeTrialSku);
        editor.commit();
    }

    public void setCountLifetimeSaleOffSku(int countLifetimeSaleOffSku) {
        editor.putInt("COUNT_LIFETIME_SALE_OFF_SKU", countLifetimeSaleOffSku);
        editor.commit();
    }

    public void setCountLifetimeSku(int countLifetimeSku) {
        editor.putInt("COUNT_LIFETIME_SKU", countLifetimeSku);
        editor.commit();
    }

    public boolean getBoughtLifetime() {
        return preferences.getBoolean("BOUGHT_LIFETIME", false);
    }

    public void setCountMonthlyNotificationSku(int countMonthlyNotificationSku) {
        editor.putInt("COUNT_MONTHLY_NOTIFICATION_SKU", countMonthlyNotificationSku);
        editor.commit();
    }

    public int getCountFreeCompress() {
        // Every COUNT_* getter falls back to 0, so a counter that was never written reads as zero.
        return preferences.getInt("COUNT_FREE_COMPRESS", 0);
    }

    public void setCountMonthlySaleOffSku(int countMonthlySaleOffSku) {
        editor.putInt("COUNT_MONTHLY_SALE_OFF_SKU", countMonthlySaleOffSku);
        editor.commit();
    }

    public int getCountFreeExtract() {
        return preferences.getInt("COUNT_FREE_EXTRACT", 0);
    }

    public void setCountMonthlySku(int countMonthlySku) {
        editor.putInt("COUNT_MONTHLY_SKU", countMonthlySku);
        editor.commit();
    }

    public int getCountFreeTrialNotificationSku() {
        return preferences.getInt("COUNT_FREE_TRIAL_NOTIFICATION_SKU", 0);
    }

    public void setCountRewardCompress(int countRewardCompress) {
        editor.putInt("COUNT_REWARD_COMPRESS", countRewardCompress);
        editor.commit();
    }

    public int getCountFreeTrialSaleOffSku() {
        return preferences.getInt("COUNT_FREE_TRIAL_SALE_OFF_SKU", 0);
    }

    public void setCountRewardExtract(int countRewardExtract) {
        editor.putInt("COUNT_REWARD_EXTRACT", countRewardExtract);
        editor.commit();
    }

    public int getCountFreeTrialSku() {
        return preferences.getInt("COUNT_FREE_TRIAL_SKU", 0);
    }

    public void setCountShowOpenAds(int countShowOpenAds) {
        editor.putInt("COUNT_SHOW_OPEN_ADS", countShowOpenAds);
        editor.commit();
    }

    public int getCountLifetimeSaleOffSku() {
        return preferences.getInt("COUNT_LIFETIME_SALE_OFF_SKU", 0);
    }

    public void setCountWeeklyNotificationSku(int countWeeklyNotificationSku) {
        editor.putInt("COUNT_WEEKLY_NOTIFICATION_SKU", countWeeklyNotificationSku);
        editor.commit();
    }

    public int getCountLifetimeSku() {
        return preferences.getInt("COUNT_LIFETIME_SKU", 0);
    }

    public void setCountWeeklySaleOffSku(int countWeeklySaleOffSku) {
        editor.putInt("COUNT_WEEKLY_SALE_OFF_SKU", countWeeklySaleOffSku);
        editor.commit();
    }

    public int getCountMonthlyNotificationSku() {
        return preferences.getInt("COUNT_MONTHLY_NOTIFICATION_SKU", 0);
    }

    public void setCountWeeklySku(int countWeeklySku) {
        editor.putInt("COUNT_WEEKLY_SKU", countWeeklySku);
        editor.commit();
    }

    public int getCountMonthlySaleOffSku() {
        return preferences.getInt("COUNT_MONTHLY_SALE_OFF_SKU", 0);
    }

    public void setCountYearlySaleOffSku(int countYearlySaleOffSku) {
        editor.putInt("COUNT_YEARLY_SALE_OFF_SKU", countYearlySaleOffSku);
        editor.commit();
    }

    public int getCountMonthlySku() {
        return preferences.getInt("COUNT_MONTHLY_SKU", 0);
    }

    public void setCountYearlySku(int countYearlySku) {
        editor.putInt("COUNT_YEARLY_SKU", countYearlySku);
        editor.commit();
    }

    public int getCountRewardCompress() {
        return preferences.getInt("COUNT_REWARD_COMPRESS", 0);
    }

    public void setCountryCode(String countryCode) {
        editor.putString("COUNTRY_CODE", countryCode);
        editor.commit();
    }

    public int getCountRewardExtract() {
        return preferences.getInt("COUNT_REWARD_EXTRACT", 0);
    }

    public void setCurrentDate(String value) {
        // Stores whatever string the caller passes, without parsing it as a date; getCurrentDate
        // returns "" while the key is unset.
        editor.putString("CURRENT_DATE", value);
        editor.commit();
    }

    public int getCountShowOpenAds() {
        return preferences.getInt("COUNT_SHOW_OPEN_ADS", 0);
    }

    public void setFirstInstallApp(boolean result) {
        editor.putBoolean("IS_FIRST_INSTALL_APP", result);
        editor.commit();
    }

    public int getCountWeeklyNotificationSku() {
        return preferences.getInt("COUNT_WEEKLY_NOTIFICATION_SKU", 0);
    }

    public void setFirstReviewApp(boolean result) {
        editor.putBoolean("IS_FIRST_REVIEW_APP", result);
        editor.commit();
    }

    public int getCountWeeklySaleOffSku() {
        return preferences.getInt("COUNT_WEEKLY_SALE_OFF_SKU", 0);
    }

    public void setFirstRunApp(boolean result) {
        editor.putBoolean("IS_FIRST_RUN_APP", result);
        editor.commit();
    }

    public int getCountWeeklySku() {
        return preferences.getInt("COUNT_WEEKLY_SKU", 0);
    }

    public void setFirstTimeLaunch(boolean result) {
        editor.putBoolean("IS_FIRST_TIME_LAUNCH", result);
        editor.commit();
    }

    public int getCountYearlySaleOffSku() {
        return preferences.getInt("COUNT_YEARLY_SALE_OFF_SKU", 0);
    }

    public void setFolderSelected(String folderSelected) {
        // Accepts any string. Once a value is set, getFolderSelected stops returning the external
        // storage root.
        editor.putString("FOLDER_SELECTED", folderSelected);
        editor.commit();
    }

    public int getCountYearlySku() {
        return preferences.getInt("COUNT_YEARLY_SKU", 0);
    }

    public void setFreeTrialNotificationSkuPrice(String freeTrialNotificationSkuPrice) {
        editor.putString("FREE_TRIAL_NOTIFICATION_SKU_PRICE", freeTrialNotificationSkuPrice);
        editor.commit();
    }

    public String getCurrentDate() {
        return preferences.getString("CURRENT_DATE", "");
    }

    public void setFreeTrialSaleOffSkuPrice(String freeTrialSaleOffSkuPrice) {
        editor.putString("FREE_TRIAL_SALE_OFF_SKU_PRICE", freeTrialSaleOffSkuPrice);
        editor.commit();
    }

    public String getFolderSelected() {
        // While the key is unset, the fallback is computed on every call and gives the absolute
        // path of the external storage root at that moment.
        return preferences.getString("FOLDER_SELECTED", Environment
                .getExternalStorageDirectory().getAbsolutePath());
    }

    public void setFreeTrialSkuPrice(String freeTrialSkuPrice) {
        editor.putString("FREE_TRIAL_SKU_PRICE", freeTrialSkuPrice);
        editor.commit();
    }

    public String getFreeTrialNotificationSkuPrice() {
        // The free-trial notification and sale-off price keys fall back to "$19.99", and the plain
        // free-trial key falls back to "$29.99".
        return preferences.getString("FREE_TRIAL_NOTIFICATION_SKU_PRICE", "$19.99");
    }

    public void setLifetimeSaleOffSkuPrice(String lifetimeSaleOffSkuPrice) {
        editor.putString("LIFETIME_SALE_OFF_SKU_PRICE", lifetimeSaleOffSkuPrice);
        editor.commit();
    }

    public String getFreeTrialSaleOffSkuPrice() {
        return preferences.getString("FREE_TRIAL_SALE_OFF_SKU_PRICE", "$19.99");
    }

    public void setLifetimeSkuPrice(String lifetimeSkuPrice) {
        editor.putString("LIFETIME_SKU_PRICE", lifetimeSkuPrice);
        editor.commit();
    }

    public String getFreeTrialSkuPrice() {
        return preferences.getString("FREE_TRIAL_SKU_PRICE", "$29.99");
    }

    public void setMonthlyNotificationSkuPrice(String monthlyNotificationSkuPrice) {
        editor.putString("MONTHLY_NOTIFICATION_SKU_PRICE", monthlyNotificationSkuPrice);
        editor.commit();
    }

    public void setMonthlySaleOffSkuPrice(String monthlySaleOffSkuPrice) {
        editor.putString("MONTHLY_SALE_OFF_SKU_PRICE", monthlySaleOffSkuPrice);
        editor.commit();
    }

    public String getLifetimeSkuPrice() {
        // Falls back to "$39.99", the highest price default in this class.
        return preferences.getString("LIFETIME_SKU_PRICE", "$39.99");
    }

    public void setMonthlySkuPrice(String monthlySkuPrice) {
        editor.putString("MONTHLY_SKU_PRICE", monthlySkuPrice);
        editor.commit();
    }

    public boolean isGuidelineShown() {
        // Reads false until setGuidelineShown(true) is called.
        return preferences.getBoolean("GUIDELINE_SHOWN", false);
    }

    public void setGuidelineShown(boolean result) {
        editor.putBoolean("GUIDELINE_SHOWN", result);
        editor.commit();
    }

    /**
     * True while a subscription page reached from the splash is open; the splash sets it and the
     * subscription pages clear it when they close.
     */
    public boolean isSubscriptionPageOpen() {
        return preferences.getBoolean("SUBSCRIPTION_PAGE_OPEN", false);
    }

    public void setSubscriptionPageOpen(boolean result) {
        // The flag is persisted, so if the app stops before a subscription page clears it, it
        // still reads true on the next launch.
        editor.putBoolean("SUBSCRIPTION_PAGE_OPEN", result);
        editor.commit();
    }

    public long getSaleEndTime() {
        // Returns 0 when unset, unlike getTimeFlashSaleRemaining, which falls back to -1; the two
        // are separate keys.
        return preferences.getLong("SALE_END_TIME", 0);
    }

    public void setSaleEndTime(long time) {
        // Stores any long without checking it against the clock, and callers decide its unit.
        editor.putLong("SALE_END_TIME", time);
        editor.commit();
    }
}
