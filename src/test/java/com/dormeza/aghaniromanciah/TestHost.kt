/*
 * Helpers shared by the tests. startApp launches the manifest's launcher activity, lets 4 s of
 * looper time pass for the splash to start MainActivity, builds that activity from the splash's
 * recorded intent, then waits until rows exist. songRowViews forces a layout so the RecyclerView
 * creates row views, and songRows reads their names.
 */
package com.dormeza.aghaniromanciah

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dormeza.aghaniromanciah.activities.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The host's part, as Android plays it: the application comes from the manifest (Robolectric),
 * then the launcher activity starts; after the splash's 4 s, the activity it started is created.
 */
fun startApp(): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    // The !! fails when the manifest declares no launcher activity.
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val launcher = Class.forName(launch.component!!.className) as Class<Activity>
    val splash = Robolectric.buildActivity(launcher, launch).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
    // nextStartedActivity is null if the splash started nothing within those 4 s.
    val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
    waitFor { songRows(main.get()).isNotEmpty() }
    return main
}

/** The song list's rows, laid out. */
fun songRowViews(main: Activity): List<View> {
    val list = main.findViewById<RecyclerView>(R.id.musicRecycler)
    // The RecyclerView creates views only for rows that fit in this 1000 by 2000 px layout.
    list.measure(0, 0)
    list.layout(0, 0, 1000, 2000)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** The names that the song list's rows show. */
fun songRows(main: Activity) = songRowViews(main).map { it.findViewById<TextView>(R.id.tvSongName).text.toString() }

/** Runs the main looper until done() holds; songs load on a background thread. */
fun waitFor(done: () -> Boolean) {
    // Ten seconds of wall-clock time at most; check then throws IllegalStateException with "timed
    // out".
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Sleeping lets the background thread work; idling then runs whatever it posted to the
        // main looper.
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
