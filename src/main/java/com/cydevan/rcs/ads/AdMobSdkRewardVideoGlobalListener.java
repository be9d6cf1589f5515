/*
 * Keeps one process-wide AdMob rewarded video object and fans its callbacks out to registered
 * adapters. loadVideo records the requesting listener against its app ID and marks that ID as the
 * one in flight; each SDK callback is then relayed only to listeners whose recorded ID equals the
 * in-flight ID. The in-flight ID is cleared on close and on load failure, which is what lets a
 * different app ID load next. Adapters must call removeListener when done, or they stay in the map
 * and keep receiving events for their ID.
 */
package com.cydevan.rcs.ads;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.cydevan.fusion.Globals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Shares the single AdMob rewarded video instance between users. Only one video can
  * be loaded at time. If there's already a video loading and other ID is requested,
  * the requested video is not loaded.
*/
class AdMobSdkRewardVideoGlobalListener implements RewardedVideoAdListener {

    private static final String TAG = "AdMobSdkRewardVideoGlobalListener";

    private RewardedVideoAd rewardedVideoAd = null;
    // App ID of the video currently loading.
    private String loadingAppId = "";
    // Each registered adapter with the app ID it last loaded.
    private Map<RewardedVideoAdListener, String> listeners = new LinkedHashMap<RewardedVideoAdListener, String>();

    /**
     * Created on the first instance() call and kept for the life of the process; no path here
     * resets it.
     */
    private static AdMobSdkRewardVideoGlobalListener s_instance = null;

    private AdMobSdkRewardVideoGlobalListener() {
        // Needs the activity from Globals to exist when instance() is first called.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(Globals.getActivity());
        // This object is the SDK's only listener and relays each event to the adapters that
        // loaded the current app ID.
        rewardedVideoAd.setRewardedVideoAdListener(this);
    }

    public static AdMobSdkRewardVideoGlobalListener instance() {
        if (s_instance == null) {
            s_instance = new AdMobSdkRewardVideoGlobalListener();
        }
        return s_instance;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        for (final RewardedVideoAdListener listener : listenersOf(loadingAppId)) {
            listener.onRewardedVideoAdLeftApplication();
        }
    }

    @Override
    public void onRewardedVideoAdClosed() {
        for (final RewardedVideoAdListener listener : listenersOf(loadingAppId)) {
            listener.onRewardedVideoAdClosed();
        }
        // The ID is cleared here and not on load, so it stays in flight from loadVideo until the
        // video is closed or fails, blocking other IDs the whole time.
        loadingAppId = "";
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        for (final RewardedVideoAdListener listener : listenersOf(loadingAppId)) {
            listener.onRewardedVideoAdFailedToLoad(errorCode);
        }
        loadingAppId = "";
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        for (final RewardedVideoAdListener listener : listenersOf(loadingAppId)) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
        for (final RewardedVideoAdListener listener : listenersOf(loadingAppId)) {
            listener.onRewardedVideoAdOpened();
        }
    }

    @Override
    public void onRewarded(RewardItem item) {
        for (final RewardedVideoAdListener listener : listenersOf(loadingAppId)) {
            listener.onRewarded(item);
        }
    }

    @Override
    public void onRewardedVideoStarted() {
        for (final RewardedVideoAdListener listener : listenersOf(loadingAppId)) {
            listener.onRewardedVideoStarted();
        }
    }

    boolean loadVideo(HashMap<String, String> optionalParams, RewardedVideoAdListener listener) {
        boolean result = false;
        String appId = optionalParams.get("appId");
        if (appId == null) {
            Log.e(TAG,"Invalid appId");
            return result;
        }

        // An empty in-flight ID or the same ID is accepted. Example: loading "A" with nothing in
        // flight sets it to "A"; a request for "B" before A's close or failure returns false; a
        // second request for "A" reloads and adds or updates that listener.
        if(loadingAppId.length() <= 0 || loadingAppId.equals(appId)) {
            final String coppaEnabled = optionalParams.get("coppaEnabled");
            final boolean tagForChildDirectedTreatment = coppaEnabled != null && coppaEnabled.equals("true");

            final String zoneId = optionalParams.get("zoneId");
            AdRequest adRequest = AdMobSdk.createRequest(zoneId, tagForChildDirectedTreatment);
            rewardedVideoAd.loadAd(appId, adRequest);
            // Keyed by listener, so an adapter that loads again replaces its earlier app ID and
            // does not appear twice; the order of first registration fixes the relay order.
            listeners.put(listener, appId);
            loadingAppId = appId;
            result = true;
        } else {
            Log.e(TAG, "Failed to start loading rewarded video. Already loading with other App ID. Current ID: "
                + loadingAppId + " New ID: " + appId);
        }
        return result;
    }

    public boolean isReady(String appId) {
    	// Only the in-flight ID can be ready, since the single SDK object holds just one video.
    	if (!loadingAppId.equals(appId)) {
    		return false; // Not what is being loaded currently.
    	}
        return rewardedVideoAd.isLoaded();
    }

    private List<RewardedVideoAdListener> listenersOf(String appId) {
        // A new list is returned, so a listener that calls removeListener while an event is being
        // relayed does not disturb iteration over the map.
        List<RewardedVideoAdListener> result = new ArrayList<RewardedVideoAdListener>();
        for (final Map.Entry<RewardedVideoAdListener, String> entry : listeners.entrySet()) {
            if (entry.getValue().equals(appId)) {
                result.add(entry.getKey());
            }
        }
        return result;
    }

    public void removeListener(RewardedVideoAdListener listener) {
        listeners.remove(listener);
    }

    public void show() {
        // Does nothing when no video is loaded; AdMobSdkRewardVideo checks isReady first and
        // reports onAdHidden(false) itself.
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        }
    }
}
