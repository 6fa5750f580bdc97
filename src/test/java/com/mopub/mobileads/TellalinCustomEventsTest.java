/*
 * Calls the banner, interstitial and rewarded-video custom events with a Robolectric Activity and
 * one RecordingListeners instance, then checks what each reports. Three things are compared: the
 * callback words recorded in order, the layout of the delivered banner view, and the messages
 * ShadowLog collected under each tag. Entries under the Tellalin tag show which SDK calls the
 * custom events made. The rewarded-video test has no listener of its own and reads its callbacks
 * from the MoPub tag instead.
 */
package com.mopub.mobileads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The three Tellalin custom events, called as MoPub calls them. */
@RunWith(RobolectricTestRunner.class)
public class TellalinCustomEventsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecordingListeners mopub = new RecordingListeners();
    /**
     * The same list as mopub.events, so clearing it clears the record that the listeners append
     * to.
     */
    private final List<String> events = mopub.events;

    /**
     * Fills all four keys the custom events read; tests remove or blank one key to trigger the
     * configuration failure.
     */
    private static Map<String, String> serverExtras(String screenName) {
        Map<String, String> extras = new HashMap<>();
        extras.put("TELLALIN_APP_ID", "app-1");
        extras.put("TELLALIN_SEC_KEY", "key-1");
        extras.put("TELLALIN_SCREEN_NAME", screenName);
        extras.put("TELLALIN_REWARD_NAME", "gems");
        return extras;
    }

    /**
     * Reads the LayoutParams of the last banner view, so a banner must have loaded first or this
     * throws NullPointerException.
     */
    private void assertSize(int width, int height) {
        assertEquals(width, mopub.bannerView.getLayoutParams().width);
        assertEquals(height, mopub.bannerView.getLayoutParams().height);
    }

    /**
     * Keeps only each entry's message text, in the order it was logged.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void bannerLoadsAtTheSizeOfTheLocalExtrasAndInvalidateTakesItDown() {
        Map<String, Object> local = new HashMap<>();
        local.put("com_mopub_ad_width", 320);
        local.put("com_mopub_ad_height", 100);
        TellalinMoPubCustomBanner banner = new TellalinMoPubCustomBanner();

        // onBannerLoaded must arrive before loadBanner returns, because the next lines already use
        // mopub.bannerView.
        banner.loadBanner(activity, mopub.banner, local, serverExtras("Garage"));
        // The view gets a parent here, so the null-parent check after onInvalidate shows that
        // invalidation detached it.
        FrameLayout container = new FrameLayout(activity);
        container.addView(mopub.bannerView);
        banner.onInvalidate();

        assertEquals(Arrays.asList("loaded"), events);
        assertSize(320, 100);
        assertNull(mopub.bannerView.getParent());
        // The logged line ends with the view's toString, which ties the SDK call to the exact view
        // the listener received.
        assertTrue(logs("Tellalin").contains("Banner.loadBanner Garage " + mopub.bannerView));
    }

    @Test
    public void bannerKeepsThe300x50DefaultForMissingOrMistypedSizes() {
        Map<String, Object> local = new HashMap<>();
        // A String width and a null height are both ignored rather than converted, so the view
        // keeps 300 by 50.
        local.put("com_mopub_ad_width", "320");
        local.put("com_mopub_ad_height", null);

        new TellalinMoPubCustomBanner().loadBanner(activity, mopub.banner, local, serverExtras("Garage"));

        assertEquals(Arrays.asList("loaded"), events);
        assertSize(300, 50);
    }

    @Test
    public void missingOrEmptyKeysAbortEveryCustomEventAndTellMoPub() throws Exception {
        Map<String, String> noAppId = serverExtras("Garage");
        noAppId.remove("TELLALIN_APP_ID");
        Map<String, String> emptyKey = serverExtras("Garage");
        emptyKey.put("TELLALIN_SEC_KEY", "");

        // Four aborts with different causes: a missing app id, an empty key, a null Activity, and
        // a missing app id on the rewarded video, which reports only through its return value.
        new TellalinMoPubCustomBanner().loadBanner(activity, mopub.banner, new HashMap<>(), noAppId);
        new TellalinMoPubCustomInterstitial().loadInterstitial(activity, mopub.interstitial, new HashMap<>(), emptyKey);
        new TellalinMoPubCustomInterstitial().loadInterstitial(null, mopub.interstitial, new HashMap<>(), serverExtras("Garage"));
        boolean initialized = new TellalinMoPubCustomRewardedVideo().checkAndInitializeSdk(activity, new HashMap<>(), noAppId);

        assertFalse(initialized);
        // The null-Activity interstitial reports NETWORK_INVALID_STATE instead of the
        // configuration error, which sets it apart from the two bad-key cases.
        assertEquals(Arrays.asList("failed ADAPTER_CONFIGURATION_ERROR", "failed ADAPTER_CONFIGURATION_ERROR",
                "failed NETWORK_INVALID_STATE"), events);
        // An empty Tellalin tag shows that none of the aborted calls reached the SDK.
        assertTrue(logs("Tellalin").isEmpty());
        assertEquals(Arrays.asList("Invalid details. Abort request"), logs("TellalinMoPubWrapperBanner"));
        // The interstitial aborted twice but logged once, so only the empty-key case writes this
        // line and the null-Activity case does not.
        assertEquals(Arrays.asList("Invalid details. Abort request"), logs("TellalinMoPubWrapperInter"));
    }

    @Test
    public void interstitialCachesAVideoAndShowsIt() {
        TellalinMoPubCustomInterstitial interstitial = new TellalinMoPubCustomInterstitial();

        // The video caches here, so show plays the video. The filter below drops setDelegate lines
        // and lines not about ads, leaving just the cache and show pair.
        interstitial.loadInterstitial(activity, mopub.interstitial, new HashMap<>(), serverExtras("Pit"));
        interstitial.showInterstitial();

        // shown and dismissed both arrive during showInterstitial, so the sequence is complete
        // without any further call.
        assertEquals(Arrays.asList("loaded", "shown", "dismissed"), events);
        assertEquals(Arrays.asList("VideoAd.cacheNonRewarded Pit", "VideoAd.showNonRewarded Pit"),
                logs("Tellalin").stream().filter(line -> line.startsWith("VideoAd.") || line.startsWith("Interstitial."))
                        .filter(line -> !line.contains("setDelegate")).collect(Collectors.toList()));
    }

    @Test
    public void interstitialFallsBackToAnInterstitialWhenTheVideoFailsToCache() {
        TellalinMoPubCustomInterstitial interstitial = new TellalinMoPubCustomInterstitial();
        interstitial.loadInterstitial(activity, mopub.interstitial, new HashMap<>(), serverExtras("Track"));
        // Clearing removes the first loaded, so the loaded that follows must come from the
        // fallback interstitial cached after the failure.
        events.clear();

        // Calls the SDK's failure callback directly, as if the video had no fill; the custom event
        // then caches a non-rewarded interstitial for the same screen name.
        interstitial.videoAdCachingFailed("Track", false, "no video fill");
        interstitial.showInterstitial();

        assertEquals(Arrays.asList("loaded", "shown", "dismissed"), events);
        List<String> tellalin = logs("Tellalin");
        assertTrue(tellalin.contains("Interstitial.cacheNonRewarded Track"));
        assertTrue(tellalin.contains("Interstitial.showNonRewarded Track"));
    }

    @Test
    public void rewardedVideoCachesShowsRewardsWithTheNameAndTruncatedAmountAndReportsAFailedShow() throws Exception {
        TellalinMoPubCustomRewardedVideo video = new TellalinMoPubCustomRewardedVideo();

        assertTrue(video.checkAndInitializeSdk(activity, new HashMap<>(), serverExtras("Shop")));
        video.loadWithSdkInitialized(activity, new HashMap<>(), serverExtras("Shop"));
        assertTrue(video.hasVideoAvailable());
        video.showVideo();
        // The first show uses up the cached video, so hasVideoAvailable turns false and this
        // second show produces the playback error instead of another start.
        video.showVideo();

        assertFalse(video.hasVideoAvailable());
        // The reward name comes from the TELLALIN_REWARD_NAME extra and its amount is logged as a
        // whole number.
        assertEquals(Arrays.asList(
                "onRewardedVideoLoadSuccess TellalinMoPubCustomRewardedVideo [12345]",
                "onRewardedVideoStarted TellalinMoPubCustomRewardedVideo [12345]",
                "onRewardedVideoCompleted TellalinMoPubCustomRewardedVideo [12345] reward 'gems' 2",
                "onRewardedVideoClosed TellalinMoPubCustomRewardedVideo [12345]",
                "onRewardedVideoPlaybackError TellalinMoPubCustomRewardedVideo [12345] INTERNAL_ERROR"), logs("MoPub"));
    }
}
