package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for the AppLovin SDK's type of that name, which no registry serves: see README. It
 * loads through the ad service and plays in the interstitial dialog; a shown ad is used up.
 */
public class AppLovinIncentivizedInterstitial {

    private final Context context;
    private AppLovinAd ad = null;
    private AppLovinInterstitialAdDialog dialog = null;

    private AppLovinIncentivizedInterstitial(Context context) {
        this.context = context;
    }

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial(context);
    }

    public void preload(AppLovinAdLoadListener listener) {
        AppLovinSdk.getInstance(context).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd received) {
                ad = received;
                listener.adReceived(received);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                listener.failedToReceiveAd(errorCode);
            }
        });
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    /** The placement and the video playback listener are not used by this stand-in. */
    public void show(Context context, String placement, Object playbackListener, AppLovinAdRewardListener rewardListener, AppLovinAdDisplayListener displayListener) {
        // This stub never calls rewardListener, unlike AppLovin, which reports the reward outcome
        // through it.
        dialog = new AppLovinInterstitialAdDialog(context);
        dialog.setAdDisplayListener(displayListener);
        dialog.showAndRender(ad);
        ad = null;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
