package com.lorrelio.pro

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.lorrelio.pro.activities.ActivitySplash
import com.lorrelio.pro.activities.MainActivity
import com.lorrelio.pro.services.RadioManager
import com.lorrelio.pro.services.RadioService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * Starts the app as a person would: the panel stand-in serves the data, the radio service is bound the way
 * Android would bind it, every media URL is playable (Robolectric's media player stands in for the audio device),
 * then ActivitySplash runs until it hands the station to MainActivity.
 */
object AppStart {

    private val started = ArrayList<ActivityController<*>>()

    /** Splash to main screen; returns the main screen's controller (resumed). */
    fun main(): ActivityController<MainActivity> {
        val splash = track(Robolectric.buildActivity(ActivitySplash::class.java).setup())
        return track(Robolectric.buildActivity(MainActivity::class.java, handOver(splash.get())).setup())
    }

    /** Destroyed by finish(), so that no screen of one test stays registered with the app's listeners. */
    fun <T : ActivityController<*>> track(controller: T): T = controller.also { started.add(it) }

    /** Ends what a test started: its screens, and the radio service's playback. */
    fun finish() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        RadioManager.getService()?.stop()
    }

    /** Waits, with the clock running, until the splash starts the next screen; returns its intent. */
    fun handOver(splash: Activity): Intent {
        var next: Intent? = null
        PanelStandIn.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            next = shadowOf(splash).nextStartedActivity
            next != null || splash.isFinishing
        }
        return next ?: throw AssertionError("the splash did not open the main screen")
    }

    /** The panel stand-in, a bound radio service and playable media; call before the app starts. */
    fun prepare() {
        PanelStandIn.start()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600000, 0) }
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.setupService(RadioService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, RadioService::class.java), service.onBind(null))
        RadioManager.with()
    }
}
