/*
 * Broadcast receiver that retries loading a native ad into a given container when connectivity
 * changes. The activity, ad unit id, style code and views are fixed at construction. A
 * CONNECTIVITY_ACTION broadcast starts a load through AdManager only if the network is connected,
 * ads are permitted and the container is still GONE. The style code picks which native ad layout
 * is inflated.
 */
package app.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;

import app.ads.AdManager;
import app.ads.StorageUtils;

public class ConnectivityAdReceiver extends BroadcastReceiver {
    public final Activity activity;
    public final String adUnitId;
    public final int adStyle;
    /**
     * A broadcast starts a load only while this view's visibility is GONE; in any other state the
     * broadcast is ignored.
     */
    public final View adContainer;
    public final View placeholderView;

    public ConnectivityAdReceiver(Activity activity, String adUnitId, int adStyle, View adContainer, View placeholderView) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.adStyle = adStyle;
        this.adContainer = adContainer;
        this.placeholderView = placeholderView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reload the native ad once the network comes back and the ad is still hidden
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)
                && StorageUtils.isNetworkConnected(context)
                && PageMultiDexApplication.isAdsAllowed()
                && adContainer.getVisibility() == View.GONE) {

            // Style codes 2, 3 and 4 choose the small, medium and full layouts; any other value,
            // such as 0 or 1, falls back to the default native_admob_ad layout.
            if (adStyle == 2) {
                AdManager.getInstance().loadNativeAdInto(activity, adUnitId, adContainer, placeholderView, R.layout.native_admob_ad_small);
            } else if (adStyle == 3) {
                AdManager.getInstance().loadNativeAdInto(activity, adUnitId, adContainer, placeholderView, R.layout.native_admob_ad_medium);
            } else if (adStyle == 4) {
                AdManager.getInstance().loadNativeAdInto(activity, adUnitId, adContainer, placeholderView, R.layout.native_admob_ad_full);
            } else {
                AdManager.getInstance().loadNativeAdInto(activity, adUnitId, adContainer, placeholderView, R.layout.native_admob_ad);
            }
        }
    }
}
