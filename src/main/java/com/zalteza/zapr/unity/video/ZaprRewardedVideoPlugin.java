package com.zalteza.zapr.unity.video;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.zalteza.zapr.basesdk.AdStatusListener;
import com.zalteza.zapr.basesdk.Log;
import com.zalteza.zapr.basesdk.model.UserInfo;
import com.zalteza.zapr.videosdk.ZaprRewardedVideoAd;
import com.zalteza.zapr.videosdk.ZaprRewardedVideoAdEventListener;
import com.zalteza.zapr.videosdk.net.VideoAdResponse;
import com.unity3d.player.UnityPlayer;

/**
 * Bridge between Unity and ZaprRewardedVideoAd. SDK events are sent back to the Unity GameObject
 * named at load time through UnitySendMessage.
 */
public class ZaprRewardedVideoPlugin {
    private static final String TAG = ZaprRewardedVideoPlugin.class.getSimpleName();
    private Activity mContext;
    private ZaprRewardedVideoAd mRewardedVideoAd;
    private String mUnityCallbackHandlerName;
    private String mAdUnitId;
    private boolean mPermissionRequestEnabled = false;
    private boolean mIsTestModeEnabled = false;
    private String mAdServerUrl = null;
    private UserInfo mUserInfo = null;
    private boolean mIsPreCachingEnabled = true;
    private boolean mEnableCloseButton = false;

    private ZaprRewardedVideoAdEventListener mVideoAdEventListener = new ZaprRewardedVideoAdEventListener() {

        @Override
        public void onVideoAdRewardGratified(String rewardType, double rewardAmount) {
            // Unity receives "type | amount". For example, type coins with amount 10 arrives as
            // "coins | 10.0", because a double is concatenated.
            sendMessageToUnity("onZaprRewardVideoAdGratified", rewardType + " | " + rewardAmount);
        }


        @Override
        public void onVideoAdError(int errorCode, String errorMsg) {
            // The error payload is "code : message", for example "404 : No fill". A null message
            // is appended as "null".
            sendMessageToUnity("onZaprRewardVideoAdError", errorCode + " : " + errorMsg);
        }

        @Override
        public void onResponseReceived(VideoAdResponse videoAdResponse) {
            // Only the adm field of the response is forwarded, so videoAdResponse must not be
            // null.
            sendMessageToUnity("onZaprRewardVideoAdResponseReceived", videoAdResponse.adm);
        }

        @Override
        public void onAdReady(VideoAdResponse videoAdResponse, String vastXml) {
            sendMessageToUnity("onZaprRewardVideoAdReady", vastXml);
        }

        @Override
        public void onVideoAdStarted() {
            sendMessageToUnity("onZaprRewardVideoAdStarted", null);
        }

        @Override
        public void onVideoAdClicked() {
            sendMessageToUnity("onZaprRewardVideoAdClicked", null);
        }

        @Override
        public void onVideoAdFinished() {
            sendMessageToUnity("onZaprRewardVideoAdFinished", null);
        }

        @Override
        public void onVideoPlayerClosed() {
            sendMessageToUnity("onZaprRewardVideoPlayerClosed", null);
        }
    };

