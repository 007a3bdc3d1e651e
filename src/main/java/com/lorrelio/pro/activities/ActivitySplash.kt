package com.lorrelio.pro.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.Remote.RadioViewModel
import com.lorrelio.pro.databinding.ActivitySplashBinding
import java.util.StringTokenizer

class ActivitySplash : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding
    private val viewModel by viewModels<RadioViewModel>()
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //ANIMACION DE ENTRADA
         val enterAnimation = AnimationUtils.loadAnimation(
             this,
             R.anim.introanim
         )
         //INICIALIZAMOS BINDING
        binding = ActivitySplashBinding.inflate(layoutInflater)
        binding.imgLogo.startAnimation(enterAnimation)
        setContentView(binding.root)
        val mediaPlayer = MediaPlayer.create(this, R.raw.splash_audio_stamp)
        mediaPlayer.setOnCompletionListener { it.release() }
        mediaPlayer.start()

    }

    override fun onStart() {
        super.onStart()
        initObservers()
        // Observers are attached in onStart and removed in onStop, so a result is only handled
        // while the splash is visible; each start re-requests the radio with id 389 (or the
        // lorrelio.station setting).
        viewModel.getRadio(Integer.getInteger("lorrelio.station", 389))
    }

    override fun onStop() {
        super.onStop()
        removeObserver()
    }

    private fun initObservers() {
        viewModel.radioR.observe(this) { radio ->
            Log.e("COLOR", radio.radio_splash_color.toString())
            // A literal "null" string is treated like a missing color; any other value goes to
            // Color.parseColor, which throws on an unparseable color string.
            if (!radio.radio_splash_color.isNullOrEmpty() && radio.radio_splash_color != "null") {
                val backColor = Color.parseColor(radio.radio_splash_color!!)
                binding.RelativeLayout1.setBackgroundColor(backColor)
            }
            if (!radio.radio_splash.isNullOrEmpty() && radio.radio_splash != "null") {
                // The file extension is the last dot-separated token of the splash path
                var extension = ""
                // Paths of four characters or fewer keep an empty extension and therefore always
                // load through the non-GIF branch. For "a/b.gif" the last token is "gif".
                if (radio.radio_splash!!.length > 4) {
                    val st = StringTokenizer(radio.radio_splash, ".")
                    while (st.hasMoreTokens()) {
                        extension = st.nextToken()
                    }
                }
                val urlDrawable: String =
                    System.getProperty("lorrelio.panel", "https://premium.radiopanel.example/panelradiotv/server/public/") + radio.radio_splash
                // GIFs must be requested with asGif so Glide yields an animated GifDrawable
                // instead of a static frame.
                if (extension == "gif") {
                    Glide.with(this)
                        .asGif()
                        .load(urlDrawable)
                        .into(object : ImageViewTarget<GifDrawable>(binding.imageFondoSplash) {

                            override fun setResource(resource: GifDrawable?) {
                                binding.imageFondoSplash.setImageDrawable(resource)
                                // Glide also sets a null resource when the load starts and when it
                                // fails, so the countdown starts then and starts over once the
                                // image is set.
                                timeoutSplash(radio)
                            }

                        })
                } else {
                    Glide.with(this)
                        .load(urlDrawable)
                        .into(object : ImageViewTarget<Drawable>(binding.imageFondoSplash) {

                            override fun setResource(resource: Drawable?) {
                                binding.imageFondoSplash.setImageDrawable(resource)
                                timeoutSplash(radio)
                            }
                        })

                }
            } else timeoutSplash(radio)
        }
        // Any load error ends the splash without opening the next screen.
        viewModel.errorR.observe(this) { error ->
            Log.e("ErrorRadio", error.toString())
            Toast.makeText(this,"No se pudo cargar la radio",Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun removeObserver() {
        viewModel.radioR.removeObservers(this)
        viewModel.errorR.removeObservers(this)
    }

    /**
     * Waits 3000 ms, then opens MainActivity with the radio under "RADIO_RE"; the 1500 ms ticks do
     * nothing. A countdown still running from an earlier result is cancelled first.
     */
    fun timeoutSplash(radioModel: RadioModel) {
        timer?.cancel()
        timer = object : CountDownTimer(3000, 1500) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Esta será la siguiente actividad que se abrirá sustituyendo automáticamente al Activity_splash_screen.
                startActivity(Intent(baseContext, MainActivity::class.java).putExtra(MainActivity.RADIO_REMOTE, radioModel))
                finish()
            }
        }.start()
    }
}
