/*
 * Opens the player screen and passes the list position from the launching intent to
 * PlayerViewModel. The view model, obtained through viewModels, keeps that position across
 * configuration changes, while the activity holds only the binding and the raw value.
 */
package com.dormeza.aghaniromanciah.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.dormeza.aghaniromanciah.databinding.ActivityPlayerBinding
import com.dormeza.aghaniromanciah.mvvm.viewmodel.PlayerViewModel
import com.dormeza.aghaniromanciah.utils.POSITION
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlayerActivity: Hilt_PlayerActivity() {
    private lateinit var _binding: ActivityPlayerBinding
    private val binding get() = _binding
    private val mViewModel by viewModels<PlayerViewModel>()
    private var position: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        // A missing POSITION extra gives -1, which is passed to the view model unchanged.
        position = intent.getIntExtra(POSITION, -1)
        mViewModel.setPosition(position)
    }

    private fun observer() {

    }
}