    /**
     * AdStatus Listener listens to 2 events in SDK
     * 1. If ad data for the request for an ad already exists in cache
     * 2. If returning to the application while the ad request is still in wait time
     */
    private AdStatusListener mAdStatusListener = new AdStatusListener() {
        @Override
        public void adAlreadyLoaded() {
            // Events that arrive before loadVideoAd has created the ad, or without an Activity,
            // are dropped.
            if (mContext != null && mRewardedVideoAd != null && mAdStatusListener != null) {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendMessageToUnity("onZaprRewardVideoAdAlreadyLoaded", mAdUnitId);
                    }
                });
            }
        }

        @Override
        public void adRequestBlocked(final int seconds) {
            if (mContext != null && mRewardedVideoAd != null && mAdStatusListener != null) {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The payload is "seconds|adUnitId", for example "30|unit1" for a 30
                        // second block.
                        sendMessageToUnity("onZaprRewardVideoAdRequestBlocked", seconds + "|" + mAdUnitId);
                    }
                });
            }
        }
    };

    /**
     * The chosen level is pushed to the SDK Log only on the next loadVideoAd.
     */
    private Log.LOG_LEVEL mLogLevel = Log.LOG_LEVEL.error;


    public void setTestModeEnabled(boolean isTestModeEnabled) {
        this.mIsTestModeEnabled = isTestModeEnabled;
    }

    /**
     * Sets the ad server URL
     *
     * @param url ad server URL
     */
    public void setAdServerUrl(String url) {
        // An empty or non-network URL is ignored and any earlier URL is kept.
        if (!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url)) {
            mAdServerUrl = url;
        }
    }

    /**
     * Enable (or disable) requesting for critical permission at runtime. Set this flag to false
     * and use Android runtime permissions APIs {@link ActivityCompat#requestPermissions(Activity,
     * String[], int)} to request for specific permissions as per Android Runtime
     * Permissions changes in Android Marshmallow (API level 23). Default value: false
     *
     * @param isPermissionRequestEnabled
     */
    public void setPermissionRequestEnabled(boolean isPermissionRequestEnabled) {
        this.mPermissionRequestEnabled = isPermissionRequestEnabled;
    }

    /**
     * Sets whether the video ad close button is enabled; passed to the ad on load
     */
    public void enableVideoAdCloseButton(boolean enableCloseButton) {
        this.mEnableCloseButton = enableCloseButton;
    }

    /**
     * Sets the user information (age, gender) that will be added to the ad request to target more
     * relevant ads to users.
     *
     * @param age
     * @param gender {male, female}
     */
    public void setUserInfo(int age, String gender) {

        // Age must be 1 to 119 and gender non-empty, otherwise the earlier UserInfo stays. A
        // gender other than male, m, female or f still replaces UserInfo, but with age only.
        if (age > 0 && age < 120 && !TextUtils.isEmpty(gender)) {
            mUserInfo = new UserInfo();
            mUserInfo.setAge(age);
            // Lowercasing lets "Male" or "F" match the accepted values.
            gender = gender.toLowerCase();
            if (TextUtils.equals(gender, "male") || TextUtils.equals(gender, "m") || TextUtils.equals(gender, "female") || TextUtils.equals(gender, "f")) {
                mUserInfo.setGender(gender);
            }
        }
    }

    /**
     * Method to enable or disable video pre-caching. Pre-caching means, downloading complete video
     * in the local storage before playback and thus speeding up video ad response by eliminating
     * download time.
     *
     * @param isPreCachingEnabled
     */
    public void setPreCachingEnabled(boolean isPreCachingEnabled) {
        this.mIsPreCachingEnabled = isPreCachingEnabled;
    }

    /**
     * Method return whether video pre-caching is enabled or not
     *
     * @return true if video pre-caching is enabled
     */
    public boolean isIsPreCachingEnabled() {
        return this.mIsPreCachingEnabled;
    }


    public void loadVideoAd(Context context, String adUnitId, String unityCallbackHandlerName) {
        // Each load replaces the stored Activity, handler name and ad unit id, and later callbacks
        // use these new values.
        this.mContext = (Activity) context;
        Log.setLogLevel(mLogLevel);
        mUnityCallbackHandlerName = unityCallbackHandlerName;
        mAdUnitId = adUnitId;
        if (mContext != null) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // One ad instance is reused across loads until it is destroyed, and stays
                    // bound to the Activity it was created with.
                    if (mRewardedVideoAd == null) {
                        mRewardedVideoAd = new ZaprRewardedVideoAd(mContext);
                    }

                    // All stored settings are reapplied on every load. Setter calls made after a
                    // load take effect only on the next load.
                    mRewardedVideoAd.setAdUnitId(adUnitId);
                    mRewardedVideoAd.setTestModeEnabled(mIsTestModeEnabled);
                    mRewardedVideoAd.setZaprRewardedVideoAdEventListener(mVideoAdEventListener);

                    if (mUserInfo != null) {
                        mRewardedVideoAd.setUserInfo(mUserInfo);
                    }

                    if (!TextUtils.isEmpty(mAdServerUrl)) {
                        mRewardedVideoAd.setAdServerUrl(mAdServerUrl);
                    }

                    mRewardedVideoAd.setRequestForPermissionsEnabled(mPermissionRequestEnabled);

                    mRewardedVideoAd.setPreCachingEnabled(mIsPreCachingEnabled);

                    mRewardedVideoAd.enableVideoAdCloseButton(mEnableCloseButton);

                    if (mAdStatusListener != null) {
                        mRewardedVideoAd.setAdStatusListener(mAdStatusListener);
                    }

                    // loadAd is called last so that the listeners and settings above are in place
                    // before the request.
                    mRewardedVideoAd.loadAd();

                }
            });
        }
    }

    /**
     * Method to request caching of the video ad explicitly.
     */
    public void cacheVideoAd() {
        // This does nothing until loadVideoAd has created the ad.
        if (mRewardedVideoAd != null && mContext != null) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mRewardedVideoAd.cacheVideoAd();
                }
            });
        }
    }

    public void showVideoAd() {
        // A show request before the ad is loaded is ignored, and no message is sent to Unity.
        if (mContext != null && mRewardedVideoAd != null && mRewardedVideoAd.isVideoAdLoaded()) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mRewardedVideoAd.showVideoAd();
                }
            });
        }
    }

    public void destroyVideoAd() {
        if(mContext != null && mRewardedVideoAd != null){
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Exceptions from destroy are logged and swallowed. The ad field is cleared
                    // afterwards, so a later load creates a new instance.
                    try {
                        mRewardedVideoAd.destroy();
                    } catch(Exception e){
                        Log.w(TAG, "Error while destroying Video Ad Instance");
                    }
                    mRewardedVideoAd = null;
                }
            });
        }
    }

    public void setLogLevel(String logLevel) {
        // An empty or null value leaves the level unchanged.
        if (!TextUtils.isEmpty(logLevel)) {

            switch (logLevel.toLowerCase()) {
                case "verbose": {
                    mLogLevel = Log.LOG_LEVEL.verbose;
                    break;
                }
                case "debug": {
                    mLogLevel = Log.LOG_LEVEL.debug;
                    break;
                }
                case "info": {
                    mLogLevel = Log.LOG_LEVEL.info;
                    break;
                }
                case "warn": {
                    mLogLevel = Log.LOG_LEVEL.warn;
                    break;
                }
                case "error": {
                    mLogLevel = Log.LOG_LEVEL.error;
                    break;
                }
                case "none": {
                    mLogLevel = Log.LOG_LEVEL.none;
                    break;
                }
                // Any unrecognised name falls back to error, the default level.
                default: {
                    mLogLevel = Log.LOG_LEVEL.error;
                }
            }
        }
    }

    /* #################### Method to communicate with Unity (Callbacks) #################### */

    /**
     * Calls Unity method with the given method name and data
     *
     * @param methodName
     * @param data
     */
    private void sendMessageToUnity(final String methodName, final String data) {
        // Messages sent before loadVideoAd sets a handler name are dropped. Null data is sent as
        // an empty string.
        if (!TextUtils.isEmpty(mUnityCallbackHandlerName) && !TextUtils.isEmpty(methodName)) {
            try {
                // The try covers only posting the Runnable, not exceptions thrown inside run on
                // the UI thread.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.v(TAG, "methodName :" + methodName + ", message: " + data);
                        UnityPlayer.UnitySendMessage(mUnityCallbackHandlerName, methodName, data == null ? "" : data);
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "Error while passing callback to Unity using UnitySendMessage. Method: " + methodName);
                Log.printStackTrace(e);
            }
        }
    }
}
