/*
 * Runs the radio player screen: it starts and pauses playback, switches stations, shows a volume
 * popup for the music stream, schedules a sleep alarm and refreshes a playback clock every second.
 * Station changes go through nextRadio or prevRadio, which update pos and the pager and then call
 * resetRadio to pause, swap urlToPlay, play and relabel. The dialogs and popups read colours from
 * sharedPref with `!!`, and station code reads radioModel the same way, so these fields must be
 * set before those methods run. executeSeekBar reschedules itself on the main looper, and
 * seekbarLoading lets updateSeekBarValues hold off its label updates for a second.
 */
package com.lorrelio.pro.activities

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationView
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.databinding.ActivityMainBinding
import com.lorrelio.pro.dialogs.MenuDialog
import com.lorrelio.pro.mensaje.MensajeActivity
import com.lorrelio.pro.services.RadioManager
import com.lorrelio.pro.utilities.RelativePopupWindow
import com.lorrelio.pro.utilities.SharedPref
import com.lorrelio.pro.utilities.SleepTimeReceiver
import com.lorrelio.pro.utilities.Tools
import com.lorrelio.pro.utilities.warkiz.widget.IndicatorSeekBar
import eu.gsottbauer.equalizerview.EqualizerView
import java.util.Random
import java.util.concurrent.TimeUnit

class MainActivity : AppCompatActivity(), Tools.EventListener, NavigationView.OnNavigationItemSelectedListener, MenuDialog.OnMenuListener {
    private lateinit var binding: ActivityMainBinding
    private var tools: Tools? = null
    private var isChat = false
    private var isTv = false
    private var isRadio = false
    /**
     * Starts as "none" and is replaced with the selected station's multiradio_url in resetRadio
     * just before play() is called.
     */
    private var urlToPlay = "none"
    private var radioModel: RadioModel? = null
    var radioManager: RadioManager? = null
    private var sharedPref: SharedPref? = null
    private var viewPagerMultiradio: ViewPager2? = null
    /**
     * Index into radioModel.multiradio; nextRadio and prevRadio wrap it and move the pager to the
     * same item.
     */
    private var pos = 0
    private var imagePrev: ImageButton? = null
    private var imageNext: ImageButton? = null
    private var imageTimer: ImageButton? = null
    /**
     * While true, executeSeekBar skips its label and seek bar updates but keeps rescheduling;
     * updateSeekBarValues sets it back to false after one second.
     */
    private var seekbarLoading = false
    private var coordinatorSingleRadio: CoordinatorLayout? = null
    private var playPause: RoundedImageView? = null
    private var imagePrevMini: ImageView? = null
    private var imageNextMini: ImageView? = null
    private var imageVolumen: ImageButton? = null
    private var textCancion: TextView? = null
    private var textArtista: TextView? = null
    private var equalizerView: EqualizerView? = null
    private var imageArrowUp: RoundedImageView? = null
    private var textCancionFull: TextView? = null
    private var textArtistaFull: TextView? = null
    private var fabPlayPause: ImageView? = null

