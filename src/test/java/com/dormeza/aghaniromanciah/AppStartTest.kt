/*
 * Starts the app from scratch and checks the state of the first screen. A second test checks that
 * leaving the splash screen early starts nothing.
 */
package com.dormeza.aghaniromanciah

import android.app.NotificationManager
import android.widget.TextView
import android.os.Looper
import com.dormeza.aghaniromanciah.activities.SplashScreen
import com.dormeza.aghaniromanciah.ads.InterstitialAdUpdated
import com.dormeza.aghaniromanciah.fragments.MusicsFragment
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsIntoTheArabicSongList() {
        val main = startApp().get()
        val app = RuntimeEnvironment.getApplication()
        // Startup must have created the music notification channel and, with no ad server
        // reachable, left no interstitial loaded.
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("MusicChannel"))
        assertNull(InterstitialAdUpdated.getInstance().inter)
        // The navigation host must show the songs fragment first.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.mNavigator) is MusicsFragment)
        assertEquals("الأغاني", main.findViewById<TextView>(R.id.tvHeaderLabel).text)
        assertEquals(listOf("Evening Tone", "Morning Tone", "Night Tone"), songRows(main))
        // The consent request completed: neither its failure nor a form error was logged.
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty())
        // showBanner adds the AdView as the container's first child with the banner unit id, which
        // is what these lines read back.
        val banner = main.findViewById<android.view.ViewGroup>(R.id.bannerAdLayout).getChildAt(0) as AdView
        assertEquals(main.getString(R.string.banner), banner.adUnitId)
    }

    @Test
    fun leavingTheSplashEarlyOpensNothing() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup()
        splash.pause().stop().destroy()
        // Four seconds of main-looper time pass after destroy, and any delayed navigation the
        // splash posted in that span must start nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }
}
