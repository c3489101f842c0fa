/*
 * Holds player state (playing, paused, song name and position) as LiveData that screens observe.
 */
package com.dormeza.aghaniromanciah.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class PlayerViewModel @Inject constructor(
) : ViewModel() {
    var isPlay: MutableLiveData<Boolean> = MutableLiveData()
    var isPause: MutableLiveData<Boolean> = MutableLiveData()
    var songName: MutableLiveData<String> = MutableLiveData()
    var songPosition: MutableLiveData<Int> = MutableLiveData()


    /**
     * postValue works from any thread. If several values are posted before the main thread runs,
     * only the last one may reach observers.
     */
    fun setIsPlay(status: Boolean) {
        isPlay.postValue(status)
    }

    fun setIsPause(status: Boolean) {
        isPause.postValue(status)
    }

    fun setSongName(name: String) {
        songName.postValue(name)
    }

    fun setPosition(position: Int) {
        songPosition.postValue(position)
    }
}
