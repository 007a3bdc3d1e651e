/*
 * Opens VideosActivity the way MainActivity does, then checks its video list, the player and the
 * way back. setUp selects the video menu item, takes the intent MainActivity started, builds the
 * screen from it and waits for the list to fill. It then sends a connectivity broadcast, finds the
 * WebView and fires the player bridge's ready calls, so each test starts with a ready player.
 * station keeps the RADIO_RE extra for comparison with what the screen passes back.
 */
package com.lorrelio.pro.videos

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorrelio.pro.AppStart
import com.lorrelio.pro.PanelStandIn
import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.activities.MainActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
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

@RunWith(RobolectricTestRunner::class)
class VideosTest {
    private lateinit var station: RadioModel
    private lateinit var screen: VideosActivity
    private lateinit var list: RecyclerView
    private lateinit var web: WebView

    @Before
    fun setUp() {
        AppStart.prepare()
        val main = AppStart.main()
        station = main.intent.getParcelableExtra("RADIO_RE")!!
        main.get().findViewById<BottomNavigationView>(R.id.bottomNavMain).selectedItemId = R.id.menu_video
        // Selecting the item starts an activity rather than swapping a fragment. Robolectric
        // records the intent without launching it, so the test builds the activity itself.
        val next = shadowOf(main.get()).nextStartedActivity
        assertEquals(VideosActivity::class.java.name, next.component?.className)
        screen = AppStart.track(Robolectric.buildActivity(VideosActivity::class.java, next).setup()).get()
        list = screen.findViewById(R.id.recyclerVideos)
        // The adapter may not be set yet, so a null adapter counts as zero items.
        PanelStandIn.await { (list.adapter?.itemCount ?: 0) > 0 }
        // The player starts on the system's sticky connectivity broadcast, which Robolectric does not replay to new receivers.
        screen.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        // The WebView sits inside the player's views, so the whole window is searched for it.
        web = find(screen.window.decorView, WebView::class.java)!!
        // The web player (a renderer) reports itself loaded and ready through the library's own bridge.
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        // Runs the callbacks the bridge calls posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() = AppStart.finish()

    private fun <T> find(view: View, type: Class<T>): T? {
        // Searches depth-first in child order, and the first match wins, the root included.
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun row(pos: Int): View {
        // Measuring and laying out the list at 480 × 4000 px makes it create and bind view
        // holders. The tall height leaves room for the row at position 2 that the tests use.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * A visible viewItemVideo marks the row whose video is loaded.
     */
    private fun marked(pos: Int) = row(pos).findViewById<View>(R.id.viewItemVideo).visibility == View.VISIBLE

    @Test
    fun listShowsOembedDataPlaysFirstAndATapPlaysAnother() {
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("Entrevista en cabina", text(row(0), R.id.textTitleVideos))
        assertEquals("Radio Lorrelio", text(row(0), R.id.textAutorVideos))
        // The first video is loaded at 0.0 seconds without any tap.
        assertEquals("javascript:loadVideo('aB3dE5gH7jK', 0.0)", shadowOf(web).lastLoadedUrl)
        assertTrue(marked(0))

        // A tap loads that row's video and moves the mark to it, clearing it from row 0.
        row(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("javascript:loadVideo('tU6vW8xY0zA', 0.0)", shadowOf(web).lastLoadedUrl)
        assertTrue(marked(2))
        assertFalse(marked(0))
    }

    @Test
    fun fullScreenButtonTurnsLandscapeAndTheToolbarArrowReopensMain() {
        // The player's default UI, attached once the player is ready.
        val button = screen.findViewById<View>(com.pierfrancescosoffritti.androidyoutubeplayer.R.id.fullscreen_button)
        // The button toggles: the first press asks for landscape and the second for portrait.
        button.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.requestedOrientation)
        button.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.requestedOrientation)

        val toolbar = screen.findViewById<Toolbar>(R.id.toolbarVideo)
        // The first ImageButton in the toolbar is its arrow, which finishes the screen and starts
        // MainActivity with the same station.
        find(toolbar, ImageButton::class.java)!!.performClick()
        val back = shadowOf(screen).nextStartedActivity
        assertTrue(screen.isFinishing)
        assertEquals(station, back.getParcelableExtra<RadioModel>("RADIO_RE"))
        // The returned intent is enough for MainActivity to set up without finishing at once.
        assertFalse(AppStart.track(Robolectric.buildActivity(MainActivity::class.java, back).setup()).get().isFinishing)
    }
}
