/*
 * Stand-in for the Zapr ad SDK: not Zapr's code. The SDK's log: a line is written to
 * android.util.Log, under the tag "Zapr", only at or above the level set.
 */
package com.zalteza.zapr.basesdk;

public class Log {
    private static final String TAG = "Zapr";

    public enum LOG_LEVEL {
        verbose, debug, info, warn, error, none
    }

    private static LOG_LEVEL logLevel = LOG_LEVEL.error;

    public static void setLogLevel(LOG_LEVEL level) {
        android.util.Log.i(TAG, "Log.setLogLevel " + level);
        logLevel = level;
    }

    public static void v(String tag, String message) {
        if (isWritten(LOG_LEVEL.verbose))
            android.util.Log.v(TAG, tag + ": " + message);
    }

    public static void d(String tag, String message) {
        if (isWritten(LOG_LEVEL.debug))
            android.util.Log.d(TAG, tag + ": " + message);
    }

    public static void i(String tag, String message) {
        if (isWritten(LOG_LEVEL.info))
            android.util.Log.i(TAG, tag + ": " + message);
    }

    public static void w(String tag, String message) {
        if (isWritten(LOG_LEVEL.warn))
            android.util.Log.w(TAG, tag + ": " + message);
    }

    public static void e(String tag, String message) {
        if (isWritten(LOG_LEVEL.error))
            android.util.Log.e(TAG, tag + ": " + message);
    }

    public static void printStackTrace(Exception e) {
        if (isWritten(LOG_LEVEL.error))
            android.util.Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    private static boolean isWritten(LOG_LEVEL level) {
        return level.compareTo(logLevel) >= 0;
    }
}
