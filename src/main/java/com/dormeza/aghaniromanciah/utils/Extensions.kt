/*
 * Helpers for Views, Activities and Contexts: Glide image loading, short snackbars, one global
 * item-click callback, an interstitial-ad gate and a connectivity check. showAndGo depends on
 * isLoaded, so its callback runs either after the ad or at once when no ad is held.
 */
package com.dormeza.aghaniromanciah.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.dormeza.aghaniromanciah.ads.InterstitialAdUpdated

fun ImageView.loadImage(id: Any?) {
    // A null id skips the Glide request, so the view keeps whatever image it already shows.
    id?.let { Glide.with(this).load(it).into(this) }
}

fun View.showMessage(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}

/**
 * Only one listener exists for the whole app. Each setOnItemClick call replaces the previous one,
 * and it stays null until set.
 */
var onItemClick: ((position: Int) -> Unit)? = null

@JvmName("setOnItemClickListener")
fun setOnItemClick(listener: (position: Int) -> Unit) {
    onItemClick = listener
}

fun Activity.showAndGo(after: () -> Unit) {
    if (isLoaded()) {
        InterstitialAdUpdated.getInstance().showInterstitialAdNew(
            this
        ) {
            after()
        }

    } else {
        after()
    }
}

/**
 * Counts as loaded only when InterstitialAdUpdated holds a non-null inter. The receiver Activity
 * is not consulted.
 */
fun Activity.isLoaded() = InterstitialAdUpdated.getInstance().inter != null

fun Context.isInternetOn(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Connecting counts as online. A type with no NetworkInfo (e.g. no mobile network on a
    // Wi-Fi-only device) matches no state.
    return if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state == NetworkInfo.State.CONNECTED || connectivityManager.getNetworkInfo(
            ConnectivityManager.TYPE_MOBILE
        )?.state == NetworkInfo.State.CONNECTING || connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state == NetworkInfo.State.CONNECTING || connectivityManager.getNetworkInfo(
            ConnectivityManager.TYPE_WIFI
        )?.state == NetworkInfo.State.CONNECTED
    ) {
        true
    } else if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state == NetworkInfo.State.DISCONNECTED || connectivityManager.getNetworkInfo(
            ConnectivityManager.TYPE_WIFI
        )?.state == NetworkInfo.State.DISCONNECTED
    ) {
        false
    } else false
}
