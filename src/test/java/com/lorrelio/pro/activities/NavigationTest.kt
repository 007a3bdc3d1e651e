/*
 * Checks where MainActivity's navigation leads, through the bottom bar, the menu dialog opened
 * from the player's arrow, the drawer, the options menu and the social buttons. It also covers web
 * fallbacks when apps are absent, the order of steps the back button takes, and how orientation
 * and picture-in-picture hide the bars. Expected URLs and extras are read from the station in
 * MainActivity's intent rather than written out. Fragment screens are checked by type, or by
 * FragmentWeb's URL argument and the toolbar title. Outside screens are checked through the
 * intents Robolectric records as started.
 */
package com.lorrelio.pro.activities

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.lorrelio.pro.AppStart
import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.dialogs.MenuDialog
import com.lorrelio.pro.fragments.FragmentWeb
import com.lorrelio.pro.noticias.NoticiaFragment
import com.lorrelio.pro.programa.ProgramaAllFragment
import com.lorrelio.pro.services.RadioManager
import com.lorrelio.pro.tipo_musica.TipoMusicaFragment
import com.lorrelio.pro.videos.VideosActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private lateinit var main: MainActivity
    private lateinit var radio: RadioModel

    @Before
    fun setUp() = AppStart.prepare()

    @After
    fun tearDown() {
        // Cleared after every test, so station 390 set by one test does not reach the next.
        System.clearProperty("lorrelio.station")
        AppStart.finish()
    }

    private fun start(): MainActivity {
        main = AppStart.main().get()
        // The station as the splash handed it over; expected URLs come from it.
        radio = main.intent.getParcelableExtra("RADIO_RE")!!
        return main
    }

    /**
     * Moves the clock one second while running tasks, so work posted with short delays also runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun title() = main.supportActionBar!!.title.toString()

    private fun shown(): Fragment? = main.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** The URL of the FragmentWeb in fragment_container. */
    private fun page() = (shown() as FragmentWeb).requireArguments().getString("URL")

    private fun sheet(id: Int) = BottomSheetBehavior.from(main.findViewById<View>(id)).state

    /** The next screen or intent started, past any hand-over to MainActivity. */
    private fun started(): Intent? = generateSequence { shadowOf(main).nextStartedActivity }
        .firstOrNull { it.component?.className != MainActivity::class.java.name }

    private fun menuDialog(): Dialog {
        main.findViewById<View>(R.id.image_arrowtop_radio).performClick()
        idle()
        // last() takes the newest MenuDialog, in case earlier ones are still attached.
        return main.supportFragmentManager.fragments.filterIsInstance<MenuDialog>().last().requireDialog()
    }

    private fun menuEntry(id: Int) {
        // A new dialog is opened for every entry, so each entry is tapped on its own dialog.
        menuDialog().findViewById<View>(id).performClick()
        idle()
    }

    private fun drawer() = main.findViewById<DrawerLayout>(R.id.drawer_layout)

    /** The drawer slides on draw passes, which Robolectric doesn't make: run them while the clock moves. */
    private fun drawerSettles() = repeat(30) {
        drawer().computeScroll()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun drawerItem(id: Int) {
        // Opened without animation so the item is reachable at once; the close that follows is
        // animated, hence drawerSettles().
        drawer().openDrawer(GravityCompat.START, false)
        (drawer().getChildAt(1) as NavigationView).menu.performIdentifierAction(id, 0)
        drawerSettles()
        // Every drawer item must also close the drawer.
        assertFalse(drawer().isDrawerOpen(GravityCompat.START))
    }

    private fun assertView(intent: Intent?, url: String?, pkg: String? = null) {
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertEquals(url, intent.dataString)
        // pkg defaults to null, so by default the intent must name no package and any app may
        // handle it.
        assertEquals(pkg, intent.`package`)
    }

    private fun assertShare(intent: Intent?) {
        assertEquals(Intent.ACTION_CHOOSER, intent!!.action)
        val send = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.lorrelio.pro"))
    }

    @Test
    fun bottomBarItemsGoWhereOnCreateSendsThem() {
        start()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavMain)
        nav.selectedItemId = R.id.menu_programas
        idle()
        assertTrue(shown() is ProgramaAllFragment)
        assertEquals("PROGRAMACION", title())
        assertFalse(main.findViewById<View>(R.id.containerRadioMain).isShown)
        nav.selectedItemId = R.id.menu_noticias
        idle()
        assertTrue(shown() is NoticiaFragment)
        assertEquals("NOTICIAS", title())
        nav.selectedItemId = R.id.menu_mensajes
        idle()
        assertTrue(shown() is TipoMusicaFragment)
        assertEquals("PODCAST", title())
        nav.selectedItemId = R.id.menu_radio
        idle()
        assertTrue(main.findViewById<View>(R.id.containerRadioMain).isShown)
        // No idle() before started(): the start and the finish happen within the selection itself.
        nav.selectedItemId = R.id.menu_video
        val videos = started()!!
        assertEquals(VideosActivity::class.java.name, videos.component!!.className)
        assertEquals(radio, videos.getParcelableExtra(VideosActivity.RADIO_REMOTE))
        assertTrue(main.isFinishing)
    }

    @Test
    fun menuDialogEntriesCallThrough() {
        start()
        menuEntry(R.id.textProgMenu)
        assertTrue(shown() is ProgramaAllFragment)
        menuEntry(R.id.textInicioMenu)
        assertTrue(main.findViewById<View>(R.id.containerRadioMain).isShown)
        menuEntry(R.id.textNotMenu)
        // The web entries pair a station field with a title: radio_menu_noticias with NOTICIAS,
        // radio_menu_nicio with Sitio Web, radio_menu_programas with Contactos,
        // radio_menu_mensajes with Ranking.
        assertEquals(radio.radio_menu_noticias to "NOTICIAS", page() to title())
        menuEntry(R.id.textWebMenu)
        assertEquals(radio.radio_menu_nicio to "Sitio Web", page() to title())
        menuEntry(R.id.textProg2Menu)
        assertEquals(radio.radio_menu_programas to "Contactos", page() to title())
        menuEntry(R.id.textMensajesMenu)
        assertEquals(radio.radio_menu_mensajes to "Ranking", page() to title())
        menuEntry(R.id.textChatMenu)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet(R.id.layoutChat))

        // All icon clicks are made on this one dialog before the down arrow dismisses it.
        val dialog = menuDialog()
        dialog.findViewById<View>(R.id.imageMenuMenu).performClick()
        assertShare(started())
        for (id in listOf(R.id.imageFacebookMenu, R.id.imageInstagramMenu, R.id.imageWhatsappMenu, R.id.imageWebMenu)) {
            dialog.findViewById<View>(id).performClick()
            assertEquals(Intent.ACTION_VIEW, started()!!.action)
        }
        dialog.findViewById<View>(R.id.imageDownMenu).performClick()
        idle()
        assertFalse(dialog.isShowing)

        menuEntry(R.id.textTvMenu)
        val tv = started()!!
        assertEquals(TvActivity::class.java.name, tv.component!!.className)
        // TvActivity takes the station under "RADIO_REM", a key other than VideosActivity's.
        assertEquals(radio, tv.getParcelableExtra("RADIO_REM"))
        menuEntry(R.id.textVideoMenu)
        assertEquals(VideosActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun menuDialogHidesEntriesWithoutUrls() {
        // Set before start(), so the splash asks for station 390; its missing URLs hide the TV,
        // news and ranking entries.
        System.setProperty("lorrelio.station", "390")
        start()
        // the multiradio screen hides the arrow; the dialog is the same one
        val dialog = menuDialog()
        val visible = { id: Int -> dialog.findViewById<View>(id).visibility == View.VISIBLE }
        assertFalse(visible(R.id.textTvMenu) || visible(R.id.textNotMenu) || visible(R.id.textMensajesMenu))
        assertTrue(visible(R.id.textWebMenu) && visible(R.id.textProg2Menu) && visible(R.id.textProgMenu))
    }

    @Test
    fun drawerItemsAndOptionsMenuReachTheirScreensAndIntents() {
        start()
        drawerItem(R.id.drawer_prog)
        assertTrue(shown() is ProgramaAllFragment)
        drawerItem(R.id.drawer_inicio)
        assertTrue(main.findViewById<View>(R.id.containerRadioMain).isShown)
        drawerItem(R.id.drawer_noticia)
        assertEquals(radio.radio_menu_noticias to "NOTICIAS", page() to title())
        drawerItem(R.id.drawer_mensajes)
        assertEquals(radio.radio_menu_mensajes to "Ranking", page() to title())
        drawerItem(R.id.drawer_web)
        assertEquals(radio.radio_menu_nicio to "Sitio Web", page() to title())
        drawerItem(R.id.drawer_chat)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet(R.id.layoutChat))

        drawerItem(R.id.drawer_facebook)
        assertView(started(), "fb://profile/" + radio.radio_facebook_id)
        drawerItem(R.id.drawer_instagram)
        assertView(started(), radio.radio_instagram, "com.instagram.android")
        drawerItem(R.id.drawer_whatsapp)
        assertView(started(), "https://wa.me/" + radio.radio_whatsapp)
        drawerItem(R.id.drawer_youtube)
        assertView(started(), radio.radio_youtube, "com.google.android.youtube")
        drawerItem(R.id.drawer_calificar)
        assertView(started(), "market://details?id=com.lorrelio.pro")
        drawerItem(R.id.drawer_compartir)
        assertShare(started())
        drawerItem(R.id.drawer_terminos)
        assertEquals(Intent.ACTION_VIEW, started()!!.action)

        // clickMenuItem returns false if the id is not in the options menu.
        assertTrue(shadowOf(main).clickMenuItem(R.id.share))
        assertShare(started())
    }

    @Test
    fun socialLinksOpenTheAppFirstElseTheWebPage() {
        start()
        val bottom = { id: Int -> main.findViewById<View>(id).performClick(); started() }
        assertView(bottom(R.id.btnWhatsRadio), "https://wa.me/" + radio.radio_whatsapp)
        assertView(bottom(R.id.btnInstaRadio), radio.radio_instagram, "com.instagram.android")
        assertView(bottom(R.id.btnTiktok), radio.radio_menu_noticias, "com.zhiliaoapp.musically")
        assertView(bottom(R.id.btnYoutubeRadio), radio.radio_youtube, "com.google.android.youtube")
        assertView(bottom(R.id.btnFaceRadio), "fb://profile/" + radio.radio_facebook_id)
        // The web button stays inside the app: after the looper runs, FragmentWeb shows
        // radio_menu_nicio.
        bottom(R.id.btnWebRadio)
        idle()
        assertEquals(radio.radio_menu_nicio, page())

        // A device with a browser and none of the apps: each link falls back to its web page.
        val app = RuntimeEnvironment.getApplication()
        // With checking on, startActivity throws when no activity resolves the intent, which is
        // what makes each app-first attempt fall back.
        shadowOf(app).checkActivities(true)
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
        assertView(bottom(R.id.btnInstaRadio), radio.radio_instagram)
        assertView(bottom(R.id.btnTiktok), radio.radio_menu_noticias)
        assertView(bottom(R.id.btnYoutubeRadio), radio.radio_youtube)
        assertView(bottom(R.id.btnFaceRadio), radio.radio_facebook_url)
        drawerItem(R.id.drawer_calificar)
        assertView(started(), "https://play.google.com/store/apps/details?id=com.lorrelio.pro")
    }

    @Test
    fun backWalksDrawerPlayerChatThenExitDialog() {
        start()
        drawer().openDrawer(GravityCompat.START, false)
        // The first back only closes the drawer.
        main.onBackPressed()
        drawerSettles()
        assertFalse(drawer().isDrawerOpen(GravityCompat.START))

        // With the player sheet expanded, back collapses it and the bottom player strip shows
        // again.
        BottomSheetBehavior.from(main.findViewById<View>(R.id.layoutBottom)).state = BottomSheetBehavior.STATE_EXPANDED
        idle()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet(R.id.layoutBottom))
        main.onBackPressed()
        idle()
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet(R.id.layoutBottom))
        assertTrue(main.findViewById<View>(R.id.linear_bottom_radio).isShown)

        drawerItem(R.id.drawer_chat)
        main.onBackPressed()
        idle()
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet(R.id.layoutChat))

        // With nothing left open, each back press shows the exit dialog; the button tapped decides
        // what follows.
        val exit = { button: Int ->
            main.onBackPressed()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            dialog.getButton(button).performClick()
            idle()
        }
        // Neutral only dismisses. Negative starts a HOME intent and playback continues. Positive
        // finishes the screen and stops playback.
        exit(AlertDialog.BUTTON_NEUTRAL)
        assertFalse(main.isFinishing)
        assertNull(started())
        exit(AlertDialog.BUTTON_NEGATIVE)
        assertTrue(started()!!.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(main.isFinishing)
        assertTrue(RadioManager.getService().isPlaying)
        exit(AlertDialog.BUTTON_POSITIVE)
        assertTrue(main.isFinishing)
        assertFalse(RadioManager.getService().isPlaying)
    }

    @Test
    fun orientationHidesAndBringsBackTheBars() {
        val controller = AppStart.main()
        main = controller.get()
        val bars = listOf(R.id.appBarMain, R.id.toolbar, R.id.bottomNavMain)
        // Landscape turns all three bars GONE, and portrait makes them VISIBLE again, on the same
        // main instance.
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
        assertTrue(bars.all { main.findViewById<View>(it).visibility == View.GONE })
        RuntimeEnvironment.setQualifiers("+port")
        controller.configurationChange()
        assertTrue(bars.all { main.findViewById<View>(it).visibility == View.VISIBLE })
        // Picture-in-picture is reported with the current portrait configuration, and the bars
        // still hide.
        main.onPictureInPictureModeChanged(true, main.resources.configuration)
        controller.configurationChange()
        assertTrue(bars.all { main.findViewById<View>(it).visibility == View.GONE })
    }
}
