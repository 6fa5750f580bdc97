/*
 * Stand-in for the Zapr ad SDK: not Zapr's code. The response to an HTTP request; nothing here
 * reads it.
 */
package com.zalteza.zapr.basesdk.net;

public class GenericHttpResponse {
}
