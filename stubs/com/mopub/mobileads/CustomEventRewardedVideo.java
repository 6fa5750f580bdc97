/*
 * Stand-in for the MoPub SDK, the host of the custom events: not MoPub's code. MoPub creates a
 * custom rewarded video by its class name and calls these methods; the custom event reports back
 * through MoPubRewardedVideoManager.
 */
package com.mopub.mobileads;

import android.app.Activity;

import com.mopub.common.LifecycleListener;

import java.util.Map;

public abstract class CustomEventRewardedVideo {

    protected abstract CustomEventRewardedVideoListener getVideoListenerForSdk();

    protected abstract LifecycleListener getLifecycleListener();

    protected abstract String getAdNetworkId();

    protected abstract void onInvalidate();

    protected abstract boolean checkAndInitializeSdk(Activity launcherActivity, Map<String, Object> localExtras,
                                                     Map<String, String> serverExtras) throws Exception;

    protected abstract void loadWithSdkInitialized(Activity activity, Map<String, Object> localExtras,
                                                   Map<String, String> serverExtras) throws Exception;

    protected abstract boolean hasVideoAvailable();

    protected abstract void showVideo();

    /** Marks the object that receives the ad network's video events. */
    public interface CustomEventRewardedVideoListener {
    }
}
