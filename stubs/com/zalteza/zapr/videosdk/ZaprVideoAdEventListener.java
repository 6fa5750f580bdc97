/*
 * Stand-in for the Zapr ad SDK: not Zapr's code. A video ad's events.
 */
package com.zalteza.zapr.videosdk;

import com.zalteza.zapr.videosdk.net.VideoAdResponse;

public interface ZaprVideoAdEventListener {
    void onResponseReceived(VideoAdResponse videoAdResponse);

    void onAdReady(VideoAdResponse videoAdResponse, String vastXml);

    void onVideoAdStarted();

    void onVideoAdFinished();

    void onVideoAdClicked();

    void onVideoPlayerClosed();

    void onVideoAdError(int errorCode, String errorMessage);
}
