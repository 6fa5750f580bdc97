/*
 * Counts down to the next automatic reload of a banner ad. Each tick writes the remaining time
 * into the banner, and only the first tick logs it. When the count ends, the remaining time is set
 * to -1 and a reload is posted to the main thread. That reload runs only if it is forced or the
 * banner is shown, and only while the screen is on. The banner is held weakly, so every step first
 * checks that it still exists.
 */
package com.zalteza.zapr.bannersdk;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.zalteza.zapr.basesdk.Log;

import java.lang.ref.WeakReference;

class AdRefreshTimer extends CountDownTimer {
    private static final String TAG = AdRefreshTimer.class.getSimpleName();

    /**
     * Weak so a pending timer does not keep the banner from being garbage collected; it stays null
     * when the constructor gets a null instance.
     */
    private WeakReference<ZaprBannerAd> zaprBannerAd;

    private Handler mHandler;
    private boolean isFirstTick = true;
    private boolean forceLoad = false;
    private Context applicationContext;

    public AdRefreshTimer(final ZaprBannerAd instance, final long millisInFuture, final long countDownInterval, final boolean forceLoad) {
        super(millisInFuture, countDownInterval);
        // Reloads are posted through this main-looper handler, so loadAdInternal runs on the main
        // thread.
        mHandler = new Handler(Looper.getMainLooper());
        if(instance != null)
            zaprBannerAd = new WeakReference<ZaprBannerAd>(instance);
        if(zaprBannerAd != null && zaprBannerAd.get() != null)
            applicationContext = zaprBannerAd.get().getContext().getApplicationContext();
        this.forceLoad = forceLoad;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if(zaprBannerAd != null && zaprBannerAd.get() != null) {
            zaprBannerAd.get().setAdRefreshRemainingTime(millisUntilFinished);
            if (isFirstTick) {
                isFirstTick = false;
                // Integer division truncates, so 29500 ms remaining logs 29 seconds.
                Log.v(TAG, "Ad auto refreshing in " + (int) (millisUntilFinished / 1000) + " seconds");
            }
        }
    }

    @Override
    public void onFinish() {
        if(zaprBannerAd != null && zaprBannerAd.get() != null) {
            zaprBannerAd.get().setAdRefreshRemainingTime(-1);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (zaprBannerAd != null && zaprBannerAd.get() != null) {
                            if ((forceLoad || zaprBannerAd.get().isShown()) && ZaprBannerAd.isScreenOn(applicationContext)) {
                                Log.d(TAG, "Ad refresh timer complete. Auto refreshing ad");
                                zaprBannerAd.get().loadAdInternal();
                            } else {
                                Log.v(TAG, "Ad auto refresh cancelled as ad view is not visible.");
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Error while auto refreshing ad");
                        Log.printStackTrace(e);
                    }
                }
            });
        }
    }
}
