package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google's User Messaging Platform, which no registry here serves: only the members
 * that MainActivity calls. With no consent server, it answers as for a user whom no consent form
 * concerns: the form is never required, so it calls back at once with no error.
 */
public final class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        // The library instead shows a form when consent status requires one and calls back after
        // it closes.
        listener.onConsentFormDismissed(null);
    }
}
