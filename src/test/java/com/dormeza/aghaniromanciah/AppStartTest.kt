package com.dormeza.aghaniromanciah

import android.app.NotificationManager
import android.widget.TextView
import com.dormeza.aghaniromanciah.ads.InterstitialAdUpdated
import com.dormeza.aghaniromanciah.fragments.MusicsFragment
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsIntoTheArabicSongList() {
        val main = startApp().get()
        val app = RuntimeEnvironment.getApplication()
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("MusicChannel"))
        assertNull(InterstitialAdUpdated.getInstance().inter)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.mNavigator) is MusicsFragment)
        assertEquals("الأغاني", main.findViewById<TextView>(R.id.tvHeaderLabel).text)
        assertEquals(listOf("Evening Tone", "Morning Tone", "Night Tone"), songRows(main))
        // The consent request completed: neither its failure nor a form error was logged.
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty())
        val banner = main.findViewById<android.view.ViewGroup>(R.id.bannerAdLayout).getChildAt(0) as AdView
        assertEquals(main.getString(R.string.banner), banner.adUnitId)
    }
}
