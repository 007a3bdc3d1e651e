/*
 * Checks TipoMusicaRepository, MusicaRepository and TipoMusicaVM against data served after
 * PanelStandIn.start. Id 389 has the types Rock and Cumbia, while ids 1 and 99 answer with HTTP
 * 404. The repositories' flows throw the HttpException from first(), while the view model holds it
 * in ResultData.Error.
 */
package com.lorrelio.pro.tipo_musica

import com.lorrelio.pro.PanelStandIn
import com.lorrelio.pro.Remote.ResultData
import com.lorrelio.pro.tipo_musica.musica.MusicaRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class TipoMusicaTest {
    @Before
    fun setUp() {
        PanelStandIn.start()
    }

    @Test
    fun repositoriesReadTheTypesAndEachTypesTracks() = runBlocking {
        val tipos = TipoMusicaRepository().getTipoMusica(389).first()
        assertEquals(listOf("Rock", "Cumbia"), tipos.map { it.tipomusica_titulo })
        // Index 1 is Cumbia, and its id loads that type's tracks.
        val tracks = MusicaRepository().getMusica(tipos[1].id).first()
        assertEquals("Cumbia del río", tracks[0].musica_titulo)
    }

    @Test
    fun repositoriesThrow404ForAnUnknownId() = runBlocking {
        // runCatching keeps the exception that first() throws so its status code can be read.
        val tipoError = runCatching { TipoMusicaRepository().getTipoMusica(1).first() }.exceptionOrNull()
        assertEquals(404, (tipoError as HttpException).code())
        val musicaError = runCatching { MusicaRepository().getMusica(99).first() }.exceptionOrNull()
        assertEquals(404, (musicaError as HttpException).code())
    }

    @Test
    fun viewModelGoesFromLoadingToSuccessOrError() {
        val vm = TipoMusicaVM()
        vm.getTipoMusica(389)
        // Read right after the call with no wait, so the view model must set Loading before any
        // response arrives.
        assertEquals(ResultData.Loading, vm.tipos.value)
        PanelStandIn.await { vm.tipos.value is ResultData.Success }
        assertEquals(2, (vm.tipos.value as ResultData.Success).data.size)
        // The same view model moves from Success to Error when asked for an unknown id.
        vm.getTipoMusica(1)
        PanelStandIn.await { vm.tipos.value is ResultData.Error }
        assertEquals(404, ((vm.tipos.value as ResultData.Error).error as HttpException).code())
    }
}
