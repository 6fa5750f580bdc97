/*
 * Shows a ZaprBannerAd in an Activity, counts its onBannerAdLoaded calls and moves the main
 * looper's clock forward with idleFor to see when the banner reloads. Verbose logging lets the
 * tests match the timer's messages under the Zapr tag. The three cases are a visible banner, a
 * hidden banner with and without a forced timer, and a screen that is off.
 */
package com.zalteza.zapr.bannersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;

import com.zalteza.zapr.basesdk.Log;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The banner's auto-refresh: ZaprBannerAd starts AdRefreshTimer after each load. */
@RunWith(RobolectricTestRunner.class)
public class AdRefreshTimerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private ZaprBannerAd banner;
    /**
     * Starts at zero in each test because JUnit creates a new instance for every test.
     */
    private int loads;

    @Before
    public void showBanner() {
        Log.setLogLevel(Log.LOG_LEVEL.verbose);
        banner = new ZaprBannerAd(activity);
        // Set as the content view so the banner is attached and visible; the second test hides it
        // to show the opposite case.
        activity.setContentView(banner);
        banner.setBannerAdEventListener(new ZaprBannerAdEventListener() {
            public void onBannerAdLoaded() {
                loads++;
            }

            public void onBannerAdClicked() {
            }

            public void onFailedToLoadBannerAd(int errorCode, String errorMessage) {
            }
        });
    }

    /**
     * idleFor moves the looper's clock and runs every task due within that span, so delays are
     * simulated rather than waited out.
     */
    private static void waitFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aShownBannerLoadsAgainWhenTheCountdownEnds() {
        banner.loadAd();
        // After 29 seconds only the first load has happened; one more second reaches 30 and the
        // reload runs, which matches the logged countdown.
        waitFor(29000);
        assertEquals(1, loads);

        waitFor(1000);
        assertEquals(2, loads);
        assertTrue(ShadowLog.getLogsForTag("Zapr").stream()
                .anyMatch(item -> item.msg.equals("AdRefreshTimer: Ad auto refreshing in 30 seconds")));
    }

    @Test
    public void aHiddenBannerIsNotReloadedUnlessTheLoadIsForced() {
        banner.loadAd();
        banner.setVisibility(View.GONE);
        waitFor(30000);
        assertEquals(1, loads);

        // A timer started with the last argument true reloads after one second even though the
        // view is GONE.
        new AdRefreshTimer(banner, 1000, 1000, true).start();
        waitFor(1000);
        assertEquals(2, loads);
        assertTrue(ShadowLog.getLogsForTag("Zapr").stream()
                .anyMatch(item -> item.msg.equals("AdRefreshTimer: Ad auto refresh cancelled as ad view is not visible.")));
    }

    @Test
    public void nothingIsReloadedWhileTheScreenIsOff() {
        banner.loadAd();
        // With the screen reported off, even a forced timer loads nothing in 30 seconds.
        shadowOf((PowerManager) activity.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        new AdRefreshTimer(banner, 1000, 1000, true).start();
        waitFor(30000);

        assertEquals(1, loads);
    }
}
