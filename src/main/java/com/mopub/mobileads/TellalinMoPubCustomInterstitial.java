/*
 * Serves MoPub interstitial requests from Tellalin, trying non-rewarded video first and a
 * non-rewarded interstitial second. loadInterstitial validates the server extras, configures the
 * SDK, registers this object as both the interstitial delegate and the video delegate, and starts
 * video caching. The delegate callbacks then set availableAdType and report load, show, failure
 * and dismissal to the stored MoPub listener. screenName is chosen at load time and reused by
 * showInterstitial.
 */
package com.mopub.mobileads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tellalin.TellalinAds;

import java.util.Map;

/**
 * Loading caches a non-rewarded video first and falls back to a non-rewarded interstitial only
 * when video caching fails. availableAdType records which one is ready, so showInterstitial picks
 * the matching show call.
 */
public class TellalinMoPubCustomInterstitial extends CustomEventInterstitial implements TellalinAds.Interstitial.InterstitialDelegate, TellalinAds.VideoAd.VideoAdDelegate {

    /**
     * Log tag used for every message in this class.
     */
    private final String TAG = "TellalinMoPubWrapperInter";

    /**
     * Null until a load passes validation. The callbacks that report to MoPub read it, so they
     * depend on an earlier successful load.
     */
    private CustomEventInterstitialListener customEventInterstitialListener = null;
    /**
     * Kept as a field because showInterstitial needs the name chosen at load. When a later load
     * lacks the key, the earlier value remains. When the key maps to an empty value, it resets to
     * "Default".
     */
    private String screenName = "Default";
    private boolean isDebug = true;
    /**
     * Closes, skips and show or caching failures reset this to 0. showInterstitial treats every
     * value other than 1 as an interstitial.
     */
    private int availableAdType = 0; //0 - none, 1 - video, 2 - interstitial

    @Override
    protected void loadInterstitial(Context context, CustomEventInterstitialListener customEventInterstitialListener, Map<String, Object> localExtras, Map<String, String> serverExtras) {

        // A null context fails at once with NETWORK_INVALID_STATE, before any extras are read.
        if (context == null) {
            customEventInterstitialListener.onInterstitialFailed(MoPubErrorCode.NETWORK_INVALID_STATE);
        } else {

            String appID = "";
            String secKey = "";

            if (extrasAreValid(serverExtras)) {
                appID = serverExtras.get("TELLALIN_APP_ID");
                secKey = serverExtras.get("TELLALIN_SEC_KEY");
            }

            // Rejects keys that are missing or that map to null or empty values.
            if (!TextUtils.isEmpty(appID) && !TextUtils.isEmpty(secKey)) {

                String userid = "";
                if (serverExtras.containsKey("TELLALIN_THIRD_PARTY_USERID")) {
                    userid = serverExtras.get("TELLALIN_THIRD_PARTY_USERID");
                }

                if (TextUtils.isEmpty(userid)) {
                    userid = "12345";
                }

                String debug = "";
                if (serverExtras.containsKey("TELLALIN_DEBUG")) {
                    debug = serverExtras.get("TELLALIN_DEBUG");
                }

                if (TextUtils.isEmpty(debug)) {
                    debug = "true";
                }
                // Only "true", in any letter case, turns logging on. An absent or empty value
                // counts as "true".
                isDebug = debug.equalsIgnoreCase("true");

                if (serverExtras.containsKey("TELLALIN_SCREEN_NAME")) {
                    screenName = serverExtras.get("TELLALIN_SCREEN_NAME");
                }

                if (TextUtils.isEmpty(screenName)) {
                    screenName = "Default";
                }

                if (isDebug) {
                    Log.i(TAG, "loadInterstitial ");
                }

                this.customEventInterstitialListener = customEventInterstitialListener;

                // The context must be an Activity, or this cast throws ClassCastException.
                TellalinAds.setTellalinConfig(appID, secKey, (Activity) context);
                TellalinAds.setThirdPartyUserId(userid);
                TellalinAds.Debugging.shouldDebug(context, isDebug);
                // Both delegates are set before caching starts, because a failed video cache
                // starts an interstitial cache whose results arrive through the interstitial
                // delegate.
                TellalinAds.Interstitial.setDelegate(this);
                TellalinAds.VideoAd.setDelegate(this);
                TellalinAds.VideoAd.cacheNonRewarded(screenName);

            } else {
                // This log obeys isDebug, which here still holds its initial true or the value
                // from an earlier load.
                if (isDebug) {
                    Log.e(TAG, "Invalid details. Abort request");
                }
                customEventInterstitialListener.onInterstitialFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            }
        }
    }

    private boolean extrasAreValid(Map<String, String> serverExtras) {
        return serverExtras.containsKey("TELLALIN_APP_ID") && serverExtras.containsKey("TELLALIN_SEC_KEY");
    }

    @Override
    protected void onInvalidate() {
    }

