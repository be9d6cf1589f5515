/*
 * Runs each of the four SDK and ad-type pairs through one cycle of load, ready check, show, tap,
 * one minute of play and back. Each listener prints its callbacks under the name of its pair.
 * Nothing is asserted; the printed lines are the whole result.
 */
package com.cydevan.fusion;

import com.cydevan.cloudsdk.SecureStorage;
import com.cydevan.rcs.ads.AdsSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;

/**
 * The start example (see README): Robolectric launches App, and this plays the native engine's
 * part, with a player who taps and closes each ad. It is not part of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineExample {

    @Test
    public void engine() throws Exception {
        System.out.println("launched: " + Host.launch().getClass().getName());

        SecureStorage.set("level", "12");
        SecureStorage.set("name", "Ann");
        System.out.println("storage: level=" + SecureStorage.get("level") + " name=" + SecureStorage.get("name")
                + " absent='" + SecureStorage.get("absent") + "'");

        HashMap<String, String> params = new HashMap<>();
        // Only appId is set, and the same map is reused for all four loads.
        params.put("appId", "example-unit");
        for (String sdk : new String[] {"admob", "applovin"}) {
            for (String type : new String[] {"interstitial", "rewardedvideo"}) {
                AdsSdk ad = new AdsSdk(sdk, type, new Host.Listener(sdk + " " + type));
                ad.load(params);
                // A zero wait still runs the load answer that the SDK posted to the main looper,
                // so the isReady below sees the loaded ad.
                Host.wait(Duration.ZERO);
                ad.isReady();
                ad.show();
                Host.tapAd();
                // One minute is longer than the rewarded video's PLAY_MILLIS, so an AdMob video
                // earns its reward before the back press closes it.
                Host.wait(Duration.ofMinutes(1));
                Host.backFromAd();
                ad.destroy();
            }
        }
    }
}
