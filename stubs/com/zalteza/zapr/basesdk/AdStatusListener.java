/*
 * Stand-in for the Zapr ad SDK: not Zapr's code. Told when a load finds an ad already loaded, or
 * when a request is held back for some seconds.
 */
package com.zalteza.zapr.basesdk;

public interface AdStatusListener {
    void adAlreadyLoaded();

    void adRequestBlocked(int seconds);
}
