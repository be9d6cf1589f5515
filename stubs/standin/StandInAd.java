package standin;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in, not an SDK: what the AdMob and AppLovin stand-ins share of an ad on a device, with no
 * ad server behind it. See README.
 */
public final class StandInAd {

    /** Runs an SDK's answer later on the main looper, never inside the caller's call. */
    public static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** An ad fills only with an active network. */
    public static boolean online(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivity.getActiveNetwork() != null;
    }

    /** Shows a blank full-screen ad: a tap on it is a click, and dismissing it closes the ad. */
    public static Dialog show(Context context, Runnable clicked, Runnable closed) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View ad = new View(context);
        ad.setOnClickListener(view -> clicked.run());
        dialog.setContentView(ad);
        dialog.setOnDismissListener(dismissed -> closed.run());
        dialog.show();
        return dialog;
    }
}
