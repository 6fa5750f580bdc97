/*
 * Calls each Unity plugin as a game script would, then checks two logs. "Unity" lines are one per
 * message sent to the game object given at load, in the form unity() builds. "Zapr" lines name
 * each Zapr SDK call with its arguments. A plugin keeps its ad until destroy, so a repeat load
 * reports the ad as already loaded. Some settings, such as user info, reach the SDK only when a
 * load creates an ad.
 */
package com.zalteza.zapr.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalteza.zapr.unity.banner.ZaprInterstitialPlugin;
import com.zalteza.zapr.unity.data.ZaprDataSdkPlugin;
import com.zalteza.zapr.unity.video.ZaprRewardedVideoPlugin;
import com.zalteza.zapr.unity.video.ZaprVideoPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** The four Zapr Unity plugins, called as Unity's scripts call them. */
@RunWith(RobolectricTestRunner.class)
public class ZaprUnityPluginsTest {
    /**
     * The ad response the video plugins are expected to hand to Unity, whole, as the text of their
     * response-received and ready messages.
     */
    private static final String VAST = "<VAST version=\"2.0\"><Ad id=\"unit-3\"/></VAST>";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static List<String> zaprLines(String containing) {
        return logs("Zapr").stream().filter(line -> line.contains(containing)).collect(Collectors.toList());
    }

    /**
     * Builds one expected "Unity" line; "Callbacks" is the game object name that every load in
     * these tests passes.
     */
    private static String unity(String method, String message) {
        return "UnitySendMessage(Callbacks, " + method + ", " + message + ")";
    }

    @Test
    public void interstitialPluginAppliesItsSettingsAndTellsUnityOfEachEvent() {
        ZaprInterstitialPlugin plugin = new ZaprInterstitialPlugin();
        plugin.setLogLevel("Warn");
        plugin.setUserInfo(30, "M");
        plugin.setBackgroundColor("#80FF0000");
        plugin.setTestModeEnabled(true);

        plugin.loadInterstitialAd(activity, "unit-3", "Callbacks");
        plugin.loadInterstitialAd(activity, "unit-3", "Callbacks");
        plugin.showInterstitialAd();
        plugin.destroyInterstitialAd();

        // The second load finds the ad loaded and sends onZaprAdAlreadyLoaded with the unit id
        // instead of another loaded message. Gender "M" reaches the SDK as "m", and level "Warn"
        // as warn.
        assertEquals(Arrays.asList(unity("onZaprInterstitialAdLoaded", ""), unity("onZaprAdAlreadyLoaded", "unit-3"),
                unity("onZaprInterstitialAdShown", ""), unity("onZaprInterstitialAdClosed", "")), logs("Unity"));
        List<String> zapr = logs("Zapr");
        assertTrue(zapr.contains("Log.setLogLevel warn"));
        assertTrue(zapr.contains("ZaprInterstitialAd.setUserInfo UserInfo(age 30, gender m)"));
        assertTrue(zapr.contains("ZaprInterstitialAd.setInterstitialAdBackgroundColor #80FF0000"));
        assertTrue(zapr.contains("ZaprInterstitialAd.setTestModeEnabled true"));
        assertTrue(zapr.contains("ZaprInterstitialAd.destroy"));
    }

    @Test
    public void backgroundColourIsTakenOnlyInTheHashAARRGGBBForm() {
        ZaprInterstitialPlugin plugin = new ZaprInterstitialPlugin();
        plugin.loadInterstitialAd(activity, "unit-3", "Callbacks");
        for (String colour : new String[]{"#FF0000", "FF0000FF0", "#GG000000", "", null})
            plugin.setBackgroundColor(colour);
        plugin.loadInterstitialAd(activity, "unit-3", "Callbacks");
        plugin.setBackgroundColor("#1A2B3C4D");
        plugin.loadInterstitialAd(activity, "unit-3", "Callbacks");

        // Each of the three loads logs a colour. The first two show #DD000000, the colour used
        // while no valid one is set. "#FF0000" is too short, "FF0000FF0" has no hash, "#GG000000"
        // is not hex, and empty and null are refused as well. "#1A2B3C4D" is taken.
        assertEquals(Arrays.asList("#DD000000", "#DD000000", "#1A2B3C4D"),
                zaprLines("BackgroundColor").stream().map(line -> line.substring(line.indexOf('#')))
                        .collect(Collectors.toList()));
    }

