/*
 * Stand-in for the Zapr ad SDK: not Zapr's code. An HTTP request, known by its complete URL.
 */
package com.zalteza.zapr.basesdk.net;

public class GenericHttpRequest {
    private final String completeRequestUrl;

    public GenericHttpRequest(String completeRequestUrl) {
        this.completeRequestUrl = completeRequestUrl;
    }

    public String getCompleteRequestUrl() {
        return completeRequestUrl;
    }
}
