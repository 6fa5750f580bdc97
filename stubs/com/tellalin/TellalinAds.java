/*
 * Stand-in for the Tellalin ad SDK: not Tellalin's code. It serves no real ads. While AdManager
 * holds an app id and security key, every load or cache fills at once and every show of a cached
 * ad plays it through; without them a load fails. Each call is logged under the tag "Tellalin",
 * and the delegate hears back synchronously.
 */
package com.tellalin;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.tellalin.sdk.AdManager;
import com.tellalin.sdk.banners.TellalinBannerView;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.utils.StringUtils;

import java.util.HashSet;
import java.util.Set;

public class TellalinAds {
    private static final String TAG = "Tellalin";
    private static final String NOT_CONFIGURED = "Tellalin app id or security key not set";
    private static final String NOTHING_CACHED = "No ad cached";
    /** The reward value that the stand-in's rewarded videos carry. */
    private static final double REWARD_VALUE = 2.5;

    public static void setTellalinConfig(String appId, String securityKey, Activity activity) {
        Log.i(TAG, "setTellalinConfig " + appId + " " + (StringUtils.isValid(securityKey) ? "****" : securityKey) + " " + activity);
        AdManager.getInstance().setApplicationContext(activity.getApplicationContext());
        AdManager.getInstance().setTellalinConfig(appId, securityKey);
    }

    public static void setThirdPartyUserId(String thirdPartyUserId) {
        Log.i(TAG, "setThirdPartyUserId " + thirdPartyUserId);
        AdManager.getInstance().setThirdPartyUserId(thirdPartyUserId);
    }

    private static boolean isConfigured() {
        return StringUtils.isValid(AdManager.getInstance().getAppId())
                && StringUtils.isValid(AdManager.getInstance().getSecurityKey());
    }

    public static class Debugging {
        public static void shouldDebug(Context context, boolean shouldDebug) {
            Log.i(TAG, "Debugging.shouldDebug " + shouldDebug);
            Logger.setShouldLog(context, shouldDebug);
        }
    }

    public static class Banner {
        private static BannerAdDelegate delegate;

        public static void setDelegate(BannerAdDelegate bannerAdDelegate) {
            Log.i(TAG, "Banner.setDelegate " + bannerAdDelegate);
            delegate = bannerAdDelegate;
        }

        public static void loadBanner(String screenName, TellalinBannerView bannerView) {
            Log.i(TAG, "Banner.loadBanner " + screenName + " " + bannerView);
            if (delegate == null)
                return;
            if (isConfigured())
                delegate.bannerLoaded(screenName);
            else
                delegate.bannerLoadFailed(screenName, NOT_CONFIGURED);
        }

        public static void destroy(TellalinBannerView bannerView) {
            Log.i(TAG, "Banner.destroy " + bannerView);
            if (bannerView.getParent() instanceof ViewGroup)
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }

        public interface BannerAdDelegate {
            void bannerLoaded(String mediaId);

            void bannerLoadFailed(String mediaId, String error);
        }
    }

    public static class Interstitial {
        private static InterstitialDelegate delegate;
        private static final Set<String> cached = new HashSet<>();

        public static void setDelegate(InterstitialDelegate interstitialDelegate) {
            Log.i(TAG, "Interstitial.setDelegate " + interstitialDelegate);
            delegate = interstitialDelegate;
        }

        public static void cacheNonRewarded(String screenName) {
            Log.i(TAG, "Interstitial.cacheNonRewarded " + screenName);
            if (delegate == null)
                return;
            if (isConfigured()) {
                cached.add(screenName);
                delegate.interstitialCachingCompleted(screenName, false, 0);
            } else {
                delegate.interstitialCachingFailed(screenName, false, NOT_CONFIGURED);
            }
        }

        public static void showNonRewarded(String screenName) {
            Log.i(TAG, "Interstitial.showNonRewarded " + screenName);
            if (delegate == null)
                return;
            if (cached.remove(screenName)) {
                delegate.interstitialDisplayed(screenName, false);
                delegate.interstitialCompleted(screenName, false);
                delegate.interstitialClosed(screenName, false);
            } else {
                delegate.interstitialFailedToShow(screenName, false, NOTHING_CACHED);
            }
        }

        public interface InterstitialDelegate {
            void interstitialCachingCompleted(String mediaID, boolean isRewarded, double rewardValue);

            void interstitialCachingFailed(String mediaID, boolean isRewarded, String error);

            void interstitialDisplayed(String mediaID, boolean isRewarded);

            void interstitialFailedToShow(String mediaID, boolean isRewarded, String error);

            void interstitialClosed(String mediaID, boolean isRewarded);

            void interstitialSkipped(String mediaID, boolean isRewarded);

            void interstitialCompleted(String mediaID, boolean isRewarded);

            void interstitialGratified(String mediaID, boolean isRewarded, double rewardValue);
        }
    }

    public static class VideoAd {
        private static VideoAdDelegate delegate;
        private static final Set<String> cachedNonRewarded = new HashSet<>();
        private static final Set<String> cachedRewarded = new HashSet<>();

        public static void setDelegate(VideoAdDelegate videoAdDelegate) {
            Log.i(TAG, "VideoAd.setDelegate " + videoAdDelegate);
            delegate = videoAdDelegate;
        }

        public static void cacheNonRewarded(String screenName) {
            Log.i(TAG, "VideoAd.cacheNonRewarded " + screenName);
            cache(screenName, false, cachedNonRewarded);
        }

        public static void cacheRewarded(String screenName) {
            Log.i(TAG, "VideoAd.cacheRewarded " + screenName);
            cache(screenName, true, cachedRewarded);
        }

        public static void showNonRewarded(String screenName) {
            Log.i(TAG, "VideoAd.showNonRewarded " + screenName);
            show(screenName, false, cachedNonRewarded);
        }

        public static void showRewarded(String screenName) {
            Log.i(TAG, "VideoAd.showRewarded " + screenName);
            show(screenName, true, cachedRewarded);
        }

        private static void cache(String screenName, boolean isRewarded, Set<String> cached) {
            if (delegate == null)
                return;
            if (isConfigured()) {
                cached.add(screenName);
                delegate.videoAdCachingCompleted(screenName, isRewarded, isRewarded ? REWARD_VALUE : 0);
            } else {
                delegate.videoAdCachingFailed(screenName, isRewarded, NOT_CONFIGURED);
            }
        }

        private static void show(String screenName, boolean isRewarded, Set<String> cached) {
            if (delegate == null)
                return;
            if (cached.remove(screenName)) {
                delegate.videoAdDisplayed(screenName, isRewarded);
                delegate.videoAdCompleted(screenName, isRewarded);
                if (isRewarded)
                    delegate.videoAdGratified(screenName, true, REWARD_VALUE);
                delegate.videoAdClosed(screenName, isRewarded);
            } else {
                delegate.videoAdFailedToShow(screenName, isRewarded, NOTHING_CACHED);
            }
        }

        public interface VideoAdDelegate {
            void videoAdCachingCompleted(String mediaID, boolean isRewarded, double rewardValue);

            void videoAdCachingFailed(String mediaID, boolean isRewarded, String error);

            void videoAdDisplayed(String mediaID, boolean isRewarded);

            void videoAdFailedToShow(String mediaID, boolean isRewarded, String error);

            void videoAdClosed(String mediaID, boolean isRewarded);

            void videoAdSkipped(String mediaID, boolean isRewarded);

            void videoAdCompleted(String mediaID, boolean isRewarded);

            void videoAdGratified(String mediaID, boolean isRewarded, double rewardValue);
        }
    }
}
