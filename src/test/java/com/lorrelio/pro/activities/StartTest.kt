/*
 * Covers how the app opens. The cases are the splash leading into the main screen with station
 * 389, the multiradio station 390, station 391 without a splash picture, a failing station
 * request, and a main screen launched without a station. The system property lorrelio.station is
 * set to pick a station other than 389 and is cleared after each test. Two helpers read the state
 * checked most: the URL last loaded into a FragmentWeb's WebView and the bottom navigation's
 * titles in menu order.
 */
package com.lorrelio.pro.activities

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrelio.pro.AppStart
import com.lorrelio.pro.PanelStandIn
import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.fragments.FragmentWeb
import com.lorrelio.pro.new_radio.NewRadioFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = AppStart.prepare()

    @After
    fun tearDown() {
        // System properties are JVM-wide, so the station set by one test would otherwise carry
        // into the next.
        System.clearProperty("lorrelio.station")
        AppStart.finish()
    }

    private fun MainActivity.pageIn(container: Int): String? {
        // The cast fails if the container holds anything but FragmentWeb, and lastLoadedUrl is
        // null when the WebView has loaded nothing.
        val page = supportFragmentManager.findFragmentById(container) as FragmentWeb
        return shadowOf(page.requireView().findViewById<WebView>(R.id.webview_menu)).lastLoadedUrl
    }

    private fun MainActivity.menuTitles(): List<String> {
        val menu = findViewById<BottomNavigationView>(R.id.bottomNavMain).menu
        // Titles are read by index from 0 to size - 1, so the list keeps the menu's order.
        return (0 until menu.size()).map { menu.getItem(it).title.toString() }
    }

    @Test
    fun splashOpensMainScreenWithStation() {
        val splash = AppStart.track(Robolectric.buildActivity(ActivitySplash::class.java).setup()).get()
        // The main screen is built from the intent that AppStart.handOver returns for the splash.
        val main = AppStart.track(Robolectric.buildActivity(MainActivity::class.java, AppStart.handOver(splash)).setup()).get()
        // The splash picture is set when its load starts and when it ends; the splash hands over once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // After five seconds of looper time the splash has no further started activity, so nothing
        // followed the one hand-over.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        val radio = main.intent.getParcelableExtra<RadioModel>("RADIO_RE")!!
        // With no property set, station 389 is loaded.
        assertEquals(389, radio.id)
        assertEquals(listOf("Radio", "Videos", "Noticias", "Programas", "Mensajes"), main.menuTitles())
        assertEquals("Lorrelio Pro", main.supportActionBar!!.title)

        // containerRadioMain must hold a NewRadioFragment with all six social and TV buttons on
        // screen.
        val newRadio = main.supportFragmentManager.findFragmentById(R.id.containerRadioMain)
        assertTrue(newRadio is NewRadioFragment)
        for (id in listOf(R.id.imageFacebookNewRadio, R.id.imageWhatsappNewRadio, R.id.imageInstagramNewRadio,
                R.id.imageWebNewRadio, R.id.imageYoutubeNewRadio, R.id.cardTvNewRadio)) {
            assertTrue(newRadio!!.requireView().findViewById<View>(id).isShown)
        }
        // The two web containers must have loaded the station's radio_web and radio_menu_programas
        // URLs.
        assertEquals(radio.radio_web, main.pageIn(R.id.fragment_container))
        assertEquals(radio.radio_menu_programas, main.pageIn(R.id.containerWebInit))

        // The player sheet starts collapsed, showing the mini player and album art but not the
        // station pager, and the chat sheet is hidden.
        val sheet = BottomSheetBehavior.from(main.findViewById<View>(R.id.layoutBottom))
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
        assertTrue(main.findViewById<View>(R.id.linear_bottom_radio).isShown)
        assertTrue(main.findViewById<View>(R.id.albumArt).isShown)
        assertFalse(main.findViewById<View>(R.id.viewpagerMultiradio).isShown)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(main.findViewById<View>(R.id.layoutChat)).state)
        // 0xFF1E88E5 exceeds Int.MAX_VALUE, so the literal is a Long, and toInt() gives the ARGB
        // Int that ColorDrawable.color returns.
        assertEquals(0xFF1E88E5.toInt(), (main.findViewById<View>(R.id.main_content).background as ColorDrawable).color)
        assertTrue(main.findViewById<TextView>(R.id.text_cancion_radio).text.isNotEmpty())
    }

    @Test
    fun multiradioStationShowsItsStationsPager() {
        // Station 390 has three menu items and shows the three-station pager in place of the album
        // art. Facebook is hidden while Instagram is shown.
        System.setProperty("lorrelio.station", "390")
        val main = AppStart.main().get()
        assertEquals(listOf("Radio", "Videos", "Programas"), main.menuTitles())
        val pager = main.findViewById<ViewPager2>(R.id.viewpagerMultiradio)
        assertTrue(pager.isShown)
        assertEquals(3, pager.adapter!!.itemCount)
        assertFalse(main.findViewById<View>(R.id.albumArt).isShown)
        assertTrue(main.findViewById<View>(R.id.image_next).isShown)
        val newRadio: Fragment = main.supportFragmentManager.findFragmentById(R.id.containerRadioMain)!!
        assertFalse(newRadio.requireView().findViewById<View>(R.id.imageFacebookNewRadio).isShown)
        assertTrue(newRadio.requireView().findViewById<View>(R.id.imageInstagramNewRadio).isShown)
    }

    @Test
    fun stationWithoutSplashImageOpensMainScreen() {
        // Station 391 has no splash picture, yet the main screen still opens with that station and
        // its NewRadioFragment.
        System.setProperty("lorrelio.station", "391")
        val main = AppStart.main().get()
        assertEquals(391, main.intent.getParcelableExtra<RadioModel>("RADIO_RE")!!.id)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.containerRadioMain) is NewRadioFragment)
    }

    @Test
    fun failedStationRequestToastsAndCloses() {
        // With station 1 the splash must show the toast, finish and start nothing.
        System.setProperty("lorrelio.station", "1")
        val splash = AppStart.track(Robolectric.buildActivity(ActivitySplash::class.java).setup()).get()
        // The splash finishing is the condition awaited before the toast is read.
        PanelStandIn.await { splash.isFinishing }
        assertEquals("No se pudo cargar la radio", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun mainScreenWithoutStationToastsAndCloses() {
        // Intent() carries no "RADIO_RE" extra. create() alone must make the screen toast and
        // finish, and this controller is not passed to AppStart.track.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).create().get()
        assertEquals("Error en la radio", ShadowToast.getTextOfLatestToast())
        assertTrue(main.isFinishing)
    }
}
