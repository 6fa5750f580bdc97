/*
 * Stand-in for the Zapr ad SDK: not Zapr's code. It serves no real ads: a load fills at once and
 * starts the project's AdRefreshTimer for the next refresh. Each call is logged under the tag
 * "Zapr", and the listener hears back synchronously.
 */
package com.zalteza.zapr.bannersdk;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;

public class ZaprBannerAd extends View {
    private static final String TAG = "Zapr";
    /** Time from one load to the next refresh, and between the timer's ticks, in milliseconds. */
    private static final long REFRESH_MILLIS = 30000;
    private static final long REFRESH_TICK_MILLIS = 10000;

    private String adUnitId;
    private String adServerUrl;
    private boolean useInAppBrowser;
    private ZaprBannerAdEventListener listener;
    private AdRefreshTimer adRefreshTimer;

    public ZaprBannerAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        Log.i(TAG, "ZaprBannerAd.setAdUnitId " + adUnitId);
        this.adUnitId = adUnitId;
    }

    public void setAdServerUrl(String adServerUrl) {
        Log.i(TAG, "ZaprBannerAd.setAdServerUrl " + adServerUrl);
        this.adServerUrl = adServerUrl;
    }

    public void setRequestForPermissionsEnabled(boolean enabled) {
        Log.i(TAG, "ZaprBannerAd.setRequestForPermissionsEnabled " + enabled);
    }

    public void setUseInAppBrowser(boolean useInAppBrowser) {
        Log.i(TAG, "ZaprBannerAd.setUseInAppBrowser " + useInAppBrowser);
        this.useInAppBrowser = useInAppBrowser;
    }

    public void setBannerAdEventListener(ZaprBannerAdEventListener listener) {
        Log.i(TAG, "ZaprBannerAd.setBannerAdEventListener " + listener);
        this.listener = listener;
    }

    void setAdRefreshRemainingTime(long millis) {
        Log.i(TAG, "ZaprBannerAd.setAdRefreshRemainingTime " + millis);
    }

    public void loadAd() {
        Log.i(TAG, "ZaprBannerAd.loadAd");
        loadAdInternal();
    }

    void loadAdInternal() {
        Log.i(TAG, "ZaprBannerAd.loadAdInternal " + adUnitId);
        if (listener != null)
            listener.onBannerAdLoaded();
        if (adRefreshTimer != null)
            adRefreshTimer.cancel();
        adRefreshTimer = new AdRefreshTimer(this, REFRESH_MILLIS, REFRESH_TICK_MILLIS, false);
        adRefreshTimer.start();
    }

    public static boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean screenOn = powerManager.isInteractive();
        Log.i(TAG, "ZaprBannerAd.isScreenOn " + screenOn);
        return screenOn;
    }

    public void destroy() {
        Log.i(TAG, "ZaprBannerAd.destroy");
        if (adRefreshTimer != null)
            adRefreshTimer.cancel();
        adRefreshTimer = null;
        listener = null;
    }
}
