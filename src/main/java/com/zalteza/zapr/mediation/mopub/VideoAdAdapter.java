/*
 * Bridges the Zapr video SDK into MoPub's rewarded video mediation. checkAndInitializeSdk reads
 * the unit id and options from serverExtras and builds one ZaprVideoAd wired to an inner listener.
 * loadWithSdkInitialized then asks that ad to load, and showVideo plays it once it is loaded. The
 * inner listener turns each Zapr callback into the matching MoPubRewardedVideoManager report,
 * keyed by this class and mZaprAdUnitId, so the id stored during initialization is the key for
 * every later report.
 */
package com.zalteza.zapr.mediation.mopub;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.mopub.common.LifecycleListener;
import com.mopub.common.MoPubReward;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.CustomEventRewardedVideo;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoManager;
import com.zalteza.zapr.basesdk.Log;
import com.zalteza.zapr.videosdk.ZaprVideoAd;
import com.zalteza.zapr.videosdk.ZaprVideoAdEventListener;
import com.zalteza.zapr.videosdk.net.VideoAdResponse;

import java.util.Map;

public class VideoAdAdapter extends CustomEventRewardedVideo {


    private static final String JSON_KEY_AD_UNIT_ID = "adUnitId";
    private static final String JSON_KEY_AD_SERVER_URL = "adServerUrl";
    private static final String JSON_KEY_USE_IN_APP_BROWSER = "useInAppBrowser";
    private static final String JSON_KEY_RUNTIME_PERMISSION_REQUEST = "permissionRequest";
    private static final String JSON_KEY_LOG_LEVEL = "logLevel";
    private static final String JSON_KEY_SHOW_CLOSE_BUTTON = "showCloseButton";

    /**
     * Stays empty when no unit id arrives; getAdNetworkId and every manager report use it as the
     * key.
     */
    private String mZaprAdUnitId = "";
    /**
     * Null until checkAndInitializeSdk finds a unit id; load, show and invalidate each check for
     * null first.
     */
    private ZaprVideoAd mZaprVideoAd;
    /**
     * Serves as both the Zapr event listener and the listener returned by getVideoListenerForSdk,
     * so MoPub gets null until a unit id has been received.
     */
    private ZaprVideoAdListener mZaprListener;

