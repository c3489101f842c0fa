/*
 * Creates a banner ad view, adds it to the given container and starts one ad request.
 */
package com.dormeza.aghaniromanciah.ads

import android.content.Context
import android.view.ViewGroup
import com.dormeza.aghaniromanciah.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/**
 * Puts an adaptive banner for the banner id into container and asks it to load.
 */
fun showBanner(context: Context, container: ViewGroup) {
    val adView = AdView(context)
    adView.adUnitId = context.getString(R.string.banner)
    adView.adSize = AdaptiveAds(context).adSize
    container.addView(adView)
    // Unit id and size are set before loadAd, which the ads library requires, and the request
    // starts only after the view is attached.
    adView.loadAd(AdRequest.Builder().build())
}
