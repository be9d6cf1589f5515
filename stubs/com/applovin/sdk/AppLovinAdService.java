package com.applovin.sdk;

import android.content.Context;

import standin.StandInAd;

/**
 * Stand-in for the AppLovin SDK's type of that name, which no registry serves: see README. A load
 * fills unless there is no network.
 */
public class AppLovinAdService {

    /** The SDK's error code for a load with no network. */
    private static final int NO_NETWORK = -103;

    private final Context context;

    AppLovinAdService(Context context) {
        this.context = context;
    }

    /**
     * This stub ignores size, whereas AppLovin loads an ad of that size.
     */
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        StandInAd.later(() -> {
            if (StandInAd.online(context)) {
                listener.adReceived(new AppLovinAd() {});
            } else {
                listener.failedToReceiveAd(NO_NETWORK);
            }
        });
    }
}
