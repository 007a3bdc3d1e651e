/*
 * Main screen of a radio streaming app. It routes drawer menu choices to screen changes or outside
 * intents, drives playback through a RadioManager using the stream address in urlToPlay, and
 * refreshes the song and artist labels and the artwork when metadata arrives. Metadata goes from
 * onMetaDataReceived into updateMediaInfoFromBackground, which picks text and images based on
 * whether a podcast is set, whether the station list (multiradio) is empty, and whether a
 * background gif or drawable is held. Many view fields are nullable and checked before use, but
 * several paths use !!, so radioModel, the four text views and radioManager must be set before
 * metadata or resume handling runs.
 */
package com.lorrelio.pro.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.adapters.MultiradioAdapter
import com.lorrelio.pro.databinding.ActivityMainBinding
import com.lorrelio.pro.dialogs.MenuDialog
import com.lorrelio.pro.new_radio.NewRadioFragment
import com.lorrelio.pro.podcast.PodcastModel
import com.lorrelio.pro.services.RadioManager
import com.lorrelio.pro.services.metadata.Metadata
import com.lorrelio.pro.utilities.Tools
import com.lorrelio.pro.utilities.blurry.Blurry
import eu.gsottbauer.equalizerview.EqualizerView

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, Tools.EventListener, MenuDialog.OnMenuListener {
    private lateinit var binding: ActivityMainBinding
    private var drawer: DrawerLayout? = null
    /**
     * Public view that receives the current artwork; changeImagesMulti uses it as its Glide target
     * and dereferences it with !!.
     */
    var imageBottom: RoundedImageView? = null
    private var textCancion: TextView? = null
    private var textArtista: TextView? = null
    private var textCancionFull: TextView? = null
    private var textArtistaFull: TextView? = null
    private var imageArt: ImageView? = null
    private var constraintChatMain: ConstraintLayout? = null
    private var bottomSheetBehaviorChat: BottomSheetBehavior<*>? = null
    /**
     * Set to true by changeChat; nothing in this class resets it.
     */
    private var isChat: Boolean = false
    var radioManager: RadioManager? = null
    var newRadio: NewRadioFragment? = null

    /**
     * Index into radioModel.multiradio that selects the current station's name, description,
     * bitmap slot and image path; it must be inside the list bounds whenever the list is
     * non-empty.
     */
    private var pos: Int = 0
    private var fabPlayPause: ImageView? = null
    private var playPause: RoundedImageView? = null
    private var rotate: RotateAnimation? = null
    private var equalizerView: EqualizerView? = null
    /**
     * Fallback artwork used when metadata brings no image and there is no station list; isGif
     * decides whether gifFondo or drawFondo is used.
     */
    private var gifFondo: GifDrawable? = null
    private var drawFondo: Drawable? = null
    /**
     * Records whether the latest metadata carried an image; it is only updated while podcast is
     * null.
     */
    private var existFondo = false
    private var isGif = false
    private var adapterMulti: MultiradioAdapter? = null
    /**
     * Passed to every RadioManager call below and starts as the literal text none.
     */
    private var urlToPlay = "none"
    private var radioModel: RadioModel? = null
    private var podcast: PodcastModel? = null
    /**
     * Set to true on every onResume.
     */
    var isFirst = false

    /**
     * The drawer closes before the id is checked, so every tap dismisses it, even an unknown id.
     * Handled ids return true, which marks the item as selected in the NavigationView; any other
     * id returns false.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        drawer!!.closeDrawer(GravityCompat.START)

        // Handle navigation view item clicks here.
        val id = menuItem.itemId
        when (id) {
            R.id.drawer_inicio -> {
                changeInit()
                return true
            }

            R.id.drawer_prog -> {
                changeWebProg()
                return true
            }

            R.id.drawer_noticia -> {
                changeWebNot()
                return true
            }

            R.id.drawer_mensajes -> {
                changeWebMess()
                return true
            }

            R.id.drawer_chat -> {
                changeChat()
                return true
            }

            R.id.drawer_web -> {
                website_link()
                return true
            }

            R.id.drawer_facebook -> {
                facebook_link()
                return true
            }

            R.id.drawer_instagram -> {
                instagram_link()
                return true
            }

            R.id.drawer_whatsapp -> {
                whatsapp_link()
                return true
            }

            R.id.drawer_youtube -> {
                youtube_link()
                return true
            }

            R.id.drawer_calificar -> {
                // Opens the store app first; if no activity can handle that intent, the
                // ActivityNotFoundException branch opens the same store page in a browser instead.
                val appPackageName = this.packageName // getPackageName() from Context or Activity object
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, ("market://details?id=$appPackageName".toUri())))
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            ("https://play.google.com/store/apps/details?id=$appPackageName".toUri())
                        )
                    )
                }
                return true
            }

            R.id.drawer_compartir -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                // trimIndent removes the shared indent, so the message is the share text, a
                // newline, then the store page address for this package.
                val shareMessage = """
     ${getString(R.string.share_text)}
     https://play.google.com/store/apps/details?id=${this.packageName}
     """.trimIndent()
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                intent.type = "text/plain"
                // A chooser lets the user pick the target app every time, instead of a remembered
                // default.
                startActivity(Intent.createChooser(intent, "Share"))
                return true
            }

            R.id.drawer_terminos -> {
                startActivity(Intent(Intent.ACTION_VIEW, "https://policyhost.example/privacy_policy/".toUri()))
                return true
            }

            else -> return false
        }
    }

    /**
     * Expands the chat bottom sheet, shows its container and lets the user drag it. Null views are
     * skipped, but isChat becomes true either way.
     */
    fun changeChat() {

        if (this.bottomSheetBehaviorChat != null) {
            this.bottomSheetBehaviorChat!!.state = BottomSheetBehavior.STATE_EXPANDED
        }
        if (this.constraintChatMain != null) {
            this.constraintChatMain!!.visibility = View.VISIBLE
        }
        isChat = true
        if (this.bottomSheetBehaviorChat != null) {
            this.bottomSheetBehaviorChat!!.isDraggable = true
        }
    }


    override fun onMetaDataReceived(meta: Metadata?, image: Bitmap?) {
        // Both values are kept only when meta and its artist are non-null, so a song with a null
        // artist is dropped, and the fallback labels are shown instead.
        var artist: String? = null
        var song: String? = null
        if (meta != null && meta.artist != null) {
            artist = meta.artist
            song = meta.song
        }
        this.updateMediaInfoFromBackground(artist, song, image)
    }

    /**
     * When a podcast is set, only the marquee selection at the end runs. Example: art "A" with
     * song null first writes A and the app name, then the missing-song branch below overwrites
     * both with the station's name and description, or with the default strings.
     */
    fun updateMediaInfoFromBackground(art: String?, song: String?, image: Bitmap?) {
        if (this.podcast == null) {
            if (image == null) {
                this.existFondo = false
                Log.e("ART", "nulo")
            } else {
                this.existFondo = true
                Log.e("ART", "no nulo")
            }

            if (art != null) {
                textArtista!!.text = art
                textArtistaFull!!.text = art
            } else {
                textArtista!!.setText(R.string.now_playing)
                textArtistaFull!!.setText(R.string.now_playing)
            }


            if (song != null) {
                textCancion!!.text = song
                textCancionFull!!.text = song
            } else {
                textCancion!!.setText(R.string.app_name)
                textCancionFull!!.setText(R.string.app_name)
            }


            // When the first test fails, the second is always true. So any missing field replaces
            // the text just written with station or default text.
            if (art != null && song != null) {
                this.textCancion!!.visibility = View.VISIBLE
                this.textArtista!!.visibility = View.VISIBLE
                this.textCancionFull!!.visibility = View.VISIBLE
                this.textArtistaFull!!.visibility = View.VISIBLE
            } else if (art == null || song == null) {
                this.textCancion!!.visibility = View.VISIBLE
                this.textArtista!!.visibility = View.VISIBLE
                this.textCancionFull!!.visibility = View.VISIBLE
                this.textArtistaFull!!.visibility = View.VISIBLE
                // Needs radioModel and its multiradio list to be non-null.
                if (radioModel!!.multiradio!!.isEmpty()) {
                    textCancion!!.setText(R.string.app_name)
                    textArtista!!.setText(R.string.now_playing)
                    textCancionFull!!.setText(R.string.app_name)
                    textArtistaFull!!.setText(R.string.now_playing)
                } else {
                    // With pos 2, the third station's name becomes the song label and its
                    // description becomes the artist label.
                    val nombre = (radioModel!!.multiradio!![this.pos] as RadioModel.Multiradio).multiradio_nombre
                    val descripcion = (radioModel!!.multiradio!![this.pos] as RadioModel.Multiradio).multiradio_descripcion
                    if (textCancion != null) {
                        textCancion!!.text = nombre
                    }
                    if (textArtista != null) {
                        textArtista!!.text = descripcion
                    }
                    if (textCancionFull != null) {
                        textCancionFull!!.text = nombre
                    }
                    if (textArtistaFull != null) {
                        textArtistaFull!!.text = descripcion
                    }
                }
            }

            // With an image and no station list, the image fills imageArt and a blurred copy goes
            // into the bottom layout background. With stations, it goes into the adapter's slot at
            // pos instead. In both cases imageBottom and newRadio receive it too.
            if (image != null) {
                if (radioModel!!.multiradio!!.isEmpty()) {
                    if (imageArt != null) {
                        imageArt!!.setImageBitmap(image)
                    }
                    val blurEffect = Blurry.with(this as Context?).from(image)
                    blurEffect.into(
                        binding.layoutBottom.imageView2
                    )
                } else {
                    // The adapter's bitmaps are cleared before slot pos is written, and only that
                    // row is redrawn through notifyItemChanged.
                    if (this.adapterMulti != null) this.adapterMulti!!.clearBitmaps()
                    if (adapterMulti != null && adapterMulti!!.arrayBitmap != null)
                        adapterMulti!!.arrayBitmap!![this.pos] = image
                    if (adapterMulti != null)
                        adapterMulti!!.notifyItemChanged(this.pos)
                }
                if (imageBottom != null) {
                    imageBottom!!.setImageBitmap(image)
                }
                if (newRadio != null) {
                    newRadio!!.setImageBitmap(image)
                }
            } else {
                // With no image and no station list, the bottom background resets to
                // Tools.BACKGROUND_IMAGE_ID. The artwork then comes from the gif or the static
                // drawable, depending on isGif. If the chosen one is null, the views get
                // BACKGROUND_IMAGE_BG and newRadio gets BACKGROUND_IMAGE_ID. With stations, the
                // station's own image is fetched instead.
                if (radioModel!!.multiradio!!.isEmpty()) {
                    binding.layoutBottom.imageView2.setImageResource(Tools.BACKGROUND_IMAGE_ID)
                    if (isGif) {
                        if (this.gifFondo != null) {
                            if (imageBottom != null) {
                                imageBottom!!.setImageDrawable(this.gifFondo)
                            }
                            if (imageArt != null) {
                                imageArt!!.setImageDrawable(this.gifFondo)
                            }
                            if (this.newRadio != null) {
                                this.newRadio!!.setImageDraw(this.gifFondo!!)
                            }
                        } else {
                            if (this.newRadio != null) {
                                this.newRadio!!.setImageDrawRes(Tools.BACKGROUND_IMAGE_ID)
                            }
                            if (imageBottom != null) {
                                imageBottom!!.setImageResource(Tools.BACKGROUND_IMAGE_BG)
                            }
                            if (imageArt != null) {
                                imageArt!!.setImageResource(Tools.BACKGROUND_IMAGE_BG)
                            }
                        }
                    } else {
                        if (this.drawFondo != null) {
                            if (imageBottom != null) {
                                imageBottom!!.setImageDrawable(this.drawFondo)
                            }
                            if (imageArt != null) {
                                imageArt!!.setImageDrawable(this.drawFondo)
                            }
                            if (this.newRadio != null) {
                                this.newRadio!!.setImageDraw(this.drawFondo!!)
                            }
                        } else {
                            if (this.newRadio != null) {
                                this.newRadio!!.setImageDrawRes(Tools.BACKGROUND_IMAGE_ID)
                            }
                            if (imageBottom != null) {
                                imageBottom!!.setImageResource(Tools.BACKGROUND_IMAGE_BG)
                            }
                            if (imageArt != null) {
                                imageArt!!.setImageResource(Tools.BACKGROUND_IMAGE_BG)
                            }
                        }
                    }
                } else {
                    this.changeImagesMulti()
                }
            }
        }
        // TextView marquee scrolling only runs while the view is selected, so all four labels are
        // selected on every call, including the podcast case.
        if (textCancion != null) {
            textCancion!!.isSelected = true
        }
        if (textArtista != null) {
            textArtista!!.isSelected = true
        }
        if (textCancionFull != null) {
            textCancionFull!!.isSelected = true
        }
        if (textArtistaFull != null) {
            textArtistaFull!!.isSelected = true
        }
    }

    /**
     * Resets the adapter row at pos, then loads the current station's image into imageBottom by
     * appending multiradio_imagen to a fixed server path. Glide.with(this) ties the request to the
     * activity's lifecycle. The override only calls super, so it behaves like a plain
     * DrawableImageViewTarget.
     */
    private fun changeImagesMulti() {
        if (this.adapterMulti != null) this.adapterMulti!!.clearBitmaps()
        if (adapterMulti != null)
            adapterMulti!!.notifyItemChanged(pos)
        Glide.with(this)
            .load("https://assets.example/server/public/" + (this.radioModel!!.multiradio!![this.pos] as RadioModel.Multiradio).multiradio_imagen)
            .into(object : DrawableImageViewTarget(imageBottom!!) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    super.onResourceReady(resource, transition)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // These calls run on every resume, before the player is rebound; getProgramas receives a
        // fixed argument.
        this.initObservers()
        this.setSumContador()
        this.listenerContador()
        this.getsChats(true, null)
        this.getViewModel().getProgramas(389)

        // radioManager is rebound on each resume, when it exists.
        if (this.radioManager != null) this.radioManager!!.bind(this as Context?)
        this.getHashCodeFacebook()
        isFirst = true
        // Only when isPlaying is false, startResume runs 10 ms after posting and again 10 ms after
        // that. Handler() takes the current thread's looper, here the main thread, so both runs
        // happen on the UI thread.
        if (!this.isPlaying) {
            Handler().postDelayed({
                startResume()
                Handler().postDelayed({ this.startResume() }, 10)
            }, 10)
        }
    }

    /**
     * Toggles playback of urlToPlay and then refreshes the buttons; playOrPausePlaying below does
     * the same toggle without the refresh.
     */
    fun startStopPlaying() {
        radioManager!!.playOrPause(urlToPlay)
        this.updateButtons()
    }

    fun playOrPausePlaying() {
        radioManager!!.playOrPause(urlToPlay)
    }

    fun play() {
        radioManager!!.play(urlToPlay)
    }

    fun pause() {
        radioManager!!.pause()
    }

    /**
     * Asks the manager to resume urlToPlay, then shows the pause icons and starts the artwork
     * rotation and the equalizer bars, whether or not playback actually began. radioManager,
     * playPause and fabPlayPause must be non-null.
     */
    private fun startResume() {
        radioManager!!.playResume(urlToPlay)
        this.updateButtons()
        playPause!!.setImageResource(R.drawable.ic_pause_black)
        fabPlayPause!!.setImageResource(R.drawable.boton_pausa)
        if (this.imageArt != null) {
            imageArt!!.startAnimation(this.rotate)
        }
        if (this.equalizerView != null) {
            equalizerView!!.animateBars()
        }
    }


}
