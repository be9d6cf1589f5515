package com.applovin.adview;

import android.app.Dialog;
import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;

import standin.StandInAd;

/** Stand-in for the AppLovin SDK's type of that name, which no registry serves: see README. */
public class AppLovinInterstitialAdDialog {

    private final Context context;
    private AppLovinAdDisplayListener displayListener = null;
    private AppLovinAdClickListener clickListener = null;
    private Dialog dialog = null;

    AppLovinInterstitialAdDialog(Context context) {
        this.context = context;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        clickListener = listener;
    }

    /**
     * This stub never renders the ad: every ad shows as the same blank dialog and is only passed
     * back to the listeners.
     */
    public void showAndRender(AppLovinAd ad) {
        dialog = StandInAd.show(context, () -> {
            if (clickListener != null) {
                clickListener.adClicked(ad);
            }
        }, () -> {
            if (displayListener != null) {
                displayListener.adHidden(ad);
            }
        });
        if (displayListener != null) {
            displayListener.adDisplayed(ad);
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
