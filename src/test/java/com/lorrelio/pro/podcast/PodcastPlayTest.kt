/*
 * Plays a podcast from the list shown inside MainActivity. PodcastFragment is put into the
 * container directly, and the test waits for three rows. It then taps the first row's play button
 * and waits until the bottom sheet is expanded and RadioManager's service reports playing. Finally
 * it checks the four title fields and the stream URL.
 */
package com.lorrelio.pro.podcast

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrelio.pro.AppStart
import com.lorrelio.pro.PanelStandIn
import com.lorrelio.pro.R
import com.lorrelio.pro.services.RadioManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PodcastPlayTest {
    @Before
    fun setUp() = AppStart.prepare()

    @After
    fun tearDown() = AppStart.finish()

    @Test
    fun podcastListInTheMainScreenPlaysAPodcast() {
        val main = AppStart.main().get()
        // As MainActivity.changePodcast would show it.
        main.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, PodcastFragment()).commit()
        // The lambda re-reads the list on every poll, because the fragment's view does not exist
        // right after commit; the safe calls yield null until then.
        val list = { main.supportFragmentManager.findFragmentById(R.id.fragment_container)?.view?.findViewById<RecyclerView>(R.id.recyclerList) }
        PanelStandIn.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list()?.adapter?.itemCount == 3 && list()!!.findViewHolderForAdapterPosition(0) != null
        }
        val row = list()!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Despierta Lorrelio", row.findViewById<TextView>(R.id.textTitItemPodcast).text.toString())

        row.findViewById<View>(R.id.imagePlayItemPodcast).performClick()
        val sheet = BottomSheetBehavior.from(main.findViewById<View>(R.id.layoutBottom))
        // Each poll steps the looper 100 ms, so the sheet animation and the playback start can
        // finish.
        PanelStandIn.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            sheet.state == BottomSheetBehavior.STATE_EXPANDED && RadioManager.getService().isPlaying
        }
        // Two pairs of fields show the same podcast title and the text "Lo mejor de la mañana":
        // the radio title and artist, and the now-playing title and subtitle.
        assertEquals(listOf("Despierta Lorrelio", "Lo mejor de la mañana", "Despierta Lorrelio", "Lo mejor de la mañana"),
            listOf(R.id.text_cancion_radio, R.id.text_artista_radio, R.id.now_playing_title, R.id.now_playing)
                .map { main.findViewById<TextView>(it).text.toString() })
        // The service must be streaming the first podcast's media file.
        assertTrue(RadioManager.getService().streamUrl.endsWith("/media/tono-a.mp3"))
    }
}
