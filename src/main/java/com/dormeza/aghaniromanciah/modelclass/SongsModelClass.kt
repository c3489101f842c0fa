package com.dormeza.aghaniromanciah.modelclass

/**
 * One song: name is what the list shows, path the asset name that MusicService opens.
 */
data class SongsModelClass(val name: String, val path: String)
