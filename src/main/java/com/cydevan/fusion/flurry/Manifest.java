/*
 * Holds one Android permission name as a compile-time constant string.
 */
package com.cydevan.fusion.flurry;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.cydevan.angrybirdsstarwars.ads.iap.permission.C2D_MESSAGE";
    }
}
