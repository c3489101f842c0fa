/*
 * Checks how screens use the shared interstitial: an action waits until the ad closes, and
 * MainActivity's one-second tick counter asks for ads at set counts. The tests put an ad into
 * inter directly, then read which listener it carries to tell whether a show was asked for.
 */
package com.dormeza.aghaniromanciah

import android.os.Looper
import com.dormeza.aghaniromanciah.activities.MainActivity
import com.dormeza.aghaniromanciah.ads.InterstitialAdUpdated
import com.dormeza.aghaniromanciah.utils.showAndGo
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** No ad server is reachable, so a test hands InterstitialAdUpdated an ad as if one had loaded. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val ads = InterstitialAdUpdated.getInstance()

    /**
     * A real ad with the app's unit id. Its request never completes here, so only the test decides
     * when it counts as loaded.
     */
    private fun loadedAd() = InterstitialAd(app).apply {
        adUnitId = app.getString(R.string.interstitial_id)
        loadAd(AdRequest.Builder().build())
    }

    @After
    fun noAdLeftLoaded() {
        // The singleton outlives each test, so an ad left in inter would change the next test.
        ads.inter = null
    }

    @Test
    fun aLoadedInterstitialRunsTheActionOnlyWhenItCloses() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ad = loadedAd()
        ads.inter = ad
        var ran = false
        main.showAndGo { ran = true }
        assertFalse(ran)
        // Calls the close listener that showInterstitialAdNew installed, as a closing ad would.
        // inter is then null because the follow-up request never loads.
        ad.adListener.onAdClosed()
        assertTrue(ran)
        assertNull(ads.inter)
    }

    @Test
    fun timedInterstitialsComePast80Then75Then65Ticks() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        /** Sets the tick count one short of threshold, lets the next one-second ticks reach and then pass it, and tells whether an ad was asked for. */
        fun slot(threshold: Int, skip: Boolean = false): Boolean {
            val ad = loadedAd()
            val loaded = AdListener()
            ad.adListener = loaded
            ads.inter = ad
            val current = main.count_mx
            main.isShow = skip
            main.count_ad = threshold - 1
            waitFor { main.count_ad != threshold - 1 }
            assertEquals(current, main.count_mx) // reaching the threshold is not passing it
            waitFor { main.count_mx != current }
            // showInterstitialAdNew puts its own listener on the ad before showing, so any
            // listener other than loaded proves a show was requested.
            return ad.adListener !== loaded
        }
        // Traced through the asserts: passing 80 ticks asks for an ad and makes count_mx 1, and
        // passing 75 asks again and makes it 2. Passing 65 with isShow set asks for none, clears
        // isShow and returns count_mx to 0.
        assertTrue(slot(80))
        assertEquals(1, main.count_mx)
        assertTrue(slot(75))
        assertEquals(2, main.count_mx)
        assertFalse(slot(65, skip = true))
        assertFalse(main.isShow)
        assertEquals(0, main.count_mx)
        // A destroyed screen counts no more ticks.
        screen.pause().stop().destroy()
        // A tick after destroy would move count_ad away from 0. Waiting beyond one tick and
        // draining the main looper gives any such tick its chance.
        main.count_ad = 0
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, main.count_ad)
    }
}
