/*
 * Tests the message repository and view model against the server started by PanelStandIn.start().
 * The repository's flow is collected once with first() inside runBlocking. The view model is
 * polled through mess until it holds Success or Error.
 */
package com.lorrelio.pro.mensaje

import com.lorrelio.pro.PanelStandIn
import com.lorrelio.pro.Remote.ResultData
import java.io.File
import java.io.FileNotFoundException
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MensajeTest {
    private lateinit var panel: String

    @Before
    fun setUp() {
        panel = PanelStandIn.start()
    }

    @Test
    fun repositorySendsTheMessageWithItsPhotoAndTheStandInStoresIt() = runBlocking {
        val foto = File.createTempFile("foto", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Sends a three-byte temp photo with no audio. The reply echoes the name, carries
        // usuario_id 389 and an empty mensaje_audio, and its photo path serves the same three
        // bytes.
        val saved = MensajeRepository().saveMensaje("Ana", "Saludos a todos", foto, null).first()
        assertEquals("Ana", saved.mensaje_nombre)
        assertEquals(389, saved.usuario_id)
        assertEquals("", saved.mensaje_audio)
        assertTrue(URL(panel + saved.mensaje_foto).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
    }

    @Test
    fun viewModelSendsTextOnlyOrReportsAnError() {
        val vm = MensajeVM()
        // Text only: both file arguments are null.
        vm.sendMessage("Luis", "Pongan salsa", null, null)
        PanelStandIn.await { vm.mess.value is ResultData.Success }
        assertEquals("Pongan salsa", (vm.mess.value as ResultData.Success).data.mensaje_mensaje)
        // A photo path with no file behind it ends as ResultData.Error wrapping
        // FileNotFoundException, not as a Success.
        vm.sendMessage("Luis", "Foto", File("no-such-photo.jpg"), null)
        PanelStandIn.await { vm.mess.value is ResultData.Error }
        assertTrue((vm.mess.value as ResultData.Error).error is FileNotFoundException)
    }
}
