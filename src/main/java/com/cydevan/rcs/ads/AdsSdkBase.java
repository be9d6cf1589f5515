/*
 * Declares the five void calls that AdsSdk forwards. The listener field is package-private so that
 * AdsSdk can assign it right after constructing an adapter.
 */
package com.cydevan.rcs.ads;

import java.util.HashMap;

/**
 * Base of the ad adapters. Each adapter answers the engine through listener, which stays null
 * until the engine hands one in.
 */
abstract class AdsSdkBase {

    AdsSdkListener listener = null;

    abstract void load(HashMap<String, String> optionalParams);

    abstract void isReady();

    abstract void show();

    abstract void hide();

    abstract void destroy();
}
