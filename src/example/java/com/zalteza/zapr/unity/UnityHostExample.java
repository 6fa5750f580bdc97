/*
 * Calls four plugin objects as a host engine would: setters first, then a load with the Activity,
 * an ad unit and the callback object name, then show and destroy. Each section ends with idle(),
 * which runs the main-thread tasks queued so far so their output prints under that section's
 * heading. Some sections add a second load, and the interstitial section adds rejected setter
 * values, to show what the plugins print in those cases. Log entries are routed to standard output
 * beside the printed headings.
 */
package com.zalteza.zapr.unity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.zalteza.zapr.unity.banner.ZaprInterstitialPlugin;
import com.zalteza.zapr.unity.data.ZaprDataSdkPlugin;
import com.zalteza.zapr.unity.video.ZaprRewardedVideoPlugin;
import com.zalteza.zapr.unity.video.ZaprVideoPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays Unity's part for the four Zapr plugins: calls their public methods as Unity's C# does, with
 * the GameObject "ZaprCallbacks" to hear back. UnitySendMessage and the stand-ins' log lines are
 * printed. Run by the README's example command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    /**
     * Passed to every load call as the name of the object that should receive the plugin's
     * messages.
     */
    private static final String CALLBACKS = "ZaprCallbacks";

    @Test
    public void runPlugins() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        System.out.println("\n=== ZaprInterstitialPlugin");
        ZaprInterstitialPlugin interstitial = new ZaprInterstitialPlugin();
        interstitial.setLogLevel("info");
        interstitial.setUserInfo(28, "Female");
        interstitial.setBackgroundColor("#CC203040");
        interstitial.setTestModeEnabled(true);
        // The two calls after this line pass values that the printed line says are rejected, so
        // the earlier age and colour stay in effect for the load.
        System.out.println("--- mistakes, ignored: an age of 0, a colour without alpha (the ad gets age 28 and #CC203040)");
        interstitial.setUserInfo(0, "m");
        interstitial.setBackgroundColor("#203040");
        interstitial.loadInterstitialAd(activity, "example-interstitial-unit", CALLBACKS);
        System.out.println("--- a second load");
        // Repeats the same unit and callback name on a plugin that is already loading, to show
        // what a repeated load prints.
        interstitial.loadInterstitialAd(activity, "example-interstitial-unit", CALLBACKS);
        interstitial.showInterstitialAd();
        interstitial.destroyInterstitialAd();
        // Runs the tasks this section posted to the main looper so they print before the next
        // section's heading.
        idle();

        System.out.println("\n=== ZaprDataSdkPlugin");
        ZaprDataSdkPlugin data = new ZaprDataSdkPlugin();
        data.enableDebug(true);
        data.enableRuntimePermissionRequest(true);
        data.setPrivacyPolicyDialogLink("https://example.com/privacy");
        // Runs start, optOut and optIn in that order on one instance, after the debug and
        // permission flags are set.
        data.start(activity);
        data.optOut(activity);
        data.optIn(activity);
        idle();

        System.out.println("\n=== ZaprRewardedVideoPlugin");
        ZaprRewardedVideoPlugin rewarded = new ZaprRewardedVideoPlugin();
        rewarded.setLogLevel("verbose");
        rewarded.setUserInfo(35, "m");
        rewarded.setTestModeEnabled(true);
        rewarded.setPreCachingEnabled(false);
        rewarded.enableVideoAdCloseButton(true);
        rewarded.loadVideoAd(activity, "example-rewarded-unit", CALLBACKS);
        // Called with pre-caching turned off above, so caching happens only through this explicit
        // call.
        rewarded.cacheVideoAd();
        System.out.println("--- a second load");
        rewarded.loadVideoAd(activity, "example-rewarded-unit", CALLBACKS);
        rewarded.showVideoAd();
        rewarded.destroyVideoAd();
        idle();

        System.out.println("\n=== ZaprVideoPlugin");
        ZaprVideoPlugin video = new ZaprVideoPlugin();
        video.setLogLevel("error");
        video.setUserInfo(19, "F");
        video.enableVideoAdCloseButton(true);
        video.loadVideoAd(activity, "example-video-unit", CALLBACKS);
        System.out.println("--- a second load");
        video.loadVideoAd(activity, "example-video-unit", CALLBACKS);
        video.showVideoAd();
        video.destroyVideoAd();
        idle();
    }

    private static void idle() {
        // Runs every task due at the current time on the main looper without moving its clock;
        // delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
