/*
 * Adapts ZaprBannerAd to MoPub's CustomEventBanner contract. loadBanner reads the server extras,
 * sets the log level, builds the banner with its ad unit id and options, attaches the event
 * listener and starts loading. A missing or empty ad unit id fails at once with
 * ADAPTER_CONFIGURATION_ERROR. Banner events are then forwarded to the stored MoPub listener, with
 * SDK error codes mapped to MoPub error codes, and onInvalidate destroys the banner.
 */
package com.zalteza.zapr.mediation.mopub;

import android.content.Context;
import android.text.TextUtils;

import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.CustomEventBanner;
import com.mopub.mobileads.MoPubErrorCode;
import com.zalteza.zapr.bannersdk.ZaprBannerAd;
import com.zalteza.zapr.bannersdk.ZaprBannerAdEventListener;
import com.zalteza.zapr.basesdk.Log;

import java.util.Map;

@SuppressWarnings("unused")
public class BannerAdapter extends CustomEventBanner {
    private ZaprBannerAd mZaprBannerAd;
	private CustomEventBannerListener mListener;

	private static final String JSON_KEY_AD_UNIT_ID = "adUnitId";
    private static final String JSON_KEY_AD_SERVER_URL = "adServerUrl";
    private static final String JSON_KEY_RUNTIME_PERMISSION_REQUEST = "permissionRequest";
    private static final String JSON_KEY_LOG_LEVEL = "logLevel";
    private static final String JSON_KEY_USE_IN_APP_BROWSER = "useInAppBrowser";

    @Override
	protected void loadBanner(Context context, CustomEventBannerListener customEventBannerListener,
							  Map<String, Object> localExtras, Map<String, String> serverExtras) {

		mListener = customEventBannerListener;

		// Server extras on MoPub UI should always contain ad unit id, otherwise
		// it's NOT a valid integration
		if (serverExtras != null && serverExtras.containsKey(JSON_KEY_AD_UNIT_ID) &&
				!TextUtils.isEmpty(serverExtras.get(JSON_KEY_AD_UNIT_ID))) {

			String adUnitId = serverExtras.get(JSON_KEY_AD_UNIT_ID);

			String adServerUrl = null;
			String permissionRequest = null;

			String logLevel = serverExtras.get(JSON_KEY_LOG_LEVEL);
			// An unknown name makes valueOf throw, and the catch leaves none in place; matching is
			// case-sensitive, so the exact enum spelling is needed.
			Log.LOG_LEVEL logLevelEnum = Log.LOG_LEVEL.none;
            try {
                if (!TextUtils.isEmpty(logLevel))
                    logLevelEnum = Log.LOG_LEVEL.valueOf(logLevel);
            } catch (IllegalArgumentException e) {
                MoPubLog.w("Error in setting log level. Setting default log level as 'none'");
            }

            // Applied through a static call on every load, with none when the key is missing or
            // empty.
            Log.setLogLevel(logLevelEnum);

            if (serverExtras.containsKey(JSON_KEY_AD_SERVER_URL))
                adServerUrl = serverExtras.get(JSON_KEY_AD_SERVER_URL);
            if (serverExtras.containsKey(JSON_KEY_RUNTIME_PERMISSION_REQUEST))
                permissionRequest = serverExtras.get(JSON_KEY_RUNTIME_PERMISSION_REQUEST);
            String useInAppBrowser = serverExtras.get(JSON_KEY_USE_IN_APP_BROWSER);

			mZaprBannerAd = new ZaprBannerAd(context);
            mZaprBannerAd.setAdUnitId(adUnitId);

            // Enabled unless the value, trimmed and lower-cased, equals false: null, empty, 'yes'
            // and ' FALSE ' give true, true, true and false.
            if(TextUtils.isEmpty(permissionRequest) || !TextUtils.equals(permissionRequest.trim().toLowerCase(), "false"))
                mZaprBannerAd.setRequestForPermissionsEnabled(true);
            else
                mZaprBannerAd.setRequestForPermissionsEnabled(false);

            // Same rule as the permission flag: only a value reading false after trimming and
            // lower-casing turns the in-app browser off.
            if(TextUtils.isEmpty(useInAppBrowser) || !TextUtils.equals(useInAppBrowser.trim().toLowerCase(), "false"))
                mZaprBannerAd.setUseInAppBrowser(true);
            else
                mZaprBannerAd.setUseInAppBrowser(false);

			// The listener is a field initializer, so it already exists here; it is attached
			// before loadAd so load callbacks reach it.
			mZaprBannerAd.setBannerAdEventListener(mZaprBannerAdEventListener);

			if(!TextUtils.isEmpty(adServerUrl))
				mZaprBannerAd.setAdServerUrl(adServerUrl);

			mZaprBannerAd.loadAd();
		} else {
			mListener.onBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
		}
	}

	@Override
	protected void onInvalidate() {
		// Null when loadBanner never got past the ad unit id check.
		if(mZaprBannerAd != null)
			mZaprBannerAd.destroy();
	}

	private ZaprBannerAdEventListener mZaprBannerAdEventListener =	new ZaprBannerAdEventListener() {
		@Override
		public void onBannerAdLoaded() {
			// Passes the banner view itself to MoPub as the loaded view.
			if(mListener != null)
				mListener.onBannerLoaded(mZaprBannerAd);
		}

		@Override
		public void onBannerAdClicked() {
			if(mListener != null)
				mListener.onBannerClicked();
		}

		@Override
		public void onFailedToLoadBannerAd(final int errorCode, final String errorMessage) {
			if(mListener != null) {
				// Map Zapr error codes to MoPub error codes
				switch (errorCode) {
					// 1001 maps to no fill, 1002 and 1003 to timeout, 1004 and 1009 to invalid
					// state, and every other code, listed or not, to INTERNAL_ERROR.
					case 1001:
						mListener.onBannerFailed(MoPubErrorCode.NETWORK_NO_FILL);
						break;
					case 1002:
					case 1003:
						mListener.onBannerFailed(MoPubErrorCode.NETWORK_TIMEOUT);
						break;
					case 1004:
					case 1009:
						mListener.onBannerFailed(MoPubErrorCode.NETWORK_INVALID_STATE);
						break;
					case 1005:
					case 1006:
					case 1007:
					case 1011:
						mListener.onBannerFailed(MoPubErrorCode.INTERNAL_ERROR);
						break;
					default:
						mListener.onBannerFailed(MoPubErrorCode.INTERNAL_ERROR);
						break;
				}
			}
		}
	};
}
