/*
 * Exposes the app's custom permission name as a compile-time string constant under a nested
 * permission class.
 */
package com.selvevel.conceptcars.resources;

public final class Manifest {
    public final static class permission {
        public static final String C2D_MESSAGE = "com.selvevel.conceptcars.permission.C2D_MESSAGE";
    }
}
