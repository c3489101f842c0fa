/*
 * Drives MainActivity and PlayerActivity through Robolectric. It checks bottom navigation, the app
 * info links, the rating prompt and its saved date, the exit question, the POS extra and the util
 * helpers. Started activities are read back as intents and dialogs through ShadowDialog, so no
 * other app opens.
 */
package com.dormeza.aghaniromanciah

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.dormeza.aghaniromanciah.activities.MainActivity
import com.dormeza.aghaniromanciah.activities.PlayerActivity
import com.dormeza.aghaniromanciah.mvvm.viewmodel.PlayerViewModel
import com.dormeza.aghaniromanciah.utils.isInternetOn
import com.dormeza.aghaniromanciah.utils.loadImage
import com.dormeza.aghaniromanciah.utils.showMessage
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The store's web page for this app; the links and the share text are compared against it.
     */
    private val store = "https://play.google.com/store/apps/details?id=${app.packageName}"
    private fun prefs() = app.getSharedPreferences("MYPREF", Context.MODE_PRIVATE)
    /**
     * One day is 86,400,000 ms. The Long literal keeps days times that from overflowing Int, which
     * would happen past 24 days. daysAgo(0) is today in the stored day month year form.
     */
    private fun daysAgo(days: Int) = SimpleDateFormat("dd MM yyyy").format(Date(Date().time - days * 86_400_000L))
    /**
     * setup() takes the activity through create, start and resume, so any prompt shown at start is
     * already up.
     */
    private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun bottomNavigationSwapsTheSongsAndTheInfoPanel() {
        val main = open()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Info comes first and then songs, so the second pass proves the switch also goes back.
        // Each item must set its header and show only its own block.
        for ((item, header, infoShown) in listOf(Triple(R.id.btnAppInfo, R.string.app_info, true), Triple(R.id.btnMusics, R.string.musics, false))) {
            nav.selectedItemId = item
            assertEquals(main.getString(header), main.findViewById<TextView>(R.id.tvHeaderLabel).text)
            assertEquals(!infoShown, main.findViewById<View>(R.id.musicMain).visibility == View.VISIBLE)
            assertEquals(infoShown, main.findViewById<View>(R.id.mInfoLayout).visibility == View.VISIBLE)
        }
    }

    @Test
    fun appInfoButtonsOpenTheirPages() {
        val main = open()
        fun open(button: Int): Intent {
            // Searching inside mInfoLayout matters because the header has its own btnRate, which
            // opens the rating dialog instead.
            main.findViewById<ViewGroup>(R.id.mInfoLayout).findViewById<View>(button).performClick()
            // nextStartedActivity removes the intent it returns, so each click is read on its own.
            return shadowOf(main).nextStartedActivity
        }
        val share = open(R.id.btnShare)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(store))
        // The panel's Rate goes straight to the web page, unlike the dialog's market: link.
        assertEquals(store, open(R.id.btnRate).dataString)
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Apps", open(R.id.btnMore).dataString)
        val privacy = open(R.id.btnPrivacy)
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https://sites.google.com/view/example-apps", privacy.dataString)
    }

    @Test
    fun ratingDialogShowsWithNoDateOrExactlyTwoDaysLater() {
        // Expected: no date shows the prompt, a date two days back shows it, one day back doesn't,
        // and a value that can't be parsed doesn't.
        for ((stored, shows) in listOf(null to true, daysAgo(2) to true, daysAgo(1) to false, "unreadable" to false)) {
            // putString with null removes the key, so the first case really starts without a date.
            prefs().edit().clear().putString("rating", stored).commit()
            // Comparing with the dialog from before open() stops an earlier case's dialog from
            // passing; the stored value names the failing case.
            val before = ShadowDialog.getLatestDialog()
            open()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(stored, shows, dialog !== before && dialog.isShowing)
        }
    }

    @Test
    fun rateAndCancelStoreTodayAndCloseTheDialog() {
        prefs().edit().clear().commit()
        val main = open()
        val first = ShadowDialog.getLatestDialog()
        // Rate must close the prompt, save today's date and open the market: link.
        first.findViewById<View>(R.id.btnRate).performClick()
        assertFalse(first.isShowing)
        assertEquals(daysAgo(0), prefs().getString("rating", null))
        assertEquals("market://details?id=${app.packageName}", shadowOf(main).nextStartedActivity.dataString)
        // The header's button shows the dialog whatever is stored; with nothing for market:, Rate opens the web page.
        shadowOf(app).checkActivities(true)
        val web = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(store)), web)
        main.findViewById<View>(R.id.btnRate).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRate).performClick()
        assertEquals(store, shadowOf(main).nextStartedActivity.dataString)
        prefs().edit().clear().commit()
        // With the date cleared, Cancel must also close the prompt and still save today.
        main.findViewById<View>(R.id.btnRate).performClick()
        val last = ShadowDialog.getLatestDialog()
        assertTrue(last.isShowing)
        last.findViewById<View>(R.id.btnCancel).performClick()
        assertFalse(last.isShowing)
        assertEquals(daysAgo(0), prefs().getString("rating", null))
    }

    @Test
    fun backAsksBeforeExit() {
        val main = open()
        main.onBackPressed()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.areyou), ask.findViewById<TextView>(android.R.id.message)!!.text)
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ask.isShowing)
        // The negative button keeps the screen open; the positive one below finishes it.
        assertFalse(main.isFinishing)
        main.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.isFinishing)
    }

    @Test
    fun playerScreenHandsThePosExtraToItsViewModel() {
        // POS 3 reaches the view model as 3, and without the extra the position is -1.
        for ((extra, position) in listOf(3 to 3, null to -1)) {
            val intent = Intent(app, PlayerActivity::class.java)
            extra?.let { intent.putExtra("POS", it) }
            val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // ViewModelProvider on the activity returns the instance the activity itself uses,
            // made by the factory Hilt_PlayerActivity supplies.
            assertEquals(position, ViewModelProvider(player)[PlayerViewModel::class.java].songPosition.value)
        }
    }

    @Test
    fun helpersLoadImagesShowMessagesAndReadTheNetwork() {
        val main = open()
        // A fixed 48 by 48 size gives the view dimensions without a layout pass.
        val image = ImageView(main).apply { layoutParams = ViewGroup.LayoutParams(48, 48) }
        image.loadImage(null)
        // A null source must leave the view empty. The resource load below finishes later, hence
        // the wait.
        assertNull(image.drawable)
        image.loadImage(R.drawable.ic_baseline_play_arrow_24)
        waitFor { image.drawable != null }

        main.findViewById<View>(R.id.musicMain).showMessage("hello")
        shadowOf(Looper.getMainLooper()).idle()
        // showMessage must show a Snackbar carrying the text, found here by Material's
        // snackbar_text id.
        assertEquals("hello", main.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text)

        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Each call replaces the info for one network type, so the cases below change one thing at
        // a time.
        fun state(type: Int, state: NetworkInfo.State, detail: NetworkInfo.DetailedState) =
            network.setNetworkInfo(type, ShadowNetworkInfo.newInstance(detail, type, 0, true, state))
        state(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED, NetworkInfo.DetailedState.DISCONNECTED)
        state(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED, NetworkInfo.DetailedState.CONNECTED)
        // A connected Wi-Fi network is enough even with mobile down, and with both down the answer
        // is false.
        assertTrue(app.isInternetOn())
        state(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED, NetworkInfo.DetailedState.DISCONNECTED)
        assertFalse(app.isInternetOn())
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null) // a Wi-Fi-only device
        // With no mobile info at all, isInternetOn must answer false rather than throw.
        assertFalse(app.isInternetOn())
    }
}
