package com.lorrelio.pro.Remote

import com.lorrelio.pro.PanelStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class RadioTest {
    private lateinit var panel: String

    @Before
    fun setUp() {
        // Before any request, so the panel URL properties are in place when Retrofit is first
        // built.
        panel = PanelStandIn.start()
    }

    @Test
    fun repositoryReadsTheSingleAndTheMultiradioStation() = runBlocking {
        val single = (RadioRepository().getRadio(389) as ResultData.Success).data
        assertEquals("Radio Lorrelio", single.radio_nombre)
        assertTrue(single.multiradio.isEmpty())
        assertTrue(single.radio_url.startsWith(panel.substringBefore("/panelradiotv")))
        val multi = (RadioRepository().getRadio(390) as ResultData.Success).data
        assertEquals(3, multi.multiradio.size)
        assertEquals("", multi.radio_url_rss)
    }

    @Test
    fun repositoryTurnsAnUnknownStationIntoError() = runBlocking {
        val error = RadioRepository().getRadio(1) as ResultData.Error
        assertEquals(404, (error.error as HttpException).code())
    }

    @Test
    fun viewModelPostsTheStationOrTheError() {
        val vm = RadioViewModel()
        vm.getRadio(389)
        PanelStandIn.await { vm.radioR.value != null }
        assertEquals(389, vm.radioR.value!!.id)
        // The same view model is reused, so the wait is on errorR; radioR already holds a value.
        vm.getRadio(1)
        PanelStandIn.await { vm.errorR.value != null }
        assertEquals(404, (vm.errorR.value as HttpException).code())
    }
}
