package com.zalteza.zapr.unity.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.zalteza.zapr.bannersdk.ZaprInterstitialAd;
import com.zalteza.zapr.bannersdk.ZaprInterstitialAdEventListener;
import com.zalteza.zapr.basesdk.AdStatusListener;
import com.zalteza.zapr.basesdk.Log;
import com.zalteza.zapr.basesdk.model.UserInfo;
import com.unity3d.player.UnityPlayer;

/**
 * Unity bridge for Zapr interstitials; the settings stored here only take effect on the next
 * loadInterstitialAd call, which applies them to the ad on the UI thread.
 */
public class ZaprInterstitialPlugin {
    private static final String TAG = ZaprInterstitialPlugin.class.getSimpleName();
    private ZaprInterstitialAd mInterstitialAd;
    private String mUnityCallbackHandlerName;
    private Activity mContext;
    /**
     * The default is ARGB 0xdd000000: black with alpha 0xdd (221 of 255), which is mostly opaque.
     */
    private int mBackgroundColor = 0xdd000000;
    private boolean mPermissionRequestEnabled = false;
    private boolean mIsTestModeEnabled = false;
    private String mAdServerUrl = null;
    private String mAdUnitId;
    private UserInfo mUserInfo = null;
    private Log.LOG_LEVEL mLogLevel = Log.LOG_LEVEL.error;

    /**
     * @param testModeEnabled enables or disables test mode for the interstitial ad
     */
    public void setTestModeEnabled(boolean testModeEnabled) {
        mIsTestModeEnabled = testModeEnabled;
    }

    /**
     * Set the ad server URL
     *
     * @param adServerUrl network URL of the ad server; ignored if empty or not a network URL
     */
    public void setAdServerUrl(String adServerUrl) {

        if (!TextUtils.isEmpty(adServerUrl) && URLUtil.isNetworkUrl(adServerUrl)) {
            this.mAdServerUrl = adServerUrl;
        }

    }

    /**
     * @param backgroundColor Accepts Color in #AARRGGBB format, Otherwise default color is used
     */
    public void setBackgroundColor(String backgroundColor) {

        // Only the 9-character #AARRGGBB form is accepted; for example "#FF0000" (#RRGGBB) is
        // silently ignored even though Color.parseColor would accept it.
        if (!TextUtils.isEmpty(backgroundColor) && backgroundColor.startsWith("#") && backgroundColor.length() == 9) {
            try {
                mBackgroundColor = Color.parseColor(backgroundColor);
            } catch (Exception e) {
                Log.w(TAG, "Error while parsing color value : " + backgroundColor + " Format: #AARRGGBB");
            }
        }
    }

    /**
     * Automatically asks for the permission if set true, Otherwise default value is false
     */
    public void setPermissionRequestEnabled(boolean enablePermissionRequest) {
        mPermissionRequestEnabled = enablePermissionRequest;
    }

    /**
     * @param userAge age of the user, must be an integer from 1 to 119
     * @param gender  gender of the user (Male/Female/M/F) (case insensitive)
     */
    public void setUserInfo(int userAge, String gender) {

        // If age or gender is out of range, any earlier mUserInfo is kept. A valid age with an
        // unrecognized gender still creates UserInfo, holding the age only.
        if (userAge > 0 && userAge < 120 && !TextUtils.isEmpty(gender)) {
            mUserInfo = new UserInfo();
            mUserInfo.setAge(userAge);
            // Gender is passed on in lower case, such as "m" or "female", whatever case the caller
            // used.
            gender = gender.toLowerCase();
            if (TextUtils.equals(gender, "male") || TextUtils.equals(gender, "m")
                    || TextUtils.equals(gender, "female") || TextUtils.equals(gender, "f"))
                mUserInfo.setGender(gender);
        }
    }

