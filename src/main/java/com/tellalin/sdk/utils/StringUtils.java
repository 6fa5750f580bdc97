package com.tellalin.sdk.utils;

public class StringUtils
{
	/**
	 * @return true when the value is not null and holds more than white space
	 */
	public static boolean isValid(String value)
	{
		return value != null && value.trim().length() > 0;
	}
}
