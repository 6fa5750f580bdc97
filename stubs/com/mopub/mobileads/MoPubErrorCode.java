/*
 * Stand-in for the MoPub SDK: not MoPub's code. The error codes that the custom events report.
 */
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL,
    NETWORK_NO_FILL,
    NETWORK_TIMEOUT,
    NETWORK_INVALID_STATE,
    INTERNAL_ERROR,
    ADAPTER_CONFIGURATION_ERROR,
    WARMUP,
    UNSPECIFIED
}
