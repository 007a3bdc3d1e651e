/*
 * End-to-end Robolectric tests of the message screen. Each test starts the app through AppStart,
 * opens MensajeActivity by tapping the chat icon on the main screen, and drives the form: name,
 * text, a picked photo or a voice note. Sends go to the HTTP server whose base URL
 * PanelStandIn.start() returns, and stored() reads back what that server kept. Toasts are read
 * through ShadowToast and started activities through shadowOf, and posted work is run by idling
 * the main looper. setUp calls AppStart.prepare before anything else, and tearDown calls
 * AppStart.finish.
 */
package com.lorrelio.pro.mensaje

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.lorrelio.pro.AppStart
import com.lorrelio.pro.PanelStandIn
import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.activities.MainActivity
import java.io.File
import java.io.IOException
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MensajeActivityTest {
    private lateinit var panel: String
    private lateinit var station: RadioModel
    private lateinit var screen: MensajeActivity

    @Before
    fun setUp() {
        AppStart.prepare()
        panel = PanelStandIn.start()
        val controller = AppStart.main()
        val main = controller.get()
        // The station carried as "RADIO_RE" is kept so the back-navigation test can check it comes
        // back unchanged.
        station = controller.intent.getParcelableExtra("RADIO_RE")!!
        // The tap must both start MensajeActivity and finish the main activity; both are asserted
        // before the screen is built.
        main.newRadio!!.requireView().findViewById<View>(R.id.imageChat).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MensajeActivity::class.java.name, next.component?.className)
        assertTrue(main.isFinishing)
        // The started intent is replayed into a new controller, so the screen receives the same
        // extras the app sent.
        screen = AppStart.track(Robolectric.buildActivity(MensajeActivity::class.java, next).setup()).get()
    }

    @After
    fun tearDown() = AppStart.finish()

    private fun <T : View> view(id: Int): T = screen.findViewById(id)

    private fun click(id: Int) {
        view<View>(id).performClick()
        // Idling runs whatever the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(name: String, text: String) {
        view<EditText>(R.id.editNomMensaje).setText(name)
        view<EditText>(R.id.editMessMensaje).setText(text)
    }

    /** Sends the form and waits for its answer toast. */
    private fun send(): String {
        // The reset stops the wait from matching a toast left by an earlier send. The answer is
        // then polled until a toast shows.
        ShadowToast.reset()
        view<View>(R.id.buttonEnviarMensaje).performClick()
        PanelStandIn.await { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** The messages the stand-in keeps, as JSON. */
    private fun stored(): String = URL(panel + "api/mensaje").readText()

    private fun pick(uri: Uri) {
        view<View>(R.id.edtImage).performClick()
        // The picker must be an ACTION_GET_CONTENT request. It is answered with RESULT_OK and the
        // given uri, as a gallery would answer it.
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun emptyFieldsToastCounterCountsAndBackReopensMain() {
        // The name is checked before the message: the first toast asks for the name, and only
        // after a name is typed does the message toast appear.
        view<View>(R.id.buttonEnviarMensaje).performClick()
        assertEquals("Ingrese su nombre", ShadowToast.getTextOfLatestToast())
        type("Ana", "")
        view<View>(R.id.buttonEnviarMensaje).performClick()
        assertEquals("Ingrese su mensaje", ShadowToast.getTextOfLatestToast())
        // The counter reads length/200: empty gives 0, and "Hola" gives 4.
        assertEquals("0/200 caracteres", view<TextView>(R.id.txtLimitMessage).text.toString())
        type("Ana", "Hola")
        assertEquals("4/200 caracteres", view<TextView>(R.id.txtLimitMessage).text.toString())

        // Back starts MainActivity with the same station and finishes this screen. The rebuilt
        // main activity must stay open.
        view<View>(R.id.imageBackMensaje).performClick()
        val back = shadowOf(screen).nextStartedActivity
        assertTrue(screen.isFinishing)
        assertEquals(station, back.getParcelableExtra<RadioModel>("RADIO_RE"))
        assertFalse(AppStart.track(Robolectric.buildActivity(MainActivity::class.java, back).setup()).get().isFinishing)
    }

    @Test
    fun textMessageReachesTheStandInAndClearsTheForm() {
        type("Luis", "Saludos desde la cabina")
        assertEquals("Se envio su mensaje correctamente", send())
        // The match needs the name field directly followed by the message field in the stored
        // JSON.
        assertTrue(stored().contains("\"mensaje_nombre\":\"Luis\",\"mensaje_mensaje\":\"Saludos desde la cabina\""))
        assertEquals("", view<EditText>(R.id.editNomMensaje).text.toString())
        assertEquals("", view<EditText>(R.id.editMessMensaje).text.toString())
    }

    @Test
    fun pickedPhotoIsSentAndStored() {
        val uri = Uri.parse("content://galeria/imagenes/foto-cabina.jpg")
        // The content resolver serves the three bytes 7, 8, 9 for this uri, so the picked photo
        // can be read without a gallery.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            .registerInputStreamSupplier(uri) { byteArrayOf(7, 8, 9).inputStream() }
        pick(uri)
        assertEquals(View.VISIBLE, view<View>(R.id.cardImageMensaje).visibility)
        type("Eva", "Mi foto")
        assertEquals("Se envio su mensaje correctamente", send())
        // The lazy match takes the first mensaje_foto after Eva's name. That path is relative to
        // the server base, keeps the picked file name, and serves back the same three bytes.
        val foto = Regex("\"mensaje_nombre\":\"Eva\".*?\"mensaje_foto\":\"([^\"]+)\"").find(stored())!!.groupValues[1]
        assertTrue(foto.endsWith("foto-cabina.jpg"))
        assertTrue(URL(panel + foto).readBytes().contentEquals(byteArrayOf(7, 8, 9)))
        assertEquals(View.GONE, view<View>(R.id.cardImageMensaje).visibility)
    }

    @Test
    fun failedSendToastsAndTheDroppedPhotoIsNotSent() {
        // A file uri with nothing behind it makes the send fail with "Ocurrio un Error", and the
        // server stores nothing.
        pick(Uri.fromFile(File("/no/such/foto.jpg")))
        type("Leo", "Con foto perdida")
        assertEquals("Ocurrio un Error", send())
        assertFalse(stored().contains("Con foto perdida"))

        // Removing the photo hides its card. Resending then succeeds without retyping, with an
        // empty mensaje_foto, which shows the fields survived the failed send.
        view<View>(R.id.imageDeleteMensaje).performClick()
        assertEquals(View.GONE, view<View>(R.id.cardImageMensaje).visibility)
        assertEquals("Se envio su mensaje correctamente", send())
        assertTrue(stored().contains("\"mensaje_mensaje\":\"Con foto perdida\",\"mensaje_foto\":\"\""))
    }

    @Test
    fun voiceNoteRecordsPlaysPausesDeletesAndIsSent() {
        // Recording needs RECORD_AUDIO granted on the application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val play = view<ImageView>(R.id.imagePlayMensaje)
        // The first tap starts recording and shows "Grabando…". The second stops it and reveals
        // the play button.
        click(R.id.edtAudio)
        assertEquals("Grabando…", view<TextView>(R.id.txtRecording).text.toString())
        click(R.id.edtAudio)
        assertEquals(View.VISIBLE, play.visibility)

        // Play swaps the icon to pause and sets the seek bar max to 600000; a second tap swaps it
        // back. Delete hides the player controls.
        click(R.id.imagePlayMensaje)
        assertEquals(R.drawable.pause_round_orange, shadowOf(play.drawable).createdFromResId)
        assertEquals(600000, view<SeekBar>(R.id.seekMensaje).max)
        click(R.id.imagePlayMensaje)
        assertEquals(R.drawable.play_round_orange, shadowOf(play.drawable).createdFromResId)
        click(R.id.imageDeleteAudioMensaje)
        assertEquals(View.GONE, play.visibility)

        click(R.id.edtAudio)
        click(R.id.edtAudio)
        type("Sol", "Escuchen mi nota")
        assertEquals("Se envio su mensaje correctamente", send())
        // The stored audio path lies under mensajes/, starts with digits and ends in
        // audio_message, optional digits, and .mp3.
        assertTrue(Regex("\"mensaje_mensaje\":\"Escuchen mi nota\".*?\"mensaje_audio\":\"mensajes/\\d+-audio_message\\d*\\.mp3\"")
            .containsMatchIn(stored()))

        // Leaving while a clip is loaded and another recording runs frees both.
        click(R.id.edtAudio)
        // After the tap above starts a recording, this tap stops it and loads the clip; the next
        // tap starts a second recording.
        click(R.id.edtAudio)
        click(R.id.edtAudio)
        // Both objects are read by reflection from private fields before leaving, so their shadow
        // states can still be checked after finish.
        val held = { name: String -> MensajeActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(screen) }
        val recorder = held("recorder") as MediaRecorder
        val player = held("mediaPlayer") as MediaPlayer
        click(R.id.imageBackMensaje)
        AppStart.finish()
        // STATE_RELEASED and the player's END state both follow a release() call on each object.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).state)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    /** A microphone that another app holds: the recorder can't be prepared, and can't start unprepared. */
    @Implements(MediaRecorder::class)
    class BusyMicrophone : ShadowMediaRecorder() {
        @Implementation
        override fun prepare(): Unit = throw IOException("micrófono ocupado")

        @Implementation
        override fun start(): Unit = throw IllegalStateException("start() sin prepare()")
    }

    @Test
    @Config(shadows = [BusyMicrophone::class])
    fun aBusyMicrophoneRecordsNothingAndTheScreenStays() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        click(R.id.edtAudio)
        click(R.id.edtAudio)
        // After two taps with both calls throwing, the label is back to txt_record and the
        // activity has not finished.
        assertEquals(screen.getString(R.string.txt_record), view<TextView>(R.id.txtRecording).text.toString())
        assertFalse(screen.isFinishing)
    }
}
