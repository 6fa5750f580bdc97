/*
 * Stand-in for the Zapr ad SDK: not Zapr's code. Told how an HTTP request ended.
 */
package com.zalteza.zapr.basesdk.net;

public interface NetworkRequestListener {
    void onNetworkRequestComplete(GenericHttpResponse response, GenericHttpRequest originalHttpRequest);

    void onNetworkErrorOccurred(NetworkError error, GenericHttpRequest originalHttpRequest);
}
