package com.tellalin.sdk.net;

public enum RequestMethodType
{
	GET("GET"),
	POST("POST");

	private final String value;

	RequestMethodType(String value)
	{
		this.value = value;
	}

	/**
	 * @return the HTTP method name
	 */
	public String getValue()
	{
		return value;
	}
}
