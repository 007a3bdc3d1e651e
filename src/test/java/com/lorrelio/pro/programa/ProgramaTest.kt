/*
 * Robolectric tests of the programme schedule. clockAt shifts the default time zone so the local
 * clock reads a chosen hour. The programme tabs in MainActivity and ProgramaActivity, the row
 * marked on air, and the main screen's NewRadioFragment pager are then checked against the
 * expected week. page and onAir read results from the view tree after polling with
 * PanelStandIn.await and 100 ms looper steps. tearDown restores the zone captured at construction,
 * so later tests read the real clock.
 */
package com.lorrelio.pro.programa

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.lorrelio.pro.AppStart
import com.lorrelio.pro.PanelStandIn
import com.lorrelio.pro.R
import com.lorrelio.pro.activities.MainActivity
import com.zhpan.indicator.IndicatorView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ProgramaTest {
    private val zone = TimeZone.getDefault()

    // The stand-in's week (stubs/data/api/programa-app/389.json), by start time; Sunday is empty.
    private val d = "Despierta Lorrelio"
    private val m = "Mediodía informativo"
    private val t = "Tarde deportiva"
    private val s = "Sábado de éxitos"
    /**
     * Index 0 is Monday through 6 Sunday, each day listed in start order.
     */
    private val week = listOf(listOf(d, m), listOf(d, m, t), listOf(d, m), listOf(d, m, t), listOf(d, m, s), listOf(s, t), listOf())

    @Before
    fun setUp() = AppStart.prepare()

    @After
    fun tearDown() {
        AppStart.finish()
        TimeZone.setDefault(zone)
    }

    /**
     * The app reads the wall clock (Date(), Calendar) in the default time zone: a zone is picked so that the local
     * clock reads hour:00 on a day with programmes (not Sunday). Returns today's page, 0 = Monday.
     */
    private fun clockAt(hour: Int): Int {
        // offset = hour in ms minus the ms elapsed since UTC midnight, so UTC plus offset reads
        // hour:00. At 10:15 UTC with hour 13, offset = 13h − 10.25h = +2.75h. The offset always
        // lies strictly between −1 and +1 day.
        val day = 24 * 60 * 60000L
        val offset = (hour * 60 * 60000L - System.currentTimeMillis() % day)
        TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "T"))
        if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            // Shifting a whole day keeps the same hour but moves off Sunday: a positive offset
            // goes back to Saturday, any other forward to Monday. The result stays within one day
            // of UTC.
            TimeZone.setDefault(SimpleTimeZone((if (offset > 0) offset - day else offset + day).toInt(), "T"))
        }
        // Calendar numbers Sunday 1 to Saturday 7; adding 5 mod 7 maps Monday (2) to 0, Saturday
        // (7) to 5 and Sunday (1) to 6.
        return (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun openProgramas(main: MainActivity): ViewPager2 {
        // The wait below demands a new ProgramaAllFragment, so reopening the tab cannot match the
        // one already shown.
        val before = main.supportFragmentManager.findFragmentById(R.id.fragment_container)
        main.findViewById<BottomNavigationView>(R.id.bottomNavMain).selectedItemId = R.id.menu_programas
        PanelStandIn.await { idle(); main.supportFragmentManager.findFragmentById(R.id.fragment_container).let { it is ProgramaAllFragment && it != before } }
        return main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView().findViewById(R.id.viewpagerPrograma)
    }

    /**
     * A day's page once it lists n programmes: their titles, and the row marked on air (-1: none), which is on
     * screen with its "en vivo" badge.
     */
    private fun page(pager: ViewPager2, day: Int, n: Int): Pair<List<String>, Int> {
        pager.currentItem = day
        // A day's page fragment may have no view until the pager creates it, so the list is
        // re-read on each poll.
        val list = { (pager.adapter as ProgramaViewPagerAdapter).fragments[day].view?.findViewById<RecyclerView>(R.id.recyclerPrograma) }
        val adapter = { list()?.adapter as ProgramaAdapter? }
        // Unless the day is empty, the wait also needs a holder for the on-air row, or for row 0
        // when index is -1, so the badge check can find it.
        PanelStandIn.await { idle(); adapter()?.itemCount == n && (n == 0 || list()!!.findViewHolderForAdapterPosition(maxOf(adapter()!!.index, 0)) != null) }
        val index = adapter()!!.index
        if (index > -1) {
            val row = list()!!.findViewHolderForAdapterPosition(index)!!.itemView
            assertEquals(View.VISIBLE, row.findViewById<View>(R.id.constraintOnliveItemProg).visibility)
        }
        return adapter()!!.progs.map { it.prog_titulo } to index
    }

    /** NewRadioFragment's page on screen: title, description and the pager's position. */
    private fun onAir(main: MainActivity): Triple<String, String, Int> {
        // The !! fails the test if the main screen has no NewRadioFragment.
        val view = main.newRadio!!.requireView()
        val pager = view.findViewById<ViewPager2>(R.id.viewPager2NewRadio)
        return Triple(view.findViewById<TextView>(R.id.textTitNewRadio).text.toString(),
            view.findViewById<TextView>(R.id.textDescNewRadio).text.toString(), pager.currentItem)
    }

    @Test
    fun programasShowsTodayWithTheProgrammeOnAirMarkedAndEachDayItsOwn() {
        // The clock is moved before the app starts, so its first read of the time already sees
        // 13:00.
        val today = clockAt(13)
        val pager = openProgramas(AppStart.main().get())
        val tabs = (pager.parent as View).findViewById<TabLayout>(R.id.tabPrograma)
        // Tabs are labelled from Monday, and the pager opens on today's page.
        assertEquals(listOf("Lun", "Mar", "Mie", "Jue", "Vie", "Sab", "Dom"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals(today, pager.currentItem)
        // 13:00: the noon news on weekdays, Saturday's 10:00 show on Saturdays.
        assertEquals(week[today] to (if (today == 5) 0 else 1), page(pager, today, week[today].size))
        // Every other day lists its own programmes with no row marked: -1 appears on each day but
        // today.
        for (day in (0..6) - today) assertEquals(week[day] to -1, page(pager, day, week[day].size))
    }

    @Test
    fun mainScreenPagerShowsTheProgrammeOnAir() {
        // 07:00: the first page on weekdays (06:00); on Saturdays, before its first show, its last one.
        val today = clockAt(7)
        val main = AppStart.main().get()
        val onAir = if (today == 5) 1 else 0
        // The wait needs both the pager position and a filled title, since the title is set
        // separately from the page.
        PanelStandIn.await { idle(); onAir(main).third == onAir && onAir(main).first.isNotEmpty() }
        val prog = if (today == 5) t else d
        // The main screen shows the title in upper case.
        assertEquals(prog.uppercase(), onAir(main).first)
        assertEquals(if (prog == d) "Noticias y música para empezar el día" else "Fútbol y más", onAir(main).second)
        val view = main.newRadio!!.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.textAppName).visibility)
        // The indicator has one page per programme of today.
        assertEquals(week[today].size, view.findViewById<IndicatorView>(R.id.indicator_view).pageSize)
        // ViewPager2 holds its pages in a RecyclerView as child 0, which gives access to the
        // on-air page's holder and its panorama image.
        val pages = view.findViewById<ViewPager2>(R.id.viewPager2NewRadio).getChildAt(0) as RecyclerView
        PanelStandIn.await {
            idle()
            pages.findViewHolderForAdapterPosition(onAir)?.itemView?.findViewById<ImageView>(R.id.panoramaImageNewRadio)?.drawable != null
        }
    }

    @Test
    fun onAirBeforeTheFirstAfterTheLastAndOnAnEmptyDay() {
        // Before the first programme: the day's last one stands on air.
        var today = clockAt(3)
        // The controller is kept so the later part can pause and resume the same activity.
        val main = AppStart.main()
        var pager = openProgramas(main.get())
        assertEquals(week[today] to week[today].lastIndex, page(pager, today, week[today].size))
        PanelStandIn.await { idle(); onAir(main.get()).third == week[today].lastIndex }
        assertEquals(week[today].last().uppercase(), onAir(main.get()).first)

        // After the last one: the last one again, now matched by its start time.
        today = clockAt(23)
        // Pausing and resuming runs the lifecycle callbacks again under the new clock before the
        // tab is reopened.
        main.pause().resume()
        pager = openProgramas(main.get())
        assertEquals(week[today] to week[today].lastIndex, page(pager, today, week[today].size))
        PanelStandIn.await { idle(); onAir(main.get()).first == week[today].last().uppercase() }

        // A day without programmes: nothing is marked and the main screen keeps what it showed.
        val vm = ViewModelProvider(main.get())[ProgramaViewModel::class.java]
        PanelStandIn.await { idle(); vm.loading.value == false }
        val shown = onAir(main.get())
        // An empty list for the day gives an empty page with nothing marked, while the main
        // screen's title, description and position stay as they were.
        vm.progs.value = ArrayList()
        assertEquals(emptyList<String>() to -1, page(pager, today, 0))
        assertEquals(shown, onAir(main.get()))
    }

    @Test
    fun aRowReboundToAProgrammeWithoutPictureShowsTheTimerIcon() {
        val activity = AppStart.track(Robolectric.buildActivity(ProgramaActivity::class.java).setup()).get()
        // Only the first programme has a photo; the third constructor argument is 0.
        val adapter = ProgramaAdapter(arrayListOf(ProgramaModel(d, prog_foto = "images/programa_1.png"), ProgramaModel(t)), activity, 0)
        val row = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        val image = row.binding.imageItemTimeProg
        adapter.onBindViewHolder(row, 0)
        // The wait ends once row 0's photo has loaded and is not the timer icon.
        PanelStandIn.await { idle(); image.drawable != null && shadowOf(image.drawable).createdFromResId != R.drawable.ic_timer }
        // Rebinding the same holder to the row without a photo must replace the loaded picture
        // with ic_timer.
        adapter.onBindViewHolder(row, 1)
        idle()
        assertEquals(R.drawable.ic_timer, shadowOf(image.drawable).createdFromResId)
    }

    @Test
    fun programaActivityShowsEachDayOnItsTab() {
        val activity = AppStart.track(Robolectric.buildActivity(ProgramaActivity::class.java).setup()).get()
        val pager = activity.findViewById<ViewPager2>(R.id.viewpagerPrograma)
        val tabs = activity.findViewById<TabLayout>(R.id.tabPrograma)
        assertEquals(7, tabs.tabCount)
        // Each tab lists its own day's programmes at that day's times.
        assertEquals("Vie", tabs.getTabAt(4)!!.text)
        // Friday lists three programmes with no row marked.
        assertEquals(week[4] to -1, page(pager, 4, week[4].size))
        val friday = (pager.adapter as ProgramaViewPagerAdapter).fragments[4].requireView().findViewById<RecyclerView>(R.id.recyclerPrograma)
        // Measuring and laying out by hand at 480×4000 gives all three Friday rows holders, so
        // their start times can be read.
        friday.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        friday.layout(0, 0, 480, 4000)
        assertEquals(listOf("06:00", "12:00", "20:00"), (0..2).map {
            friday.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.textHoraItemProg).text.toString() })
        assertEquals("Lun", tabs.getTabAt(0)!!.text)
        // Going back to Monday shows Monday's own two programmes, not Friday's list.
        assertEquals(week[0] to -1, page(pager, 0, week[0].size))
    }
}
