/*
 * App-wide values: the song list held in LiveData, a permission request code, an extra key, a
 * channel name and the broadcast action strings.
 */
package com.dormeza.aghaniromanciah.utils

import androidx.lifecycle.MutableLiveData

import com.dormeza.aghaniromanciah.modelclass.SongsModelClass

val musicList: MutableLiveData<ArrayList<SongsModelClass>> = MutableLiveData()
const val REQUEST_WRITE_EXTERNAL_STORAGE = 101
const val POSITION = "POS"

const val CHANNEL = "MusicChannel"

const val ACTION_PLAY = "com.dormeza.aghaniromanciah.Play"
const val ACTION_NEXT = "actionnext"
const val ACTION_PREV = "actionpre"