    fun openTimeSelectDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.sleep_time))
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.lyt_dialog_select_time, null)
        builder.setView(dialogLayout)

        val txtMinutes = dialogLayout.findViewById<TextView>(R.id.txt_minutes)
        txtMinutes.text = "1 " + getString(R.string.min)
        val frameLayout = dialogLayout.findViewById<FrameLayout>(R.id.frameLayout)

        // The slider runs from 1 to 120 and starts at 1, matching the "1 min" label set above; its
        // colours come from sharedPref, which must already be non-null.
        val seekBar = IndicatorSeekBar.with(this).min(1f).max(120f).progress(1f).thumbColor(sharedPref!!.secondColor)
            .indicatorColor(sharedPref!!.firstColor)
            .trackProgressColor(sharedPref!!.firstColor)
            .build()
        seekBar.setOnSeekChangeListener(MinutesSeekListener(txtMinutes, this))
        frameLayout.addView(seekBar)

        builder.setPositiveButton(
            getString(R.string.set)
        ) { dialog: DialogInterface?, _: Int ->
            val selectedTimeSeconds = seekBar.progress
            // The progress is split into a quotient and remainder by 60, each padded to two
            // digits, giving for example 75 → "01" and "15" → "01:15", 5 → "00:05", and 120 →
            // "02:00".
            val minutes = (selectedTimeSeconds / 60).toString()
            val seconds = (selectedTimeSeconds % 60).toString()
            val fixedTime = (if ((minutes.length == 1)) "0$minutes" else minutes) + ":" +
                    (if ((seconds.length == 1)) "0$seconds" else seconds)
            // Adds the converted delay to the current wall-clock time, because RTC_WAKEUP below
            // expects an absolute epoch time in milliseconds.
            val sleepTimeMilliSeconds =
                tools!!.convertToMilliSeconds(fixedTime) + System.currentTimeMillis()
            // The request code, from 0 to 99, is saved with the wake time because a PendingIntent
            // is matched by its request code along with its intent, so the same code is needed to
            // look this broadcast up again.
            val code = Random().nextInt(100)
            sharedPref!!.setSleepTime(true, sleepTimeMilliSeconds, code)
            val intent = Intent(this, SleepTimeReceiver::class.java)
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later; FLAG_ONE_SHOT
            // lets the broadcast be sent only once.
            val pendingIntent = PendingIntent.getBroadcast(
                this@MainActivity,
                code, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                sleepTimeMilliSeconds, pendingIntent
            )
        }
        builder.setNegativeButton(
            getString(R.string.cancel)
        ) { dialog: DialogInterface?, _: Int -> }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * A null sharedPref gives a null flag, which is not `true`, so the selection dialog opens in
     * that case as well.
     */
    fun openClock() {
        val isTimeOn = sharedPref?.getIsSleepTimeOn()
        if (isTimeOn == true) {
            openTimeDialog()
        } else {
            openTimeSelectDialog()
        }
    }

    /**
     * Clears the chat and TV flags and stops the service before handing radioModel over as a
     * Parcelable extra; finish() removes this screen from the back stack.
     */
    fun changeMensaje() {
        isChat = false
        isTv = false
        stopService()
        val intent = Intent(this, MensajeActivity::class.java).putExtra("RADIO_REMOTE", radioModel as Parcelable?)
        startActivity(intent)
        finish()
    }


    /**
     * Posts the reset one second later, so any executeSeekBar tick that arrives in between leaves
     * the views unchanged.
     */
    private fun updateSeekBarValues() {
        Handler(Looper.getMainLooper()).postDelayed({ seekbarLoading = false }, 1000)
    }

    /**
     * radioModel must be non-null here, or the `!!` throws before the dialog is built.
     */
    fun openMenu() {
        val menuDialog: MenuDialog =
            MenuDialog.newInstance(radioModel!!, this)
        menuDialog.show(supportFragmentManager, "")
    }

    /**
     * Shows the single-station controls and hides every station-switching control; imageArrowUp is
     * left as it is, whereas changeMultiradio hides it.
     */
    private fun changeSingleRadio() {
        viewPagerMultiradio?.visibility = View.GONE
        imagePrev?.visibility = View.GONE
        imagePrevMini?.visibility = View.GONE
        imageNextMini?.visibility = View.GONE
        imageNext?.visibility = View.GONE
        coordinatorSingleRadio?.visibility = View.VISIBLE
        imageVolumen?.visibility = View.VISIBLE
        imageTimer?.visibility = View.VISIBLE
    }

    private fun changeMultiradio() {
        viewPagerMultiradio?.visibility = View.VISIBLE
        imagePrev?.visibility = View.VISIBLE
        imagePrevMini?.visibility = View.VISIBLE
        imageNextMini?.visibility = View.VISIBLE
        imageNext?.visibility = View.VISIBLE
        imageArrowUp?.visibility = View.GONE
        coordinatorSingleRadio?.visibility = View.GONE
        imageVolumen?.visibility = View.GONE
        imageTimer?.visibility = View.GONE
    }

    /**
     * pause() runs before urlToPlay changes and play() after it, so the new URL is set before
     * playback restarts. position must be a valid index into radioModel.multiradio. Both the mini
     * and full labels get the station name and description.
     */
    private fun resetRadio(position: Int) {
        pause()
        urlToPlay = radioModel!!.multiradio[position].multiradio_url
        play()
        val title: String = radioModel!!.multiradio[position].multiradio_nombre
        val artist: String = radioModel!!.multiradio[position].multiradio_descripcion
        textCancion?.text = title
        textArtista?.text = artist
        textCancionFull?.text = title
        textArtistaFull?.text = artist
        changeImagesMulti()
    }

    private fun nextRadio() {
        // Wraps forward: with 3 stations, pos 2 becomes 0. The list must not be empty, because
        // index 0 is read even then.
        if (pos < (radioModel!!.multiradio.size - 1)) pos++ else pos = 0
        viewPagerMultiradio?.setCurrentItem(pos, true)
        resetRadio(pos)
    }

    private fun prevRadio() {
        // Wraps backward: with 3 stations, pos 0 becomes 2.
        if (pos > 0) pos-- else pos = radioModel!!.multiradio.size - 1
        viewPagerMultiradio?.setCurrentItem(pos, true)
        resetRadio(pos)
    }

    /**
     * The choice is made from isPlaying() before the toggle: when not playing, the pause icons are
     * shown and playback starts with the bars animated, otherwise the reverse. isRadio becomes
     * true on every click.
     */
    private fun playPauseClick() {
        isRadio = true
        if (!isPlaying()) {
            playPause?.setImageResource(R.drawable.ic_pause_black)
            // fabPlayPause may stay null, so its icon is only updated when the view exists.
            if (fabPlayPause != null) {
                fabPlayPause!!.setImageResource(R.drawable.boton_pausa)
            }
            play()
            equalizerView?.animateBars()
        } else {
            playPause?.setImageResource(R.drawable.ic_play_black)
            if (fabPlayPause != null) {
                fabPlayPause!!.setImageResource(R.drawable.boton_play)
            }
            pause()
            equalizerView?.stopBars()
        }
    }

    /**
     * Builds the volume popup each time it is opened, with a vertical slider mapped directly onto
     * STREAM_MUSIC steps.
     */
    private fun changeVolume() {
        val popupWindow = RelativePopupWindow(this)
        val inflater = this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.lyt_volume, null)
        val imageVolumeMax = popupView.findViewById<ImageView>(R.id.img_volume_max)
        val imageVolumeMin = popupView.findViewById<ImageView>(R.id.img_volume_min)
        imageVolumeMax.setColorFilter(Color.BLACK)
        imageVolumeMin.setColorFilter(Color.BLACK)
        val seekBarVolume = popupView.findViewById<VerticalSeekBar>(R.id.seek_bar_volume)
        seekBarVolume.thumb.setColorFilter(
            sharedPref!!.firstColor,
            PorterDuff.Mode.SRC_IN
        )
        seekBarVolume.progressDrawable.setColorFilter(
            sharedPref!!.secondColor,
            PorterDuff.Mode.SRC_IN
        )
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val maxVolume =
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume =
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // The slider range is 0 to the stream's maximum step and starts at the current step, so
        // its positions match the stream's volume steps one to one.
        seekBarVolume.max = maxVolume
        seekBarVolume.progress = currentVolume
        seekBarVolume.setOnSeekBarChangeListener(VolumeSeekListener(audioManager))
        popupWindow.isFocusable = true
        popupWindow.width = LinearLayout.LayoutParams.WRAP_CONTENT
        popupWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // Sets a transparent background for the focusable popup; imageVolumen must be non-null to
        // anchor it.
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        popupWindow.contentView = popupView
        popupWindow.showOnAnchor(
            imageVolumen!!,
            1,
            0
        )
    }

    // Refreshes the playback time labels and seek bar every second, rescheduling itself.
    private fun executeSeekBar() {
        // Each run posts the next one a second later, so one call keeps the loop going; a second
        // call would start another loop running alongside it.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!(seekbarLoading)) {
                val durationSongTime = radioManager!!.durationSongTime
                var minutes = TimeUnit.MILLISECONDS.toMinutes(durationSongTime)
                var seconds = TimeUnit.MILLISECONDS.toSeconds(durationSongTime)
                val currentSongTime = radioManager!!.currentSongTime
                var minutesCurrent = TimeUnit.MILLISECONDS.toMinutes(currentSongTime)
                var secondsCurrent = TimeUnit.MILLISECONDS.toSeconds(currentSongTime)
                val bottomLayout = binding.layoutBottom
                // toSeconds gives the total seconds, so one minute is subtracted per whole minute,
                // leaving the seconds within the minute. For example, 125000 ms gives 2 minutes
                // and 125 seconds, reduced to 5 and shown as "0" + "5" through the with-zero
                // string. Below 60 the minute count is 0, so no reduction is needed.
                if (secondsCurrent >= 60) {
                    var i: Long = 0
                    while (i < minutesCurrent) {
                        secondsCurrent -= 60
                        i++
                    }
                    if (secondsCurrent < 10) {
                        bottomLayout.txtCurrentTime.text =
                            getString(R.string.txt_time_with_zero, minutesCurrent, "0$secondsCurrent")
                    } else {
                        bottomLayout.txtCurrentTime.text =
                            getString(R.string.txt_time, minutesCurrent, secondsCurrent)
                    }
                } else {
                    if (secondsCurrent < 10) {
                        bottomLayout.txtCurrentTime.text =
                            getString(R.string.txt_time_with_zero, minutesCurrent, "0$secondsCurrent")
                    } else {
                        bottomLayout.txtCurrentTime.text =
                            getString(R.string.txt_time, minutesCurrent, secondsCurrent)
                    }
                }
                // A negative duration hides the maximum-time label; any other value is formatted
                // the same way as the current time.
                if (seconds < 0) {
                    bottomLayout.txtMaxTime.visibility = View.INVISIBLE
                } else {
                    bottomLayout.txtMaxTime.visibility = View.VISIBLE
                    if (seconds >= 60) {
                        var i: Long = 0
                        while (i < minutes) {
                            seconds -= 60
                            i++
                        }
                        if (seconds < 10) {
                            bottomLayout.txtMaxTime.text =
                                getString(R.string.txt_time_with_zero, minutes, "0$seconds")
                        } else {
                            bottomLayout.txtMaxTime.text =
                                getString(R.string.txt_time, minutes, seconds)
                        }
                    } else {
                        if (seconds < 10) {
                            bottomLayout.txtMaxTime.text =
                                getString(R.string.txt_time_with_zero, minutes, "0$seconds")
                        } else {
                            bottomLayout.txtMaxTime.text =
                                getString(R.string.txt_time, minutes, seconds)
                        }
                    }
                }
                // Both values are in milliseconds and cast to Int for the seek bar, so the bar's
                // range tracks the duration reported on each tick.
                bottomLayout.simpleSeekBar.max = radioManager!!.durationSongTime.toInt()
                bottomLayout.simpleSeekBar.progress = radioManager!!.currentSongTime.toInt()
            }
            executeSeekBar()
        }, 1000)
    }

}
