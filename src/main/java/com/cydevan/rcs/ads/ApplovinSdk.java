/*
 * Caches the first AppLovinSdk in a static field, so every adapter shares it. It stays bound to
 * the activity current at that first call, even after App is created again.
 */
package com.cydevan.rcs.ads;

import com.applovin.sdk.AppLovinSdk;
import com.cydevan.fusion.Globals;

class ApplovinSdk {

    private static AppLovinSdk s_sdk = null;

    /**
     * The one AppLovinSdk shared by the adapters, made for the activity on first use.
     */
    static AppLovinSdk getApplovinSdk() {
        if (s_sdk == null) {
            s_sdk = AppLovinSdk.getInstance(Globals.getActivity());
        }
        return s_sdk;
    }
}
