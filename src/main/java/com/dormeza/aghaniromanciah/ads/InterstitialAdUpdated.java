/*
 * Lets screens run an action behind a full-screen ad. The first getInstance call creates the
 * shared object, loadInterstitialAd fills inter once a request succeeds, and showInterstitialAdNew
 * consumes it. Showing replaces the ad's load listener with a close listener, so the two never act
 * on one ad at once.
 */
package com.dormeza.aghaniromanciah.ads;

import android.app.Activity;
import android.content.Context;

import com.dormeza.aghaniromanciah.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One interstitial for the whole app: inter holds it only once it has loaded, and a closed ad is
 * dropped and the next one loaded.
 */
public class InterstitialAdUpdated {
    private static InterstitialAdUpdated instance;
    public InterstitialAd inter;

    public static InterstitialAdUpdated getInstance() {
        if (instance == null) {
            instance = new InterstitialAdUpdated();
        }
        return instance;
    }

    public void loadInterstitialAd(Context context) {
        // The ad is built on the application context, so it holds no activity, even when
        // showInterstitialAdNew passes one in after a close.
        InterstitialAd ad = new InterstitialAd(context.getApplicationContext());
        ad.setAdUnitId(context.getString(R.string.interstitial_id));
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                inter = ad;
            }
        });
        ad.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the loaded ad and runs callback when it closes; with none loaded, runs it at once.
     */
    public void showInterstitialAdNew(Activity activity, Runnable callback) {
        if (inter == null) {
            callback.run();
            return;
        }
        inter.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                inter = null;
                callback.run();
                // inter was cleared first, so a show requested while this new request is pending
                // finds nothing and runs its callback at once.
                loadInterstitialAd(activity);
            }
        });
        inter.show();
    }
}
