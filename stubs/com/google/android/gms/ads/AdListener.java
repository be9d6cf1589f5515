package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK's class of that name, which no registry serves: see README. */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }
}
