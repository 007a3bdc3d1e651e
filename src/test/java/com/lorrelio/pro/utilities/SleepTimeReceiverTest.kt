/*
 * Calls SleepTimeReceiver.onReceive directly while a stream plays and a due sleep timer is set,
 * then checks that it stops playback and turns the timer off. RadioServiceTest.bindRadioService
 * binds the service and registers the url with the shadow player. tearDown unbinds the service and
 * closes the socket.
 */
package com.lorrelio.pro.utilities

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.lorrelio.pro.services.RadioManager
import com.lorrelio.pro.services.RadioServiceTest
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class SleepTimeReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    // Stands in for the stream's host; it never answers, which leaves only the playback to test.
    private val server = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))

    @After
    fun tearDown() {
        RadioManager.with().unbind(app)
        server.close()
    }

    @Test
    fun alarmStopsTheRadioAndClearsTheTimer() {
        val url = "http://127.0.0.1:${server.localPort}/radio"
        RadioServiceTest.bindRadioService(url)
        RadioManager.with().play(url)
        shadowOf(Looper.getMainLooper()).idle()
        val sharedPref = SharedPref(app)
        // A time of now, with id 3, makes the timer already due when the receiver runs.
        sharedPref.setSleepTime(true, System.currentTimeMillis(), 3)
        assertTrue(RadioManager.getService().isPlaying)

        SleepTimeReceiver().onReceive(app, Intent(app, SleepTimeReceiver::class.java))

        assertFalse(RadioManager.getService().isPlaying)
        assertFalse(sharedPref.isSleepTimeOn)
    }
}
