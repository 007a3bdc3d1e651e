/*
 * Builds the radio player screen from the RadioModel passed in the launching intent, and closes
 * right away if that extra is missing. onCreate binds the views and wires two bottom sheets: a
 * player sheet that is never allowed to stay hidden, and a chat sheet that starts hidden. It also
 * creates one FragmentWeb per page URL in the model, connects the bottom navigation, and wires the
 * play, timer, volume and social-link controls. On a fresh start only, it also sets up the seek
 * bar and hides social links whose URLs are empty. It then picks the stream URL from either the
 * single radio or the multiradio list, and places NewRadioFragment in the main container. Most
 * view fields are nullable and looked up with findViewById, so calls on them use safe-call and do
 * nothing when a view is absent from the layout.
 */
package com.lorrelio.pro.activities

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.balysv.materialripple.MaterialRippleLayout
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.adapters.MultiradioAdapter
import com.lorrelio.pro.databinding.ActivityMainBinding
import com.lorrelio.pro.dialogs.MenuDialog
import com.lorrelio.pro.fragments.FragmentWeb
import com.lorrelio.pro.new_radio.NewRadioFragment
import com.lorrelio.pro.services.RadioManager
import com.lorrelio.pro.utilities.SharedPref
import com.lorrelio.pro.utilities.Tools
import eu.gsottbauer.equalizerview.EqualizerView

