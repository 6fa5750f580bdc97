/*
 * Stand-in for the Zapr ad SDK: not Zapr's code. It serves no real ads: a load answers at once and,
 * with pre-caching on (the default) or on cacheVideoAd, the ad is ready; a show of the ready ad
 * plays it through. Each call is logged under the tag "Zapr", and the listeners hear back
 * synchronously.
 */
package com.zalteza.zapr.videosdk;

import android.content.Context;
import android.util.Log;

import com.zalteza.zapr.basesdk.AdStatusListener;
import com.zalteza.zapr.basesdk.model.UserInfo;
import com.zalteza.zapr.videosdk.net.VideoAdResponse;

public class ZaprVideoAd {
    private static final String TAG = "Zapr";

    private String adUnitId;
    private String adServerUrl;
    private boolean useInAppBrowser;
    private boolean preCachingEnabled = true;
    private UserInfo userInfo;
    ZaprVideoAdEventListener listener;
    private AdStatusListener adStatusListener;
    private VideoAdResponse response;
    private boolean loaded;

    public ZaprVideoAd(Context context) {
        log("new " + context);
    }

    public void setAdUnitId(String adUnitId) {
        log("setAdUnitId " + adUnitId);
        this.adUnitId = adUnitId;
    }

    public void setAdServerUrl(String adServerUrl) {
        log("setAdServerUrl " + adServerUrl);
        this.adServerUrl = adServerUrl;
    }

    public void setTestModeEnabled(boolean enabled) {
        log("setTestModeEnabled " + enabled);
    }

    public void setRequestForPermissionsEnabled(boolean enabled) {
        log("setRequestForPermissionsEnabled " + enabled);
    }

    public void setUseInAppBrowser(boolean useInAppBrowser) {
        log("setUseInAppBrowser " + useInAppBrowser);
        this.useInAppBrowser = useInAppBrowser;
    }

    public void enableVideoAdCloseButton(boolean enabled) {
        log("enableVideoAdCloseButton " + enabled);
    }

    public void setPreCachingEnabled(boolean enabled) {
        log("setPreCachingEnabled " + enabled);
        preCachingEnabled = enabled;
    }

    public void setUserInfo(UserInfo userInfo) {
        log("setUserInfo " + userInfo);
        this.userInfo = userInfo;
    }

    public void setZaprVideoAdEventListener(ZaprVideoAdEventListener listener) {
        log("setZaprVideoAdEventListener " + listener);
        this.listener = listener;
    }

    public void setAdStatusListener(AdStatusListener adStatusListener) {
        log("setAdStatusListener " + adStatusListener);
        this.adStatusListener = adStatusListener;
    }

    public void loadAd() {
        log("loadAd " + adUnitId);
        if (loaded) {
            if (adStatusListener != null)
                adStatusListener.adAlreadyLoaded();
            return;
        }
        response = new VideoAdResponse();
        response.adm = "<VAST version=\"2.0\"><Ad id=\"" + adUnitId + "\"/></VAST>";
        if (listener != null)
            listener.onResponseReceived(response);
        if (preCachingEnabled)
            makeReady();
    }

    public void cacheVideoAd() {
        log("cacheVideoAd");
        if (response != null && !loaded)
            makeReady();
    }

    private void makeReady() {
        loaded = true;
        if (listener != null)
            listener.onAdReady(response, response.adm);
    }

    public boolean isVideoAdLoaded() {
        log("isVideoAdLoaded " + loaded);
        return loaded;
    }

    public void showVideoAd() {
        log("showVideoAd");
        if (!loaded)
            return;
        loaded = false;
        response = null;
        if (listener != null) {
            listener.onVideoAdStarted();
            listener.onVideoAdFinished();
            onVideoAdPlayedThrough();
            listener.onVideoPlayerClosed();
        }
    }

    /** Runs after a shown video has finished, before its player closes. */
    protected void onVideoAdPlayedThrough() {
    }

    public void destroy() {
        log("destroy");
        loaded = false;
        response = null;
    }

    protected void log(String call) {
        Log.i(TAG, getClass().getSimpleName() + "." + call);
    }
}
