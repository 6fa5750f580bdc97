/*
 * Serves MoPub rewarded video from Tellalin. MoPub's manager first calls checkAndInitializeSdk,
 * which validates the server extras, configures the SDK and installs a new inner listener as
 * Tellalin's video delegate. It then calls loadWithSdkInitialized, which picks a screen name and
 * starts rewarded caching. The inner listener turns Tellalin video events into static
 * MoPubRewardedVideoManager calls and keeps isVideoAvailable current for hasVideoAvailable.
 * showVideo plays using the screen name chosen at load, and all eight lifecycle hooks are empty.
 */
package com.mopub.mobileads;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.mopub.common.LifecycleListener;
import com.mopub.common.MoPubReward;
import com.tellalin.TellalinAds;

import java.util.Map;

/**
 * Bridges Tellalin rewarded video to MoPub's rewarded video manager. Every manager call passes this
 * class and userId, and getAdNetworkId returns the same userId, so these values must stay in step.
 */
public class TellalinMoPubCustomRewardedVideo extends CustomEventRewardedVideo implements LifecycleListener {

    /**
     * Static log tag shared by the outer class and the inner listener.
     */
    private static final String TAG = "TellalinMoPubWrapperVideo";

    /**
     * Null until the first successful init, so getVideoListenerForSdk returns null before that.
     * Each successful init replaces it with a new instance.
     */
    private TellalinListener tellalinListener;
    /**
     * Set per load from the load's server extras and read again by showVideo. If a later load
     * lacks the key, the earlier name remains.
     */
    private String screenName = "Default";
    /**
     * The user id read in checkAndInitializeSdk goes only to Tellalin. This field keeps its
     * initial value, and that value is what getAdNetworkId and every manager call use.
     */
    private String userId = "12345";
    /**
     * Stays empty unless TELLALIN_REWARD_NAME is present. A later init without the key keeps the
     * earlier value.
     */
    private String rewardName = "";
    /**
     * Written only by the inner listener. It starts false, becomes true when caching completes,
     * and returns to false on a caching failure, show failure or close.
     */
    private boolean isVideoAvailable;
    private boolean isDebug = true;

    @Nullable
    @Override
    public CustomEventRewardedVideoListener getVideoListenerForSdk() {
        return tellalinListener;
    }

    @Nullable
    @Override
    public LifecycleListener getLifecycleListener() {
        return this;
    }

    @NonNull
    @Override
    public String getAdNetworkId() {
        if (isDebug) {
            Log.d(TAG, "get AdNetwork Id");
        }
        return userId;
    }

    @Override
    protected void onInvalidate() {
        if (isDebug) {
            Log.d(TAG, "Rewarded video destroyed");
        }
    }

    /**
     * Returns false without contacting Tellalin when the credentials are missing or empty.
     * Otherwise it returns true after configuring the SDK and installing the delegate.
     */
    @Override
    public boolean checkAndInitializeSdk(@NonNull Activity launcherActivity, @NonNull Map<String, Object> mopubLocalExtras, @NonNull Map<String, String> mopubServerExtras) throws Exception {
        // A class-wide lock serializes initialization across instances, because the Tellalin config
        // and video delegate are set through static calls.
        synchronized (TellalinMoPubCustomRewardedVideo.class) {
            String appID = "";
            String secKey = "";

            if (extrasAreValid(mopubServerExtras)) {
                appID = mopubServerExtras.get("TELLALIN_APP_ID");
                secKey = mopubServerExtras.get("TELLALIN_SEC_KEY");
            }

            // TextUtils.isEmpty treats null and "" alike, so a present key with an empty value
            // still fails.
            if (!TextUtils.isEmpty(appID) && !TextUtils.isEmpty(secKey)) {

                String userid = "";
                if (mopubServerExtras.containsKey("TELLALIN_THIRD_PARTY_USERID")) {
                    userid = mopubServerExtras.get("TELLALIN_THIRD_PARTY_USERID");
                }

                if (TextUtils.isEmpty(userid)) {
                    userid = "12345";
                }

                String debug = "";
                if (mopubServerExtras.containsKey("TELLALIN_DEBUG")) {
                    debug = mopubServerExtras.get("TELLALIN_DEBUG");
                }

                if (TextUtils.isEmpty(debug)) {
                    debug = "true";
                }
                // Only "true", in any letter case, enables logging. An absent or empty value
                // counts as "true".
                isDebug = debug.equalsIgnoreCase("true");

                if (mopubServerExtras.containsKey("TELLALIN_REWARD_NAME")) {
                    rewardName = mopubServerExtras.get("TELLALIN_REWARD_NAME");
                }

                if (isDebug) {
                    Log.i(TAG, "checkAndInitializeSdk ");
                }

                TellalinAds.setTellalinConfig(appID, secKey, launcherActivity);
                TellalinAds.setThirdPartyUserId(userid);
                TellalinAds.Debugging.shouldDebug(launcherActivity, isDebug);
                // A new listener replaces the previous delegate, so Tellalin callbacks reach the
                // listener created by the latest init.
                tellalinListener = new TellalinListener();

                TellalinAds.VideoAd.setDelegate(tellalinListener);

            } else {
                if (isDebug) {
                    Log.e(TAG, "Invalid details. Abort request");
                }
                // A false result tells MoPub initialization failed. No manager failure call is
                // made from here.
                return false;
            }
            return true;
        }
    }

