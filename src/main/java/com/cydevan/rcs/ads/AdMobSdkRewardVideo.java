/*
 * Adapts AdMob rewarded video to AdsSdkBase without owning an SDK object: loading, readiness and
 * showing go through the shared AdMobSdkRewardVideoGlobalListener, which calls this object back
 * through its RewardedVideoAdListener methods for the app ID it last loaded. The rewarded flag is
 * cleared when a video opens, set by onRewarded and passed to onAdHidden on close, so the hidden
 * event tells whether the user earned the reward.
 */
package com.cydevan.rcs.ads;

import android.util.Log;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.HashMap;

class AdMobSdkRewardVideo extends AdsSdkBase implements RewardedVideoAdListener {
    private static final String TAG = "AdMobSdkRewardVideo";
    
    private boolean rewarded = false;
    private String appId = "";

    @Override
    void load(HashMap<String, String> optionalParams) {
        // appId is stored even when null; a null appId then makes every later readiness check
        // false, because the shared object's equals(null) comparison is false.
        appId = optionalParams.get("appId");
        if(appId == null) {
            Log.e(TAG,"Invalid appId");
            if(listener != null) {
                listener.onAdError(AdsSdkConstants.ERROR_INVALID_CONFIG);
                listener.onAdReady(false);
            }
            return;
        }

        // The shared object refuses while a video with another app ID is still in flight; this
        // adapter then reports a loading failure itself, since no SDK callback will come for it.
        if (!AdMobSdkRewardVideoGlobalListener.instance().loadVideo(optionalParams, this)) {
            // Loading failed.
            Log.e(TAG, "Failed to start loading reward video.");
            if (listener != null) {
                listener.onAdError(AdsSdkConstants.ERROR_LOADING_FAILED);
                listener.onAdReady(false);
            }
        }
    }

    @Override
    void isReady() {
        if(listener == null) {
            return;
        }
        final boolean adReady = AdMobSdkRewardVideoGlobalListener.instance().isReady(appId);
        if(!adReady) {
            listener.onAdError(AdsSdkConstants.ERROR_WATCHDOG);
        }
        listener.onAdReady(adReady);
    }

    @Override
    void show() {
        // Readiness is checked against this adapter's own app ID, so a video loaded for another ID
        // is not shown here.
        if (!AdMobSdkRewardVideoGlobalListener.instance().isReady(appId)) {
            if (listener != null) {
                listener.onAdHidden(false);
            }
            return;
        }
        AdMobSdkRewardVideoGlobalListener.instance().show();
    }

    @Override
    void hide() {
    }

    @Override
    void destroy() {
        // Unregistering stops the shared object from relaying any further events here.
        AdMobSdkRewardVideoGlobalListener.instance().removeListener(this);
        appId = "";
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void onRewardedVideoAdClosed() {
    	if (listener != null) {
    		// The hidden result tells whether onRewarded fired for the video just closed.
    		listener.onAdHidden(rewarded);
    	}
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    	Log.e(TAG, "Failed to load AdMob rewarded video. Error code: " + errorCode);
    	if (listener != null) {
    		listener.onAdError(AdsSdkConstants.ERROR_LOADING_FAILED);
    		listener.onAdReady(false);
    	}
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    	if (listener != null) {
    		listener.onAdReady(true);
    	}
    }

    @Override
    public void onRewardedVideoAdOpened() {
    	// Cleared on each open so that a reward from an earlier video does not carry into this
    	// video's hidden result.
    	rewarded = false;
    	if (listener != null) {
    		listener.onAdShown();
    	}
    }

    @Override
    public void onRewarded(RewardItem item) {
        rewarded = true;
    }

    @Override
    public void onRewardedVideoStarted() {
    }
}
