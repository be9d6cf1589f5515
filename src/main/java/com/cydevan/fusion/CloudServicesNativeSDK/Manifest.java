/*
 * Holds one permission name as a compile-time constant, reached as Manifest.permission.C2D_MESSAGE
 * and inlined into the code that uses it.
 */
package com.cydevan.fusion.CloudServicesNativeSDK;

public final class Manifest {
    public static final class permission {
        /**
         * Package-prefixed permission name, identical to the constant in the googleiap class.
         */
        public static final String C2D_MESSAGE = "com.cydevan.angrybirdsstarwars.ads.iap.permission.C2D_MESSAGE";
    }
}
