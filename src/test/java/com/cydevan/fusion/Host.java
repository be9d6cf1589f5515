/*
 * Drives the app under Robolectric. launch resolves the launcher activity from the packaged
 * manifest, and wait advances the main looper's clock. tapAd and backFromAd act on the latest
 * dialog, which is how every ad in these tests is shown. Each player action ends by running the
 * main-looper tasks that are due, so the SDK callbacks it caused have arrived when it returns.
 */
package com.cydevan.fusion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.cydevan.rcs.ads.AdsSdkListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Plays Android, the player and the engine's listener for the tests and the start example. */
public final class Host {

    /** Launches the manifest's launcher activity, as Android does. */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity has the MAIN/LAUNCHER filter,
        // and the next line then throws NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so App.onCreate has stored
        // the instance before this returns.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Lets the main looper run what is due, and time pass. */
    public static void wait(Duration time) {
        // idleFor moves the looper clock forward by time and runs every task due by then;
        // Duration.ZERO runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    public static void tapAd() {
        // The result is null if no dialog has been shown, and the next line then throws. The ad is
        // the first child of the content frame because StandInAd sets it as the dialog's content
        // view, and performClick fires its click listener.
        Dialog ad = ShadowDialog.getLatestDialog();
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        wait(Duration.ZERO);
    }

    public static void backFromAd() {
        // On a cancelable dialog, onBackPressed cancels it; cancelling dismisses it, which fires
        // the dismiss listener that reports the ad as closed.
        ShadowDialog.getLatestDialog().onBackPressed();
        wait(Duration.ZERO);
    }

    /** The engine's listener: keeps and prints each callback. */
    public static class Listener implements AdsSdkListener {

        /**
         * Public so that tests can compare and clear it. Each entry is the callback name plus its
         * argument; for example, onAdReady(true) records "ready true".
         */
        public final List<String> calls = new ArrayList<>();
        private final String name;

        public Listener(String name) {
            this.name = name;
        }

        private void call(String call) {
            calls.add(call);
            System.out.println(name + ": " + call);
        }

        @Override
        public void onAdReady(boolean ready) {
            call("ready " + ready);
        }

        @Override
        public void onAdError(int errorCode) {
            call("error " + errorCode);
        }

        @Override
        public void onAdShown() {
            call("shown");
        }

        @Override
        public void onAdHidden(boolean result) {
            call("hidden " + result);
        }

        @Override
        public void onClick() {
            call("click");
        }
    }
}
