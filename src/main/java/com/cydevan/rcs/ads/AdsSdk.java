/*
 * Picks the adapter once, in the constructor, from the SDK name and the ad type joined by a space,
 * then forwards every call to it unchanged. No method returns a result; every answer reaches the
 * engine through the listener passed in here.
 */
package com.cydevan.rcs.ads;

import java.util.HashMap;

/**
 * The engine's entry to the ads: one instance per SDK ("admob", "applovin") and ad type
 * ("interstitial", "rewardedvideo"), passing each call on to that adapter.
 */
public class AdsSdk {

    private final AdsSdkBase adapter;

    public AdsSdk(String sdkName, String adType, AdsSdkListener listener) {
        // For example, ("admob", "rewardedvideo") gives the key "admob rewardedvideo". Any other
        // pair, including one in different letter case, throws before an adapter exists.
        switch (sdkName + " " + adType) {
            case "admob interstitial": adapter = new AdMobSdkInterstitial(); break;
            case "admob rewardedvideo": adapter = new AdMobSdkRewardVideo(); break;
            case "applovin interstitial": adapter = new ApplovinSdkInterstitial(); break;
            case "applovin rewardedvideo": adapter = new ApplovinSdkRewardVideo(); break;
            default: throw new IllegalArgumentException("No ads for " + sdkName + " " + adType);
        }
        // The listener is assigned only after the adapter is constructed, so it is still null
        // inside an adapter's constructor and must not be called there.
        adapter.listener = listener;
    }

    public void load(HashMap<String, String> optionalParams) {
        adapter.load(optionalParams);
    }

    /**
     * Returns nothing itself; readiness arrives through onAdReady.
     */
    public void isReady() {
        adapter.isReady();
    }

    public void show() {
        adapter.show();
    }

    public void hide() {
        adapter.hide();
    }

    public void destroy() {
        adapter.destroy();
    }
}
