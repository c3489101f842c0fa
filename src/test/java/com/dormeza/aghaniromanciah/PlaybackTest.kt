/*
 * Robolectric tests that drive the music screen through clicks, broadcasts and main-looper time,
 * then check that the shown song name, the player's data source and the play icon agree. setUp
 * starts the app afresh for each test and makes ShadowMediaPlayer report the mutable duration
 * field, so a test sets duration before the next song loads. Robolectric runs no service by
 * itself, so host registers the service's binder, performs the click, then calls onCreate and
 * onStartCommand with the intent that the click started.
 */
package com.dormeza.aghaniromanciah

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.children
import com.dormeza.aghaniromanciah.activities.MainActivity
import com.dormeza.aghaniromanciah.fragments.MusicsFragment
import com.dormeza.aghaniromanciah.services.MusicService
import com.dormeza.aghaniromanciah.services.broadcast.NotificationReceiver
import com.dormeza.aghaniromanciah.utils.ACTION_NEXT
import com.dormeza.aghaniromanciah.utils.ACTION_PLAY
import com.dormeza.aghaniromanciah.utils.ACTION_PREV
import com.dormeza.aghaniromanciah.utils.musicList
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private lateinit var main: ActivityController<MainActivity>
    /**
     * Track length in ms reported for every data source; 125_000 ms is 125 s, shown as 2:05.
     */
    private var duration = 125_000

    @Before
    fun setUp() {
        // The lambda reads duration each time a source is set, not once here; the 0 is the
        // preparation delay, so preparing takes no looper time.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(duration, 0) }
        // A player's data source then names the asset's offset in the package, one per song.
        DataSource.setFileDescriptorTransform { _, offset -> "$offset" }
        main = startApp()
    }

    private fun view(id: Int) = main.get().findViewById<android.view.View>(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    /**
     * Idles the looper after the click, so work that the click posted has run before any
     * assertion.
     */
    private fun click(id: Int) = view(id).performClick().also { looper.idle() }
    /**
     * Resource id the button's current icon was created from, compared with the play and pause
     * drawables.
     */
    private fun playIcon() = shadowOf((view(R.id.btnPlay) as MaterialButton).icon).createdFromResId
    private fun fragment() = main.get().supportFragmentManager.findFragmentById(R.id.mNavigator) as MusicsFragment

    /** Checks that the player's name (each list row has a tvSongName too) and the player both show song. */
    private fun assertPlaying(service: MusicService, song: String) {
        // Only direct children of musicMain are searched, so no row can match; first throws when
        // none has the id.
        val name = (view(R.id.musicMain) as ViewGroup).children.first { it.id == R.id.tvSongName } as TextView
        assertEquals(song, name.text.toString())
        // Songs are told apart by their asset offset, turned into a data source the same way as
        // the transform in setUp.
        val asset = app.assets.openFd("$song.wav").startOffset
        assertEquals(DataSource.toDataSource("$asset"), shadowOf(service.mediaPlayer).dataSource)
        assertTrue(service.mediaPlayer!!.isPlaying)
    }

    /** Android's part for the service that a click binds and starts: onCreate, onStartCommand, onServiceConnected. */
    private fun host(click: () -> Unit): ServiceController<MusicService> {
        val service = Robolectric.buildService(MusicService::class.java)
        // Registering the binder before the click lets the activity's bindService connect to this
        // controller's service.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), service.get().onBind(null))
        click()
        service.get().onCreate() // ServiceController.create() would idle the looper and connect first
        // The bind is recorded first; the start intent, with its extras, comes last.
        return service.withIntent(generateSequence { shadowOf(app).nextStartedService }.last()).startCommand(0, 1)
    }

    private fun tapRow(row: Int) = host { songRowViews(main.get())[row].performClick() }.get()

    @Test
    fun tappingARowPlaysItAndFollowsItsLength() {
        val service = tapRow(1)
        assertPlaying(service, "Morning Tone")
        assertEquals(R.drawable.ic_baseline_pause_24, playIcon())
        assertEquals(2, fragment().interCount)
        // Half a second of looper time lets posted updates read the player: 125_000 ms gives a max
        // of 125 s and an end time of 2:05.
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(125, (view(R.id.mSeekBar) as SeekBar).max)
        assertEquals("2:05", text(R.id.tvEndTime))
    }

    @Test
    fun theFifthPickGoesThroughShowAndGo() {
        // Set so that this pick is the fifth; the count is expected back at 1 and playback
        // unaffected.
        fragment().interCount = 5
        val service = tapRow(2)
        assertEquals(1, fragment().interCount)
        assertPlaying(service, "Night Tone")
    }

    @Test
    fun playButtonStartsTheFirstSongThenPausesAndResumes() {
        val service = host { click(R.id.btnPlay) }.get()
        assertPlaying(service, "Evening Tone")
        click(R.id.btnPlay)
        assertFalse(service.mediaPlayer!!.isPlaying)
        assertEquals(R.drawable.ic_baseline_play_arrow_24, playIcon())
        click(R.id.btnPlay)
        assertTrue(service.mediaPlayer!!.isPlaying)
        assertEquals(R.drawable.ic_baseline_pause_24, playIcon())
    }

    @Test
    fun nextAndBackWrapAround() {
        val service = tapRow(2)
        // Rows are Evening (0), Morning (1), Night (2); next wraps from 2 to 0, while back steps
        // one down and stops at 0.
        for ((button, song) in listOf(
            R.id.btnNext to "Evening Tone", // from the last song to the first
            R.id.btnBack to "Evening Tone", // back stays at the first
            R.id.btnNext to "Morning Tone",
            R.id.btnBack to "Evening Tone",
            R.id.btnNext to "Morning Tone",
            R.id.btnNext to "Night Tone",
            R.id.btnBack to "Morning Tone", // from the last song, back goes to the one before
        )) {
            click(button)
            assertPlaying(service, song)
        }
    }

    @Test
    fun nextAndBackBeforeThisScreenPlayedASong() {
        // In a new process no service is bound yet: both do nothing.
        MainActivity.myMusicService = MusicService()
        click(R.id.btnNext)
        click(R.id.btnBack)
        assertEquals(R.drawable.ic_baseline_play_arrow_24, playIcon())
        // A recreated screen, while the started service and the shared list live on: Back starts the first song.
        val service = tapRow(1)
        main.recreate()
        // Morning (1) was playing before the recreate, so back steps to row 0.
        click(R.id.btnBack)
        assertPlaying(service, "Evening Tone")
    }

    @Test
    fun timesShowAsMinutesAndZeroPaddedSeconds() {
        tapRow(0)
        // Minutes are not split into hours: 3_600_000 ms is 3600 s, so 60 min 0 s, shown as 60:00;
        // 59_000 gives 0:59.
        for ((length, shown) in listOf(59_000 to "0:59", 125_000 to "2:05", 3_600_000 to "60:00")) {
            duration = length
            // Next loads a new source, which picks up the new duration.
            click(R.id.btnNext)
            assertEquals(shown, text(R.id.tvEndTime))
        }
    }

    @Test
    fun draggingTheSeekBarSeeksAndTheRefreshMovesIt() {
        val service = tapRow(0)
        val bar = view(R.id.mSeekBar) as SeekBar
        // Progress counts seconds: a user change to 75 should seek to 75_000 ms.
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, 75, true)
        looper.idle()
        assertEquals(75_000, service.mediaPlayer!!.currentPosition)
        // 1.2 s more of playback puts the player near 76_200 ms, which shows as 76 whole seconds,
        // 1:16.
        looper.idleFor(Duration.ofMillis(1200))
        assertEquals(76, bar.progress)
        assertEquals("1:16", text(R.id.tvStartTime))
    }

    @Test
    fun aFinishedTrackPlaysTheNext() {
        // A 3 s track: 4 s of looper time passes its end, and completion moves from row 0 to row
        // 1.
        duration = 3_000
        val service = tapRow(0)
        looper.idleFor(Duration.ofSeconds(4))
        assertPlaying(service, "Morning Tone")
    }

    @Test
    fun notificationActionsReachTheFragment() {
        // The controller is kept so that each broadcast's resulting start intent reaches the same
        // service.
        val service = host { songRowViews(main.get())[0].performClick() }
        for ((action, song) in listOf(ACTION_NEXT to "Morning Tone", ACTION_PREV to "Evening Tone", ACTION_PLAY to null)) {
            app.sendBroadcast(Intent(action).setPackage(app.packageName))
            looper.idle()
            // The receiver answers with a start request that only onStartCommand passes on; play
            // toggles, so the last round pauses the song.
            service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
            if (song != null) assertPlaying(service.get(), song) else assertFalse(service.get().mediaPlayer!!.isPlaying)
        }
        // An action the receiver does not know must start no service.
        NotificationReceiver().onReceive(app, Intent("unknown"))
        assertNull(shadowOf(app).nextStartedService)
        // After a process restart, an action can create the service before any list was posted.
        musicList.value = null
        // Passes as long as creating and starting the service with a null list throws nothing.
        Robolectric.buildService(MusicService::class.java, Intent().putExtra("ActionName", "next")).create().startCommand(0, 3)
    }

    @Test
    fun closingTheMainScreenStopsThePlayer() {
        val service = tapRow(0)
        main.pause().stop().destroy()
        assertFalse(service.mediaPlayer!!.isPlaying)
        // Nothing is left to run for the closed screen: neither the seek bar's refresh nor the ad ticks.
        Thread.sleep(1100)
        looper.idleFor(Duration.ofSeconds(1))
        // ZERO means the main looper has no task left scheduled.
        assertEquals(Duration.ZERO, looper.nextScheduledTaskTime)
    }
}
