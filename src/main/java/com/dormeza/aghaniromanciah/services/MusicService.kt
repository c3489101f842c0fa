/*
 * Plays songs stored in the app's assets through one MediaPlayer, reading the song list from the
 * shared musicList when the service is created. A start intent can carry a song index, a control
 * action, or both. Control actions and track completion are forwarded to the ActionInterface that
 * a bound client registers through setCallBack, so the client decides what plays next. Clients
 * reach this instance through MyBinder and call play, pause, stop or createMediaPlayer on it
 * directly.
 */
package com.dormeza.aghaniromanciah.services

import android.app.Service
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import com.dormeza.aghaniromanciah.interfaces.ActionInterface
import com.dormeza.aghaniromanciah.modelclass.SongsModelClass
import com.dormeza.aghaniromanciah.utils.POSITION
import com.dormeza.aghaniromanciah.utils.musicList

class MusicService : Service(),MediaPlayer.OnCompletionListener {
    private var mBinder: IBinder = MyBinder()
    var mediaPlayer: MediaPlayer? = null
    private var musicFiles:ArrayList<SongsModelClass> = arrayListOf()
    private var position = -1
    private var uri: Uri? = null
    private var actionPlay: ActionInterface? = null
    private var isPause:Boolean? =false
    override fun onBind(intent: Intent?): IBinder {
        return mBinder
    }

    override fun onCreate() {
        super.onCreate()
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setOnCompletionListener(this)
        // The list is read once, at creation; if musicList has no value, the service starts with
        // an empty list.
        musicFiles = musicList.value ?: arrayListOf()
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without extras the first song is played
        val musicPosition = intent?.extras?.getInt(POSITION, -1) ?: 0
        position = musicPosition

        if (musicPosition != -1)
            playMedia(musicPosition)

        val actionName = intent?.getStringExtra("ActionName")
        if (actionName != null) {
            when (actionName) {
                "playPause" -> {
                    btnPlayClick()
                }
                "next" -> {
                    btnNextClick()
                }
                "previous" -> {
                    btnPreClick()
                }
            }
        }
        // After the system kills the service, it is not restarted automatically.
        return START_NOT_STICKY
    }


    private fun btnPlayClick() {
        actionPlay?.btnPlay()
    }

    private fun btnNextClick() {
        actionPlay?.nextBtnClick()
    }

    private fun btnPreClick() {
        actionPlay?.backBtnClick()
    }

    private fun playMedia(startPosition: Int) {
        position = startPosition
        createMediaPlayer(position)
        play()
    }
    val isPlaying get() = mediaPlayer?.isPlaying
    private fun prepare() {
        mediaPlayer?.prepare()
    }

    fun pause() {
        isPause = true
        mediaPlayer?.pause()
    }

    fun play() {
        isPause = false
        mediaPlayer?.start()
    }

    fun setCallBack(actionPlay: ActionInterface) {
        this.actionPlay = actionPlay

    }

    /**
     * reset returns the player to idle so a new data source can be set. The asset descriptor is
     * closed once setDataSource has it. prepare then runs synchronously. An index outside
     * musicFiles throws.
     */
    fun createMediaPlayer(posit:Int) {
        mediaPlayer?.reset()
        val name: String = musicFiles[posit].path
        val fileDescriptor: AssetFileDescriptor = assets.openFd(name)
        mediaPlayer?.setDataSource(fileDescriptor.fileDescriptor, fileDescriptor.startOffset, fileDescriptor.length)
        fileDescriptor.close()

        prepare()
    }
    inner class MyBinder : Binder() {
        val service: MusicService
            get() = this@MusicService
    }
    fun stop() {
        mediaPlayer?.stop()
    }
    /**
     * When a track ends, the client's next handler chooses the following song; if no callback is
     * set, playback simply stops.
     */
    override fun onCompletion(p0: MediaPlayer?) {
        btnNextClick()
    }

    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }
}
