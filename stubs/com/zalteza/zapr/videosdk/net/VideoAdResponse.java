/*
 * Stand-in for the Zapr ad SDK: not Zapr's code. The ad server's answer to a video ad request.
 */
package com.zalteza.zapr.videosdk.net;

public class VideoAdResponse {
    /** The ad markup: a VAST document. */
    public String adm;
}
