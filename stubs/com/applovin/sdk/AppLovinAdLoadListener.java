package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's type of that name, which no registry serves: see README. */
public interface AppLovinAdLoadListener {

    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
