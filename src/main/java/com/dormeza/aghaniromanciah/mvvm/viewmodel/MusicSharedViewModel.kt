/*
 * Loads the song list through the injected repository off the main thread. The result is exposed
 * as LiveData to every screen that shares this view model.
 */
package com.dormeza.aghaniromanciah.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dormeza.aghaniromanciah.modelclass.SongsModelClass
import com.dormeza.aghaniromanciah.mvvm.repo.MusicRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MusicSharedViewModel @Inject constructor(
    private val mRepo: MusicRepo
) : ViewModel() {

    private val mutableMusicList = MutableLiveData<ArrayList<SongsModelClass>>()
    var musicList: LiveData<ArrayList<SongsModelClass>> = mutableMusicList

    fun loadMusics() = CoroutineScope(Dispatchers.Default).launch {
        mRepo.loadMusics()
    }.invokeOnCompletion {
        mutableMusicList.postValue(mRepo.getMusics())
    }

}
