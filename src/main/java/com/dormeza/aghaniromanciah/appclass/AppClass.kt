/*
 * Sets up the application process before any screen runs. It starts OneSignal push messaging and
 * registers the app's notification channel. It then initializes mobile ads, begins loading an
 * interstitial ad and creates the app-open ad handler.
 */
package com.dormeza.aghaniromanciah.appclass

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.google.android.gms.ads.MobileAds
import com.dormeza.aghaniromanciah.ads.InterstitialAdUpdated
import com.dormeza.aghaniromanciah.ads.OpenApp
import com.dormeza.aghaniromanciah.utils.CHANNEL
import com.onesignal.OneSignal
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class AppClass : Hilt_AppClass() {

    /**
     * Held in a field, so the app-open handler is referenced for as long as the application object
     * lives.
     */
    private lateinit var globalInstance : OpenApp

    private val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

    override fun onCreate() {
        super.onCreate()

//         Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // The context is passed in before the app id is set.
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);

        createNotificationChannel()
        MobileAds.initialize(this)

        InterstitialAdUpdated.getInstance().loadInterstitialAd(this)
        // Initialize open ad here.
        globalInstance = OpenApp(this)

    }
    private fun createNotificationChannel() {
        val name = "SongChannel"
        val desc = "SongChannel"
        // Notification channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notifications posted under the CHANNEL id get high importance.
            val channel = NotificationChannel(CHANNEL, name, NotificationManager.IMPORTANCE_HIGH)
            channel.setDescription(desc)
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun onTerminate() {
        super.onTerminate()

    }
}