    @Test
    public void logLevelNamesIgnoreCaseAndAnUnknownNameFallsBackToError() {
        ZaprVideoPlugin plugin = new ZaprVideoPlugin();
        for (String name : new String[]{"VERBOSE", "debug", "Info", "none", "chatty", "none", ""}) {
            plugin.setLogLevel(name);
            plugin.loadVideoAd(activity, "unit-3", "Callbacks");
        }

        // Names match ignoring case, and "chatty" gives error. Because "none" is set just before
        // "", the last line shows only that an empty name does not give error.
        assertEquals(Arrays.asList("Log.setLogLevel verbose", "Log.setLogLevel debug", "Log.setLogLevel info",
                "Log.setLogLevel none", "Log.setLogLevel error", "Log.setLogLevel none", "Log.setLogLevel none"),
                zaprLines("Log.setLogLevel"));
    }

    @Test
    public void userInfoNeedsAnAgeFrom1To119AndKeepsOnlyKnownGenders() {
        ZaprRewardedVideoPlugin plugin = new ZaprRewardedVideoPlugin();
        plugin.setUserInfo(22, "Female");
        plugin.setUserInfo(0, "m");
        plugin.setUserInfo(120, "m");
        plugin.setUserInfo(40, "");
        plugin.loadVideoAd(activity, "unit-3", "Callbacks");
        plugin.setUserInfo(119, "F");
        // User info reaches the SDK when an ad is created, so each later load follows a destroy to
        // make a new ad that carries the new info.
        plugin.destroyVideoAd();
        plugin.loadVideoAd(activity, "unit-3", "Callbacks");
        plugin.setUserInfo(1, "other");
        plugin.destroyVideoAd();
        plugin.loadVideoAd(activity, "unit-3", "Callbacks");

        // Ages 0 and 120 are refused, and so is the call with an empty gender, since the first
        // load still uses age 22. "Female" and "F" are kept lowercased. "other" keeps its age with
        // a null gender rather than being refused.
        assertEquals(Arrays.asList("ZaprRewardedVideoAd.setUserInfo UserInfo(age 22, gender female)",
                "ZaprRewardedVideoAd.setUserInfo UserInfo(age 119, gender f)",
                "ZaprRewardedVideoAd.setUserInfo UserInfo(age 1, gender null)"), zaprLines("setUserInfo"));
    }

    @Test
    public void dataSdkStartsWithItsSettingsThenOptsOutAndIn() {
        ZaprDataSdkPlugin plugin = new ZaprDataSdkPlugin();
        plugin.enableDebug(true);
        plugin.enableRuntimePermissionRequest(true);
        // Only the https link is kept: the ftp link is refused, and so is "not a link", which
        // leaves the https link in place.
        plugin.setPrivacyPolicyDialogLink("ftp://example.com/privacy");
        plugin.setPrivacyPolicyDialogLink("https://example.com/privacy");
        plugin.setPrivacyPolicyDialogLink("not a link");

        plugin.start(activity);
        plugin.optOut(activity);
        plugin.optIn(activity);

        // start logs every setting in one line, and optOut and optIn each log the opted-out state
        // that results.
        assertEquals(Arrays.asList("Zapr.setRequestForPermissionsEnabled true",
                "Zapr.enablePolicyDialogWithPolicyLink https://example.com/privacy",
                "Zapr.start debug true, permission request true, policy link https://example.com/privacy, opted out false",
                "Zapr.optOut opted out true", "Zapr.optIn opted out false"), zaprLines("Zapr."));
    }

