/*
 * Tests the main screen's sleep timer and volume popup under Robolectric. pickMinutes opens the
 * timer selection, sets the minutes and presses Set. The tests then read the shadow AlarmManager,
 * the SharedPref timer fields, the countdown dialog and the RadioManager service. Firing a
 * scheduled alarm through the shadow plays the part of the system delivering it.
 */
package com.lorrelio.pro.activities

import android.app.AlarmManager
import android.content.Context
import android.content.DialogInterface
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lorrelio.pro.AppStart
import com.lorrelio.pro.R
import com.lorrelio.pro.services.RadioManager
import com.lorrelio.pro.utilities.SharedPref
import com.lorrelio.pro.utilities.warkiz.widget.IndicatorSeekBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SleepTimerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each access reads the shadow of the AlarmManager that the application returns
     * at that moment.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Before
    fun setUp() = AppStart.prepare()

    @After
    fun tearDown() = AppStart.finish()

    @Test
    fun pickedMinutesScheduleTheAlarmAndTheCountdownStopsIt() {
        val main = AppStart.main().get()
        val sharedPref = SharedPref(app)
        val picked = pickMinutes(main, 75)
        // single() fails unless exactly one alarm is scheduled, so setting the timer must leave no
        // second alarm.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(sharedPref.sleepTime, alarm.triggerAtTime)
        // 75 minutes is 4,500,000 ms. The trigger time minus the moment before Set and minus those
        // minutes must fall within 0 to 1000 ms.
        assertTrue(alarm.triggerAtTime - picked - TimeUnit.MINUTES.toMillis(75) in 0..1000)
        assertTrue(sharedPref.isSleepTimeOn)

        main.findViewById<View>(R.id.img_timer).performClick()
        // With the timer on, img_timer opens the countdown dialog instead of the selection.
        val countdown = ShadowDialog.getLatestDialog() as AlertDialog
        val time = countdown.findViewById<TextView>(R.id.txt_time)!!
        val shown = time.text.toString()
        // Just after setting 75 minutes, the remaining time reads 01:15:xx or, if a second has
        // already passed, 01:14:xx.
        assertTrue(shown.matches(Regex("01:1[45]:\\d\\d")))
        // The countdown follows the wall clock, once a second.
        Thread.sleep(1000)
        idle(1000)
        assertNotEquals(shown, time.text.toString())

        // The countdown's positive button turns the timer off. Once posted work runs, no alarm is
        // left and the flag is cleared.
        countdown.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(0)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertFalse(sharedPref.isSleepTimeOn)
    }

    @Test
    fun alarmFiringStopsTheRadio() {
        val main = AppStart.main().get()
        idle(100)
        assertTrue(RadioManager.getService().isPlaying)
        pickMinutes(main, 75)
        // Firing the one scheduled alarm must stop the stream that was playing and clear the timer
        // flag.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        idle(0)
        assertFalse(RadioManager.getService().isPlaying)
        assertFalse(SharedPref(app).isSleepTimeOn)
    }

    @Test
    fun volumeSliderSetsTheMusicStream() {
        val main = AppStart.main().get()
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        main.findViewById<View>(R.id.img_volume).performClick()
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        val slider = popup.contentView.findViewById<SeekBar>(R.id.seek_bar_volume)
        // The slider spans the music stream's full range and starts at its current volume.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), slider.max)
        assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC), slider.progress)
        // Picks 4 when the current volume is 3 and 3 otherwise, so the new value always differs
        // and the check cannot pass unchanged.
        val volume = if (slider.progress == 3) 4 else 3
        // No idle follows, so the stream volume is read right after the progress is set.
        slider.progress = volume
        assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    /** With no timer on, img_timer opens the selection; picks minutes and presses Set. Returns the time of the press. */
    private fun pickMinutes(main: MainActivity, minutes: Int): Long {
        main.findViewById<View>(R.id.img_timer).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The minutes slider is the IndicatorSeekBar that sits as frameLayout's first child.
        val bar = dialog.findViewById<FrameLayout>(R.id.frameLayout)!!.getChildAt(0) as IndicatorSeekBar
        bar.progress = minutes
        assertEquals("$minutes min", dialog.findViewById<TextView>(R.id.txt_minutes)!!.text.toString())
        // Taken just before Set, so the alarm time can be bounded from below by this moment plus
        // the minutes.
        val now = System.currentTimeMillis()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs what the click posted at the current looper time without advancing it.
        idle(0)
        return now
    }

    /**
     * Advances the main looper's clock by ms, running due tasks.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}
