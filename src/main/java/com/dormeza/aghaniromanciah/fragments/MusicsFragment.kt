/*
 * Shows the song list and a player bar that drive the shared MusicService held in myMusicService.
 * Songs come from MusicSharedViewModel, which is loaded in onCreateView and fed into MusicAdaptor
 * by observer. Tapping a row or pressing Play the first time binds the service, copies the list
 * into the global musicList, sets position and calls newSongPlay, which starts the service with
 * that index. Once the service is connected, a 100 ms handler loop keeps the seek bar and clock
 * current. PlayerViewModel carries the play and pause flags and the song title, which observers
 * turn into the button icon and title text.
 */
package com.dormeza.aghaniromanciah.fragments

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dormeza.aghaniromanciah.R
import com.dormeza.aghaniromanciah.activities.MainActivity.Companion.myMusicService
import com.dormeza.aghaniromanciah.ads.showBanner
import com.dormeza.aghaniromanciah.databinding.FragmentMusicsBinding
import com.dormeza.aghaniromanciah.databinding.MusicitemBinding
import com.dormeza.aghaniromanciah.databinding.SmalladBinding
import com.dormeza.aghaniromanciah.interfaces.ActionInterface
import com.dormeza.aghaniromanciah.modelclass.SongsModelClass
import com.dormeza.aghaniromanciah.mvvm.viewmodel.MusicSharedViewModel
import com.dormeza.aghaniromanciah.mvvm.viewmodel.PlayerViewModel
import com.dormeza.aghaniromanciah.services.MusicService
import com.dormeza.aghaniromanciah.utils.POSITION
import com.dormeza.aghaniromanciah.utils.musicList
import com.dormeza.aghaniromanciah.utils.setOnItemClick
import com.dormeza.aghaniromanciah.utils.showAndGo
import com.dormeza.aghaniromanciah.viewholder.AdViewHolder
import com.dormeza.aghaniromanciah.viewholder.RecyclerViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The fragment is its own ServiceConnection and is registered with the service through
 * setCallBack, passing itself as the ActionInterface whose overrides are btnPlay, backBtnClick and
 * nextBtnClick.
 */
@AndroidEntryPoint
class MusicsFragment : Hilt_MusicsFragment(), ServiceConnection, ActionInterface {

    /**
     * Index into musicList of the current song; it is -1 until a song is chosen, and the
     * songPosition observer can overwrite it.
     */
    private var position = -1

