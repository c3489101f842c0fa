/*
 * Hosts the app's main screen. It forces an Arabic locale before inflating the layout, places
 * MusicsFragment in the navigator container, requests UMP consent, and wires the bottom bar, the
 * rate button and the exit prompt. A timer ticks once a second on the UI thread and calls
 * showAndGo each time the count passes the current value from mx_ads, cycling through the three
 * values. The rating flow shares mDialog, rateBinding and mDb: isRated and showDialogRating each
 * inflate a fresh dialog, and both of its buttons go through saveDateTime, which stores today's
 * date for isRated to read back. onDestroy stops the shared music service and cancels the timer.
 */
package com.dormeza.aghaniromanciah.activities

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.dormeza.aghaniromanciah.R
import com.dormeza.aghaniromanciah.databinding.ActivityMainBinding
import com.dormeza.aghaniromanciah.databinding.RatingdialogBinding
import com.dormeza.aghaniromanciah.fragments.MusicsFragment
import com.dormeza.aghaniromanciah.services.MusicService
import com.dormeza.aghaniromanciah.utils.DialogUtils
import com.dormeza.aghaniromanciah.utils.TinyDb
import com.dormeza.aghaniromanciah.utils.onItemClick
import com.dormeza.aghaniromanciah.utils.showAndGo
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private var _binding: ActivityMainBinding? = null
    private val binding get() = _binding
    /**
     * Replaced by each call to isRated or showDialogRating, so saveDateTime dismisses the dialog
     * that was created last.
     */
    private var mDialog: DialogUtils? = null
    private var rateBinding: RatingdialogBinding? = null
    private var mDb: TinyDb? = null
    var timer: Timer? = null
    /**
     * Ticks counted since the last threshold was passed; it is reset to 0 each time a threshold is
     * passed.
     */
    var count_ad = 0
    /**
     * Index into mx_ads; it wraps from 3 back to 0.
     */
    var count_mx = 0
    /**
     * Tick thresholds used in turn. Because the test is strictly greater, showAndGo first runs on
     * tick 81, then 76 ticks later, then 66 ticks later, then again 81 ticks later.
     */
    var mx_ads = intArrayOf(80, 75, 65)
    /**
     * When true, the next threshold crossing skips showAndGo and clears the flag instead.
     */
    var isShow = false
    private lateinit var consentInformation: ConsentInformation

    companion object {
        /**
         * A single instance shared by every MainActivity. It outlives a recreated activity, and
         * each onDestroy stops it.
         */
        @SuppressLint("StaticFieldLeak")
        var myMusicService: MusicService = MusicService()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before inflation so that the layout resolves its strings under the Arabic locale.
        setAppSelectedLanguage()
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        mDb = TinyDb(this@MainActivity)
        navigate(MusicsFragment())
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // Runs asynchronously. On success, the form appears only if UMP reports that it is
        // required. Both error paths only log the code and message, so the screen keeps working
        // without consent information.
        consentInformation.requestConsentInfoUpdate(
            this@MainActivity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    this@MainActivity
                ) { formError ->
                    if (formError != null) {
                        Log.w(
                            "TAG", String.format(
                                "%s: %s",
                                formError.errorCode,
                                formError.message
                            )
                        )
                    }
                }
            },
            { requestConsentError ->
                Log.w(
                    "TAG", String.format(
                        "%s: %s",
                        requestConsentError.errorCode,
                        requestConsentError.message
                    )
                )
            })

        binding?.bottomNavigationView?.setOnItemSelectedListener { menuItem ->
            val id = menuItem.itemId
            when (id) {
                R.id.btnAppInfo -> {
                    // onItemClick is a shared nullable callback that receives 2 for app info and 1
                    // for musics. When it is unset, only the header text changes.
                    onItemClick?.invoke(2)
                    binding?.tvHeaderLabel?.text = getString(R.string.app_info)
                }
                R.id.btnMusics -> {
                    onItemClick?.invoke(1)
                    binding?.tvHeaderLabel?.text = getString(R.string.musics)
                }
            }
            // Returning true lets the bottom bar mark the tapped item as selected.
            true
        }
        binding?.btnRate?.setOnClickListener { showDialogRating() }
        // Must run after mDb is created. With a null mDb the date becomes "", its parse throws,
        // and no dialog appears.
        isRated()
        timer = Timer()
        // Every second: once the counter passes the current threshold, show an ad and move to the next threshold
        timer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    count_ad++
                    if (count_ad > mx_ads[count_mx]) {
                        if (!isShow) {
                            this@MainActivity.showAndGo { }
                        } else {
                            isShow = false
                        }
                        count_ad = 0
                        count_mx++
                        if (count_mx >= 3) count_mx = 0
                    }
                }
            }
        }, 1000, 1000)
    }

    fun setAppSelectedLanguage() {
        val locale = Locale("ar")
        // Also changes the process-wide default locale, which the SimpleDateFormat instances below
        // use because they are given no locale.
        Locale.setDefault(locale)

        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
    }

    private fun navigate(fragment: Fragment) {
        // Replaces any fragment already in mNavigator; commit applies the change asynchronously.
        supportFragmentManager.beginTransaction().replace(R.id.mNavigator, fragment).commit()
    }


    private fun isRated() {
        mDialog = DialogUtils(this@MainActivity)
        rateBinding = RatingdialogBinding.inflate(layoutInflater)
        val date = mDb?.getDate() ?: ""
        // The "Empty" value shows the dialog without checking any date.
        if (date === "Empty") {
            mDialog?.showLayoutDialog(rateBinding!!.root, false)
        } else {
            val today: Date = Date()
            val sdf: DateFormat = SimpleDateFormat("dd MM yyyy")
            try {
                // The parsed date is midnight of the saved day, so the gap counts from that
                // midnight. Example: a date saved on day D and checked on D+2 at 10:00 gives 58
                // hours, which truncates to 2 days, so the dialog shows. On D+3 the gap is 3 days
                // and it does not show.
                val last: Date = sdf.parse(date)!!
                val difference: Long = today.getTime() - last.getTime()
                val differenceInDays = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)
                // Only a gap of exactly 2 days matches; later days never reopen the dialog until a
                // new date is saved.
                if (differenceInDays == 2L) {
                    mDialog?.showLayoutDialog(rateBinding?.root!!, false)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        rateBinding?.btnRate?.setOnClickListener {
            saveDateTime()
            val appPackageName = packageName
            // Tries the store app's market scheme first, then falls back to the web page when no
            // activity handles that scheme.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }
        rateBinding?.btnCancel?.setOnClickListener { saveDateTime() }
    }

    /**
     * The pattern must match the one isRated parses, or the saved value cannot be read back.
     */
    private fun saveDateTime() {
        mDialog?.dismissDialog()
        val date: Date = Date()
        val sdf: DateFormat = SimpleDateFormat("dd MM yyyy")
        val strDate: String = sdf.format(date)
        mDb?.setDate(strDate)
    }

    fun showDialogRating() {
        // Creates a new dialog and binding on every tap and overwrites the fields, so the buttons
        // and saveDateTime act on this dialog.
        mDialog = DialogUtils(this@MainActivity)
        rateBinding = RatingdialogBinding.inflate(layoutInflater)
        rateBinding?.root?.let { mDialog?.showLayoutDialog(it, false) }
        rateBinding?.btnRate?.setOnClickListener {
            saveDateTime()
            val appPackageName = packageName
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }
        rateBinding?.btnCancel?.setOnClickListener { saveDateTime() }
    }

    override fun onBackPressed() {
        // Back never closes the activity directly: super is not called, and only the positive
        // button calls finish.
        val m = AlertDialog.Builder(this)
            .setTitle(getString(R.string.exit))
            .setMessage(getString(R.string.areyou))
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                finish()
            }
            .setNegativeButton(getString(R.string.no)) { d, _ ->
                d.dismiss()
            }.setCancelable(true)
        m.create().show()
    }

    override fun onDestroy() {
        myMusicService.stop()
        // Stops further ticks from being scheduled against an activity that is being destroyed.
        timer?.cancel()
        super.onDestroy()
    }
}
