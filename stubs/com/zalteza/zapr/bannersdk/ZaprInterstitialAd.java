/*
 * Stand-in for the Zapr ad SDK: not Zapr's code. It serves no real ads: a load fills at once, and
 * a show of the loaded ad plays it through. Each call is logged under the tag "Zapr", and the
 * listeners hear back synchronously.
 */
package com.zalteza.zapr.bannersdk;

import android.content.Context;
import android.util.Log;

import com.zalteza.zapr.basesdk.AdStatusListener;
import com.zalteza.zapr.basesdk.model.UserInfo;

public class ZaprInterstitialAd {
    private static final String TAG = "Zapr";

    private String adUnitId;
    private String adServerUrl;
    private boolean useInAppBrowser;
    private UserInfo userInfo;
    private ZaprInterstitialAdEventListener listener;
    private AdStatusListener adStatusListener;
    private boolean loaded;

    public ZaprInterstitialAd(Context context) {
        Log.i(TAG, "new ZaprInterstitialAd " + context);
    }

    public void setAdUnitId(String adUnitId) {
        Log.i(TAG, "ZaprInterstitialAd.setAdUnitId " + adUnitId);
        this.adUnitId = adUnitId;
    }

    public void setAdServerUrl(String adServerUrl) {
        Log.i(TAG, "ZaprInterstitialAd.setAdServerUrl " + adServerUrl);
        this.adServerUrl = adServerUrl;
    }

    public void setInterstitialAdBackgroundColor(int color) {
        Log.i(TAG, String.format("ZaprInterstitialAd.setInterstitialAdBackgroundColor #%08X", color));
    }

    public void setRequestForPermissionsEnabled(boolean enabled) {
        Log.i(TAG, "ZaprInterstitialAd.setRequestForPermissionsEnabled " + enabled);
    }

    public void setTestModeEnabled(boolean enabled) {
        Log.i(TAG, "ZaprInterstitialAd.setTestModeEnabled " + enabled);
    }

    public void setUseInAppBrowser(boolean useInAppBrowser) {
        Log.i(TAG, "ZaprInterstitialAd.setUseInAppBrowser " + useInAppBrowser);
        this.useInAppBrowser = useInAppBrowser;
    }

    public void setUserInfo(UserInfo userInfo) {
        Log.i(TAG, "ZaprInterstitialAd.setUserInfo " + userInfo);
        this.userInfo = userInfo;
    }

    public void setInterstitialAdEventListener(ZaprInterstitialAdEventListener listener) {
        Log.i(TAG, "ZaprInterstitialAd.setInterstitialAdEventListener " + listener);
        this.listener = listener;
    }

    public void setAdStatusListener(AdStatusListener adStatusListener) {
        Log.i(TAG, "ZaprInterstitialAd.setAdStatusListener " + adStatusListener);
        this.adStatusListener = adStatusListener;
    }

    public void loadInterstitialAd() {
        Log.i(TAG, "ZaprInterstitialAd.loadInterstitialAd " + adUnitId);
        if (loaded) {
            if (adStatusListener != null)
                adStatusListener.adAlreadyLoaded();
            return;
        }
        loaded = true;
        if (listener != null)
            listener.onInterstitialAdLoaded();
    }

    public void showInterstitialAd() {
        Log.i(TAG, "ZaprInterstitialAd.showInterstitialAd " + adUnitId);
        if (!loaded)
            return;
        loaded = false;
        if (listener != null) {
            listener.onInterstitialAdShown();
            listener.onInterstitialAdClosed();
        }
    }

    public void destroy() {
        Log.i(TAG, "ZaprInterstitialAd.destroy");
        loaded = false;
    }
}