    private lateinit var binding: FragmentMusicsBinding
    private var mAdaptor: MusicAdaptor? = null
    private val mViewModel: PlayerViewModel by viewModels()
    /**
     * Set once a song has been started; it decides whether Play toggles the player or starts from
     * the first song, and whether onDestroy unbinds.
     */
    private var isSongPlayed = false
    internal val mHomeViewModel: MusicSharedViewModel by viewModels()
    /**
     * Bound to the main looper, so the refresh runnable touches views on the UI thread; it is
     * cleared on each new connection and in onDestroy.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMusicsBinding.inflate(inflater, container, false)
        // This runs on every view creation; the loaded list reaches the adapter only through the
        // observer.
        mHomeViewModel.loadMusics()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // To Swap between Songs view and Drawer info view
        setOnItemClick {
            // Only the values 1 and 2 swap the layouts; any other value leaves both as they are.
            when (it) {
                1 -> {
                    binding.musicMain.visibility = View.VISIBLE
                    binding.mInfoLayout.main.visibility = View.GONE
                }
                2 -> {
                    binding.musicMain.visibility = View.GONE
                    binding.mInfoLayout.main.visibility = View.VISIBLE
                }
            }
        }

        // Info Layout Click Listeners
        binding.mInfoLayout.apply {
            btnShare.setOnClickListener {
                val sharingIntent = Intent()
                sharingIntent.action = Intent.ACTION_SEND
                sharingIntent.putExtra(
                    Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=${context?.packageName}"
                )
                sharingIntent.type = "text/plain"
                startActivity(sharingIntent)
            }
            btnRate.setOnClickListener {
                val rateIntent = Intent()
                rateIntent.action = Intent.ACTION_VIEW
                rateIntent.data =
                    Uri.parse("https://play.google.com/store/apps/details?id=${context?.packageName}")
                startActivity(rateIntent)
            }
            btnMore.setOnClickListener {
                val moreIntent = Intent()
                moreIntent.action = Intent.ACTION_VIEW
                moreIntent.data =
                    Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps")
                startActivity(moreIntent)
            }
            btnPrivacy.setOnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://sites.google.com/view/example-apps"
                        )
                    )
                )
            }
        }


        binding.apply {
            // Click Listeners for Buttons
            btnPlay.setOnClickListener { btnPlay() }
            btnBack.setOnClickListener { backBtnClick() }
            btnNext.setOnClickListener { nextBtnClick() }
        }

        // The adapter must exist before observer runs, because LiveData delivers an already-set
        // list at once and mAdaptor?.setData would otherwise skip it.
        initRecycler()
        observer()

        // Showing the banner ad at the bottom
        context?.let { showBanner(it, binding.bannerAdLayout) }

        // SeekBar Listener
        binding.mSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags (fromUser true) seek the player, so the 100 ms refresh that sets
                // progress from code never feeds back into seekTo.
                if (myMusicService.mediaPlayer != null && fromUser) {
                    binding.tvStartTime.text = formatedtime(progress)
                    // Progress is counted in seconds and seekTo takes milliseconds; for example,
                    // progress 75 seeks to 75000 ms.
                    myMusicService.mediaPlayer?.seekTo(progress * 1000)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                binding.tvStartTime.text = formatedtime(seekBar?.progress ?: 0)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                binding.tvStartTime.text = formatedtime(seekBar?.progress ?: 0)
            }

        })

    }

    // Updating time and seekBar max
    fun metadata() {
        // The duration in milliseconds becomes seconds; for example, 215000 ms gives a max of 215
        // and an end time of "3:35", and with no player both become 0 and "0:00".
        binding.tvEndTime.text = formatedtime((myMusicService.mediaPlayer?.duration ?: 0) / 1000)
        binding.mSeekBar.max = (myMusicService.mediaPlayer?.duration ?: 0) / 1000
    }

    private fun play() {
        mViewModel.setIsPlay(true)
        mViewModel.setIsPause(false)
    }

    private fun pause() {
        mViewModel.setIsPlay(false)
        mViewModel.setIsPause(true)
    }

    internal fun newSongPlay() {
        isSongPlayed = true
        // This needs musicList to hold an item with a name at position; otherwise the !! throws.
        mViewModel.setSongName(musicList.value?.get(position)?.name!!)
        play()

        val intent = Intent(activity, MusicService::class.java)
        intent.putExtra(POSITION, position)
        activity?.startService(intent)

        // The duration is read 500 ms after the start request, on the main thread; the scope is
        // not tied to the fragment's lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            metadata()
        }
    }

    // Play button: manages the service, view model and layout
    override fun btnPlay() {
        // After the first start, Play only toggles the existing player and refreshes the seek bar
        // max, so a paused song resumes at the same place.
        if (isSongPlayed) {
            if (myMusicService.isPlaying == true) {
                myMusicService.pause()
                pause()
                binding.mSeekBar.max = (myMusicService.mediaPlayer?.duration ?: 0) / 1000
            } else {
                myMusicService.play()
                play()
                binding.mSeekBar.max = (myMusicService.mediaPlayer?.duration ?: 0) / 1000
            }
        } else {
            // On the first press the service is bound, the shared view model's list is copied into
            // the global musicList, and playback starts at index 0.
            val intent = Intent(activity, MusicService::class.java)
            activity?.bindService(intent, this, Context.BIND_AUTO_CREATE)
            isSongPlayed = true
            musicList.value = mHomeViewModel.musicList.value
            position = 0
            newSongPlay()
        }
    }

    // Back button: manages the service, view model and layout
    override fun backBtnClick() {
        // With no player yet (nothing bound in this process) there is no song to step from.
        if (myMusicService.isPlaying == null) return
        // The current player is stopped before createMediaPlayer builds the one for the new index.
        myMusicService.stop()
        // With no song chosen yet (-1) Back starts at 0; at 0 it stays at 0; otherwise it steps down one.
        if (position < 0) {
            position = 0
        } else if (position > 0) {
            position--
        }
        // The title falls back to "Null" when the list or the name is missing.
        mViewModel.setSongName(musicList.value?.get(position)?.name ?: "Null")
        play()
        // Player creation, play and metadata run in order on this thread, so the seek bar max
        // comes from the new song.
        myMusicService.createMediaPlayer(position)
        myMusicService.play()
        metadata()
    }

    // Next button: manages the service, view model and layout
    override fun nextBtnClick() {
        if (myMusicService.isPlaying == null) return
        myMusicService.stop()
        // At the last index Next wraps to 0; for example, with 10 songs, position 9 goes to 0. A
        // null list never matches, so the index just increases.
        if (position == musicList.value?.size?.minus(1)) {
            position = 0
        } else {
            position++
        }
        mViewModel.setSongName(musicList.value?.get(position)?.name ?: "Null")
        play()
        myMusicService.createMediaPlayer(position)
        myMusicService.play()
        metadata()
    }

    // Helper function
    private fun formatedtime(seconds: Int): CharSequence {
        // Only the seconds are zero-padded; for example, 125 gives "2:5", which is corrected to
        // "2:05", while 3600 gives "60:00" because minutes are never split into hours.
        var finaltime = ""
        val second = (seconds % 60).toString()
        val minute = (seconds / 60).toString()
        finaltime = "$minute:$second"
        if (second.length == 1) {
            finaltime = "$minute:0$second"
        }
        return finaltime
    }

    // Service Connection values
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // The cast throws if the binder is not a MusicService.MyBinder.
        val binder = service as MusicService.MyBinder

        // This replaces the app-wide companion reference that every button handler here reads.
        myMusicService = binder.service
        myMusicService.setCallBack(this)
        // Connecting starts playback straight away, before the refresh loop is set up.
        myMusicService.play()

        metadata()
        // Refreshes the seekBar and current time every 100 ms; a new connection replaces the old loop
        mHandler.removeCallbacksAndMessages(null)
        // runOnUiThread runs the first pass at once when already on the UI thread; later passes
        // come from mHandler.
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                if (myMusicService.isPlaying == true) {
                    val currentposition =
                        (myMusicService.mediaPlayer?.currentPosition?.div(1000))
                    if (currentposition != null) {
                        binding.mSeekBar.progress = currentposition
                        binding.tvStartTime.text = formatedtime(currentposition)
                    }
                }
                // The runnable reposts itself on mHandler every 100 ms until the fragment is destroyed,
                // and keeps running while paused, only skipping the update.
                mHandler.postDelayed(this, 100)
            }
        })
    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }

    override fun onDestroy() {
        // The loop is stopped before unbinding, so no runnable touches the binding after the
        // fragment is gone.
        mHandler.removeCallbacksAndMessages(null)
        // Playing a song is what binds the service.
        if (isSongPlayed) activity?.unbindService(this)
        super.onDestroy()
    }

    // Viewmodel Observer
    private fun observer() {
        activity?.let { activity ->
            mHomeViewModel.musicList.observe(viewLifecycleOwner) { if (it.isNotEmpty()) mAdaptor?.setData(it) }
            mViewModel.apply {
                isPlay.observe(viewLifecycleOwner) {
                    // Only true values change the icon; play() and pause() always set the two
                    // flags as opposites, so one of the two observers fires for each change.
                    if (it)
                        binding.btnPlay.icon =
                            AppCompatResources.getDrawable(activity, R.drawable.ic_baseline_pause_24)
                }
                isPause.observe(viewLifecycleOwner) {
                    if (it)
                        binding.btnPlay.icon = AppCompatResources.getDrawable(
                            activity, R.drawable.ic_baseline_play_arrow_24
                        )
                }

                songName.observe(viewLifecycleOwner) {
                    binding.tvSongName.text = it
                }

                // A song index reported through the view model overrides the fragment's own
                // position.
                songPosition.observe(viewLifecycleOwner) {
                    position = it
                }
            }
        }
    }

    // Adapters
    inner class MusicAdaptor : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * setData replaces this with the caller's list reference instead of copying its items.
         */
        private var mData = ArrayList<SongsModelClass>()
        private val musicItem = 1

