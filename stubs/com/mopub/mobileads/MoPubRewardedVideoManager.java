/*
 * Stand-in for the MoPub SDK: not MoPub's code. Receives the rewarded video events of the custom
 * events and logs each one under the tag "MoPub", with the custom event's class, the network id
 * and the error code or reward.
 */
package com.mopub.mobileads;

import android.util.Log;

import com.mopub.common.MoPubReward;

/**
 * This stub only writes each event to the log, whereas MoPub's manager hands these events on to
 * the app's rewarded video listener.
 */
public class MoPubRewardedVideoManager {
    private static final String TAG = "MoPub";

    public static void onRewardedVideoLoadSuccess(Class<? extends CustomEventRewardedVideo> customEventClass, String networkId) {
        log("onRewardedVideoLoadSuccess", customEventClass, networkId, "");
    }

    public static void onRewardedVideoLoadFailure(Class<? extends CustomEventRewardedVideo> customEventClass, String networkId, MoPubErrorCode errorCode) {
        log("onRewardedVideoLoadFailure", customEventClass, networkId, " " + errorCode);
    }

    public static void onRewardedVideoStarted(Class<? extends CustomEventRewardedVideo> customEventClass, String networkId) {
        log("onRewardedVideoStarted", customEventClass, networkId, "");
    }

    public static void onRewardedVideoPlaybackError(Class<? extends CustomEventRewardedVideo> customEventClass, String networkId, MoPubErrorCode errorCode) {
        log("onRewardedVideoPlaybackError", customEventClass, networkId, " " + errorCode);
    }

    public static void onRewardedVideoClicked(Class<? extends CustomEventRewardedVideo> customEventClass, String networkId) {
        log("onRewardedVideoClicked", customEventClass, networkId, "");
    }

    public static void onRewardedVideoClosed(Class<? extends CustomEventRewardedVideo> customEventClass, String networkId) {
        log("onRewardedVideoClosed", customEventClass, networkId, "");
    }

    public static void onRewardedVideoCompleted(Class<? extends CustomEventRewardedVideo> customEventClass, String networkId, MoPubReward reward) {
        log("onRewardedVideoCompleted", customEventClass, networkId, " reward '" + reward.getLabel() + "' " + reward.getAmount());
    }

    private static void log(String event, Class<?> customEventClass, String networkId, String details) {
        Log.i(TAG, event + " " + customEventClass.getSimpleName() + " [" + networkId + "]" + details);
    }
}
