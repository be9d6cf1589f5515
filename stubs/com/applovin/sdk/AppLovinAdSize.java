package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's type of that name, which no registry serves: see README. */
public class AppLovinAdSize {

    /**
     * Only INTERSTITIAL exists in this stub; AppLovin also defines banner sizes.
     */
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();
}
