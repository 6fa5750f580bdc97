/*
 * Exposes one permission name as a compile-time string constant that other code can reference.
 */
package com.mopub.unityplugindemo;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.selvevel.conceptcars.permission.C2D_MESSAGE";
	}
}
