/*
 * Exercises every adapter through AdsSdk and asserts the exact order of listener callbacks. Each
 * test launches App again and clears the shared AdMob rewarded-video holder. It then uses loaded()
 * to construct an ad, load it and idle the looper, so the load's answer has arrived. assertCalls
 * compares the record and then clears it, so each assertion covers only the calls made since the
 * previous one.
 */
package com.cydevan.rcs.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.cydevan.fusion.Globals;
import com.cydevan.fusion.Host;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AdsSdkTest {

    private Host.Listener listener;

    @Before
    public void launch() throws Exception {
        Host.launch();
        // The shared rewarded video belongs to the process; each test starts a new activity.
        Field shared = AdMobSdkRewardVideoGlobalListener.class.getDeclaredField("s_instance");
        shared.setAccessible(true);
        shared.set(null, null);
        listener = new Host.Listener("engine");
    }

    private static HashMap<String, String> params(String... keysAndValues) {
        HashMap<String, String> params = new HashMap<>();
        // Reads the arguments two at a time as key and value; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    private AdsSdk loaded(String sdkName, String adType, HashMap<String, String> params) {
        AdsSdk ad = new AdsSdk(sdkName, adType, listener);
        ad.load(params);
        // Runs the load answer the SDK posted, so the load's callbacks are recorded before the
        // test goes on.
        Host.wait(Duration.ZERO);
        return ad;
    }

    private void assertCalls(String... calls) {
        // List.equals compares element by element, so both the order and the count of callbacks
        // must match.
        assertEquals(Arrays.asList(calls), listener.calls);
        listener.calls.clear();
    }

    @Test
    public void admobInterstitialIsShownTappedAndClosed() {
        AdsSdk ad = loaded("admob", "interstitial", params("appId", "unit-1", "coppaEnabled", "true", "zoneId", "zone-1"));
        ad.isReady();
        // There are two ready true entries: one from the load's answer inside loaded(), and one
        // from the isReady call.
        assertCalls("ready true", "ready true");
        ad.show();
        Host.tapAd();
        Host.backFromAd();
        // "shown" comes from show itself, "click" from the tap, and "hidden true" from closing
        // with back.
        assertCalls("shown", "click", "hidden true");
    }

    @Test
    public void admobInterstitialWithoutAppIdIsAConfigError() {
        AdsSdk ad = loaded("admob", "interstitial", params());
        // A missing appId fails the load with ERROR_INVALID_CONFIG, followed by ready false.
        assertCalls("error " + AdsSdkConstants.ERROR_INVALID_CONFIG, "ready false");
        ad.isReady();
        ad.show();
        // With nothing loaded, isReady gives ERROR_WATCHDOG and ready false, and show reports
        // hidden false without showing anything.
        assertCalls("error " + AdsSdkConstants.ERROR_WATCHDOG, "ready false", "hidden false");
    }

    @Test
    public void admobRewardedVideoRewardsOnlyAVideoPlayedThrough() {
        AdsSdk ad = loaded("admob", "rewardedvideo", params("appId", "video-1"));
        ad.show();
        // Letting PLAY_MILLIS pass before the back press lets the posted reward fire, so the close
        // reports hidden true.
        Host.wait(Duration.ofMillis(RewardedVideoAd.PLAY_MILLIS));
        Host.backFromAd();
        assertCalls("ready true", "shown", "hidden true");
        // The same AdsSdk loads again. This time back is pressed at once, so the close comes
        // before the reward timer, which removeCallbacks cancels, and hidden is false.
        ad.load(params("appId", "video-1"));
        Host.wait(Duration.ZERO);
        ad.show();
        Host.backFromAd();
        assertCalls("ready true", "shown", "hidden false");
    }

    @Test
    public void admobRewardedVideoIsReservedForTheAppIdThatLoadedIt() {
        AdsSdk first = loaded("admob", "rewardedvideo", params("appId", "video-1"));
        Host.Listener firstListener = listener;
        listener = new Host.Listener("second");
        // While the first adapter holds the shared video for video-1, a second adapter asking for
        // video-2 fails with ERROR_LOADING_FAILED and ready false. Its isReady then adds the
        // watchdog error.
        AdsSdk second = loaded("admob", "rewardedvideo", params("appId", "video-2"));
        second.isReady();
        assertCalls("error " + AdsSdkConstants.ERROR_LOADING_FAILED, "ready false",
                "error " + AdsSdkConstants.ERROR_WATCHDOG, "ready false");
        // Only after the first video has been shown and closed can the second adapter load
        // video-2.
        first.show();
        Host.backFromAd();
        assertEquals(Arrays.asList("ready true", "shown", "hidden false"), firstListener.calls);
        // Discards whatever the second listener received while the first video played, so the next
        // assertion sees only the reload.
        listener.calls.clear();
        second.load(params("appId", "video-2"));
        Host.wait(Duration.ZERO);
        second.isReady();
        assertCalls("ready true", "ready true");
        // The first listener's record is unchanged, so nothing about the second load reached the
        // first adapter's listener.
        assertEquals(Arrays.asList("ready true", "shown", "hidden false"), firstListener.calls);
    }

    @Test
    public void applovinInterstitialIsShownTappedAndHidden() {
        AdsSdk ad = new AdsSdk("applovin", "interstitial", listener);
        ad.show();
        // A show before any load reports hidden false at once, with no "shown" entry.
        assertCalls("hidden false");
        ad.load(params());
        Host.wait(Duration.ZERO);
        ad.show();
        Host.tapAd();
        // hide closes the AppLovin interstitial from code. Dialog delivers its dismiss listener
        // through a looper message, so the idle is needed before hidden true is recorded.
        ad.hide();
        Host.wait(Duration.ZERO);
        assertCalls("ready true", "shown", "click", "hidden true");
    }

    @Test
    public void applovinLoadWithoutNetworkFailsWithTheSdkCode() {
        ConnectivityManager connectivity = (ConnectivityManager) Globals.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the AppLovin load fails.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        loaded("applovin", "interstitial", params());
        // Here ready false comes before the error, the reverse of the AdMob config error. The code
        // is the SDK's own value passed through unchanged, not an AdsSdkConstants code.
        assertCalls("ready false", "error -103");
    }

    @Test
    public void applovinRewardedVideoIsShownAndClosed() {
        AdsSdk ad = new AdsSdk("applovin", "rewardedvideo", listener);
        ad.isReady();
        ad.show();
        // Before any load, isReady and show give the same sequence as the AdMob config error: the
        // watchdog error, ready false and hidden false.
        assertCalls("error " + AdsSdkConstants.ERROR_WATCHDOG, "ready false", "hidden false");
        ad.load(params());
        Host.wait(Duration.ZERO);
        ad.show();
        Host.backFromAd();
        // Closing at once still gives hidden true, because unlike the AdMob video, no reward wait
        // applies here.
        assertCalls("ready true", "shown", "hidden true");
    }
}
