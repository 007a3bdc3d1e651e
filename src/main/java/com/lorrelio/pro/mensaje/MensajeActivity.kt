/*
 * Builds a message from a name, a text, an optional gallery image and an optional voice clip, and
 * hands them to MensajeVM.sendMessage. Click handlers change shared nullable fields and flags that
 * later steps read: recording fills fileAudio, stopRecording builds mediaPlayer from that file,
 * and sendMensaje turns uriImage into a File through FetchPath. flowScopes collects messVM.mess
 * while the screen is started: Loading hides the form behind a progress view, Success clears the
 * draft through reset, and Error shows a toast. The RadioModel received in the intent is only
 * handed back to MainActivity when the user goes back.
 */
package com.lorrelio.pro.mensaje

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.Remote.ResultData
import com.lorrelio.pro.activities.MainActivity
import com.lorrelio.pro.databinding.ActivityMensajeBinding
import com.lorrelio.pro.utilities.FetchPath
import dev.matt2393.utils.permission.ReqPermission
import java.io.File
import java.io.IOException

/**
 * Attachments are held as nullable fields, and null means that nothing is attached; sendMensaje
 * passes them on as they are at send time.
 */
class MensajeActivity : AppCompatActivity() {
    lateinit var binding: ActivityMensajeBinding
    /**
     * Absolute path of the current recording's temp file, given to MediaRecorder.setOutputFile.
     */
    private var fileName: String = ""
    private val messVM: MensajeVM by viewModels()
    private var mediaPlayer: MediaPlayer? = null
    private var fileAudio: File? = null
    /**
     * Bound to the main looper so that updateSongTime, which it schedules, can update views.
     */
    private val hdlr = Handler(Looper.getMainLooper())
    private var uriImage: Uri? = null
    private var recorder: MediaRecorder? = null
    /**
     * Flipped by the record button before the permission result arrives; startAndStopRecording
     * reads its new value to choose between start and stop.
     */
    private var isRecordingAudio = false
    /**
     * Tracks which icon the play button shows; updateSongTime also clears it when playback reaches
     * the end.
     */
    private var isRunAudio = false
    lateinit var selectImageFromGalleryResult: ActivityResultLauncher<String>
    private var radio: RadioModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ReqPermission.init(this)
        binding = ActivityMensajeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = getColor(R.color.black)
        window.navigationBarColor = getColor(R.color.black)
        // The counter starts at 0; afterTextChanged sets it to the current length, so typing
        // "hola" shows 4.
        binding.txtLimitMessage.text = getString(R.string.txt_max_character_msg, 0)
        binding.editMessMensaje.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                if (p0!!.isNotEmpty()) {
                    binding.txtLimitMessage.text = getString(R.string.txt_max_character_msg, p0.length)
                } else {
                    binding.txtLimitMessage.text = getString(R.string.txt_max_character_msg, 0)
                }
            }
        })

        // Registered during onCreate because AndroidX requires result launchers to be registered
        // before the activity is started. A null uri, from a cancelled picker, leaves any earlier
        // image in place.
        selectImageFromGalleryResult = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                uriImage = it
                binding.imageMensaje.setImageURI(it)
                binding.cardImageMensaje.visibility = View.VISIBLE
                binding.imageDeleteMensaje.visibility = View.VISIBLE
            }
        }

        radio = intent?.getParcelableExtra(RADIO_REMOTE)

        binding.seekMensaje.isClickable = false

        binding.edtImage.setOnClickListener {
            // From Android 13 the picker opens without a storage permission. Older versions first
            // ask for READ_EXTERNAL_STORAGE and open the picker only if it is granted; a denial
            // does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                selectImageFromGalleryResult.launch("image/*")
            } else {
                val permissions = listOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ).toTypedArray()
                ReqPermission.launch(permissions) { hasPermission ->
                    if (hasPermission[android.Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
                        selectImageFromGalleryResult.launch("image/*")
                    }
                }
            }
        }

        binding.imageBackMensaje.setOnClickListener {
            onBackPressed()
        }

        // After this, sendMensaje sends a null image file.
        binding.imageDeleteMensaje.setOnClickListener {
            uriImage = null
            binding.imageMensaje.setImageResource(R.drawable.ic_image_add)
            binding.imageDeleteMensaje.visibility = View.GONE
            binding.cardImageMensaje.visibility = View.GONE
        }
        // Toggles recording. The flag is flipped first and then passed on, so true starts the
        // recorder and false stops it. The chronometer base is reset to now in both branches, so
        // it counts from zero when started and reads zero when stopped.
        binding.edtAudio.setOnClickListener {
            if (isRecordingAudio) {
                isRecordingAudio = false
                binding.txtTimerAudio.stop()
                binding.txtTimerAudio.base = SystemClock.elapsedRealtime()
                binding.seekMensaje.visibility = View.VISIBLE
                binding.imagePlayMensaje.visibility = View.VISIBLE
                binding.imageDeleteAudioMensaje.visibility = View.VISIBLE
                binding.txtRecording.text = getString(R.string.txt_record)
            } else {
                isRecordingAudio = true
                binding.txtTimerAudio.start()
                binding.txtTimerAudio.base = SystemClock.elapsedRealtime()
                binding.seekMensaje.visibility = View.GONE
                binding.imagePlayMensaje.visibility = View.GONE
                binding.imageDeleteAudioMensaje.visibility = View.GONE
                binding.txtRecording.text = getString(R.string.txt_recording)
            }
            startAndStopRecording(isRecordingAudio)
        }

        // With fileAudio null, the next send carries no audio, and the play and delete controls
        // are hidden until another clip is recorded.
        binding.imageDeleteAudioMensaje.setOnClickListener {
            mediaPlayer?.release()
            fileAudio = null
            mediaPlayer = null
            binding.seekMensaje.visibility = View.GONE
            binding.imagePlayMensaje.visibility = View.GONE
            binding.imageDeleteAudioMensaje.visibility = View.GONE
        }

        binding.imagePlayMensaje.setOnClickListener {
            // The flag is flipped after the call, so it always names the state just entered.
            if (isRunAudio) {
                binding.imagePlayMensaje.setImageResource(R.drawable.play_round_orange)
                pauseAudio()
                isRunAudio = false
            } else {
                binding.imagePlayMensaje.setImageResource(R.drawable.pause_round_orange)
                playAudio()
                isRunAudio = true
            }
        }

        binding.buttonEnviarMensaje.setOnClickListener {
            // Values are passed on as typed, without trimming.
            val nom = binding.editNomMensaje.text.toString()
            val mess = binding.editMessMensaje.text.toString()
            sendMensaje(nom, mess)
        }
        flowScopes()
    }

    /**
     * The name is checked before the message, so when both are empty only the name toast appears.
     * Otherwise the image uri is resolved to a path through FetchPath; a missing uri or a null
     * path gives a null file.
     */
    private fun sendMensaje(nom: String, mess: String) {
        when {
            nom.isEmpty() -> Toast.makeText(this, "Ingrese su nombre", Toast.LENGTH_SHORT).show()
            mess.isEmpty() -> Toast.makeText(this, "Ingrese su mensaje", Toast.LENGTH_SHORT).show()
            else -> {
                val path = uriImage?.let { FetchPath.getPath(this, it) }
                val file = path?.let { File(it) }
                messVM.sendMessage(nom, mess, file, fileAudio)
            }
        }
    }

    /**
     * Returns the screen to an empty draft after a successful send. Clearing the message field
     * fires the TextWatcher, which sets the counter back to 0.
     */
    fun reset() {
        mediaPlayer?.release()
        mediaPlayer = null
        fileAudio = null
        uriImage = null
        binding.seekMensaje.visibility = View.GONE
        binding.imagePlayMensaje.visibility = View.GONE
        binding.imageDeleteAudioMensaje.visibility = View.GONE
        binding.txtTimerAudio.base = SystemClock.elapsedRealtime()
        binding.imageMensaje.setImageResource(R.drawable.ic_image_add)
        binding.imageDeleteMensaje.visibility = View.GONE
        binding.cardImageMensaje.visibility = View.GONE
        binding.editMessMensaje.setText("")
        binding.editNomMensaje.setText("")
    }

    /**
     * launchWhenStarted suspends collection while the activity is below STARTED, so views and
     * toasts are only touched while it is visible. Each emission first shows the form and hides
     * the progress view; only Loading reverses that, so the form stays hidden for as long as
     * Loading is the latest state.
     */
    private fun flowScopes() {
        lifecycleScope.launchWhenStarted {
            messVM.mess.collect {
                binding.progressMensaje.visibility = View.GONE
                binding.containerMensaje.visibility = View.VISIBLE
                when (it) {
                    is ResultData.Success -> {
                        reset()
                        Toast.makeText(this@MensajeActivity, "Se envio su mensaje correctamente", Toast.LENGTH_LONG).show()
                    }
                    is ResultData.Error -> {
                        Log.e("ErrorMessage", it.error.toString())
                        Toast.makeText(this@MensajeActivity, "Ocurrio un Error", Toast.LENGTH_LONG).show()
                    }
                    ResultData.Loading -> {
                        binding.progressMensaje.visibility = View.VISIBLE
                        binding.containerMensaje.visibility = View.GONE
                    }
                    ResultData.None -> {}
                }
            }
        }
    }

    /**
     * The microphone permission is requested on every start and every stop. The recorder action
     * runs only if each requested permission is granted; otherwise only a toast appears.
     */
    private fun startAndStopRecording(isRecord: Boolean) {
        val permissions = listOf(
            android.Manifest.permission.RECORD_AUDIO,
        ).toTypedArray()

        ReqPermission.launch(permissions) { hasPermission ->
            if (hasPermission.all { it.value }) {
                if (isRecord) startRecording() else stopRecording()
            } else {
                Toast.makeText(this, "No se otorgo todos los permisos", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Creates a uniquely named temp file in the app-specific Downloads directory and stores it in
     * both fileAudio and fileName. On Android 12 and later the recorder is built with this
     * Context, and with the no-argument constructor before that.
     */
    fun startRecording() {
        val path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val file = File.createTempFile("audio_message", ".mp3", path)
        fileAudio = file
        fileName = file.absolutePath
        recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(this)
        } else {
            MediaRecorder()
        }.apply {
            // MediaRecorder requires this order: source, then format, then output file, then
            // encoder, then prepare(), then start(). A recorder that can't be prepared is released
            // unstarted.
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(fileName)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            try {
                prepare()
            } catch (e: IOException) {
                Log.e("Record", "prepare() failed")
                release()
                // This return exits startRecording itself, before the assignment to recorder, so
                // recorder keeps its earlier value.
                return
            }
            start()
        }
    }

    fun stopRecording() {
        // When no recorder exists, stop and release are skipped and only the player is rebuilt.
        recorder?.apply {
            stop()
            release()
        }
        recorder = null
        // The player is built from the file just finalized by stop(), in place of the previous
        // clip's. The player is null when there is no file, so the play and pause handlers below
        // do nothing.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(this@MensajeActivity, fileAudio?.let { Uri.fromFile(it) })
    }

    /**
     * Going back opens MainActivity with the same RadioModel extra and finishes this screen, in
     * place of the default back behavior.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java).putExtra(MainActivity.RADIO_REMOTE, radio)
        startActivity(intent)
        finish()
    }

    /**
     * Leaving the screen frees the microphone and the clip's player.
     */
    override fun onDestroy() {
        super.onDestroy()
        recorder?.release()
        recorder = null
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun playAudio() {
        // With no player, both values are 0. Example: a 5000 ms clip that already ended at 5000 ms
        // is rewound to 0 before it starts again.
        val finalTime = mediaPlayer?.duration ?: 0
        val startTime = mediaPlayer?.currentPosition ?: 0
        if (finalTime == startTime) {
            mediaPlayer?.seekTo(0)
        }
        mediaPlayer?.start()
        // The seek bar spans the clip's duration and starts at the current position; polling
        // begins 100 ms later.
        binding.seekMensaje.max = finalTime
        binding.seekMensaje.progress = startTime
        hdlr.postDelayed(updateSongTime, 100)
    }

    private fun pauseAudio() {
        mediaPlayer?.pause()
    }

    /**
     * Moves the seek bar every 100 ms and reschedules itself while the position is below the
     * duration. At the end it restores the play icon and clears isRunAudio, so the next tap plays
     * the clip again from the start.
     */
    private val updateSongTime = object : Runnable {
        override fun run() {
            val currentDuration = mediaPlayer?.currentPosition ?: 0
            val final = mediaPlayer?.duration ?: 0
            binding.seekMensaje.progress = currentDuration
            if (currentDuration < final) {
                hdlr.postDelayed(this, 100)
            } else {
                isRunAudio = false
                binding.imagePlayMensaje.setImageResource(R.drawable.play_round_orange)
            }
        }
    }

    companion object {
        /**
         * Key under which start puts the RadioModel and onCreate reads it back.
         */
        const val RADIO_REMOTE: String = "RADIO_REMOTE"

        @JvmStatic
        fun start(context: Context, r: RadioModel) {
            val intent = Intent(context, MensajeActivity::class.java).putExtra(RADIO_REMOTE, r)
            context.startActivity(intent)
        }
    }
}
