/*
 * Plays a radio stream through RadioManager and the bound RadioService against a local ICY server,
 * then checks pausing, resuming and the stream title reaching registered listeners. setUp opens a
 * loopback socket on a free port and serves it from a daemon thread. It then binds the service and
 * registers a listener that collects every metadata it gets. tearDown undoes these steps in
 * reverse, and closing the socket makes accept throw, which ends the serving loop.
 * SleepTimeReceiverTest also binds the service through the companion's bindRadioService.
 */
package com.lorrelio.pro.services

import android.content.ComponentName
import android.graphics.Bitmap
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.lorrelio.pro.services.metadata.Metadata
import com.lorrelio.pro.utilities.Tools
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class RadioServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ServerSocket
    private lateinit var url: String
    private val metas = mutableListOf<Metadata?>()
    private val listener = object : Tools.EventListener {
        override fun onEvent(status: String) {}
        override fun onMetaDataReceived(meta: Metadata?, image: Bitmap?) {
            metas.add(meta)
        }
    }

    @Before
    fun setUp() {
        // Port 0 picks any free port with a backlog of 5, and url is built from the port actually
        // chosen.
        server = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))
        url = "http://127.0.0.1:${server.localPort}/stream"
        thread(isDaemon = true) { serveIcyStream(server, "StreamTitle='Los Andes - Cumbia del Sol';") }
        bindRadioService(url)
        Tools.registerAsListener(listener)
    }

    @After
    fun tearDown() {
        Tools.unregisterAsListener(listener)
        RadioManager.with().stopServices()
        RadioManager.with().unbind(app)
        server.close()
    }

    @Test
    fun playsTheUrlAndPauses() {
        val radioManager = RadioManager.with()
        radioManager.play(url)
        // Idling the main looper runs what play queued on the main thread before isPlaying is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(RadioManager.getService().isPlaying)
        assertEquals(url, RadioManager.getService().streamUrl)

        // The url is already playing, so playOrPause pauses it rather than starting it.
        radioManager.playOrPause(url)
        assertFalse(RadioManager.getService().isPlaying)
        // Resuming the same url goes on with the paused stream.
        radioManager.playResume(url)
        assertTrue(RadioManager.getService().isPlaying)
    }

    @Test
    fun handsTheStreamTitleToListeners() {
        RadioManager.with().play(url)
        val deadline = System.currentTimeMillis() + 5000
        // Each pass idles the main looper so callbacks posted to it can run. After 5000 ms the
        // loop stops, and first() then throws on an empty list.
        while (metas.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The served title is expected to arrive split at " - " into artist and song.
        assertEquals("Los Andes", metas.first()!!.artist)
        assertEquals("Cumbia del Sol", metas.first()!!.song)
    }

    companion object {
        /** Binds a fresh RadioService through RadioManager; url is known to the stand-in MediaPlayer. */
        fun bindRadioService(url: String) {
            val app = RuntimeEnvironment.getApplication()
            // MediaInfo(600000, 0) gives the shadow player a ten-minute duration and no
            // preparation delay for this url, so it accepts the url as a data source.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(600000, 0))
            val service = Robolectric.setupService(RadioService::class.java)
            // Makes bindService for RadioService hand back this instance's binder, so
            // RadioManager.bind connects to it; the idle afterwards delivers the connection
            // callback.
            shadowOf(app).setComponentNameAndServiceForBindService(
                ComponentName(app, RadioService::class.java), service.onBind(null))
            RadioManager.with().bind(app)
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** An ICY server: after every 16 bytes of audio, a metadata block holding title. */
        fun serveIcyStream(server: ServerSocket, title: String) {
            while (!server.isClosed) {
                // accept throws once tearDown closes the socket, which ends this loop.
                val socket = try { server.accept() } catch (e: Exception) { return }
                thread(isDaemon = true) {
                    socket.use {
                        val reader = it.getInputStream().bufferedReader()
                        // Request headers end at the first empty line, or at end of input, where
                        // readLine gives null.
                        val headers = generateSequence { reader.readLine() }.takeWhile { line -> line.isNotEmpty() }.toList()
                        val out = it.getOutputStream()
                        // A client that does not ask for metadata gets plain audio headers and no
                        // body, and socket.use then closes the connection.
                        if (headers.none { h -> h.equals("Icy-MetaData: 1", ignoreCase = true) }) {
                            out.write("HTTP/1.0 200 OK\r\nContent-Type: audio/mpeg\r\n\r\n".toByteArray())
                            return@thread
                        }
                        // icy-metaint: 16 tells the client that a metadata block follows every 16
                        // bytes of audio.
                        out.write("HTTP/1.0 200 OK\r\nContent-Type: audio/mpeg\r\nicy-metaint: 16\r\n\r\n".toByteArray())
                        // The length byte counts 16-byte units. The 41-character title gives (41 +
                        // 15) / 16 = 3 blocks, so 48 bytes are sent, with 7 zero bytes of padding.
                        val blocks = (title.length + 15) / 16
                        val meta = title.toByteArray().copyOf(blocks * 16)
                        try {
                            // 50 rounds with a 50 ms pause each keep the stream going for about
                            // 2.5 s. A write that fails after the client leaves ends the rounds
                            // quietly.
                            repeat(50) {
                                out.write(ByteArray(16))
                                // write(Int) sends only the low byte, here the block count.
                                out.write(blocks)
                                out.write(meta)
                                out.flush()
                                Thread.sleep(50)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }
}
