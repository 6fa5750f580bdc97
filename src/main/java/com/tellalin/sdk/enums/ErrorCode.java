/*
 * Request failure kinds; their names become the messages of TellalinException, as HttpUtilsTest
 * checks.
 */
package com.tellalin.sdk.enums;

public enum ErrorCode
{
	ERROR_NO_CONNECTION,
	ERROR_SERVER,
	ERROR_INVALID_URL,
	ERROR_CONNECTION,
	ERROR_UNKNOWN
}