    @Override
    protected void showInterstitial() {
        if (isDebug) {
            Log.i(TAG, "showInterstitial ");
        }
        // When nothing is cached (value 0), this still takes the interstitial branch.
        if (availableAdType == 1) {
            TellalinAds.VideoAd.showNonRewarded(screenName);
        } else {
            TellalinAds.Interstitial.showNonRewarded(screenName);
        }
    }

    @Override
    public void interstitialCachingCompleted(String mediaID, boolean isRewarded, double rewardValue) {
        if (isDebug) {
            Log.i(TAG, "interstitial cached ");
        }
        // Value 2 makes the next showInterstitial use the interstitial show call.
        availableAdType = 2;
        customEventInterstitialListener.onInterstitialLoaded();
    }

    @Override
    public void interstitialCachingFailed(String mediaID, boolean isRewarded, String error) {
        if (isDebug) {
            Log.i(TAG, "Interstitial caching failed " + error);
        }
        availableAdType = 0;
        // In this class, interstitial caching starts only after video caching fails, so this
        // failure means both sources failed and ends the load.
        customEventInterstitialListener.onInterstitialFailed(MoPubErrorCode.NETWORK_NO_FILL);
    }

    @Override
    public void interstitialDisplayed(String mediaID, boolean isRewarded) {
        if (isDebug) {
            Log.i(TAG, "Interstitial displayed");
        }
        customEventInterstitialListener.onInterstitialShown();
    }

    @Override
    public void interstitialFailedToShow(String mediaID, boolean isRewarded, String error) {
        if (isDebug) {
            Log.i(TAG, "Interstitial failed to show " + error);
        }
        // Resetting the type means a later show, without a new successful load, takes the
        // interstitial branch.
        availableAdType = 0;
        customEventInterstitialListener.onInterstitialFailed(MoPubErrorCode.INTERNAL_ERROR);
    }

    @Override
    public void interstitialClosed(String mediaID, boolean isRewarded) {
        if (isDebug) {
            Log.i(TAG, "Interstitial closed");
        }
        availableAdType = 0;
        customEventInterstitialListener.onInterstitialDismissed();
    }

    @Override
    public void interstitialSkipped(String mediaID, boolean isRewarded) {
        if (isDebug) {
            Log.i(TAG, "Interstitial skipped");
        }
        // A skip clears the ready type but sends MoPub no event.
        availableAdType = 0;
    }

    @Override
    public void interstitialCompleted(String mediaID, boolean isRewarded) {
        if (isDebug) {
            Log.i(TAG, "Interstitial completed");
        }
    }

    @Override
    public void interstitialGratified(String mediaID, boolean isRewarded, double rewardValue) {
    }

    /**
     * Logs whether or not the ad is available, since the flag is never read.
     */
    public void interstitialAvailabilityStatus(String mediaID, boolean isRewarded, boolean interstitialAdAvailable) {
        if (isDebug) {
            Log.i(TAG, "Interstitial available");
        }
    }

    @Override
    public void videoAdCachingCompleted(String mediaID, boolean isRewarded, double rewardValue) {
        if (isDebug) {
            Log.i(TAG, "Video caching completed");
        }
        // Value 1 makes the next showInterstitial play the cached video.
        availableAdType = 1;
        customEventInterstitialListener.onInterstitialLoaded();
    }

    @Override
    public void videoAdCachingFailed(String mediaID, boolean isRewarded, String error) {
        if (isDebug) {
            Log.i(TAG, "Video caching failed " + error);
        }
        // Starts the interstitial fallback, passing the failed video's mediaID. MoPub hears
        // nothing here; the interstitial caching callbacks report the outcome of the load.
        TellalinAds.Interstitial.cacheNonRewarded(mediaID);
    }

    @Override
    public void videoAdDisplayed(String mediaID, boolean isRewarded) {
        if (isDebug) {
            Log.i(TAG, "Video displayed");
        }
        customEventInterstitialListener.onInterstitialShown();
    }

    @Override
    public void videoAdFailedToShow(String mediaID, boolean isRewarded, String error) {
        if (isDebug) {
            Log.i(TAG, "Video failed to show " + error);
        }
        availableAdType = 0;
        customEventInterstitialListener.onInterstitialFailed(MoPubErrorCode.INTERNAL_ERROR);
    }

    @Override
    public void videoAdClosed(String mediaID, boolean isRewarded) {
        if (isDebug) {
            Log.i(TAG, "Video closed");
        }
        availableAdType = 0;
        customEventInterstitialListener.onInterstitialDismissed();
    }

    @Override
    public void videoAdSkipped(String mediaID, boolean isRewarded) {
        if (isDebug) {
            Log.i(TAG, "Video skipped");
        }
        availableAdType = 0;
    }

    @Override
    public void videoAdCompleted(String mediaID, boolean isRewarded) {
        if (isDebug) {
            Log.i(TAG, "Video completed");
        }
    }

    @Override
    public void videoAdGratified(String mediaID, boolean isRewarded, double rewardValue) {

    }

    public void videoAdAvailabilityStatus(String mediaID, boolean isRewarded, boolean videoAdAvailable) {

    }
}
