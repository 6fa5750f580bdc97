/*
 * Holds one permission name as a string constant inside a nested class.
 */
package com.ixsafen.plugins.googlecloudmessaging;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.selvevel.conceptcars.permission.C2D_MESSAGE";
    }
}
