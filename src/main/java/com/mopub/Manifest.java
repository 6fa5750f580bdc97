/*
 * Exposes a manifest permission name as a compile-time string constant.
 */
package com.mopub;

public final class Manifest {

    public static final class permission {
        /**
         * Callers get this literal inlined when they compile.
         */
        public static final String C2D_MESSAGE = "com.selvevel.conceptcars.permission.C2D_MESSAGE";
    }
}
