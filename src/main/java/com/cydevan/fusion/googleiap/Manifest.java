/*
 * Holds one permission name as a compile-time constant, reached as Manifest.permission.C2D_MESSAGE
 * and inlined into the code that uses it.
 */
package com.cydevan.fusion.googleiap;

public final class Manifest {
    public static final class permission {
        /**
         * Must match the CloudServicesNativeSDK constant character for character; both name one
         * permission.
         */
        public static final String C2D_MESSAGE = "com.cydevan.angrybirdsstarwars.ads.iap.permission.C2D_MESSAGE";
    }
}
