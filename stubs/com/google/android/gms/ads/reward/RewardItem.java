package com.google.android.gms.ads.reward;

/** Stand-in for the AdMob SDK's type of that name, which no registry serves: see README. */
public interface RewardItem {
}
