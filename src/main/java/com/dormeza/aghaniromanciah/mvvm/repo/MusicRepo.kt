/*
 * Builds the song list from the audio files at the top level of the app's assets.
 */
package com.dormeza.aghaniromanciah.mvvm.repo

import android.content.Context
import com.dormeza.aghaniromanciah.modelclass.SongsModelClass

class MusicRepo(private val context: Context) {
    private var musics = ArrayList<SongsModelClass>()

    /**
     * Reads the audio files shipped in assets; a song's name is its file name without the
     * extension.
     */
    fun loadMusics() {
        // A null listing becomes empty, and only lowercase .mp3 and .wav names pass, so Night
        // Tone.mp3 gives the name Night Tone. Each call replaces the list that getMusics hands
        // out.
        musics = context.assets.list("").orEmpty()
            .filter { it.endsWith(".mp3") || it.endsWith(".wav") }
            .mapTo(ArrayList()) { SongsModelClass(it.substringBeforeLast('.'), it) }
    }

    fun getMusics(): ArrayList<SongsModelClass> = musics
}
