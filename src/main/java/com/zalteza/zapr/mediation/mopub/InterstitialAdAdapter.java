/*
 * Adapts ZaprInterstitialAd to MoPub's CustomEventInterstitial contract. loadInterstitial
 * validates the ad unit id from the server extras, sets the log level, then configures the
 * interstitial and starts loading it; showInterstitial displays it later. The interstitial's
 * loaded, shown, clicked, closed and failed events are forwarded to the stored MoPub listener,
 * with SDK error codes mapped to MoPub ones. onInvalidate destroys the interstitial.
 */
package com.zalteza.zapr.mediation.mopub;

import android.content.Context;
import android.text.TextUtils;

import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.MoPubErrorCode;
import com.zalteza.zapr.bannersdk.ZaprInterstitialAd;
import com.zalteza.zapr.bannersdk.ZaprInterstitialAdEventListener;
import com.zalteza.zapr.basesdk.Log;

import java.util.Map;

@SuppressWarnings("unused")
public class InterstitialAdAdapter extends CustomEventInterstitial {
	private CustomEventInterstitialListener mListener;
	private ZaprInterstitialAd mZaprInterstitialAd;

	private static final String JSON_KEY_AD_UNIT_ID = "adUnitId";
    private static final String JSON_KEY_AD_SERVER_URL = "adServerUrl";
    private static final String JSON_KEY_RUNTIME_PERMISSION_REQUEST = "permissionRequest";
    private static final String JSON_KEY_LOG_LEVEL = "logLevel";
    private static final String JSON_KEY_USE_IN_APP_BROWSER = "useInAppBrowser";

	@Override
	protected void loadInterstitial(Context context,
									CustomEventInterstitialListener customEventInterstitialListener,
									Map<String, Object> localExtras, Map<String, String> serverExtras) {
		// Stored first so both the configuration failure below and later SDK callbacks can report
		// through it.
		mListener = customEventInterstitialListener;

		// An absent key or empty id means no interstitial is created here, and MoPub is told of a
		// configuration error instead.
		if (serverExtras != null && serverExtras.containsKey(JSON_KEY_AD_UNIT_ID) &&
				!TextUtils.isEmpty(serverExtras.get(JSON_KEY_AD_UNIT_ID))) {

			String adUnitId = serverExtras.get(JSON_KEY_AD_UNIT_ID);

            String adServerUrl = null;
            String permissionRequest = null;

            String useInAppBrowser = serverExtras.get(JSON_KEY_USE_IN_APP_BROWSER);

            String logLevel = serverExtras.get(JSON_KEY_LOG_LEVEL);
            // Defaults to none; an empty key keeps none, and an unknown name makes valueOf throw,
            // which is logged and also leaves none.
            Log.LOG_LEVEL logLevelEnum = Log.LOG_LEVEL.none;
            try {
                if (!TextUtils.isEmpty(logLevel))
                        logLevelEnum = Log.LOG_LEVEL.valueOf(logLevel);
            } catch (IllegalArgumentException e) {
                MoPubLog.w("Error in setting log level. Setting default log level as 'none'");
            }

            Log.setLogLevel(logLevelEnum);

            if (serverExtras.containsKey(JSON_KEY_AD_SERVER_URL))
                adServerUrl = serverExtras.get(JSON_KEY_AD_SERVER_URL);
            if (serverExtras.containsKey(JSON_KEY_RUNTIME_PERMISSION_REQUEST))
                permissionRequest = serverExtras.get(JSON_KEY_RUNTIME_PERMISSION_REQUEST);

			mZaprInterstitialAd = new ZaprInterstitialAd(context);
            mZaprInterstitialAd.setAdUnitId(adUnitId);
            // The listener is attached before loadInterstitialAd so no load callback is missed.
            mZaprInterstitialAd.setInterstitialAdEventListener(mZaprInterstitialAdEventListener);

            if(!TextUtils.isEmpty(adServerUrl))
                mZaprInterstitialAd.setAdServerUrl(adServerUrl);
            // Permission requests stay on unless the value reads false after trimming and
            // lower-casing; for example, null or 'no' enables them and ' False ' disables them.
            if(TextUtils.isEmpty(permissionRequest) || !TextUtils.equals(permissionRequest.trim().toLowerCase(), "false"))
                mZaprInterstitialAd.setRequestForPermissionsEnabled(true);
            else
                mZaprInterstitialAd.setRequestForPermissionsEnabled(false);
            // Same rule for the in-app browser.
            if(TextUtils.isEmpty(useInAppBrowser) || !TextUtils.equals(useInAppBrowser.trim().toLowerCase(), "false"))
                mZaprInterstitialAd.setUseInAppBrowser(true);
            else
                mZaprInterstitialAd.setUseInAppBrowser(false);

            mZaprInterstitialAd.loadInterstitialAd();

		} else {
			mListener.onInterstitialFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
		}
	}
	
	@Override
	protected void onInvalidate() {
		if(mZaprInterstitialAd != null)
			mZaprInterstitialAd.destroy();
	}

	@Override
	protected void showInterstitial() {
        // Does nothing if no interstitial was created, without reporting a failure to MoPub.
        if(mZaprInterstitialAd != null)
            mZaprInterstitialAd.showInterstitialAd();

	}

	/**
	 * Created at construction as a field initializer, so it is non-null when loadInterstitial
	 * attaches it; every callback skips forwarding if no MoPub listener is stored yet.
	 */
	private ZaprInterstitialAdEventListener mZaprInterstitialAdEventListener = new ZaprInterstitialAdEventListener() {
		@Override
		public void onInterstitialAdLoaded() {
			if(mListener != null)
				mListener.onInterstitialLoaded();
		}

		@Override
		public void onInterstitialAdShown() {
			if(mListener != null)
				mListener.onInterstitialShown();
		}

		@Override
		public void onInterstitialAdClicked() {
			if(mListener != null)
				mListener.onInterstitialClicked();
		}

		// A closed interstitial is reported to MoPub as dismissed.
		@Override
		public void onInterstitialAdClosed() {
			if(mListener != null)
				mListener.onInterstitialDismissed();
		}

		@Override
		public void onFailedToLoadInterstitialAd(final int errorCode, final String errorMessage) {
			if(mListener != null) {
				// Map Zapr error codes to MoPub error codes
				switch (errorCode) {
					// 1001 becomes NETWORK_NO_FILL, 1002 and 1003 NETWORK_TIMEOUT, 1004 and 1009
					// NETWORK_INVALID_STATE; any other code, such as 1005 or an unlisted 1008,
					// becomes INTERNAL_ERROR.
					case 1001:
						mListener.onInterstitialFailed(MoPubErrorCode.NETWORK_NO_FILL);
						break;
					case 1002:
					case 1003:
						mListener.onInterstitialFailed(MoPubErrorCode.NETWORK_TIMEOUT);
						break;
					case 1004:
					case 1009:
						mListener.onInterstitialFailed(MoPubErrorCode.NETWORK_INVALID_STATE);
						break;
					case 1005:
					case 1006:
					case 1007:
					case 1011:
						mListener.onInterstitialFailed(MoPubErrorCode.INTERNAL_ERROR);
						break;
					default:
						mListener.onInterstitialFailed(MoPubErrorCode.INTERNAL_ERROR);
						break;
				}
			}
		}
	};
}
