package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in (see UserMessagingPlatform): with no consent server, every update succeeds.
 */
public final class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Ignores activity and params; the library's own request runs asynchronously.
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
