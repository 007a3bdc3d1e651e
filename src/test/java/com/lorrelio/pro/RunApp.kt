/*
 * Prints instead of asserting. After AppStart reaches a resumed MainActivity, it lets three
 * seconds of wall time pass while the looper runs. It then writes the station, toolbar title,
 * current song, bottom-bar entries, visible social links, multiradio station names when there are
 * any, and web page.
 */
package com.lorrelio.pro

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorrelio.pro.Remote.RadioModel
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: the app from its splash to the main screen under Robolectric, against the panel
 * stand-in, then what the main screen shows. Another station: -Dlorrelio.station=390.
 *
 *     mvn -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    @After
    fun tearDown() = AppStart.finish()

    @Test
    fun run() {
        AppStart.prepare()
        val main = AppStart.main().get()
        val text = { id: Int -> main.findViewById<TextView>(id).text }
        // a moment for the stream's first title
        val start = System.currentTimeMillis()
        // Wall-clock wait: each await pass idles the main looper, so posted work keeps running.
        PanelStandIn.await { System.currentTimeMillis() - start > 3000 }

        // The station comes from the splash's hand-over intent under "RADIO_RE"; !! fails the run
        // if it is missing.
        val radio = main.intent.getParcelableExtra<RadioModel>("RADIO_RE")!!
        val menu = main.findViewById<BottomNavigationView>(R.id.bottomNavMain).menu
        val shown = { ids: List<Pair<String, Int>> ->
            ids.filter { main.findViewById<View>(it.second)?.isShown == true }.joinToString { it.first }
        }
        println("Station:     ${radio.id} ${radio.radio_nombre}")
        println("Toolbar:     ${main.supportActionBar?.title}")
        println("Now playing: ${text(R.id.text_cancion_radio)} / ${text(R.id.text_artista_radio)}")
        println("Bottom bar:  ${(0 until menu.size()).joinToString { menu.getItem(it).title.toString() }}")
        println("Social:      " + shown(listOf("Facebook" to R.id.imageFacebookNewRadio,
            "WhatsApp" to R.id.imageWhatsappNewRadio, "Instagram" to R.id.imageInstagramNewRadio,
            "Web" to R.id.imageWebNewRadio, "YouTube" to R.id.imageYoutubeNewRadio, "TV" to R.id.cardTvNewRadio)))
        if (radio.multiradio.isNotEmpty()) {
            println("Stations:    ${radio.multiradio.joinToString { it.multiradio_nombre.toString() }}")
        }
        println("Web page:    ${radio.radio_web}")
    }
}
