/*
 * Stand-in for the Zapr ad SDK: not Zapr's code. An interstitial's events.
 */
package com.zalteza.zapr.bannersdk;

public interface ZaprInterstitialAdEventListener {
    void onFailedToLoadInterstitialAd(int errorCode, String errorMessage);

    void onInterstitialAdLoaded();

    void onInterstitialAdShown();

    void onInterstitialAdClicked();

    void onInterstitialAdClosed();
}
