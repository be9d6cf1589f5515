package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Stand-in for the AdMob SDK's type of that name, which no registry serves: see README. A video
 * plays as the interstitial stand-in does, and rewards only once it has played PLAY_MILLIS.
 */
public class RewardedVideoAd {

    public static final long PLAY_MILLIS = 30000;

    private final InterstitialAd video;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private final Runnable reward = () -> listener.onRewarded(new RewardItem() {});

    /**
     * In this stub, RewardedVideoAd is a class with a public constructor; in AdMob it is an
     * interface obtained only from MobileAds.
     */
    public RewardedVideoAd(Context context) {
        video = new InterstitialAd(context);
        video.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                handler.removeCallbacks(reward);
                listener.onRewardedVideoAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.onRewardedVideoAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                listener.onRewardedVideoAdLoaded();
            }

            @Override
            public void onAdOpened() {
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoStarted();
                handler.postDelayed(reward, PLAY_MILLIS);
            }

            @Override
            public void onAdLeftApplication() {
                listener.onRewardedVideoAdLeftApplication();
            }
        });
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        video.setAdUnitId(adUnitId);
        video.loadAd(request);
    }

    public boolean isLoaded() {
        return video.isLoaded();
    }

    public void show() {
        video.show();
    }
}
