/*
 * Per the tests, onAdHidden(false) means that no ad was shown, or that an AdMob rewarded video was
 * closed before its reward.
 */
package com.cydevan.rcs.ads;

/**
 * Implemented by the engine; receives every answer of an ad adapter.
 */
public interface AdsSdkListener {

    void onAdReady(boolean ready);

    void onAdError(int errorCode);

    void onAdShown();

    void onAdHidden(boolean result);

    void onClick();
}
