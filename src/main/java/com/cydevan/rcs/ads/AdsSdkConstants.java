/*
 * In the tests, an isReady with no loaded ad gives ERROR_WATCHDOG followed by ready false.
 */
package com.cydevan.rcs.ads;

/**
 * Error codes the adapters report through AdsSdkListener.onAdError.
 */
public final class AdsSdkConstants {

    public static final int ERROR_INVALID_CONFIG = 1;
    public static final int ERROR_LOADING_FAILED = 2;
    public static final int ERROR_WATCHDOG = 3;
}
