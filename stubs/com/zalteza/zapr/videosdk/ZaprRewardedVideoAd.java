/*
 * Stand-in for the Zapr ad SDK: not Zapr's code. A video ad, as ZaprVideoAd, that gratifies its
 * reward when it has played through.
 */
package com.zalteza.zapr.videosdk;

import android.content.Context;

public class ZaprRewardedVideoAd extends ZaprVideoAd {
    /** The reward that the stand-in's rewarded videos carry. */
    private static final String REWARD_TYPE = "coins";
    private static final double REWARD_AMOUNT = 10;

    private ZaprRewardedVideoAdEventListener rewardedListener;

    public ZaprRewardedVideoAd(Context context) {
        super(context);
    }

    public void setZaprRewardedVideoAdEventListener(ZaprRewardedVideoAdEventListener listener) {
        log("setZaprRewardedVideoAdEventListener " + listener);
        rewardedListener = listener;
        this.listener = listener;
    }

    @Override
    protected void onVideoAdPlayedThrough() {
        if (rewardedListener != null)
            rewardedListener.onVideoAdRewardGratified(REWARD_TYPE, REWARD_AMOUNT);
    }
}