        fun setData(mList: ArrayList<SongsModelClass>) {
            mData = mList
            notifyDataSetChanged()
        }

        /**
         * Every row reports the musicItem type.
         */
        override fun getItemViewType(position: Int): Int {
            return musicItem
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {

            return when (viewType) {
                musicItem -> {
                    val binding =
                        MusicitemBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    RecyclerViewHolder(binding)
                }
                else -> {
                    val binding =
                        SmalladBinding.inflate(LayoutInflater.from(context), parent, false)
                    loadAd(binding)
                    AdViewHolder(binding)
                }
            }
        }

        override fun getItemCount(): Int = mData.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                musicItem -> {
                    val smc = mData[position]
                    (holder as RecyclerViewHolder).binding.apply {
                        tvSongName.text = smc.name
                        btnItem.setOnClickListener {

                            // Each tap asks for a binding with the fragment as the connection, so
                            // the service can be connected even when the row is the first thing
                            // the user tapped.
                            val intent = Intent(activity, MusicService::class.java)
                            activity?.bindService(intent, this@MusicsFragment, Context.BIND_AUTO_CREATE)

                            // Every fifth song selection goes through an interstitial ad
                            if (interCount < 5) {
                                interCount++
                                position.let { pos ->
                                    this@MusicsFragment.position = pos
                                    musicList.value = mHomeViewModel.musicList.value
                                    newSongPlay()
                                }
                            } else if (interCount == 5) {
                                activity?.showAndGo {
                                    interCount = 1
                                    position.let { pos ->
                                        this@MusicsFragment.position = pos
                                        musicList.value = mHomeViewModel.musicList.value
                                        newSongPlay()
                                    }

                                }
                            }

                        }
                    }
                }
            }

        }

        private fun loadAd(binding: SmalladBinding?) {
        }

    }

    /**
     * Counts song selections across all rows so interstitials can be spaced out; it lives on the
     * fragment, so a new fragment starts again at 1.
     */
    var interCount = 1
    private fun initRecycler() {
        // A fresh adapter is made on each view creation and stays empty until the list observer
        // delivers data.
        mAdaptor = MusicAdaptor()
        binding.musicRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdaptor
        }
    }
}
