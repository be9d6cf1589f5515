package com.google.android.gms.ads;

import android.content.Context;

import standin.StandInAd;

/**
 * Stand-in for the AdMob SDK's class of that name, which no registry serves: see README. It fills
 * a load unless the ad unit id is empty or there is no network; a shown ad is used up.
 */
public class InterstitialAd {

    private final Context context;
    private String adUnitId = "";
    private AdListener listener = new AdListener() {};
    private boolean loaded = false;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener != null ? listener : new AdListener() {};
    }

    /**
     * This stub turns an empty ad unit id into a failed load, whereas AdMob's loadAd throws
     * IllegalStateException when no ad unit id is set.
     */
    public void loadAd(AdRequest request) {
        StandInAd.later(() -> {
            loaded = !adUnitId.isEmpty() && StandInAd.online(context);
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(adUnitId.isEmpty() ? AdRequest.ERROR_CODE_INVALID_REQUEST : AdRequest.ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            StandInAd.show(context, () -> listener.onAdLeftApplication(), () -> listener.onAdClosed());
            listener.onAdOpened();
        }
    }
}
