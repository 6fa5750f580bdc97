/*
 * Exposes the manifest's custom permission name as a compile-time string constant.
 */
package com.ixsafen.InAppBilling;

public final class Manifest {
    public static final class permission {
        /**
         * Its prefix differs from this class's own package name.
         */
        public static final String C2D_MESSAGE = "com.selvevel.conceptcars.permission.C2D_MESSAGE";
    }
}
