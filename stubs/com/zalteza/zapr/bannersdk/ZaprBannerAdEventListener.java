/*
 * Stand-in for the Zapr ad SDK: not Zapr's code. A banner's events.
 */
package com.zalteza.zapr.bannersdk;

public interface ZaprBannerAdEventListener {
    void onBannerAdLoaded();

    void onBannerAdClicked();

    void onFailedToLoadBannerAd(int errorCode, String errorMessage);
}
