/*
 * Stand-in for the Zapr ad SDK: not Zapr's code. Why an HTTP request failed.
 */
package com.zalteza.zapr.basesdk.net;

public class NetworkError {
    private final String errorDetails;

    public NetworkError(String errorDetails) {
        this.errorDetails = errorDetails;
    }

    public String getErrorDetails() {
        return errorDetails;
    }
}
