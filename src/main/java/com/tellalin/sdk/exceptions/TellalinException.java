/*
 * Checked exception that carries the failure in its message, such as an ErrorCode name.
 */
package com.tellalin.sdk.exceptions;

public class TellalinException extends Exception
{
	public TellalinException(String message)
	{
		super(message);
	}
}
