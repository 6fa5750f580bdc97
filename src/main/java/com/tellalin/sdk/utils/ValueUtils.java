package com.tellalin.sdk.utils;

public class ValueUtils
{
	/**
	 * @return true when the value is not null and holds more than white space
	 */
	public static boolean isValid(String value)
	{
		return StringUtils.isValid(value);
	}
}
