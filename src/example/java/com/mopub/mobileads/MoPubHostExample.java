/*
 * Drives each custom event through its load, show and invalidate steps by reflection, with a plain
 * Activity built under Robolectric. banner, interstitial and rewardedVideo each create a class by
 * name through its no-argument constructor. Each then calls the load method with a listener that
 * only prints its callbacks, shows the ad where the type has a show step, and ends with
 * onInvalidate. All calls share one local-extras map that asks for 320 by 50, and one
 * server-extras map per network. Log entries go to standard output, so SDK lines and callback
 * lines appear in one stream, in order.
 */
package com.mopub.mobileads;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays MoPub's part for the seven custom events: creates each by its class name, hands it the
 * server and local extras, loads, shows and invalidates it, and prints what it reports. The
 * stand-ins' log lines are printed too. Run by the README's example command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class MoPubHostExample {
    /**
     * Set at the start of runCustomEvents and read by banner, interstitial and rewardedVideo, so
     * those helpers must only run after it is assigned.
     */
    private Activity activity;

    @Test
    public void runCustomEvents() throws Exception {
        // Sending ShadowLog to System.out prints android.util.Log entries alongside the callback
        // lines, so the two can be read in the order they happened.
        ShadowLog.stream = System.out;
        activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The sizes are boxed Integers on purpose: TellalinCustomEventsTest shows that a String
        // width leaves the banner at its 300 by 50 default.
        Map<String, Object> local = new HashMap<>();
        local.put("com_mopub_ad_width", 320);
        local.put("com_mopub_ad_height", 50);
        // extras pairs its arguments in order, so these four pairs become four keys.
        Map<String, String> tellalin = extras("TELLALIN_APP_ID", "example-app-id", "TELLALIN_SEC_KEY", "example-key",
                "TELLALIN_SCREEN_NAME", "MainMenu", "TELLALIN_REWARD_NAME", "coins");
        Map<String, String> zapr = extras("adUnitId", "example-ad-unit", "logLevel", "debug", "showCloseButton", "true");

        banner("com.mopub.mobileads.TellalinMoPubCustomBanner", local, tellalin);
        interstitial("com.mopub.mobileads.TellalinMoPubCustomInterstitial", local, tellalin);
        rewardedVideo("com.mopub.mobileads.TellalinMoPubCustomRewardedVideo", local, tellalin);
        banner("com.zalteza.zapr.mediation.mopub.BannerAdapter", local, zapr);
        interstitial("com.zalteza.zapr.mediation.mopub.InterstitialAdAdapter", local, zapr);
        interstitial("com.zalteza.zapr.mediation.mopub.InterstitialVideoAdapter", local, zapr);
        rewardedVideo("com.zalteza.zapr.mediation.mopub.VideoAdAdapter", local, zapr);

        // Each of these two runs reuses the normal extras helper but leaves out the one key the
        // network needs, so the banner reports a failure instead of a view.
        System.out.println("\n### Mistake: a Tellalin banner without TELLALIN_APP_ID");
        banner("com.mopub.mobileads.TellalinMoPubCustomBanner", local, extras("TELLALIN_SEC_KEY", "example-key"));
        System.out.println("\n### Mistake: a Zapr banner without adUnitId");
        banner("com.zalteza.zapr.mediation.mopub.BannerAdapter", local, extras("logLevel", "debug"));
    }

    private void banner(String className, Map<String, Object> local, Map<String, String> server) throws Exception {
        System.out.println("\n=== " + className + ": loadBanner");
        // The class must have an accessible no-argument constructor. An unknown name throws
        // ClassNotFoundException, which runCustomEvents lets propagate, so the run stops at that
        // class.
        CustomEventBanner banner = (CustomEventBanner) Class.forName(className).getDeclaredConstructor().newInstance();
        // The listener keeps no state; a callback that arrives after loadBanner returns prints
        // after the invalidate heading below.
        banner.loadBanner(activity, new CustomEventBanner.CustomEventBannerListener() {
            public void onBannerLoaded(View bannerView) {
                System.out.println("MoPub <- onBannerLoaded " + bannerView.getClass().getSimpleName());
            }

            public void onBannerFailed(MoPubErrorCode errorCode) {
                System.out.println("MoPub <- onBannerFailed " + errorCode);
            }

            public void onBannerClicked() {
                System.out.println("MoPub <- onBannerClicked");
            }
        }, local, server);
        System.out.println("=== " + className + ": onInvalidate");
        banner.onInvalidate();
    }

    private void interstitial(String className, Map<String, Object> local, Map<String, String> server) throws Exception {
        System.out.println("\n=== " + className + ": loadInterstitial");
        CustomEventInterstitial interstitial = (CustomEventInterstitial) Class.forName(className).getDeclaredConstructor().newInstance();
        interstitial.loadInterstitial(activity, new CustomEventInterstitial.CustomEventInterstitialListener() {
            public void onInterstitialLoaded() {
                System.out.println("MoPub <- onInterstitialLoaded");
            }

            public void onInterstitialFailed(MoPubErrorCode errorCode) {
                System.out.println("MoPub <- onInterstitialFailed " + errorCode);
            }

            public void onInterstitialShown() {
                System.out.println("MoPub <- onInterstitialShown");
            }

            public void onInterstitialClicked() {
                System.out.println("MoPub <- onInterstitialClicked");
            }

            public void onInterstitialDismissed() {
                System.out.println("MoPub <- onInterstitialDismissed");
            }
        }, local, server);
        System.out.println("=== " + className + ": showInterstitial");
        // Called whether onInterstitialLoaded or onInterstitialFailed was printed, so a failed
        // load also goes through show and invalidate.
        interstitial.showInterstitial();
        System.out.println("=== " + className + ": onInvalidate");
        interstitial.onInvalidate();
    }

    private void rewardedVideo(String className, Map<String, Object> local, Map<String, String> server) throws Exception {
        System.out.println("\n=== " + className + ": checkAndInitializeSdk");
        CustomEventRewardedVideo video = (CustomEventRewardedVideo) Class.forName(className).getDeclaredConstructor().newInstance();
        // The boolean from checkAndInitializeSdk is only printed; loadWithSdkInitialized runs next
        // even when it is false.
        System.out.println("MoPub: initialized " + video.checkAndInitializeSdk(activity, local, server));
        System.out.println("=== " + className + ": loadWithSdkInitialized");
        video.loadWithSdkInitialized(activity, local, server);
        // Queried between load and show, so the printed availability reflects the load, not the
        // later show.
        System.out.println("MoPub: video available " + video.hasVideoAvailable() + ", network id " + video.getAdNetworkId());
        System.out.println("=== " + className + ": showVideo");
        video.showVideo();
        System.out.println("=== " + className + ": onInvalidate");
        video.onInvalidate();
    }

    /**
     * Needs an even number of arguments: ("a","1","b","2") gives {a=1, b=2}. An odd count makes
     * keysAndValues[i + 1] throw ArrayIndexOutOfBoundsException, and a repeated key keeps its last
     * value.
     */
    private static Map<String, String> extras(String... keysAndValues) {
        Map<String, String> extras = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2)
            extras.put(keysAndValues[i], keysAndValues[i + 1]);
        return extras;
    }
}
