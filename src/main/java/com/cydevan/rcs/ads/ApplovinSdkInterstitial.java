/*
 * Wraps an AppLovin interstitial. load asks the shared SDK's ad service for the next interstitial
 * and keeps the received ad in the ad field; show renders it in a newly created dialog and then
 * clears the field, so each loaded ad is shown at most once. Display and click events from the
 * dialog are relayed to the inherited listener. hide dismisses a showing dialog and destroy
 * detaches the dialog's listeners.
 */
package com.cydevan.rcs.ads;

import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.cydevan.fusion.Globals;

import java.util.HashMap;

class ApplovinSdkInterstitial extends AdsSdkBase {
    private final static String TAG = "ApplovinSdkInterstitial";
    private AppLovinInterstitialAdDialog dialog;
    AppLovinAd ad;
    @Override
    void load(HashMap<String, String> optionalParams) {
        
        // On failure the raw AppLovin error code is passed to onAdError after onAdReady(false),
        // not one of the AdsSdkConstants codes.
        ApplovinSdk.getApplovinSdk().getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            
            @Override
            public void failedToReceiveAd(int errorCode) {
                Log.e(TAG, "Failed to receive ad. Error: " + errorCode);
                if (listener != null) {
                    listener.onAdReady(false);
                    listener.onAdError(errorCode);
                }
            }
            
            @Override
            public void adReceived(AppLovinAd ad) {
                // Qualified with the outer class because the callback parameter of the same name
                // shadows the field.
                ApplovinSdkInterstitial.this.ad = ad;
                if (listener != null) {
                    listener.onAdReady(true);
                }
            }
        });
        
    }

    @Override
    void isReady() {
        if(listener == null) {
            return;
        }
        // Readiness means an ad object has been received and not yet shown.
        final boolean adReady = (ad != null);
        if(!adReady) {
            listener.onAdError(AdsSdkConstants.ERROR_WATCHDOG);
        }
        listener.onAdReady(adReady);
    }

    @Override
    void show() {
        // An ad already shown, or never received, ends the call with onAdHidden(false).
        if (ad == null) {
            if (listener != null) {
                listener.onAdHidden(false);
            }
            return;
        }
        
        // A new dialog is created for each show, and its listeners are set before showAndRender so
        // they are in place when rendering starts.
        dialog = AppLovinInterstitialAd.create(ApplovinSdk.getApplovinSdk(), Globals.getActivity());
        dialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
            
            @Override
            public void adHidden(AppLovinAd ad) {
                if (listener != null) {
                    listener.onAdHidden(true);
                }
            }
            
            @Override
            public void adDisplayed(AppLovinAd ad) {
                if (listener != null) {
                    listener.onAdShown();
                }
            }
        });
        
        dialog.setAdClickListener(new AppLovinAdClickListener() {
            
            @Override
            public void adClicked(AppLovinAd ad) {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        dialog.showAndRender(ad);
        // A shown ad is used up; the next show needs a new load.
        ad = null;
    }

    @Override
    void hide() {
        // Only a dialog that is still showing is dismissed; before any show, or after destroy,
        // this does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    void destroy() {
        if (dialog != null) {
            dialog.setAdDisplayListener(null);
            dialog.setAdClickListener(null);
            dialog = null;
        }
    }
}
