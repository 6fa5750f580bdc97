/*
 * Adapts ZaprVideoAd to MoPub's CustomEventInterstitial contract, so a video ad can fill an
 * interstitial slot. loadInterstitial validates the ad unit id from the server extras and sets the
 * log level. It then configures the close button, permission and browser options and starts
 * loading. showInterstitial plays the video only once it reports loaded, and otherwise reports
 * WARMUP. Video events are forwarded to the stored MoPub listener: ready as loaded, started as
 * shown, player closed as dismissed, and errors mapped to MoPub error codes.
 */
package com.zalteza.zapr.mediation.mopub;

import android.content.Context;
import android.text.TextUtils;

import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.MoPubErrorCode;
import com.zalteza.zapr.basesdk.Log;
import com.zalteza.zapr.videosdk.ZaprVideoAd;
import com.zalteza.zapr.videosdk.ZaprVideoAdEventListener;
import com.zalteza.zapr.videosdk.net.VideoAdResponse;

import java.util.Map;

@SuppressWarnings("unused")
public class InterstitialVideoAdapter extends CustomEventInterstitial  {
	private ZaprVideoAd mZaprVideoAd;
	private CustomEventInterstitialListener mListener;

	private static final String JSON_KEY_AD_UNIT_ID = "adUnitId";
    private static final String JSON_KEY_AD_SERVER_URL = "adServerUrl";
    private static final String JSON_KEY_RUNTIME_PERMISSION_REQUEST = "permissionRequest";
    private static final String JSON_KEY_LOG_LEVEL = "logLevel";
    private static final String JSON_KEY_USE_IN_APP_BROWSER = "useInAppBrowser";
    private static final String JSON_KEY_SHOW_CLOSE_BUTTON = "showCloseButton";

	@Override
	protected void loadInterstitial(Context context, CustomEventInterstitialListener customEventInterstitialListener,
									Map<String, Object> localExtras, Map<String, String> serverExtras) {
		mListener = customEventInterstitialListener;

		// Without a non-empty ad unit id no video ad is created, and MoPub gets
		// ADAPTER_CONFIGURATION_ERROR.
		if (serverExtras != null && serverExtras.containsKey(JSON_KEY_AD_UNIT_ID) &&
				!TextUtils.isEmpty(serverExtras.get(JSON_KEY_AD_UNIT_ID))) {

			String adUnitId = serverExtras.get(JSON_KEY_AD_UNIT_ID);

            String adServerUrl = null;
            String permissionRequest = null;

            String useInAppBrowser = serverExtras.get(JSON_KEY_USE_IN_APP_BROWSER);
            String showCloseButton = serverExtras.get(JSON_KEY_SHOW_CLOSE_BUTTON);

            String logLevel = serverExtras.get(JSON_KEY_LOG_LEVEL);
            // Falls back to none when the key is empty or the name is not an exact enum constant,
            // since valueOf is case-sensitive and throws.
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

			mZaprVideoAd = new ZaprVideoAd(context);
            mZaprVideoAd.setAdUnitId(adUnitId);
            // The listener is attached before loadAd so load callbacks are forwarded.
            mZaprVideoAd.setZaprVideoAdEventListener(mZaprVideoAdEventListener);

            if (!TextUtils.isEmpty(adServerUrl))
                mZaprVideoAd.setAdServerUrl(adServerUrl);

            // The close button is on by default and is turned off only by a value reading false
            // after trimming and lower-casing, so ' FALSE ' hides it and 'no' keeps it.
            boolean onTheFlyVideoAdCloseButton = true;
            if (!TextUtils.isEmpty(showCloseButton) && TextUtils.equals(showCloseButton.trim().toLowerCase(), "false"))
                onTheFlyVideoAdCloseButton = false;
            mZaprVideoAd.enableVideoAdCloseButton(onTheFlyVideoAdCloseButton);
            // Permission requests and the in-app browser follow the same rule: anything but false,
            // including null, enables them.
            if (TextUtils.isEmpty(permissionRequest) || !TextUtils.equals(permissionRequest.trim().toLowerCase(), "false"))
                mZaprVideoAd.setRequestForPermissionsEnabled(true);
            else
                mZaprVideoAd.setRequestForPermissionsEnabled(false);

            if (TextUtils.isEmpty(useInAppBrowser) || !TextUtils.equals(useInAppBrowser.trim().toLowerCase(), "false"))
                mZaprVideoAd.setUseInAppBrowser(true);
            else
                mZaprVideoAd.setUseInAppBrowser(false);

            mZaprVideoAd.loadAd();
		} else {
			mListener.onInterstitialFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
		}
	}

	@Override
	protected void showInterstitial() {
		// Calling show before onAdReady, or after a load that created no video ad, reports WARMUP
		// instead of playing.
		if (mZaprVideoAd != null && mZaprVideoAd.isVideoAdLoaded())
			mZaprVideoAd.showVideoAd();
		else
			if(mListener != null)
				mListener.onInterstitialFailed(MoPubErrorCode.WARMUP);
	}

	@Override
	protected void onInvalidate() {
		// Null if loading never created a video ad.
		if(mZaprVideoAd != null)
			mZaprVideoAd.destroy();
	}

	private ZaprVideoAdEventListener mZaprVideoAdEventListener = new ZaprVideoAdEventListener() {
		// Nothing is forwarded on response; MoPub hears of the load only when the ad is ready.
		@Override
		public void onResponseReceived(VideoAdResponse videoAdResponse) {
			
		}

		@Override
        public void onAdReady(VideoAdResponse videoAdResponse, String vastXml) {
			if(mListener != null)
					mListener.onInterstitialLoaded();
		}

		@Override
		public void onVideoAdStarted() {
			if(mListener != null)
					mListener.onInterstitialShown();
		}

		// Completion is not forwarded; dismissal comes from onVideoPlayerClosed.
		@Override
		public void onVideoAdFinished() {
			
		}

		@Override
		public void onVideoAdClicked() {
			if(mListener != null)
					mListener.onInterstitialClicked();
		}

		@Override
		public void onVideoPlayerClosed() {
			if(mListener != null)
					mListener.onInterstitialDismissed();
		}

		@Override
		public void onVideoAdError(final int errorCode, final String errorMessage) {
			if(mListener != null) {
				// Map Zapr error codes to MoPub error codes
				switch (errorCode) {
					// 1001 maps to NETWORK_NO_FILL, 1002 and 1003 to NETWORK_TIMEOUT, 1004 and
					// 1009 to NETWORK_INVALID_STATE, and all remaining codes to INTERNAL_ERROR.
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
