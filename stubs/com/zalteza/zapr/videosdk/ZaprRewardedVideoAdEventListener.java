/*
 * Stand-in for the Zapr ad SDK: not Zapr's code. A rewarded video ad's events: a video ad's, and
 * the reward.
 */
package com.zalteza.zapr.videosdk;

public interface ZaprRewardedVideoAdEventListener extends ZaprVideoAdEventListener {
    void onVideoAdRewardGratified(String rewardType, double rewardAmount);
}
