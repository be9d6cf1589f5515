/*
 * Wraps an AdMob interstitial behind the AdsSdkBase calls and turns SDK callbacks into events on
 * the inherited listener. load builds a fresh InterstitialAd on the activity from Globals,
 * attaches the relay listener and starts a request; the SDK later answers through onAdLoaded or
 * onAdFailedToLoad. show works only once the ad reports loaded, and otherwise ends at once with
 * onAdHidden(false). destroy detaches the relay, so later SDK callbacks no longer reach the
 * listener.
 */
package com.cydevan.rcs.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.cydevan.fusion.Globals;

import java.util.HashMap;

class AdMobSdkInterstitial extends AdsSdkBase {

    private static final String TAG = "AdMobSdkInterstitial";
    private InterstitialAd interstitialAd = null;

    @Override
    void load(HashMap<String, String> optionalParams) {
        final String appId = optionalParams.get("appId");
        if(appId == null) {
            Log.e(TAG,"Invalid appId");
            if(listener != null) {
                listener.onAdError(AdsSdkConstants.ERROR_INVALID_CONFIG);
                listener.onAdReady(false);
            }
            return;
        }

        final String coppaEnabled = optionalParams.get("coppaEnabled");
        // Only the exact string "true" turns on child-directed treatment; null, "TRUE" or "1"
        // leave it off.
        final boolean tagForChildDirectedTreatment = coppaEnabled != null && coppaEnabled.equals("true");

        interstitialAd = new InterstitialAd(Globals.getActivity());
        // The relay is attached before the request starts, so load callbacks have somewhere to go.
        attachAdListener();
        interstitialAd.setAdUnitId(appId);
        String zoneId = optionalParams.get("zoneId");
        AdRequest adRequest = AdMobSdk.createRequest(zoneId, tagForChildDirectedTreatment);
        interstitialAd.loadAd(adRequest);
    }

    @Override
    void isReady() {
        if(listener == null) {
            return;
        }
        // A null ad means load has not run or destroy has cleared it; both count as not ready and
        // are reported as a watchdog error before onAdReady(false).
        final boolean adReady = (interstitialAd != null && interstitialAd.isLoaded());
        if(!adReady) {
            listener.onAdError(AdsSdkConstants.ERROR_WATCHDOG);
        }
        listener.onAdReady(adReady);
    }

    @Override
    void show() {
        // An unloaded ad still produces a hidden event with false, so a caller waiting for the ad
        // to close is released.
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            if(listener != null) {
                listener.onAdHidden(false);
            }
            return;
        }
        interstitialAd.show();
    }

    @Override
    void hide() {
    }

    @Override
    void destroy() {
        if (interstitialAd != null) {
            interstitialAd.setAdListener(null);
            interstitialAd = null;
        }
    }

    private void attachAdListener() {
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onAdHidden(true);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e(TAG, "failed to load AdMob interstitial. code: " + errorCode);
                if (listener != null) {
                    listener.onAdError(AdsSdkConstants.ERROR_LOADING_FAILED);
                    listener.onAdReady(false);
                }
            }

            @Override
            public void onAdLoaded() {
                if (listener != null) {
                    listener.onAdReady(true);
                }
            }

            @Override
            public void onAdOpened() {
                if (listener != null) {
                    listener.onAdShown();
                }
            }

            @Override
            public void onAdLeftApplication() {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }
}
