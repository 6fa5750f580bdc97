/*
 * Builds each Zapr custom event, hands it server extras and the recording MoPub listeners, and
 * checks two outputs. The first is the event strings the recorder collects from banner and
 * interstitial callbacks. The second is the messages logged under "Zapr" and "MoPub". Rewarded
 * video results are read from the "MoPub" lines that MoPubRewardedVideoManager writes, since that
 * adapter is given no recorder listener. JUnit makes a new instance for each test, so every test
 * starts with a fresh activity and recorder.
 */
package com.zalteza.zapr.mediation.mopub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mopub.mobileads.RecordingListeners;
import com.zalteza.zapr.bannersdk.ZaprBannerAd;
import com.zalteza.zapr.bannersdk.ZaprBannerAdEventListener;
import com.zalteza.zapr.videosdk.ZaprVideoAdEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The four Zapr custom events, called as MoPub calls them. */
@RunWith(RobolectricTestRunner.class)
public class ZaprMoPubAdaptersTest {
    /**
     * Robolectric's setup() takes the activity through create, start and resume, so the adapters
     * get a running Activity as their Context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecordingListeners mopub = new RecordingListeners();
    /**
     * This is the same list object as the recorder's, which is why events.clear() also empties the
     * recorder. It must stay declared after mopub, or it would read a null mopub and throw.
     */
    private final List<String> events = mopub.events;

