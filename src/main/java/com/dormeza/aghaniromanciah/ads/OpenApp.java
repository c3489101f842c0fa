/*
 * Shows one full-screen ad as the app comes up. The constructor registers for activity lifecycle
 * events and starts the request. The load callback and onActivityResumed meet through openAd,
 * which is non-null only between a successful load and the first resume after it. All other
 * lifecycle events are ignored.
 */
package com.dormeza.aghaniromanciah.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dormeza.aghaniromanciah.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The app-open ad. SDK 19.0.1 has no app-open format, so a full-screen interstitial for open_id
 * serves: it loads when the app starts and shows over the first activity that comes to the front
 * once it has loaded.
 */
public class OpenApp implements Application.ActivityLifecycleCallbacks {
    final Application application;
    private InterstitialAd openAd;

    public OpenApp(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        InterstitialAd ad = new InterstitialAd(application);
        ad.setAdUnitId(application.getString(R.string.open_id));
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                openAd = ad;
            }
        });
        ad.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A resume before the load finishes shows nothing, and a loaded ad waits in openAd until
        // some activity resumes.
        if (openAd != null) {
            // Unregistering and clearing openAd make this the only show for this object, since no
            // later resume reaches it.
            application.unregisterActivityLifecycleCallbacks(this);
            openAd.show();
            openAd = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
