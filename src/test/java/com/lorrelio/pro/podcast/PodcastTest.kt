/*
 * Tests PodcastRepository and PodcastViewModel against the server started by PanelStandIn.start().
 * Station 389 yields three podcasts, and station 1 yields a 404. The repository throws that 404 as
 * retrofit's HttpException, and the view model wraps it in ResultData.Error.
 */
package com.lorrelio.pro.podcast

import com.lorrelio.pro.PanelStandIn
import com.lorrelio.pro.Remote.ResultData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class PodcastTest {
    @Before
    fun setUp() {
        PanelStandIn.start()
    }

    @Test
    fun repositoryEmitsTheStationsPodcastsOrThrows404() = runBlocking {
        val podcasts = PodcastRepository().getPodcast(389).first()
        assertEquals(3, podcasts.size)
        assertEquals("images/podcast_1.png", podcasts[0].pod_imagen)
        // runCatching captures what first() throws. Any error other than HttpException fails the
        // cast below.
        val error = runCatching { PodcastRepository().getPodcast(1).first() }.exceptionOrNull()
        assertEquals(404, (error as HttpException).code())
    }

    @Test
    fun viewModelGoesFromLoadingToSuccessOrError() {
        val vm = PodcastViewModel()
        vm.getPodcast(389)
        // Loading is already set when getPodcast returns, before any answer arrives.
        assertEquals(ResultData.Loading, vm.podcast.value)
        PanelStandIn.await { vm.podcast.value is ResultData.Success }
        assertEquals(3, (vm.podcast.value as ResultData.Success).data.size)
        vm.getPodcast(1)
        PanelStandIn.await { vm.podcast.value is ResultData.Error }
        // Reusing the same view model for station 1 replaces its earlier Success with the Error.
        assertEquals(404, ((vm.podcast.value as ResultData.Error).error as HttpException).code())
    }
}