    /**
     * Puts adUnitId "unit-7" first and then the pairs in order, so a pair can override it:
     * extras("adUnitId", "") gives an empty id. An odd number of arguments throws
     * ArrayIndexOutOfBoundsException on the last key.
     */
    private static Map<String, String> extras(String... keysAndValues) {
        Map<String, String> extras = new HashMap<>();
        extras.put("adUnitId", "unit-7");
        for (int i = 0; i < keysAndValues.length; i += 2)
            extras.put(keysAndValues[i], keysAndValues[i + 1]);
        return extras;
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void bannerLoadsAZaprBannerAndInvalidateDestroysIt() {
        BannerAdapter adapter = new BannerAdapter();

        adapter.loadBanner(activity, mopub.banner, new HashMap<>(), extras());
        adapter.onInvalidate();

        // With no other extras, every banner setting logged is on and the ad unit comes from the
        // extras. The destroy from onInvalidate is the very last "Zapr" message.
        assertEquals(Arrays.asList("loaded"), events);
        assertTrue(mopub.bannerView instanceof ZaprBannerAd);
        List<String> zapr = logs("Zapr");
        assertTrue(zapr.contains("ZaprBannerAd.setAdUnitId unit-7"));
        assertTrue(zapr.contains("ZaprBannerAd.setRequestForPermissionsEnabled true"));
        assertTrue(zapr.contains("ZaprBannerAd.setUseInAppBrowser true"));
        assertEquals("ZaprBannerAd.destroy", zapr.get(zapr.size() - 1));
    }

    @Test
    public void bannerSettingsTurnOffOnlyForFalseAndAnUnknownLogLevelFallsBackToNone() {
        new BannerAdapter().loadBanner(activity, mopub.banner, new HashMap<>(), extras(
                "permissionRequest", " FALSE ", "useInAppBrowser", "no", "logLevel", "loud", "adServerUrl", "https://ads.example.com"));

        List<String> zapr = logs("Zapr");
        // " FALSE " turns permission requests off, so that value is matched ignoring surrounding
        // spaces and case. "no" leaves the in-app browser on, because only a false value turns it
        // off. "loud" is no log level, so the level becomes none and a MoPub warning is logged.
        assertTrue(zapr.contains("ZaprBannerAd.setRequestForPermissionsEnabled false"));
        assertTrue(zapr.contains("ZaprBannerAd.setUseInAppBrowser true"));
        assertTrue(zapr.contains("ZaprBannerAd.setAdServerUrl https://ads.example.com"));
        assertTrue(zapr.contains("Log.setLogLevel none"));
        assertTrue(logs("MoPub").contains("Error in setting log level. Setting default log level as 'none'"));
    }

    @Test
    public void aMissingOrEmptyAdUnitIdIsAConfigurationError() throws Exception {
        Map<String, String> emptyId = extras("adUnitId", "");

        new BannerAdapter().loadBanner(activity, mopub.banner, new HashMap<>(), new HashMap<>());
        new InterstitialAdAdapter().loadInterstitial(activity, mopub.interstitial, new HashMap<>(), emptyId);
        new InterstitialVideoAdapter().loadInterstitial(activity, mopub.interstitial, new HashMap<>(), null);
        VideoAdAdapter video = new VideoAdAdapter();
        boolean initialized = video.checkAndInitializeSdk(activity, new HashMap<>(), emptyId);

        // Only three events come from four adapters: a missing adUnitId, an empty one and null
        // serverExtras each give one ADAPTER_CONFIGURATION_ERROR. The rewarded video adapter's
        // failure goes to the MoPub log instead. Its checkAndInitializeSdk still returns true, yet
        // no video becomes available.
        assertEquals(Arrays.asList("failed ADAPTER_CONFIGURATION_ERROR", "failed ADAPTER_CONFIGURATION_ERROR",
                "failed ADAPTER_CONFIGURATION_ERROR"), events);
        assertTrue(initialized);
        assertFalse(video.hasVideoAvailable());
        // The network id is read from the adapter rather than written out, so this holds whatever
        // id the adapter keeps after an empty adUnitId.
        assertTrue(logs("MoPub").contains("onRewardedVideoLoadFailure VideoAdAdapter [" + video.getAdNetworkId() + "] ADAPTER_CONFIGURATION_ERROR"));
    }

    @Test
    public void zaprErrorCodesBecomeMoPubErrorCodes() throws Exception {
        BannerAdapter banner = new BannerAdapter();
        banner.loadBanner(activity, mopub.banner, new HashMap<>(), extras());
        // The Zapr listener is a private field, reached by reflection so the test can fire Zapr
        // errors at it directly; renaming the field breaks this test.
        Field field = BannerAdapter.class.getDeclaredField("mZaprBannerAdEventListener");
        field.setAccessible(true);
        ZaprBannerAdEventListener bannerEvents = (ZaprBannerAdEventListener) field.get(banner);
        // Drops the "loaded" from the load above so that only failure events are compared.
        events.clear();
        for (int code : new int[]{1001, 1002, 1003, 1004, 1009, 1005, 1011, 42})
            bannerEvents.onFailedToLoadBannerAd(code, "error " + code);

        VideoAdAdapter video = new VideoAdAdapter();
        video.checkAndInitializeSdk(activity, new HashMap<>(), extras());
        // getVideoListenerForSdk is typed as MoPub's marker interface; the cast works because the
        // adapter's listener is also a ZaprVideoAdEventListener.
        ZaprVideoAdEventListener videoEvents = (ZaprVideoAdEventListener) video.getVideoListenerForSdk();
        for (int code : new int[]{1001, 1003, 1004, 1007, 42})
            videoEvents.onVideoAdError(code, "error " + code);

        // All eight events here are banner events, in code order. 1001 maps to NETWORK_NO_FILL,
        // 1002 and 1003 to NETWORK_TIMEOUT, and 1004 and 1009 to NETWORK_INVALID_STATE. 1005, 1011
        // and the unlisted 42 map to INTERNAL_ERROR.
        assertEquals(Arrays.asList("failed NETWORK_NO_FILL", "failed NETWORK_TIMEOUT", "failed NETWORK_TIMEOUT",
                "failed NETWORK_INVALID_STATE", "failed NETWORK_INVALID_STATE", "failed INTERNAL_ERROR",
                "failed INTERNAL_ERROR", "failed INTERNAL_ERROR"), events);
        // The video adapter maps codes differently: 1001 to NO_FILL, 1003 to NETWORK_TIMEOUT, 1004
        // to UNSPECIFIED where the banner gives NETWORK_INVALID_STATE, 1007 to INTERNAL_ERROR, and
        // 42 to UNSPECIFIED. The filter keeps unit-7 load failures and takes each line's last
        // word, the error code.
        assertEquals(Arrays.asList("NO_FILL", "NETWORK_TIMEOUT", "UNSPECIFIED", "INTERNAL_ERROR", "UNSPECIFIED"),
                logs("MoPub").stream().filter(line -> line.startsWith("onRewardedVideoLoadFailure VideoAdAdapter [unit-7] "))
                        .map(line -> line.substring(line.lastIndexOf(' ') + 1)).collect(Collectors.toList()));
    }

    @Test
    public void interstitialLoadsShowsAndIsDismissed() {
        InterstitialAdAdapter adapter = new InterstitialAdAdapter();

        adapter.loadInterstitial(activity, mopub.interstitial, new HashMap<>(), extras());
        adapter.showInterstitial();
        adapter.onInvalidate();

        // Load, show and invalidate give loaded, shown and dismissed in that order, and the Zapr
        // interstitial is destroyed.
        assertEquals(Arrays.asList("loaded", "shown", "dismissed"), events);
        assertTrue(logs("Zapr").contains("ZaprInterstitialAd.destroy"));
    }

    @Test
    public void interstitialVideoPlaysWithTheCloseButtonOnByDefaultAndAShowWithNoVideoLoadedIsWarmup() {
        InterstitialVideoAdapter adapter = new InterstitialVideoAdapter();

        adapter.loadInterstitial(activity, mopub.interstitial, new HashMap<>(), extras());
        adapter.showInterstitial();
        adapter.showInterstitial();
        new InterstitialVideoAdapter().loadInterstitial(activity, mopub.interstitial, new HashMap<>(), extras("showCloseButton", " False"));

        // The first show plays through to dismissed; the second finds no loaded video and fails
        // with WARMUP. With no showCloseButton extra the close button is on, and " False" turns it
        // off for the second adapter's load.
        assertEquals(Arrays.asList("loaded", "shown", "dismissed", "failed WARMUP", "loaded"), events);
        assertEquals(Arrays.asList("ZaprVideoAd.enableVideoAdCloseButton true", "ZaprVideoAd.enableVideoAdCloseButton false"),
                logs("Zapr").stream().filter(line -> line.contains("CloseButton")).collect(Collectors.toList()));
    }

    @Test
    public void rewardedVideoReportsToTheRewardedVideoManager() throws Exception {
        VideoAdAdapter adapter = new VideoAdAdapter();

        assertTrue(adapter.checkAndInitializeSdk(activity, new HashMap<>(), extras()));
        adapter.loadWithSdkInitialized(activity, new HashMap<>(), extras());
        assertTrue(adapter.hasVideoAvailable());
        adapter.showVideo();
        adapter.showVideo();

        // The completion reward has an empty label and amount 0. The second show, with nothing
        // loaded, is reported as a playback error with WARMUP rather than as a load failure.
        assertEquals(Arrays.asList(
                "onRewardedVideoLoadSuccess VideoAdAdapter [unit-7]",
                "onRewardedVideoStarted VideoAdAdapter [unit-7]",
                "onRewardedVideoCompleted VideoAdAdapter [unit-7] reward '' 0",
                "onRewardedVideoClosed VideoAdAdapter [unit-7]",
                "onRewardedVideoPlaybackError VideoAdAdapter [unit-7] WARMUP"),
                logs("MoPub").stream().filter(line -> line.startsWith("onRewardedVideo")).collect(Collectors.toList()));
    }

    @Test
    public void rewardedVideoCloseButtonIsOffUnlessTheServerSaysTrue() throws Exception {
        new VideoAdAdapter().checkAndInitializeSdk(activity, new HashMap<>(), extras());
        new VideoAdAdapter().checkAndInitializeSdk(activity, new HashMap<>(), extras("showCloseButton", "TRUE"));
        new VideoAdAdapter().checkAndInitializeSdk(activity, new HashMap<>(), extras("showCloseButton", " true"));

        // The button is off with no extra and on for "TRUE", so case is ignored. It stays off for
        // " true", so here a leading space is not ignored, unlike the banner's " FALSE ".
        assertEquals(Arrays.asList("ZaprVideoAd.enableVideoAdCloseButton false", "ZaprVideoAd.enableVideoAdCloseButton true",
                "ZaprVideoAd.enableVideoAdCloseButton false"),
                logs("Zapr").stream().filter(line -> line.contains("CloseButton")).collect(Collectors.toList()));
    }
}
