package com.tellalin.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's settings, kept in the app's SharedPreferences.
 */
public class TellalinStorage
{
	private static final String PREFERENCES_NAME = "TellalinStorage";
	private static final String KEY_THIRD_PARTY_USER_ID = "thirdPartyUserId";
	/**
	 * Connect and read timeout of the SDK's HTTP requests, in milliseconds.
	 */
	private static final int TIMEOUT_MILLIS = 30000;

	private final SharedPreferences preferences;

	private TellalinStorage(Context context)
	{
		preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	public static TellalinStorage getStore(Context context)
	{
		return new TellalinStorage(context.getApplicationContext());
	}

	public int getTimeout()
	{
		return TIMEOUT_MILLIS;
	}

	public void saveThirdPartyUserId(String thirdPartyUserId)
	{
		preferences.edit().putString(KEY_THIRD_PARTY_USER_ID, thirdPartyUserId).apply();
	}
}