    /**
     * @param context                Unity Activity Context to run the ad on UI thread
     * @param adUnitId               Ad Unit Id registered for the specific app
     * @param callbackHandlerName    GameObject Name in which UnityInterface script that is
     *                               responsible to receive callbacks is attached
     */
    public void loadInterstitialAd(Context context, final String adUnitId, String callbackHandlerName) {

        // The context must be an Activity, because the cast throws ClassCastException for any
        // other Context; a null context only skips the load.
        mContext = (Activity) context;
        // Sets the global log level chosen by setLogLevel, so setLogLevel has to be called before
        // this method to have any effect.
        Log.setLogLevel(mLogLevel);
        mUnityCallbackHandlerName = callbackHandlerName;
        mAdUnitId = adUnitId;

        if (mContext != null) {

            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // The ad instance is reused across loads until it is destroyed; only the load
                    // that creates it binds it to an Activity.
                    if (mInterstitialAd == null)
                        mInterstitialAd = new ZaprInterstitialAd(mContext);
                    mInterstitialAd.setAdUnitId(adUnitId);
                    mInterstitialAd.setInterstitialAdEventListener(mListener);
                    if (mAdStatusListener != null)
                        mInterstitialAd.setAdStatusListener(mAdStatusListener);
                    mInterstitialAd.setInterstitialAdBackgroundColor(mBackgroundColor);
                    mInterstitialAd.setRequestForPermissionsEnabled(mPermissionRequestEnabled);
                    mInterstitialAd.setTestModeEnabled(mIsTestModeEnabled);

                    // mAdServerUrl already passed URL validation in setAdServerUrl, so this check
                    // only detects whether it was ever set.
                    if (!TextUtils.isEmpty(mAdServerUrl))
                        mInterstitialAd.setAdServerUrl(mAdServerUrl);


                    if (mUserInfo != null)
                        mInterstitialAd.setUserInfo(mUserInfo);

                    //load ad
                    mInterstitialAd.loadInterstitialAd();
                }
            });
        }
    }


    public void showInterstitialAd() {

        // Both show and destroy do nothing until loadInterstitialAd has run and its UI-thread task
        // has created the ad.
        if (mContext != null && mInterstitialAd != null) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mInterstitialAd.showInterstitialAd();
                }
            });
        }

    }

    public void destroyInterstitialAd() {
        if (mContext != null && mInterstitialAd != null) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        mInterstitialAd.destroy();
                    } catch (Exception e) {
                        Log.w(TAG, "Error while destroying Interstitial Ad Instance");
                    }
                    // Cleared so that the next load creates a new instance.
                    mInterstitialAd = null;
                }
            });
        }
    }

    /**
     * Set Log Level to Zapr SDK
     *
     * @param logLevelString Log Level can be set via string from Unity
     *                       Allowed values are verbose/debug/info/warn/error/none
     */
    public void setLogLevel(String logLevelString) {

        if (!TextUtils.isEmpty(logLevelString)) {
            // Matching ignores case; an unknown non-empty value falls back to error, while a null
            // or empty value leaves the current level unchanged.
            switch (logLevelString.toLowerCase()) {
                case "verbose":
                    mLogLevel = Log.LOG_LEVEL.verbose;
                    break;
                case "debug":
                    mLogLevel = Log.LOG_LEVEL.debug;
                    break;
                case "info":
                    mLogLevel = Log.LOG_LEVEL.info;
                    break;
                case "warn":
                    mLogLevel = Log.LOG_LEVEL.warn;
                    break;
                case "error":
                    mLogLevel = Log.LOG_LEVEL.error;
                    break;
                case "none":
                    mLogLevel = Log.LOG_LEVEL.none;
                    break;
                default:
                    mLogLevel = Log.LOG_LEVEL.error;
                    break;
            }
        }
    }

    private ZaprInterstitialAdEventListener mListener = new ZaprInterstitialAdEventListener() {
        @Override
        public void onFailedToLoadInterstitialAd(int errorCode, String errorMessage) {

            // Unity gets the failure as a single string, "<code> : <message>", for example "1001 :
            // No ad".
            sendMessageToUnity("onZaprFailedToLoadInterstitialAd", errorCode + " : " + errorMessage);
        }

        @Override
        public void onInterstitialAdLoaded() {
            sendMessageToUnity("onZaprInterstitialAdLoaded", null);

        }

        @Override
        public void onInterstitialAdShown() {
            sendMessageToUnity("onZaprInterstitialAdShown", null);

        }

        @Override
        public void onInterstitialAdClicked() {
            sendMessageToUnity("onZaprInterstitialAdClicked", null);

        }

        @Override
        public void onInterstitialAdClosed() {
            sendMessageToUnity("onZaprInterstitialAdClosed", null);

        }
    };

    private AdStatusListener mAdStatusListener = new AdStatusListener() {

        @Override
        public void adAlreadyLoaded() {
            //Callback on UI thread
            if(mContext != null && mInterstitialAd != null && mAdStatusListener != null)
            {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendMessageToUnity("onZaprAdAlreadyLoaded", mAdUnitId);
                    }
                });
            }
        }

        @Override
        public void adRequestBlocked(final int seconds) {
            //Callback on UI thread
            if(mContext != null && mInterstitialAd != null && mAdStatusListener != null)
            {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The payload is "<seconds>|<adUnitId>", for example "30|abc", so the
                        // Unity side has to split it on '|'.
                        sendMessageToUnity("onZaprAdRequestBlocked", seconds + "|" + mAdUnitId);
                    }
                });

            }
        }
    };

    /**
     * Unity callbacks are posted to the UI thread, and null messages become "" before reaching
     * UnitySendMessage. Nothing is sent until a callback handler name has been set.
     */
    private void sendMessageToUnity(final String methodName, final String message) {

        if(!TextUtils.isEmpty(mUnityCallbackHandlerName) && !TextUtils.isEmpty(methodName))
        {
            try
            {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UnityPlayer.UnitySendMessage(mUnityCallbackHandlerName, methodName, message == null ? "" : message);
                    }
                });
            }
            catch (Exception e)
            {
                Log.e(TAG, "Error while passing callback to Unity using UnitySendMessage. Method: " + methodName);
                Log.printStackTrace(e);
            }
        }
    }
}