    @Override
    protected void loadWithSdkInitialized(@NonNull Activity launcherActivity, @NonNull Map<String, Object> mopubLocalExtras, @NonNull Map<String, String> mopubServerExtras) throws Exception {

        if (isDebug) {
            Log.i(TAG, "loadWithSdkInitialized ");
        }

        // The screen name comes from the load's extras, not the init's, so each load can pick its
        // own.
        if (mopubServerExtras.containsKey("TELLALIN_SCREEN_NAME")) {
            screenName = mopubServerExtras.get("TELLALIN_SCREEN_NAME");
        }

        if (TextUtils.isEmpty(screenName)) {
            screenName = "Default";
        }

        // Completes asynchronously. The outcome arrives through the listener's caching callbacks,
        // which set isVideoAvailable.
        TellalinAds.VideoAd.cacheRewarded(screenName);
    }

    @Override
    public boolean hasVideoAvailable() {
        if (isDebug) {
            Log.i(TAG, "Checking video availability ");
        }
        // Reports the flag the listener keeps, with no query to Tellalin.
        return isVideoAvailable;
    }

    @Override
    public void showVideo() {
        if (isDebug) {
            Log.i(TAG, "showVideo");
        }
        // Uses the screen name stored by the last load, so it must follow loadWithSdkInitialized.
        TellalinAds.VideoAd.showRewarded(screenName);
    }

    @Override
    public void onCreate(@NonNull Activity launcherActivity) {

    }

    @Override
    public void onStart(@NonNull Activity launcherActivity) {

    }

    @Override
    public void onPause(@NonNull Activity launcherActivity) {

    }

    @Override
    public void onResume(@NonNull Activity launcherActivity) {

    }

    @Override
    public void onRestart(@NonNull Activity launcherActivity) {

    }

    @Override
    public void onStop(@NonNull Activity launcherActivity) {

    }

    @Override
    public void onDestroy(@NonNull Activity launcherActivity) {

    }

    @Override
    public void onBackPressed(@NonNull Activity launcherActivity) {

    }

    /**
     * Being a non-static inner class, it reads and writes the outer instance's isDebug, userId,
     * rewardName and isVideoAvailable. It serves both as Tellalin's video delegate and as the
     * listener returned to MoPub.
     */
    private class TellalinListener implements TellalinAds.VideoAd.VideoAdDelegate, CustomEventRewardedVideo.CustomEventRewardedVideoListener {

        @Override
        public void videoAdCachingCompleted(String mediaID, boolean isRewarded, double rewardValue) {
            if (isDebug) {
                Log.i(TAG, "rewarded video cached");
            }
            isVideoAvailable = true;
            // Every manager call pairs this class with userId, which matches what getAdNetworkId
            // returns.
            MoPubRewardedVideoManager.onRewardedVideoLoadSuccess(TellalinMoPubCustomRewardedVideo.class, userId);
        }

        @Override
        public void videoAdCachingFailed(String mediaID, boolean isRewarded, String error) {
            if (isDebug) {
                Log.i(TAG, " video caching failed " + error);
            }
            isVideoAvailable = false;
            MoPubRewardedVideoManager.onRewardedVideoLoadFailure(TellalinMoPubCustomRewardedVideo.class, userId, MoPubErrorCode.NO_FILL);
        }

        @Override
        public void videoAdDisplayed(String mediaID, boolean isRewarded) {
            if (isDebug) {
                Log.i(TAG, " video displayed");
            }
            MoPubRewardedVideoManager.onRewardedVideoStarted(TellalinMoPubCustomRewardedVideo.class, userId);
        }

        @Override
        public void videoAdFailedToShow(String mediaID, boolean isRewarded, String error) {
            if (isDebug) {
                Log.i(TAG, " video failed to show " + error);
            }
            isVideoAvailable = false;
            MoPubRewardedVideoManager.onRewardedVideoPlaybackError(TellalinMoPubCustomRewardedVideo.class, userId, MoPubErrorCode.INTERNAL_ERROR);
        }

        @Override
        public void videoAdClosed(String mediaID, boolean isRewarded) {
            if (isDebug) {
                Log.i(TAG, " video closed");
            }
            isVideoAvailable = false;
            // Clearing availability on close means another show needs a fresh successful load
            // first.
            MoPubRewardedVideoManager.onRewardedVideoClosed(TellalinMoPubCustomRewardedVideo.class, userId);
        }

        @Override
        public void videoAdSkipped(String mediaID, boolean isRewarded) {
            // Skips and completions only log. The reward is reported only from videoAdGratified.
            if (isDebug) {
                Log.i(TAG, " video skipped");
            }
        }

        @Override
        public void videoAdCompleted(String mediaID, boolean isRewarded) {
            if (isDebug) {
                Log.i(TAG, " video completed");
            }
        }

        @Override
        public void videoAdGratified(String mediaID, boolean isRewarded, double rewardValue) {
            if (isDebug) {
                Log.i(TAG, " video gratified");
            }
            // The cast truncates toward zero, so a rewardValue of 2.9 gives 2 and -1.5 gives -1.
            // rewardName is empty unless TELLALIN_REWARD_NAME was supplied.
            MoPubReward reward = MoPubReward.success(rewardName, (int) rewardValue);
            MoPubRewardedVideoManager.onRewardedVideoCompleted(TellalinMoPubCustomRewardedVideo.class, userId, reward);
        }

        /**
         * Logs whether or not the video is available, since the flag is never read.
         */
        public void videoAdAvailabilityStatus(String mediaID, boolean isRewarded, boolean videoAdAvailable) {
            if (isDebug) {
                Log.i(TAG, " video available");
            }
        }
    }

    /**
     * Checks only that the keys are present. checkAndInitializeSdk checks their values for
     * emptiness.
     */
    private boolean extrasAreValid(Map<String, String> serverExtras) {
        return serverExtras.containsKey("TELLALIN_APP_ID") && serverExtras.containsKey("TELLALIN_SEC_KEY");
    }
}
