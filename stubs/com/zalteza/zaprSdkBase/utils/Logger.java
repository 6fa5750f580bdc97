/*
 * Stand-in for the Zapr data SDK: not Zapr's code. Whether the SDK logs for debugging.
 */
package com.zalteza.zaprSdkBase.utils;

public class Logger {
    public static boolean debug;
}