    /**
     * Returns true on both paths, even when the unit id is missing; that case is instead reported
     * at once as a load failure with ADAPTER_CONFIGURATION_ERROR.
     */
    @Override
    protected boolean checkAndInitializeSdk(@NonNull Activity launcherActivity,
                                            @NonNull Map<String, Object> localExtras,
                                            @NonNull Map<String, String> serverExtras) throws Exception {

        //Fetch adUnitId from the configuration file received from the ad server and initialize Zapr SDK
        if(serverExtras.containsKey(JSON_KEY_AD_UNIT_ID) && !TextUtils.isEmpty(serverExtras.get(JSON_KEY_AD_UNIT_ID))) {
            mZaprListener = new ZaprVideoAdListener();

            mZaprVideoAd = new ZaprVideoAd(launcherActivity);
            mZaprAdUnitId = serverExtras.get(JSON_KEY_AD_UNIT_ID);
            mZaprVideoAd.setAdUnitId(mZaprAdUnitId);
            mZaprVideoAd.setZaprVideoAdEventListener(mZaprListener);

            String permRequestStr = serverExtras.get(JSON_KEY_RUNTIME_PERMISSION_REQUEST);

            String useInAppBrowserStr = serverExtras.get(JSON_KEY_USE_IN_APP_BROWSER);

            String adServerUrl = serverExtras.get(JSON_KEY_AD_SERVER_URL);
            if(!TextUtils.isEmpty(adServerUrl))
                mZaprVideoAd.setAdServerUrl(adServerUrl);

            String logLevelStr = serverExtras.get(JSON_KEY_LOG_LEVEL);

            try {
                if (!TextUtils.isEmpty(logLevelStr)) {
                    // valueOf needs the exact constant name, so "error" matches
                    // Log.LOG_LEVEL.error while "ERROR" throws and only logs the warning below;
                    // the remaining settings are still applied.
                    Log.LOG_LEVEL logLevel = Log.LOG_LEVEL.valueOf(logLevelStr);
                    Log.setLogLevel(logLevel);
                }
            }catch (IllegalArgumentException e){
                MoPubLog.w("Zapr Error in setting log level. Invalid log level received from server");
            }

            String isClosableStr = serverExtras.get(JSON_KEY_SHOW_CLOSE_BUTTON);

            // Off unless the value equals "true" in any case; the value is not trimmed, so " true"
            // leaves the button hidden.
            boolean showCloseButton = false;
            if(!TextUtils.isEmpty(isClosableStr) && "true".equalsIgnoreCase(isClosableStr))
                showCloseButton = true;

            mZaprVideoAd.enableVideoAdCloseButton(showCloseButton);

            // Unlike the close button, this defaults to enabled: only a value that trims and
            // lowercases to "false", such as " False ", turns permission requests off, while a
            // missing value or "no" keeps them on. The in-app browser flag below follows the same
            // rule.
            if(!TextUtils.isEmpty(permRequestStr) && TextUtils.equals(permRequestStr.trim().toLowerCase(), "false"))
                mZaprVideoAd.setRequestForPermissionsEnabled(false);
            else
                mZaprVideoAd.setRequestForPermissionsEnabled(true);

            if(!TextUtils.isEmpty(useInAppBrowserStr) && TextUtils.equals(useInAppBrowserStr.trim().toLowerCase(), "false"))
                mZaprVideoAd.setUseInAppBrowser(false);
            else
                mZaprVideoAd.setUseInAppBrowser(true);
        }
        else {
            mZaprAdUnitId = "";
            // Reported under the same empty id that getAdNetworkId returns, so the manager can match it.
            MoPubRewardedVideoManager.onRewardedVideoLoadFailure(VideoAdAdapter.class, mZaprAdUnitId, MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            MoPubLog.e("Zapr AdUnitId not received. Unable to initialize ZaprVideoAd");
        }

        return true;
    }

    @Override
    protected void loadWithSdkInitialized(@NonNull Activity activity,
                                          @NonNull Map<String, Object> localExtras,
                                          @NonNull Map<String, String> serverExtras) throws Exception {
        // Skips the request when an ad is already loaded; when initialization found no unit id the
        // ad is null, so this does nothing and sends no callback.
        if(mZaprVideoAd != null && !mZaprVideoAd.isVideoAdLoaded()) {
            mZaprVideoAd.loadAd();
        }
    }


    /**
     * @return null. There is no listener for Zapr SDK lifecycle related callbacks.
     */
    @Nullable
    @Override
    protected LifecycleListener getLifecycleListener() {
        return null;
    }

    /*
     * Return the specified ad network ID.
     * AdUnitId is returned in this case since that's the unique identifier for each video ad unit.
     */
    @NonNull
    @Override
    protected String getAdNetworkId() {
        // Never null: gives "" when no unit id was received.
        return TextUtils.isEmpty(mZaprAdUnitId) ? "" : mZaprAdUnitId;
    }

    @Override
    protected boolean hasVideoAvailable() {
        // True only while the Zapr ad reports itself loaded, not merely after a load was
        // requested.
        return mZaprVideoAd != null && mZaprVideoAd.isVideoAdLoaded();
    }

    @Override
    protected void showVideo() {

        if(mZaprVideoAd != null && mZaprVideoAd.isVideoAdLoaded()) {
            mZaprVideoAd.showVideoAd();
        }
        else {
            // With no ad, or one still loading, MoPub gets a playback error with WARMUP instead of
            // a show.
            MoPubRewardedVideoManager.onRewardedVideoPlaybackError(VideoAdAdapter.class, mZaprAdUnitId, MoPubErrorCode.WARMUP);
        }
    }

    @Override
    protected void onInvalidate() {
        // Does nothing before initialization, because the ad is still null then.
        if(mZaprVideoAd != null)
            mZaprVideoAd.destroy();
    }

    @Override
    protected @Nullable
    CustomEventRewardedVideoListener getVideoListenerForSdk() {
        return mZaprListener;
    }

    private class ZaprVideoAdListener implements ZaprVideoAdEventListener, CustomEventRewardedVideoListener {

        /**
         * Left empty: MoPub is told of success only from onAdReady, not when the response arrives.
         */
        @Override
        public void onResponseReceived(VideoAdResponse videoAdResponse) {

        }

        @Override
        public void onVideoAdError(int errorCode, String errorMessage) {
            MoPubLog.e("Zapr Video ad error! ErrorCode: " + errorCode + " ErrorMessage: " + errorMessage);
            // Map Zapr SDK error codes to MoPub error codes
            switch (errorCode) {
                case 1001:
                    MoPubRewardedVideoManager.onRewardedVideoLoadFailure(VideoAdAdapter.class, mZaprAdUnitId, MoPubErrorCode.NO_FILL);
                    break;
                case 1002:
                case 1003:
                    MoPubRewardedVideoManager.onRewardedVideoLoadFailure(VideoAdAdapter.class, mZaprAdUnitId, MoPubErrorCode.NETWORK_TIMEOUT);
                    break;
                case 1005:
                case 1006:
                case 1007:
                case 1011:
                    MoPubRewardedVideoManager.onRewardedVideoLoadFailure(VideoAdAdapter.class, mZaprAdUnitId, MoPubErrorCode.INTERNAL_ERROR);
                    break;
                default:
                    MoPubRewardedVideoManager.onRewardedVideoLoadFailure(VideoAdAdapter.class, mZaprAdUnitId, MoPubErrorCode.UNSPECIFIED);
            }
        }

        @Override
        public void onAdReady(VideoAdResponse videoAdResponse, String vastXml) {
            MoPubLog.d("Zapr Video Ad Ready");
            // The only place load success is reported to the manager.
            MoPubRewardedVideoManager.onRewardedVideoLoadSuccess(VideoAdAdapter.class, mZaprAdUnitId);
        }

        @Override
        public void onVideoAdStarted() {
            MoPubLog.v("Zapr Video Ad started");
            MoPubRewardedVideoManager.onRewardedVideoStarted(VideoAdAdapter.class, mZaprAdUnitId);
        }

        @Override
        public void onVideoAdFinished() {
            MoPubLog.i("Zapr Video Ad completed");
            // Completion grants a reward with an empty label and an amount of 0.
            MoPubRewardedVideoManager.onRewardedVideoCompleted(VideoAdAdapter.class, mZaprAdUnitId, MoPubReward.success("", 0));
        }

        @Override
        public void onVideoAdClicked() {
            MoPubLog.d("Zapr Video Ad clicked");
            MoPubRewardedVideoManager.onRewardedVideoClicked(VideoAdAdapter.class, mZaprAdUnitId);
        }

        @Override
        public void onVideoPlayerClosed() {
            MoPubLog.v("Zapr Video Ad closed");
            // Closing is reported apart from completion, so a video closed before it finishes
            // produces no reward callback from this listener.
            MoPubRewardedVideoManager.onRewardedVideoClosed(VideoAdAdapter.class, mZaprAdUnitId);
        }


    }

}
