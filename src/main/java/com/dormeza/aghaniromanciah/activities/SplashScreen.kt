package com.dormeza.aghaniromanciah.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dormeza.aghaniromanciah.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashScreen : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        lifecycleScope.launch {
        // Waits four seconds on the main thread, then opens MainActivity. finish() keeps the
        // splash from being reached by pressing back. Leaving the splash first cancels the wait.
        delay(4000)
            startActivity(Intent(this@SplashScreen, MainActivity::class.java))
            finish()

        }
    }
}
