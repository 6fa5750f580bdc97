/*
 * Holds the app's own permission name as a compile-time string constant.
 */
package com.selvevel.conceptcars;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.selvevel.conceptcars.permission.C2D_MESSAGE";
    }
}
