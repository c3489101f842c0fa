/*
 * Launches the app through startApp and prints the header label and each row's song name; it
 * asserts nothing, so it fails only if startup throws or rows never appear.
 */
package com.dormeza.aghaniromanciah

import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start example (the README's start command, left out of the test run): starts the app as
 * Android does and prints what MainActivity shows: its header and each song row.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val main = startApp().get()
        println(main.findViewById<TextView>(R.id.tvHeaderLabel).text)
        songRows(main).forEach { println(it) }
    }
}
