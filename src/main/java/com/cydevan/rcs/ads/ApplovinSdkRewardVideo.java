/*
 * Wraps an AppLovin incentivized interstitial. load creates a new SDK object on the activity and
 * preloads it; isReady and show ask that object whether an ad can be displayed, and show passes
 * display callbacks to the inherited listener. Hiding after a display reports true, because this
 * class does not track whether a reward was granted and its reward listener's methods take no
 * action. destroy does nothing, so the object stays until the next load replaces it.
 */
package com.cydevan.rcs.ads;

import android.util.Log;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.cydevan.fusion.Globals;

import java.util.HashMap;
import java.util.Map;

class ApplovinSdkRewardVideo extends AdsSdkBase {
    private static final String TAG = "ApplovinSdkRewardVideo";
    private AppLovinIncentivizedInterstitial incentivizedAd;

    @Override
    void load(HashMap<String, String> optionalParams) {
        Log.e(TAG, "Rewarded Video - loading");
        // Each load replaces the previous object, so readiness and show always refer to the latest
        // preload.
        incentivizedAd = AppLovinIncentivizedInterstitial.create(Globals.getActivity());

        incentivizedAd.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd receivedAd) {
                if (listener != null) {
                    listener.onAdReady(true);
                }
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                Log.e(TAG, "Applovin reward video failed to load. Error: " + errorCode);
                if (listener != null) {
                    // The raw AppLovin error code goes to onAdError, after the not-ready result.
                    listener.onAdReady(false);
                    listener.onAdError(errorCode);
                }
            }

        });
    }

    @Override
    void isReady() {
        if(listener == null) {
            return;
        }
        // Readiness comes from the SDK instance; before any load there is none and nothing is ready.
        final boolean adReady = incentivizedAd != null && incentivizedAd.isAdReadyToDisplay();
        if(!adReady) {
            listener.onAdError(AdsSdkConstants.ERROR_WATCHDOG);
        }
        listener.onAdReady(adReady);
    }

    @Override
    void show() {
        // When no ad is ready, the show ends at once with onAdHidden(false), so the caller gets a
        // hidden event either way.
        if (incentivizedAd == null || !incentivizedAd.isAdReadyToDisplay()) {
            if (listener != null) {
                listener.onAdHidden(false);
            }
            return;
        }

        final AppLovinAdRewardListener rewardListener = new AppLovinAdRewardListener() {
            @Override
            public void userOverQuota(AppLovinAd appLovinAd, Map map) {
            }

            @Override
            public void userRewardRejected(AppLovinAd appLovinAd, Map map) {
            }

            @Override
            public void validationRequestFailed(AppLovinAd appLovinAd, int errorCode) {
            }

            @Override
            public void userRewardVerified(AppLovinAd appLovinAd, Map map) {
            }
        };

        final AppLovinAdDisplayListener displayListener = new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {
                if (listener != null) {
                    listener.onAdShown();
                }
            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {
                if (listener != null) {
                    listener.onAdHidden(true);
                }
            }
        };

        // Reward callbacks go to rewardListener, which takes no action, and display callbacks go
        // to displayListener.
        incentivizedAd.show(Globals.getActivity(), null, null, rewardListener, displayListener);
    }

    @Override
    void hide() {
        // Dismissing is skipped when load has never run.
        if (incentivizedAd != null) {
            incentivizedAd.dismiss();
        }
    }

    @Override
    void destroy() {
    }
}