    @Test
    public void rewardedVideoPluginPlaysTheAdAndSendsTheRewardWithTheCloseButtonHandedOn() {
        ZaprRewardedVideoPlugin plugin = new ZaprRewardedVideoPlugin();
        plugin.enableVideoAdCloseButton(true);

        plugin.loadVideoAd(activity, "unit-3", "Callbacks");
        plugin.loadVideoAd(activity, "unit-3", "Callbacks");
        plugin.showVideoAd();

        // Response received and ready both carry the VAST text, and the repeat load sends the unit
        // id. One show then sends started, finished, gratified with the reward text "coins |
        // 10.0", and closed.
        assertEquals(Arrays.asList(unity("onZaprRewardVideoAdResponseReceived", VAST), unity("onZaprRewardVideoAdReady", VAST),
                unity("onZaprRewardVideoAdAlreadyLoaded", "unit-3"), unity("onZaprRewardVideoAdStarted", ""),
                unity("onZaprRewardVideoAdFinished", ""), unity("onZaprRewardVideoAdGratified", "coins | 10.0"),
                unity("onZaprRewardVideoPlayerClosed", "")), logs("Unity"));
        // One enable and two loads give two close-button calls, both passing true.
        assertEquals(Collections.nCopies(2, "ZaprRewardedVideoAd.enableVideoAdCloseButton true"), zaprLines("CloseButton"));
    }

    @Test
    public void videoPluginWithPreCachingOffIsReadyOnlyAfterCacheVideoAd() {
        ZaprVideoPlugin plugin = new ZaprVideoPlugin();
        plugin.setPreCachingEnabled(false);

        plugin.loadVideoAd(activity, "unit-3", "Callbacks");
        plugin.showVideoAd();
        // logs() returns a new list, so this snapshot keeps only the messages sent before
        // cacheVideoAd.
        List<String> beforeCaching = logs("Unity");
        plugin.cacheVideoAd();
        plugin.showVideoAd();

        // With pre-caching off, a load stops at response received, and a show before cacheVideoAd
        // sends nothing. Only after caching do ready and a full playback follow.
        assertEquals(Arrays.asList(unity("onZaprVideoAdResponseReceived", VAST)), beforeCaching);
        assertEquals(Arrays.asList(unity("onZaprVideoAdResponseReceived", VAST), unity("onZaprVideoAdReady", VAST),
                unity("onZaprVideoAdStarted", ""), unity("onZaprVideoAdFinished", ""), unity("onZaprVideoPlayerClosed", "")),
                logs("Unity"));
    }

    @Test
    public void aLoadAfterDestroyCreatesANewAd() {
        ZaprInterstitialPlugin interstitial = new ZaprInterstitialPlugin();
        ZaprVideoPlugin video = new ZaprVideoPlugin();
        ZaprRewardedVideoPlugin rewarded = new ZaprRewardedVideoPlugin();
        for (int load = 0; load < 2; load++) {
            interstitial.loadInterstitialAd(activity, "unit-3", "Callbacks");
            interstitial.destroyInterstitialAd();
            video.loadVideoAd(activity, "unit-3", "Callbacks");
            video.destroyVideoAd();
            rewarded.loadVideoAd(activity, "unit-3", "Callbacks");
            rewarded.destroyVideoAd();
        }

        // Two rounds of load then destroy give two constructions per plugin. The interstitial logs
        // "new ZaprInterstitialAd" while the video ads log "<class>.new", hence the different
        // filters.
        assertEquals(2, zaprLines("new ZaprInterstitialAd").size());
        assertEquals(2, zaprLines("ZaprVideoAd.new").size());
        assertEquals(2, zaprLines("ZaprRewardedVideoAd.new").size());
    }

    @Test
    public void showOrCacheBeforeAnyLoadDoesNothing() {
        new ZaprInterstitialPlugin().showInterstitialAd();
        new ZaprVideoPlugin().showVideoAd();
        ZaprRewardedVideoPlugin rewarded = new ZaprRewardedVideoPlugin();
        rewarded.cacheVideoAd();
        rewarded.showVideoAd();

        // Show and cache with no ad loaded send no Unity message, make no Zapr call and throw
        // nothing.
        assertTrue(logs("Unity").isEmpty());
        assertTrue(logs("Zapr").isEmpty());
    }
}
