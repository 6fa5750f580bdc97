/*
 * Gives tests one banner listener and one interstitial listener. Both append one short word per
 * callback to a shared list, so a test can assert the exact order. A failure adds the word failed
 * followed by the error code. The banner listener also keeps the view it was given, so a test can
 * check its size and parent.
 */
package com.mopub.mobileads;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** MoPub's side of the custom events in the tests: records what each one reports, in order. */
public class RecordingListeners {
    /**
     * Shared by both listeners, so a test that uses both sees one interleaved sequence; tests may
     * clear it between steps.
     */
    public final List<String> events = new ArrayList<>();
    public View bannerView;

    public final CustomEventBanner.CustomEventBannerListener banner = new CustomEventBanner.CustomEventBannerListener() {
        public void onBannerLoaded(View view) {
            // Overwritten on each load, so after two loads only the latest view is kept.
            bannerView = view;
            events.add("loaded");
        }

        public void onBannerFailed(MoPubErrorCode errorCode) {
            events.add("failed " + errorCode);
        }

        public void onBannerClicked() {
            events.add("clicked");
        }
    };

    public final CustomEventInterstitial.CustomEventInterstitialListener interstitial = new CustomEventInterstitial.CustomEventInterstitialListener() {
        public void onInterstitialLoaded() {
            events.add("loaded");
        }

        public void onInterstitialFailed(MoPubErrorCode errorCode) {
            events.add("failed " + errorCode);
        }

        public void onInterstitialShown() {
            events.add("shown");
        }

        public void onInterstitialClicked() {
            events.add("clicked");
        }

        public void onInterstitialDismissed() {
            events.add("dismissed");
        }
    };
}
