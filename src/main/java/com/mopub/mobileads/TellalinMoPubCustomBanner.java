/*
 * Loads a Tellalin banner when MoPub asks for one and reports the outcome through MoPub's banner
 * listener. loadBanner reads credentials and options from the server extras, configures the
 * Tellalin SDK, sizes a new banner view from the local extras and asks Tellalin to fill it. The
 * result arrives later through bannerLoaded or bannerLoadFailed, which read the listener and view
 * that the load stored. loadBanner stores the listener before it registers the delegate and starts
 * loading, so a callback never finds it unset for that load. onInvalidate releases the view
 * through Tellalin.
 */
package com.mopub.mobileads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

import com.tellalin.TellalinAds;
import com.tellalin.sdk.banners.TellalinBannerView;

import java.util.Map;

/**
 * Adapts Tellalin banners to MoPub's custom banner contract. Each load registers this instance as
 * Tellalin's banner delegate, and its callbacks are forwarded to the stored MoPub listener.
 */
public class TellalinMoPubCustomBanner extends CustomEventBanner implements TellalinAds.Banner.BannerAdDelegate {

    /**
     * Log tag for the whole class. The invalid-details error is logged without checking isDebug.
     */
    private final String TAG = "TellalinMoPubWrapperBanner";

    /**
     * Written only when validation passes. On the failure path the parameter is used directly and
     * this field keeps any earlier value.
     */
    private CustomEventBannerListener customEventBannerListener;
    /**
     * Holds the view created by the latest load, which is handed to MoPub on success. onInvalidate
     * nulls it, so a second invalidate does nothing.
     */
    private TellalinBannerView tellalinBannerView;
    /**
     * Starts true so logging happens until TELLALIN_DEBUG is read. An absent or empty TELLALIN_DEBUG
     * value also counts as true.
     */
    private boolean isDebug = true;

    @Override
    protected void loadBanner(Context context, CustomEventBannerListener customEventBannerListener, Map<String, Object> localExtras, Map<String, String> serverExtras) {

        // Empty defaults make the check below fail whenever either key is missing.
        String appID = "";
        String secKey = "";

        // Both keys must be present and their values non-empty. Otherwise an error is logged, nothing
        // is loaded and MoPub is told the load failed.
        if (extrasAreValid(serverExtras)) {
            appID = serverExtras.get("TELLALIN_APP_ID");
            secKey = serverExtras.get("TELLALIN_SEC_KEY");
        }

        // TextUtils.isEmpty is true for both null and empty strings, so a key that is present but
        // maps to null or "" also takes the failure branch.
        if (!TextUtils.isEmpty(appID) && !TextUtils.isEmpty(secKey)) {

            String userid = "";
            if (serverExtras.containsKey("TELLALIN_THIRD_PARTY_USERID")) {
                userid = serverExtras.get("TELLALIN_THIRD_PARTY_USERID");
            }

            // A missing or empty user id falls back to a fixed id.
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
            // Only "true", in any letter case, enables logging. For example "TRUE" keeps it on,
            // while "yes" or "1" turn it off.
            isDebug = debug.equalsIgnoreCase("true");

            String screenName = "";
            if (serverExtras.containsKey("TELLALIN_SCREEN_NAME")) {
                screenName = serverExtras.get("TELLALIN_SCREEN_NAME");
            }

            if (TextUtils.isEmpty(screenName)) {
                screenName = "Default";
            }

            if (isDebug) {
                Log.i(TAG, "loadBanner ");
            }

            this.customEventBannerListener = customEventBannerListener;

            // The context must be an Activity, or this cast throws ClassCastException.
            TellalinAds.setTellalinConfig(appID, secKey, (Activity) context);
            TellalinAds.setThirdPartyUserId(userid);
            TellalinAds.Debugging.shouldDebug(context, isDebug);
            TellalinAds.Banner.setDelegate(this);

            // The cast unboxes an Integer. A value of another type throws ClassCastException and a
            // null value throws NullPointerException on unboxing. Both are caught here, so the
            // width stays 300.
            int width = 300;   //default banner width
            try {
                if (localExtras.containsKey("com_mopub_ad_width")) {
                    width = (int) localExtras.get("com_mopub_ad_width");
                }
            } catch (Throwable e) {
                if (isDebug) {
                    Log.e(TAG, "failed to parse width ");
                }
            }

            // Same rule, with a default of 50. RelativeLayout.LayoutParams takes pixels, so 300x50
            // means pixels, not dp.
            int height = 50;  //default banner height
            try {
                if (localExtras.containsKey("com_mopub_ad_height")) {
                    height = (int) localExtras.get("com_mopub_ad_height");
                }
            } catch (Throwable e) {
                if (isDebug) {
                    Log.e(TAG, "failed to parse height ");
                }
            }

            tellalinBannerView = new TellalinBannerView(context);
            // The view is sized before it is given to Tellalin, and the same sized view is later
            // passed to MoPub.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
            tellalinBannerView.setLayoutParams(layoutParams);
            TellalinAds.Banner.loadBanner(screenName, tellalinBannerView);

        } else {
            Log.e(TAG, "Invalid details. Abort request");
            customEventBannerListener.onBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
        }
    }

    /**
     * Checks only that the keys are present. The caller checks their values for emptiness.
     */
    private boolean extrasAreValid(Map<String, String> serverExtras) {
        return serverExtras.containsKey("TELLALIN_APP_ID") && serverExtras.containsKey("TELLALIN_SEC_KEY");
    }

    @Override
    protected void onInvalidate() {
        if (isDebug) {
            Log.i(TAG, " Destroy banner ad");
        }
        if (tellalinBannerView != null) {
            TellalinAds.Banner.destroy(tellalinBannerView);
            tellalinBannerView = null;
        }
    }

    @Override
    public void bannerLoaded(String mediaId) {
        if (isDebug) {
            Log.i(TAG, "bannerLoaded ");
        }
        // Hands MoPub the view that was created and loaded in loadBanner.
        customEventBannerListener.onBannerLoaded(tellalinBannerView);
    }

    @Override
    public void bannerLoadFailed(String mediaId, String error) {
        if (isDebug) {
            Log.i(TAG, "bannerLoadFailed " + error);
        }
        // Every Tellalin error string is reported to MoPub as NO_FILL.
        customEventBannerListener.onBannerFailed(MoPubErrorCode.NO_FILL);
    }
}
