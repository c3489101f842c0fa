/*
 * Turns notification broadcast actions into commands for MusicService. Each recognised action puts
 * an "ActionName" extra on an explicit service intent and starts the service, which then handles
 * playback. Any other action starts nothing.
 */
package com.dormeza.aghaniromanciah.services.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.dormeza.aghaniromanciah.services.MusicService
import com.dormeza.aghaniromanciah.utils.ACTION_NEXT
import com.dormeza.aghaniromanciah.utils.ACTION_PLAY
import com.dormeza.aghaniromanciah.utils.ACTION_PREV

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // intent.action can be null. toString turns null into the text "null", which matches no
        // constant, so that case starts no service.
        val actionName = intent.action.toString()
        val serviceIntent = Intent(context, MusicService::class.java)

        when (actionName) {
            ACTION_PLAY -> {
                serviceIntent.putExtra("ActionName", "playPause")
                context.startService(serviceIntent)
            }

            ACTION_NEXT -> {
                serviceIntent.putExtra("ActionName", "next")
                context.startService(serviceIntent)
            }

            ACTION_PREV -> {
                serviceIntent.putExtra("ActionName", "previous")
                context.startService(serviceIntent)
            }
        }
    }
}
