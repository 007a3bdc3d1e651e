/*
 * Walks MainActivity's music section end to end. Selecting the menu_mensajes item shows
 * TipoMusicaFragment with two types, and tapping a type replaces it with MusicaFragment listing
 * that type's tracks. Tapping a track then expands the bottom sheet and plays it, and the return
 * label brings the station back. AppStart.prepare and AppStart.finish wrap every test. Each wait
 * hands PanelStandIn.await a condition that first idles the main looper, so queued work runs
 * before the screen is checked again.
 */
package com.lorrelio.pro.tipo_musica

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrelio.pro.AppStart
import com.lorrelio.pro.PanelStandIn
import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.activities.MainActivity
import com.lorrelio.pro.services.RadioManager
import com.lorrelio.pro.tipo_musica.musica.MusicaAdapter
import com.lorrelio.pro.tipo_musica.musica.MusicaFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MusicaTest {
    @Before
    fun setUp() = AppStart.prepare()

    @After
    fun tearDown() = AppStart.finish()

    /**
     * Runs main-thread tasks due within the next 100 ms of the looper's clock, moving that clock
     * on.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The list in fragment_container once it holds n items and shows its first row. */
    private fun list(main: MainActivity, n: Int): RecyclerView {
        // Looked up again on every check because the fragment in fragment_container is replaced as
        // the screens change.
        val list = { main.supportFragmentManager.findFragmentById(R.id.fragment_container)?.view?.findViewById<RecyclerView>(R.id.recyclerList) }
        // The first row must also have a view holder, so row(0) in the tests can use !! on it.
        PanelStandIn.await { idle(); list()?.adapter?.itemCount == n && list()!!.findViewHolderForAdapterPosition(0) != null }
        return list()!!
    }

    private fun RecyclerView.row(pos: Int) = findViewHolderForAdapterPosition(pos)!!.itemView

    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()

    @Test
    fun aTrackOfAMusicTypePlaysAndTheReturnLabelBringsTheLiveStationBack() {
        val main = AppStart.main().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavMain).selectedItemId = R.id.menu_mensajes
        PanelStandIn.await { idle(); main.supportFragmentManager.findFragmentById(R.id.fragment_container) is TipoMusicaFragment }
        val tipos = list(main, 2)
        assertEquals(listOf("Rock", "Cumbia"), (tipos.adapter as TipoMusicaAdapter).arrayTipoMusica.map { it.tipomusica_titulo })
        assertEquals("Rock", tipos.row(0).findViewById<TextView>(R.id.textTitItemTipoMusica).text.toString())

        tipos.row(0).performClick()
        PanelStandIn.await { idle(); main.supportFragmentManager.findFragmentById(R.id.fragment_container) is MusicaFragment }
        val tracks = list(main, 2)
        assertEquals(listOf("Noche de rock", "Camino al sol"), (tracks.adapter as MusicaAdapter).arrayMusica.map { it.musica_titulo })
        assertEquals("Noche de rock", tracks.row(0).findViewById<TextView>(R.id.textTitItemMusica).text.toString())

        tracks.row(0).performClick()
        val sheet = BottomSheetBehavior.from(main.findViewById<View>(R.id.layoutBottom))
        PanelStandIn.await { idle(); sheet.state == BottomSheetBehavior.STATE_EXPANDED && RadioManager.getService().isPlaying }
        // The track's title and artist fill both the bottom panel's labels and the now-playing
        // labels.
        assertEquals(listOf("Noche de rock", "Los Lorrelios", "Noche de rock", "Los Lorrelios"),
            listOf(R.id.text_cancion_radio, R.id.text_artista_radio, R.id.now_playing_title, R.id.now_playing).map { text(main, it) })
        assertEquals("REGRESAR A LIVE", text(main, R.id.textReturnRadio))
        // Only the end of the address is compared, so the server's host and port do not matter.
        assertEquals(true, RadioManager.getService().streamUrl.endsWith("/media/tono-a.mp3"))

        main.findViewById<View>(R.id.textReturnRadio).performClick()
        // This is the station MainActivity was started with. Tapping the return label switches the
        // stream back to its url and resets the labels to the app's strings.
        val radio = main.intent.getParcelableExtra<RadioModel>("RADIO_RE")!!
        assertEquals(radio.radio_url, RadioManager.getService().streamUrl)
        assertEquals(listOf(main.getString(R.string.now_playing), main.getString(R.string.app_name), main.getString(R.string.miranos_vivo)),
            listOf(R.id.text_cancion_radio, R.id.text_artista_radio, R.id.textReturnRadio).map { text(main, it) })
    }

    @Test
    fun backFromATypesTracksShowsTheTypesAgainThenTheExitDialog() {
        val main = AppStart.main().get()
        val shown = { main.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        main.findViewById<BottomNavigationView>(R.id.bottomNavMain).selectedItemId = R.id.menu_mensajes
        PanelStandIn.await { idle(); shown() is TipoMusicaFragment }
        list(main, 2).row(0).performClick()
        PanelStandIn.await { idle(); shown() is MusicaFragment }

        // The first back leaves the tracks for the types without any dialog. The second, with the
        // types shown, opens a dialog.
        main.onBackPressed()
        idle()
        assertTrue(shown() is TipoMusicaFragment)
        assertNull(ShadowDialog.getLatestDialog())
        main.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
