/*
 * Drives the main screen's playback under Robolectric. Each test starts the app through AppStart
 * and advances the paused main looper with idle. It then checks the RadioManager service together
 * with the labels, pictures and pager that follow it. Expected titles come from the stub files
 * under stubs/data/stream, one "artist - title" per line, and the labels must end on the last of
 * them. AppStart.prepare runs before every test and AppStart.finish after it.
 */
package com.lorrelio.pro.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.lorrelio.pro.AppStart
import com.lorrelio.pro.PanelStandIn
import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.Remote.RadioRepository
import com.lorrelio.pro.Remote.ResultData
import com.lorrelio.pro.services.RadioManager
import com.lorrelio.pro.services.metadata.Metadata
import com.lorrelio.pro.utilities.Tools
import com.makeramen.roundedimageview.RoundedDrawable
import eu.gsottbauer.equalizerview.EqualizerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    @Before
    fun setUp() = AppStart.prepare()

    @After
    fun tearDown() = AppStart.finish()

    @Test
    fun resumesThenPlayPauseTogglesTheStreamAndLabelsShowItsTitle() {
        val main = AppStart.main().get()
        // The station comes from the "RADIO_RE" intent extra, and its radio_url is the URL the
        // service must be streaming.
        val radioUrl = main.intent.getParcelableExtra<RadioModel>("RADIO_RE")!!.radio_url
        // Gives posted work 100 ms of looper time before the service is read.
        idle(100)
        // onResume started the station's stream.
        val service = RadioManager.getService()
        assertTrue(service.isPlaying)
        assertEquals(radioUrl, service.streamUrl)
        assertPlayingShown(main, true)
        // The labels follow the stream's ICY titles, up to its last one.
        val last = titles("389").last().split(" - ")
        // The artist label is the condition given to PanelStandIn.await. The other three labels
        // are checked only after it matches: the artist goes in text_artista_radio and
        // now_playing, and the title in the other two.
        PanelStandIn.await { text(main, R.id.text_artista_radio) == last[0] }
        assertEquals(last[1], text(main, R.id.text_cancion_radio))
        assertEquals(last[0], text(main, R.id.now_playing))
        assertEquals(last[1], text(main, R.id.now_playing_title))

        // The radio's own button pauses and the floating button resumes. Each click is followed by
        // idle so the service has changed before it is checked, and the resumed stream must be the
        // same URL.
        main.findViewById<View>(R.id.image_play_radio).performClick()
        idle(100)
        assertFalse(service.isPlaying)
        assertPlayingShown(main, false)
        main.findViewById<View>(R.id.btn_play_pause).performClick()
        idle(100)
        assertTrue(service.isPlaying)
        assertEquals(radioUrl, service.streamUrl)
        assertPlayingShown(main, true)
    }

    @Test
    fun withoutArtworkThePlayerShowsTheAppsOwnPictures() {
        // A station without a background picture; its stream sends titles and no artwork.
        val model = runBlocking { (RadioRepository().getRadio(389) as ResultData.Success).data }.copy(radio_fondo = "")
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("RADIO_RE", model)
        // setup() takes the activity through create, start and resume. AppStart.track is given the
        // controller, and get() returns the built activity.
        val main = AppStart.track(Robolectric.buildActivity(MainActivity::class.java, intent).setup()).get()
        // Idling inside the await condition advances the looper on each check until the artist
        // label reaches the stream's last title. The pictures are read only after that.
        PanelStandIn.await { idle(100); text(main, R.id.text_artista_radio) == titles("389").last().split(" - ")[0] }
        val shown = { id: Int ->
            // The rounded views hold the picture's bitmap inside a RoundedDrawable.
            val drawable = main.findViewById<ImageView>(id).drawable
            main.resources.getResourceEntryName(if (drawable is RoundedDrawable) shadowOf(drawable.sourceBitmap).createdFromResId
                else shadowOf(drawable).createdFromResId)
        }
        // The background view must show bg_album_art_bg and both album views bg_album_art. They
        // are compared by resource entry name rather than by numeric id.
        assertEquals(listOf("bg_album_art_bg", "bg_album_art", "bg_album_art"),
            listOf(R.id.imageView2, R.id.albumArt, R.id.image_bottom_radio).map(shown))
    }

    @Test
    fun stationsSwitchWithWrapAroundAndPlayTheirOwnStream() {
        // Station 390 is the multiradio station, and playback starts on its first entry,
        // multiradio[0].
        val model = runBlocking { (RadioRepository().getRadio(390) as ResultData.Success).data }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("RADIO_RE", model)
        val main = AppStart.track(Robolectric.buildActivity(MainActivity::class.java, intent).setup()).get()
        val pager = main.findViewById<ViewPager2>(R.id.viewpagerMultiradio)
        idle(100)
        assertEquals(model.multiradio[0].multiradio_url, RadioManager.getService().streamUrl)

        // previous from the first goes to the last, next from the last back to the first.
        for ((button, expected) in listOf(R.id.image_prev to 2, R.id.image_next_mini to 0,
                R.id.image_next to 1, R.id.image_prev_mini to 0)) {
            main.findViewById<View>(button).performClick()
            idle(100)
            val station = model.multiradio[expected]
            // Each click must move the pager, keep the service playing and switch it to that
            // entry's own multiradio_url.
            assertEquals(expected, pager.currentItem)
            assertTrue(RadioManager.getService().isPlaying)
            assertEquals(station.multiradio_url, RadioManager.getService().streamUrl)
        }
        // The pager switches too; the labels show the station until its stream announces a title.
        pager.setCurrentItem(2, false)
        val station = model.multiradio[2]
        assertEquals(station.multiradio_url, RadioManager.getService().streamUrl)
        assertEquals(station.multiradio_nombre, text(main, R.id.text_cancion_radio))
        assertEquals(station.multiradio_descripcion, text(main, R.id.now_playing))
        // Entry 2 streams the "390-3" stub, so its last title is the one awaited.
        val last = titles("390-3").last().split(" - ")
        PanelStandIn.await { text(main, R.id.text_artista_radio) == last[0] }
        assertEquals(last[1], text(main, R.id.text_cancion_radio))
        // A title without an artist gives way to the station's name and description.
        Tools.notifyMetaData(Metadata(null, "Sin artista"), null)
        assertEquals(station.multiradio_nombre, text(main, R.id.now_playing_title))
        assertEquals(station.multiradio_descripcion, text(main, R.id.text_artista_radio))
    }

    @Test
    fun seekBarShowsTheTimesAndDraggingSeeks() {
        val main = AppStart.main().get()
        // Two seconds of looper time let the stream report its length, which txtMaxTime must show
        // as 10:00.
        idle(2000)
        assertEquals("10:00", text(main, R.id.txtMaxTime))
        val bar = main.findViewById<SeekBar>(R.id.simpleSeekBar)
        // The listener is taken from the shadow and called by hand to mimic a drag: start
        // tracking, set the progress, stop tracking.
        val listener = shadowOf(bar).onSeekBarChangeListener
        listener.onStartTrackingTouch(bar)
        // 125000 ms is 2:05. After the 100 ms idle the service position may be up to 100 ms past
        // it.
        bar.progress = 125000
        listener.onStopTrackingTouch(bar)
        idle(100)
        assertTrue(RadioManager.getService().currentPosition in 125000..125100)
        // The labels hold for a second after the drag, then follow the stream again.
        idle(2000)
        // 125 s plus the 100 ms and the two idle seconds gives 2:05 to 2:07, the range the pattern
        // allows.
        assertTrue(text(main, R.id.txtCurrentTime).matches(Regex("2:0[5-7]")))
    }

    /**
     * Advances the main looper's clock by ms, running every task that falls due by then.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()

    /**
     * Reads a stream's stub file and drops blank lines, keeping file order so last() is its final
     * title line.
     */
    private fun titles(stream: String) = File("stubs/data/stream/$stream.txt").readLines().filter { it.isNotBlank() }

    /**
     * Checks both signs of playing. The floating button's drawable must be boton_pausa while
     * playing and boton_play otherwise. EqualizerView's private animating flag, read by
     * reflection, must equal playing.
     */
    private fun assertPlayingShown(main: MainActivity, playing: Boolean) {
        val fab = shadowOf(main.findViewById<ImageView>(R.id.btn_play_pause).drawable).createdFromResId
        assertEquals(if (playing) R.drawable.boton_pausa else R.drawable.boton_play, fab)
        val bars = EqualizerView::class.java.getDeclaredField("animating").apply { isAccessible = true }
        assertEquals(playing, bars.getBoolean(main.findViewById(R.id.equalizer)))
    }
}
