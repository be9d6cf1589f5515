package com.applovin.sdk;

import java.util.Map;

/** Stand-in for the AppLovin SDK's type of that name, which no registry serves: see README. */
public interface AppLovinAdRewardListener {

    void userOverQuota(AppLovinAd ad, Map response);

    void userRewardRejected(AppLovinAd ad, Map response);

    void validationRequestFailed(AppLovinAd ad, int errorCode);

    void userRewardVerified(AppLovinAd ad, Map response);
}