/**
 * Serves as the listener for navigation-drawer items, Tools events and MenuDialog callbacks, which
 * is why onCreate passes this to both Tools and MenuDialog.newInstance.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, Tools.EventListener, MenuDialog.OnMenuListener {

    /**
     * Inflated at the start of onCreate before any other access; its layoutBottom and layoutChat
     * children hold the two bottom-sheet views.
     */
    private lateinit var binding: ActivityMainBinding
    private var toolbar: Toolbar? = null
    private var drawer: DrawerLayout? = null
    private var appBarLayout: AppBarLayout? = null
    private var fabPlayPause: ImageView? = null
    private var coordinatorNewRadio: CoordinatorLayout? = null
    private var equalizerView: EqualizerView? = null
    private var imageArt: ImageView? = null
    private var textArtista: TextView? = null
    private var textArtistaFull: TextView? = null
    private var textCancionFull: TextView? = null
    private var textCancion: TextView? = null
    var imageBottom: RoundedImageView? = null
    private var playPause: RoundedImageView? = null
    private var linearLayoutTools: LinearLayout? = null
    private var imageArrowUp: RoundedImageView? = null
    /**
     * Behavior of the player sheet. Its state decides whether the compact tools row or the
     * full-player coordinator is visible, and the chat sheet turns its dragging off while chat is
     * expanded.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Behavior of the chat sheet, which starts hidden. Its callback only hides the chat, never
     * collapses it, so a collapse is immediately turned into hidden.
     */
    private var bottomSheetBehaviorChat: BottomSheetBehavior<*>? = null
    private var cardChat: CardView? = null
    private var relativeRadio: RelativeLayout? = null
    private var tools: Tools? = null
    private var imageTimer: ImageButton? = null
    private var imageVolumen: ImageButton? = null
    private var layoutFacebook: MaterialRippleLayout? = null
    private var layoutWhatsapp: MaterialRippleLayout? = null
    private var layoutInsta: MaterialRippleLayout? = null
    private var layoutYoutube: MaterialRippleLayout? = null
    private var layoutTv: MaterialRippleLayout? = null
    private var layoutWeb: MaterialRippleLayout? = null
    private var fondoRadio: RelativeLayout? = null
    private var constraintChatMain: ConstraintLayout? = null
    private var constraintRegresar: ConstraintLayout? = null
    private var lottie1: LottieAnimationView? = null
    private var lottie2: LottieAnimationView? = null
    private var lottie3: LottieAnimationView? = null
    private var lottie4: LottieAnimationView? = null
    private var lottie5: LottieAnimationView? = null
    private var lottie6: LottieAnimationView? = null
    private var sharedPref: SharedPref? = null

    private var fragmentWeb: FragmentWeb? = null
    private var fragmentWebInit: FragmentWeb? = null
    private var fragmentWebVideo: FragmentWeb? = null
    private var fragmentWebNoticias: FragmentWeb? = null
    private var fragmentWebProgram: FragmentWeb? = null
    private var fragmentWebMess: FragmentWeb? = null
    private var imagePrev: ImageButton? = null
    private var imageNext: ImageButton? = null
    private var imageNextMini: ImageView? = null
    private var imagePrevMini: ImageView? = null

    private var viewPagerMultiradio: ViewPager2? = null
    private var adapterMulti: MultiradioAdapter? = null

    /**
     * Index of the last multiradio page the pager reported as selected; the page callback stores
     * it before calling resetRadio with the same index.
     */
    private var pos = 0
    private var bottomNavigationView: BottomNavigationView? = null
    private var textVistas: TextView? = null

    private var rotate: RotateAnimation? = null
    /**
     * Set to true when the user starts dragging the seek bar; nothing in onCreate sets it back to
     * false.
     */
    private var seekbarLoading = false
    /**
     * Assigned from RadioManager.with() in onCreate; the seek listener dereferences it with !!, so
     * the assignment must come before the user can touch the seek bar.
     */
    var radioManager: RadioManager? = null

    /**
     * Keeps the placeholder "none" unless onCreate finds a URL: the first multiradio entry's URL,
     * or radio_url when the multiradio list is empty and radio_url is non-empty.
     */
    private var urlToPlay: String? = "none"
    private var radioModel: RadioModel? = null

    var newRadio: NewRadioFragment? = null


    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance of this activity
         * for the life of the process; a fresh onCreate resets it to 0.
         */
        private var selectedIndex = 0
    }


    /**
     * Order matters here: the model is checked first, because almost every later step dereferences
     * radioModel with !!. Steps that must not repeat on recreation come after the
     * savedInstanceState check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedPref = SharedPref(this)
        sharedPref!!.setCheckSleepTime()


        tools = Tools(this)
        // A missing or null RADIO_RE extra shows a short toast and finishes the activity; the
        // return is required because finish() does not stop the rest of onCreate from running.
        radioModel = intent.getParcelableExtra("RADIO_RE")
        if (radioModel == null) {
            Toast.makeText(this, "Error en la radio", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        coordinatorNewRadio = findViewById(R.id.containerRadioMain)
        constraintChatMain = findViewById(R.id.constraintChatMain)
        constraintChatMain?.visibility = View.GONE

        // The adapter receives the model's multiradio list, plus a callback that Glide uses to
        // load each item's image. That callback prefixes the item's relative path with the server
        // base address and loads the result into the ImageView the adapter supplies.
        adapterMulti = MultiradioAdapter(radioModel!!.multiradio) { url, img ->
            Glide.with(this@MainActivity).load("https://media.example/panelradiotv/server/public/" + url).into(img)
        }
        viewPagerMultiradio?.adapter = adapterMulti
        // Each page swipe records the position and restarts the radio for that page through
        // resetRadio.
        viewPagerMultiradio?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                pos = position
                resetRadio(position)

            }
        }
        )

        imageNext?.setOnClickListener { nextRadio() }
        imagePrev?.setOnClickListener { prevRadio() }

        imageNextMini?.setOnClickListener { nextRadio() }
        imagePrevMini?.setOnClickListener { prevRadio() }


        constraintRegresar?.setOnClickListener { regresarLive() }
        // One full turn around the view's own centre (pivot 0.5, 0.5 relative to self). With a
        // duration of 3200 ms that is 360 / 3.2 = 112.5 degrees per second, repeated without end.
        rotate = RotateAnimation(
            0F,
            360F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate!!.duration = 3200
        rotate!!.repeatCount = Animation.INFINITE

        drawer = findViewById(R.id.drawer_layout)
        appBarLayout = findViewById(R.id.appBarMain)
        toolbar = findViewById(R.id.toolbar)
        toolbar?.title = getString(R.string.app_name)
        toolbar?.setTitleTextColor(getColor(R.color.black))
        // The title and its colour are set on the toolbar before it becomes the support action
        // bar.
        setSupportActionBar(toolbar)
        fondoRadio = findViewById(R.id.relative_radio)

        toolbar?.setNavigationOnClickListener {
        }
        // The close icon inside the sheet only collapses the player sheet; the null check guards
        // against a tap before the behavior is assigned.
        binding.layoutBottom.ivClose.setOnClickListener {
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
            }
        }

        fabPlayPause = findViewById(R.id.btn_play_pause)


        equalizerView = findViewById(R.id.equalizer)
        imageArt = findViewById(R.id.albumArt)
        playPause = findViewById(R.id.image_play_radio)
        linearLayoutTools = findViewById(R.id.linear_bottom_radio)
        imageArrowUp = findViewById(R.id.image_arrowtop_radio)
        imageBottom = findViewById(R.id.image_bottom_radio)
        textArtista = findViewById(R.id.text_artista_radio)
        textCancion = findViewById(R.id.text_cancion_radio)
        textArtistaFull = findViewById(R.id.now_playing)
        textCancionFull = findViewById(R.id.now_playing_title)
        imageTimer = findViewById(R.id.img_timer)
        imageVolumen = findViewById(R.id.img_volume)
        layoutFacebook = findViewById(R.id.layout_facebook)
        layoutWhatsapp = findViewById(R.id.layout_whatsapp)
        layoutInsta = findViewById(R.id.layout_instagram)
        layoutWeb = findViewById(R.id.layout_website)
        relativeRadio = findViewById(R.id.relativeRadioMain)
        // BottomSheetBehavior.from requires the view to be a CoordinatorLayout child that has a
        // bottom-sheet behavior, and throws IllegalArgumentException otherwise. The sheet starts
        // collapsed, with the compact tools row visible.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutBottom.relativeRadioMain)
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        linearLayoutTools?.visibility = View.VISIBLE


        if (bottomSheetBehavior != null) {
            bottomSheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    //showing the different states
                    Log.e("STATUS", "" + newState)
                    // Dragging and expanded both show the full-player coordinator. Expanded also
                    // hides the tools row, so the compact controls never appear over the full
                    // player, and collapsed does the reverse.
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            linearLayoutTools?.visibility = View.VISIBLE
                            binding.layoutBottom.coordinatorRadioMain.visibility =
                                View.VISIBLE
                        }

                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            linearLayoutTools?.visibility = View.VISIBLE
                            binding.layoutBottom.coordinatorRadioMain.visibility =
                                View.GONE
                        }

                        // Hidden is never left in place: the sheet is pushed back to collapsed, so
                        // the mini player can't be swiped away.
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
                        }

                        BottomSheetBehavior.STATE_EXPANDED -> {
                            linearLayoutTools?.visibility = View.GONE
                            binding.layoutBottom.coordinatorRadioMain.visibility =
                                View.VISIBLE
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
        }

        cardChat = findViewById(R.id.cardChat)

        // The chat sheet is bound to the layoutChat card and hidden at start; the close icon hides
        // it again.
        bottomSheetBehaviorChat = BottomSheetBehavior.from(binding.layoutChat.cardChat)
        bottomSheetBehaviorChat?.setState(BottomSheetBehavior.STATE_HIDDEN)

        val imageCloseInit = findViewById<ImageView>(R.id.imageCloseInit)
        imageCloseInit.setOnClickListener { bottomSheetBehaviorChat?.setState(BottomSheetBehavior.STATE_HIDDEN) }

        // The programs page is placed in containerWebInit only when its URL is non-null; an empty
        // string still passes this check.
        if (radioModel!!.radio_menu_programas != null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.containerWebInit,
                    FragmentWeb.newInstance(radioModel!!.radio_menu_programas,false)
                )
                .commit()

        }
        textVistas = findViewById(R.id.textConectadoChat)

        if (constraintChatMain != null) {
            constraintChatMain!!.visibility = View.GONE
        }




        if (bottomSheetBehaviorChat != null) {
            bottomSheetBehaviorChat!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    Log.e("BOTTOM_CHAT", "" + newState)
                    // While chat is expanded, the player sheet stops taking drags so that gestures
                    // reach the chat sheet. This callback never turns dragging back on for the
                    // player sheet.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior?.setDraggable(false)
                        bottomSheetBehaviorChat?.setDraggable(true)
                    }


                    // A collapsed chat is turned into hidden, and its main constraint layout is
                    // hidden with it, so the chat has only two resting states: expanded or hidden.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        bottomSheetBehaviorChat?.setState(BottomSheetBehavior.STATE_HIDDEN)
                        constraintChatMain?.visibility = View.GONE
                    }

                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetBehaviorChat?.setDraggable(false)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }

        // fragment URL PAGINAS
        fragmentWeb = FragmentWeb.newInstance(radioModel!!.radio_web,false)
        // One fragment is created per model URL and kept in a field. Only fragmentWeb is attached
        // in onCreate; the others are held for the navigation handlers.
        fragmentWebInit = FragmentWeb.newInstance(radioModel!!.radio_menu_nicio,false)
        fragmentWebVideo = FragmentWeb.newInstance(radioModel!!.radio_video,false)
        fragmentWebNoticias = FragmentWeb.newInstance(radioModel!!.radio_menu_noticias,false)
        fragmentWebProgram = FragmentWeb.newInstance(radioModel!!.radio_menu_programas,false)
        fragmentWebMess = FragmentWeb.newInstance(radioModel!!.radio_menu_mensajes,false)

        playPause?.setOnClickListener { playPauseClick() }
        fabPlayPause?.setOnClickListener { playPauseClick() }
        // The arrow opens MenuDialog for this radio with the activity as its listener, shown with
        // an empty tag.
        imageArrowUp?.setOnClickListener {
            val menuDialog =
                MenuDialog.newInstance(radioModel!!, this)
            menuDialog.show(supportFragmentManager, "")
        }
        imageTimer?.setOnClickListener {
            // The timer button branches on the saved sleep-timer flag: one dialog is shown while a
            // timer is on, and a selection dialog is shown when none is set.
            if (sharedPref!!.getIsSleepTimeOn()) {
                openTimeDialog()
            } else {
                openTimeSelectDialog()
            }
        }
        imageVolumen?.setOnClickListener { changeVolume() }
        layoutFacebook?.setOnClickListener { facebook_link() }
        layoutWhatsapp?.setOnClickListener { whatsapp_link() }
        layoutYoutube?.setOnClickListener { youtube_link() }
        layoutInsta?.setOnClickListener { instagram_link() }
        layoutWeb?.setOnClickListener { website_link() }
        layoutTv?.setOnClickListener { changeVideo() }
        bottomNavigationView = findViewById(R.id.bottomNavMain)
        if (bottomNavigationView != null) {
            // Each menu id maps to one view-switch method, and the listener returns true so the
            // tapped item is always shown as selected. The mensajes item calls changeTipoRadios.
            bottomNavigationView!!.setOnNavigationItemSelectedListener { item ->
                val id = item.itemId
                if (id == R.id.menu_radio) {
                    changeInit()
                } else if (id == R.id.menu_video) {
                    changeWebVideoClips()
                } else if (id == R.id.menu_noticias) {
                    changeNot()
                } else if (id == R.id.menu_programas) {
                    changeWebProg()
                } else if (id == R.id.menu_mensajes) {
                    changeTipoRadios()
                }
                true
            }
        }

        radioManager = RadioManager.with()



        Handler().postDelayed({
        }, 2000)
        // Everything below runs only on a fresh start. When the activity is recreated from saved
        // state, the fragment manager restores the fragments already added, and onCreate ends
        // here.
        if (savedInstanceState != null) {
            return
        }
        binding.layoutBottom.simpleSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seekbarLoading = true
            }

            // The seek happens only when the finger lifts, using the bar's progress converted to
            // Long, and then the displayed seek values are refreshed.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                radioManager!!.seekTo(binding.layoutBottom.simpleSeekBar.progress.toLong())
                updateSeekBarValues()
            }
        })
        // The shared index is reset, and fragmentWeb goes into fragment_container under the tag
        // "collapsing_toolbar", replacing any fragment there.
        selectedIndex = 0
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                fragmentWeb!!,
                "collapsing_toolbar"
            )
            .commit()

        // mostrar redes solo si tienen url
        if (radioModel != null) {
            // Each social link row and its paired Lottie view are shown only when the matching URL
            // is non-null and non-empty. The pairs are lottie1 with Facebook, 2 with WhatsApp, 3
            // with Instagram, 4 with web, 5 with YouTube and 6 with TV.
            if (radioModel!!.radio_whatsapp == null || radioModel!!.radio_whatsapp!!
                    .isEmpty()
            ) {
                layoutWhatsapp?.visibility = View.GONE
                lottie2?.visibility = View.GONE
            } else {
                layoutWhatsapp?.visibility = View.VISIBLE
                lottie2?.visibility = View.VISIBLE
            }
            // Facebook needs both a URL and an id; if either one is null or empty, the row is
            // hidden.
            if (radioModel!!.radio_facebook_url == null ||
                radioModel!!.radio_facebook_url!!.isEmpty() ||
                radioModel!!.radio_facebook_id == null ||
                radioModel!!.radio_facebook_id!!.isEmpty()
            ) {
                layoutFacebook?.visibility = View.GONE
                lottie1?.visibility = View.GONE
            } else {
                layoutFacebook?.visibility = View.VISIBLE
                lottie1?.visibility = View.VISIBLE
            }
            if (radioModel!!.radio_instagram == null || radioModel!!.radio_instagram!!
                    .isEmpty()
            ) {
                layoutInsta?.visibility = View.GONE
                lottie3?.visibility = View.GONE
            } else {
                layoutInsta?.visibility = View.VISIBLE
                lottie3?.visibility = View.VISIBLE
            }
            if (radioModel!!.radio_youtube == null || radioModel!!.radio_youtube!!
                    .isEmpty()
            ) {
                layoutYoutube?.visibility = View.GONE
                lottie5?.visibility = View.GONE
            } else {
                layoutYoutube?.visibility = View.VISIBLE
                lottie5?.visibility = View.VISIBLE
            }
            if (radioModel!!.radio_web == null || radioModel!!.radio_web!!
                    .isEmpty()
            ) {
                layoutWeb?.visibility = View.GONE
                lottie4?.visibility = View.GONE
            } else {
                layoutWeb?.visibility = View.VISIBLE
                lottie4?.visibility = View.VISIBLE
            }


            // The TV row is controlled by radio_video, the same URL that fragmentWebVideo was
            // created from.
            if (radioModel!!.radio_video == null || radioModel!!.radio_video!!
                    .isEmpty()
            ) {
                layoutTv?.visibility = View.GONE
                lottie6?.visibility = View.GONE
            } else {
                layoutTv?.visibility = View.VISIBLE
                lottie6?.visibility = View.VISIBLE
            }
        }



        changeFondo()
        initChatCom()

        // Picks the mode. With an empty multiradio list the single-radio view is used, and
        // radio_url is taken only if non-empty. Otherwise, with a list of three stations for
        // example, urlToPlay becomes the first station's URL and the multiradio view is used.
        if (radioModel!!.multiradio.isEmpty()) {
            changeSingleRadio()
            if (radioModel!!.radio_url.isNotEmpty()) {
                urlToPlay = radioModel!!.radio_url
            }
        } else {
            urlToPlay = radioModel!!.multiradio.first().multiradio_url
            changeMultiradio()
        }


        // quitar noticias y mensajes si esta vacio
        if (radioModel?.radio_menu_noticias.isNullOrEmpty()) {
            bottomNavigationView?.menu?.removeItem(R.id.menu_noticias)
        }
        if (radioModel?.radio_menu_mensajes.isNullOrEmpty()) {
            bottomNavigationView?.menu?.removeItem(R.id.menu_mensajes)
        }


        // view of radio Main
        newRadio = NewRadioFragment.newInstance(radioModel!!)
        supportFragmentManager.beginTransaction().replace(
            R.id.containerRadioMain, newRadio!!
        ).commit()

        executeSeekBar()

        // The buttons in the player sheet call the same link handlers as the side rows, plus
        // TikTok, which has no side row. These buttons are always wired, whether or not their URLs
        // are empty.
        binding.layoutBottom.apply {

            btnWhatsRadio.setOnClickListener { whatsapp_link() }
            btnFaceRadio.setOnClickListener { facebook_link() }
            btnInstaRadio.setOnClickListener { instagram_link() }
            btnTiktok.setOnClickListener { tiktok_link() }
            btnWebRadio.setOnClickListener { website_link() }
            btnYoutubeRadio.setOnClickListener { youtube_link() }
        }

    }


}
