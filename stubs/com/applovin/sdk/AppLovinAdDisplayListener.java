package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's type of that name, which no registry serves: see README. */
public interface AppLovinAdDisplayListener {

    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
