/*
 * Saves and reads one string under the "rating" key of the private "MYPREF" preferences. Each call
 * reopens those preferences and overwrites the pref and editor fields.
 */
package com.dormeza.aghaniromanciah.utils

import android.content.Context
import android.content.SharedPreferences

class TinyDb(val context: Context) {
    private var pref: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    fun setDate(value: String) {
        editor = context.getSharedPreferences(
            "MYPREF",
            Context.MODE_PRIVATE
        ).edit()
        editor?.putString("rating", value)
            ?.commit()
    }


    fun getDate(): String? {
        pref = context.getSharedPreferences("MYPREF", Context.MODE_PRIVATE)
        // Returns "Empty" when nothing has been saved yet.
        return pref?.getString("rating", "Empty")
    }
}
