/*
 * The flag is static and starts false, so nothing from the SDK reaches android.util.Log until
 * setShouldLog is called with true, and one call switches logging for every caller in the process.
 */
package com.tellalin.sdk.debugging;

import android.content.Context;
import android.util.Log;

/**
 * The SDK's log: writes to android.util.Log under one tag, and only while logging is on.
 */
public class Logger
{
	private static final String TAG = "TellalinSDK";

	private static boolean shouldLog = false;

	public static void setShouldLog(Context context, boolean enabled)
	{
		shouldLog = enabled;
	}

	public static void d(String message)
	{
		if (shouldLog)
			Log.d(TAG, message);
	}

	public static void i(String message)
	{
		if (shouldLog)
			Log.i(TAG, message);
	}

	public static void e(String message)
	{
		if (shouldLog)
			Log.e(TAG, message);
	}

	public static void printStackTrace(Throwable e)
	{
		// String.valueOf turns a null getMessage() into the text null, so the entry always has a
		// message, and the stack trace is attached.
		if (shouldLog)
			Log.e(TAG, String.valueOf(e.getMessage()), e);
	}

	public static void printStackTrace(String message, Throwable e)
	{
		if (shouldLog)
			Log.e(TAG, message, e);
	}
}
