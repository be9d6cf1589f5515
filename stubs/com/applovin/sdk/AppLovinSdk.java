package com.applovin.sdk;

import android.content.Context;

/** Stand-in for the AppLovin SDK's type of that name, which no registry serves: see README. */
public class AppLovinSdk {

    private final AppLovinAdService adService;

    private AppLovinSdk(Context context) {
        adService = new AppLovinAdService(context);
    }

    /**
     * This stub returns a new SDK on every call, whereas AppLovin returns one shared instance.
     */
    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk(context);
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
