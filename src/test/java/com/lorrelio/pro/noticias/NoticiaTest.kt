/*
 * Robolectric tests of the news section. Selecting the news item in the bottom navigation shows
 * NoticiaFragment, whose list fills from the RSS feed served by PanelStandIn. A row tap opens
 * NoticiaDetActivity, and the test checks its text fields, WebView content, share intent and back
 * button. A feed URL that cannot be loaded must leave an empty list without removing the fragment.
 * Each wait steps the main looper 100 ms and re-checks its condition.
 */
package com.lorrelio.pro.noticias

import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorrelio.pro.AppStart
import com.lorrelio.pro.PanelStandIn
import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.Remote.ResultData
import com.lorrelio.pro.activities.MainActivity
import com.lorrelio.pro.parseDate
import com.lorrelio.pro.parseDate2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NoticiaTest {
    @Before
    fun setUp() = AppStart.prepare()

    @After
    fun tearDown() = AppStart.finish()

    private fun list(main: MainActivity): RecyclerView =
        main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
            .findViewById(R.id.recyclerList)

    /**
     * The !! fails the test if the row has no holder yet, so callers wait for one first.
     */
    private fun row(recycler: RecyclerView, pos: Int) = recycler.findViewHolderForAdapterPosition(pos)!!.itemView

    /**
     * idleFor also advances the looper clock, so delayed posts run, not only ones already due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun newsItemListsTheFeedAndATapOpensTheArticle() {
        val main = AppStart.main().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavMain).selectedItemId = R.id.menu_noticias
        PanelStandIn.await { idle(); main.supportFragmentManager.findFragmentById(R.id.fragment_container) is NoticiaFragment }
        val recycler = list(main)
        // A holder for position 0 exists only after layout, so the wait needs both the count of 3
        // and that holder.
        PanelStandIn.await { idle(); recycler.adapter!!.itemCount == 3 && recycler.findViewHolderForAdapterPosition(0) != null }

        val first = row(recycler, 0)
        assertEquals("Nueva programación de verano", first.findViewById<TextView>(R.id.textTitItemNot).text.toString())
        // Dates are compared through parseDate and parseDate2, so the expected text follows those
        // helpers and the default time zone.
        assertEquals(parseDate("Mon, 14 Dec 2026 09:30:00 -0500"), first.findViewById<TextView>(R.id.text2ItemNot).text.toString())
        assertEquals("Radio", first.findViewById<TextView>(R.id.text3ItemNot).text.toString())
        // The row image arrives after the text, so it gets its own wait.
        PanelStandIn.await { idle(); first.findViewById<ImageView>(R.id.imageItemNot).drawable != null }

        first.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NoticiaDetActivity::class.java.name, intent.component!!.className)
        val det = AppStart.track(Robolectric.buildActivity(NoticiaDetActivity::class.java, intent).setup()).get()
        assertEquals("Nueva programación de verano", det.findViewById<TextView>(R.id.textTitleNotDet).text.toString())
        assertEquals(parseDate2("Mon, 14 Dec 2026 09:30:00 -0500"), det.findViewById<TextView>(R.id.textDateNotDet).text.toString())
        assertEquals("Ana Torres", det.findViewById<TextView>(R.id.textAutorNotDet).text.toString())
        assertEquals("Radio", det.findViewById<TextView>(R.id.textCatNotDet).text.toString())
        // The article reaches the page whole, "%" and "#" included.
        val page = shadowOf(det.findViewById<WebView>(R.id.webViewNot)).lastLoadData
        // Decoding the base64 data and comparing the whole string shows no character of the
        // article was escaped or dropped.
        assertEquals("base64", page.encoding)
        assertEquals("<p>Desde enero, nuevos programas en la mañana: 100% música, <a href=\"#horario\">horario</a>.</p>",
            String(Base64.decode(page.data, Base64.DEFAULT)))

        det.findViewById<ImageView>(R.id.imageShareNot).performClick()
        val chooser = shadowOf(det).nextStartedActivity
        // The share goes through a chooser whose wrapped intent is in EXTRA_INTENT. Its text ends
        // with the station's news page and the item's anchor, #1.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/web/389/noticias.html#1"))

        det.findViewById<ImageView>(R.id.imageBackNot).performClick()
        assertTrue(det.isFinishing)
    }

    @Test
    fun aFeedThatFailsToLoadLeavesTheListEmpty() {
        val main = AppStart.main().get()
        val rss = main.intent.getParcelableExtra<RadioModel>("RADIO_RE")!!.radio_url_rss!!
        // The bad feed URL is made by swapping "389.xml" in the station's RSS URL for
        // "missing.xml".
        val fragment = NoticiaFragment.newInstance(rss.replace("389.xml", "missing.xml"))
        main.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        idle()
        // The view model is looked up with the fragment as owner; the wait below relies on this
        // being the instance the fragment loads into.
        val vm = ViewModelProvider(fragment)[NoticiaViewModel::class.java]
        PanelStandIn.await { idle(); vm.noticias.value is ResultData.Error }
        // One more idle lets the Error reach the list before its item count is checked.
        idle()
        assertEquals(0, list(main).adapter!!.itemCount)
        assertNotNull(main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? NoticiaFragment)
    }
}
