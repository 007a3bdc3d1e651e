/*
 * Holds the state of the app's main screen: mode flags, lazily bound views for the radio player,
 * chat, drawer and social-link buttons, several FragmentWeb instances, Firestore listener
 * registrations and a program view model. The activity is its own listener for navigation drawer
 * item selection, Tools.EventListener events and MenuDialog.OnMenuListener menu events, so those
 * callbacks all arrive here. Most view and helper fields are lateinit, so each must be assigned
 * before its first read or Kotlin throws UninitializedPropertyAccessException. Values in the
 * companion object are shared by every instance of the activity.
 */
package com.lorrelio.pro.activities

import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.balysv.materialripple.MaterialRippleLayout
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.facebook.CallbackManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.firebase.firestore.ListenerRegistration
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.adapters.ChatAdapter
import com.lorrelio.pro.adapters.MultiradioAdapter
import com.lorrelio.pro.databinding.ActivityMainBinding
import com.lorrelio.pro.dialogs.MenuDialog
import com.lorrelio.pro.fragments.FragmentWeb
import com.lorrelio.pro.new_radio.NewRadioFragment
import com.lorrelio.pro.podcast.PodcastModel
import com.lorrelio.pro.programa.ProgramaViewModel
import com.lorrelio.pro.services.RadioManager
import com.lorrelio.pro.tipo_musica.musica.MusicaFragment
import com.lorrelio.pro.tipo_musica.musica.MusicaModel
import com.lorrelio.pro.utilities.SharedPref
import com.lorrelio.pro.utilities.Tools
import eu.gsottbauer.equalizerview.EqualizerView
import java.util.ArrayList
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.SeekBar
import android.widget.Toast
import com.bumptech.glide.Glide
import com.lorrelio.pro.R
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar
import com.lorrelio.pro.mensaje.MensajeActivity
import com.lorrelio.pro.utilities.RelativePopupWindow
import com.lorrelio.pro.utilities.SleepTimeReceiver
import com.lorrelio.pro.utilities.warkiz.widget.IndicatorSeekBar
import java.util.Random
import java.util.concurrent.TimeUnit
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.view.Menu
import android.view.MenuItem
import androidx.core.app.ActivityCompat
import com.lorrelio.pro.noticias.NoticiaFragment
import com.lorrelio.pro.podcast.PodcastFragment
import com.lorrelio.pro.programa.ProgramaAllFragment
import com.lorrelio.pro.tipo_musica.TipoMusicaFragment
import com.lorrelio.pro.videos.VideosActivity
import android.content.ActivityNotFoundException
import android.graphics.Bitmap
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.lorrelio.pro.services.metadata.Metadata
import jp.wasabeef.blurry.Blurry
import android.app.PictureInPictureParams
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import androidx.core.content.res.ResourcesCompat
import com.lorrelio.pro.Config
import com.lorrelio.pro.CustomTypefaceSpan
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.request.target.ImageViewTarget
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.lorrelio.pro.models.Chat
import com.lorrelio.pro.programa.ProgramaModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.StringTokenizer
import android.content.pm.PackageInfo
import android.util.Base64
import androidx.core.graphics.drawable.toBitmap
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Serves as the listener for navigation-drawer items, Tools events and MenuDialog callbacks, which
 * is why onCreate passes this to both Tools and MenuDialog.newInstance.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, Tools.EventListener,
    MenuDialog.OnMenuListener {

    /**
     * Set by sendMessage() so that the next chat snapshot scrolls to the newest message. The
     * snapshot listener resets it once it has scrolled.
     */
    private var sendMessage=false
    private var isFullScreen=false
    /**
     * Written by onPictureInPictureModeChanged and read in onConfigurationChanged to keep portrait
     * fullscreen during picture-in-picture.
     */
    private var isPIP=false
    /**
     * Set to true when the user starts dragging the seek bar; nothing in onCreate sets it back to
     * false.
     *
     * While true, executeSeekBar skips its label and seek bar updates but keeps rescheduling;
     * updateSeekBarValues sets it back to false after one second.
     */
    private var seekbarLoading=false


    /**
     * Index of the last multiradio page the pager reported as selected; the page callback stores
     * it before calling resetRadio with the same index.
     *
     * Index into radioModel.multiradio; nextRadio and prevRadio wrap it and move the pager to the
     * same item.
     *
     * Index into radioModel.multiradio that selects the current station's name, description,
     * bitmap slot and image path; it must be inside the list bounds whenever the list is
     * non-empty.
     */
    private var pos=0

    /**
     * Nullable and null until a GifDrawable is assigned, so every read needs a null check.
     *
     * Fallback artwork used when metadata brings no image and there is no station list; isGif
     * decides whether gifFondo or drawFondo is used.
     */
    private var gifFondo: GifDrawable?=null




    /**
     * Inflated at the start of onCreate before any other access; its layoutBottom and layoutChat
     * children hold the two bottom-sheet views.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * These values belong to the class, not the instance, so the mutable selectedIndex keeps its
     * value across activity recreation while the process lives.
     */
    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance of this activity
         * for the life of the process; a fresh onCreate resets it to 0.
         *
         * Kept in the companion object, so one value is shared by every instance for the life of
         * the process.
         */
        private var selectedIndex=0
        private val COLLAPSING_TOOLBAR = 0
        private val PERMISSION=12
        private const val REQUEST_CODE=1
        const val RADIO_REMOTE = "RADIO_RE"
        private const val COLLAPSING_TOOLBAR_FRAGMENT_TAG = "collapsing_toolbar"
        private const val SELECTED_TAG = "selected_index"
        /**
         * FRAGMENT_DATA and FRAGMENT_CLASS are public vars, not const, so any code can reassign
         * them at runtime, and every later reader sees the new key.
         */
        var FRAGMENT_DATA = "transaction_data"
        var FRAGMENT_CLASS = "transation_target"
    }

    // radio

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity,
     * because the field is set during construction.
     */
    private var handler= Handler()

    /**
     * isRadio starts true and isFirst starts true; isFirst is public, so code outside the class
     * can read or reset it.
     */
    private var isRadio = true
    /**
     * Set to true on every onResume.
     */
    var isFirst = true




    /**
     * Gates picture-in-picture: only when true does onUserLeaveHint enter it.
     */
    private var isTv=false
    /**
     * Set by changeFondo to record whether the last requested background was a GIF, which tells
     * whether gifFondo or drawFondo holds it.
     */
    private var isGif=false
    /**
     * Records whether the latest metadata carried an image; it is only updated while podcast is
     * null.
     *
     * When true, loaded backgrounds are still stored in drawFondo or gifFondo but are not shown in
     * any view.
     */
    private var existFondo=false





    /**
     * isChat and isTv are cleared by almost every navigation method below.
     *
     * Set to true by changeChat; nothing in this class resets it.
     *
     * While true, a back press hides the chat sheet instead of showing the exit dialog.
     */
    private var isChat=false


    // adapter
    /**
     * A Long that starts at 0 until a song time is stored.
     */
    private var currentTimeSong: Long = 0





    // views
    private lateinit var playPause: RoundedImageView
    private lateinit var toolbar: Toolbar


    private lateinit var fabPlayPause:ImageView


    // webviews
    private lateinit var fragmentWebInit: FragmentWeb





    // tools

    private lateinit var imageFondoBottom: ImageView


    // loadminmore
    /**
     * Cleared whenever a non-null chat snapshot arrives.
     */
    internal var isLoading = false
    internal var isLastPage = false

    private lateinit var appBarLayout: AppBarLayout


    // firestore
    /**
     * Holds one registration for each chat page loaded by getsChats. removeListeners detaches them
     * all.
     */
    private val firestoreListener: ArrayList<ListenerRegistration> = ArrayList()

    /**
     * Created when the activity instance is constructed; Facebook SDK callbacks registered on it
     * receive results only when activity results are forwarded to this manager.
     *
     * Created once per activity; the login callback registered in loginFacebook is attached to
     * this manager.
     *
     * Gets every activity result in onActivityResult, so a Facebook login flow started from this
     * screen can finish.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()






    /**
     * In the shown code only onProgramas sets this, and it always sets it to true.
     */
    private var isCollapsed: Boolean = false



    private lateinit var rotate: RotateAnimation

    private lateinit var bottomNavigationView: BottomNavigationView

    // navigation
    private lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    /**
     * drawer and drawerLayout share a type, as do navigationMenu and navigationView; each field is
     * separately lateinit and needs its own assignment.
     */
    private lateinit var drawer: DrawerLayout
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navigationMenu: NavigationView
    private lateinit var navigationView: NavigationView


    private lateinit var linearLayoutTools: LinearLayout






    private var shouldOpenFragment = false








    /**
     * The viewModels() delegate creates ProgramaViewModel lazily on first access, scoped to this
     * activity and kept across configuration changes.
     */
    private val viewModel: ProgramaViewModel by viewModels()





    /**
     * Null until a listener is set, so any call through it must handle the absent case.
     *
     * Stored through setOnBackClickListener; passing null clears it.
     */
    private var onBackClickListener: OnBackClickListener? = null
    /**
     * Its Boolean result reports whether the receiver consumed the back press.
     */
    interface OnBackClickListener {

        /**
         * Returns a Boolean to whoever invokes the listener.
         */
        fun onBackClick(): Boolean
    }

    private var coordinatorNewRadio: CoordinatorLayout? = null
    private var equalizerView: EqualizerView? = null
    private var imageArt: ImageView? = null
    private var textArtista: TextView? = null
    private var textArtistaFull: TextView? = null
    private var textCancionFull: TextView? = null
    private var textCancion: TextView? = null
    /**
     * Public view that receives the current artwork; changeImagesMulti uses it as its Glide target
     * and dereferences it with !!.
     */
    var imageBottom: RoundedImageView? = null
    private var imageArrowUp: RoundedImageView? = null
    /**
     * Behavior of the player sheet. Its state decides whether the compact tools row or the
     * full-player coordinator is visible, and the chat sheet turns its dragging off while chat is
     * expanded.
     *
     * Every use of these views goes through a null check or a safe call, so calls made before they
     * are bound leave the screen untouched.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Behavior of the chat sheet, which starts hidden. Its callback only hides the chat, never
     * collapses it, so a collapse is immediately turned into hidden.
     *
     * The star projection accepts a behavior for any view type, since only the sheet's own state
     * is handled through this reference.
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
    private var fragmentWebVideo: FragmentWeb? = null
    private var fragmentWebNoticias: FragmentWeb? = null
    /**
     * These web fragments are reused across navigations, and the methods that show them assert
     * them with !!, which throws if the field is still null at that point.
     */
    private var fragmentWebProgram: FragmentWeb? = null
    private var fragmentWebMess: FragmentWeb? = null
    private var imagePrev: ImageButton? = null
    private var imageNext: ImageButton? = null
    private var imageNextMini: ImageView? = null
    private var imagePrevMini: ImageView? = null

    private var viewPagerMultiradio: ViewPager2? = null
    private var adapterMulti: MultiradioAdapter? = null

    private var textVistas: TextView? = null

    /**
     * Assigned from RadioManager.with() in onCreate; the seek listener dereferences it with !!, so
     * the assignment must come before the user can touch the seek bar.
     */
    var radioManager: RadioManager? = null

    /**
     * Keeps the placeholder "none" unless onCreate finds a URL: the first multiradio entry's URL,
     * or radio_url when the multiradio list is empty and radio_url is non-empty.
     *
     * Starts as "none" and is replaced with the selected station's multiradio_url in resetRadio
     * just before play() is called.
     *
     * Passed to every RadioManager call below and starts as the literal text none.
     *
     * Starts non-null, so updateButtons compares it against the service's stream URL from the
     * first call onward.
     *
     * Holds "none" until a podcast, a music item or the live radio URL is chosen. The play methods
     * set it just before play() is called.
     */
    private var urlToPlay: String? = "none"
    /**
     * Forwarded to NoticiaFragment (its RSS URL), VideosActivity and TvActivity, so those screens
     * get the station currently loaded here.
     *
     * Supplies the background colour and file read by changeFondo; while it is null, changeFondo
     * does nothing.
     *
     * regresarLive dereferences this with !!, so it must be set before the user returns to the
     * live stream.
     */
    private var radioModel: RadioModel? = null

    /**
     * Receives background drawables and today's sorted schedule with the index of the current
     * programme; every call is skipped while it is null.
     */
    var newRadio: NewRadioFragment? = null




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
        radioModel = intent.getParcelableExtra(RADIO_REMOTE)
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
            Glide.with(this@MainActivity).load(System.getProperty("lorrelio.panel", "https://media.example/panelradiotv/server/public/") + url).into(img)
        }
        viewPagerMultiradio = binding.layoutBottom.viewpagerMultiradio
        imageNext = binding.layoutBottom.imageNext
        imagePrev = binding.layoutBottom.imagePrev
        imageNextMini = binding.layoutBottom.imageNextMini
        imagePrevMini = binding.layoutBottom.imagePrevMini
        coordinatorSingleRadio = binding.layoutBottom.coordinatoSingleRadio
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
        rotate.duration = 3200
        rotate.repeatCount = Animation.INFINITE

        drawer = findViewById(R.id.drawer_layout)
        (drawer.getChildAt(1) as NavigationView).setNavigationItemSelectedListener(this)
        appBarLayout = findViewById(R.id.appBarMain)
        toolbar = findViewById(R.id.toolbar)
        toolbar.title = getString(R.string.app_name)
        toolbar.setTitleTextColor(getColor(R.color.black))
        // The title and its colour are set on the toolbar before it becomes the support action
        // bar.
        setSupportActionBar(toolbar)
        fondoRadio = findViewById(R.id.main_content)

        toolbar.setNavigationOnClickListener {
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
        linearLayoutTools.visibility = View.VISIBLE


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
                            linearLayoutTools.visibility = View.VISIBLE
                            binding.layoutBottom.coordinatorRadioMain.visibility =
                                View.VISIBLE
                        }

                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            linearLayoutTools.visibility = View.VISIBLE
                            binding.layoutBottom.coordinatorRadioMain.visibility =
                                View.GONE
                        }

                        // Hidden is never left in place: the sheet is pushed back to collapsed, so
                        // the mini player can't be swiped away.
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
                        }

                        BottomSheetBehavior.STATE_EXPANDED -> {
                            linearLayoutTools.visibility = View.GONE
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

        playPause.setOnClickListener { playPauseClick() }
        fabPlayPause.setOnClickListener { playPauseClick() }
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
        // Each menu id maps to one view-switch method, and the listener returns true so the
        // tapped item is always shown as selected. The mensajes item calls changeTipoRadios.
        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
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
                COLLAPSING_TOOLBAR_FRAGMENT_TAG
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
            bottomNavigationView.menu.removeItem(R.id.menu_noticias)
        }
        if (radioModel?.radio_menu_mensajes.isNullOrEmpty()) {
            bottomNavigationView.menu.removeItem(R.id.menu_mensajes)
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

    private var coordinatorSingleRadio: CoordinatorLayout? = null

    fun openTimeSelectDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.sleep_time))
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.lyt_dialog_select_time, null)
        builder.setView(dialogLayout)

        val txtMinutes = dialogLayout.findViewById<TextView>(R.id.txt_minutes)
        txtMinutes.text = "1 " + getString(R.string.min)
        val frameLayout = dialogLayout.findViewById<FrameLayout>(R.id.frameLayout)

        // The slider runs from 1 to 120 and starts at 1, matching the "1 min" label set above; its
        // colours come from sharedPref, which must already be non-null.
        val seekBar = IndicatorSeekBar.with(this).min(1f).max(120f).progress(1f).thumbColor(sharedPref!!.secondColor)
            .indicatorColor(sharedPref!!.firstColor)
            .trackProgressColor(sharedPref!!.firstColor)
            .build()
        seekBar.setOnSeekChangeListener(TimeSeekListener(txtMinutes, this))
        frameLayout.addView(seekBar)

        builder.setPositiveButton(
            getString(R.string.set)
        ) { dialog: DialogInterface?, _: Int ->
            val selectedTimeSeconds = seekBar.progress
            // The progress is split into a quotient and remainder by 60, each padded to two
            // digits, giving for example 75 → "01" and "15" → "01:15", 5 → "00:05", and 120 →
            // "02:00".
            val minutes = (selectedTimeSeconds / 60).toString()
            val seconds = (selectedTimeSeconds % 60).toString()
            val fixedTime = (if ((minutes.length == 1)) "0$minutes" else minutes) + ":" +
                    (if ((seconds.length == 1)) "0$seconds" else seconds)
            // Adds the converted delay to the current wall-clock time, because RTC_WAKEUP below
            // expects an absolute epoch time in milliseconds.
            val sleepTimeMilliSeconds =
                tools!!.convertToMilliSeconds(fixedTime) + System.currentTimeMillis()
            // The request code, from 0 to 99, is saved with the wake time because a PendingIntent
            // is matched by its request code along with its intent, so the same code is needed to
            // look this broadcast up again.
            val code = Random().nextInt(100)
            sharedPref!!.setSleepTime(true, sleepTimeMilliSeconds, code)
            val intent = Intent(this, SleepTimeReceiver::class.java)
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later; FLAG_ONE_SHOT
            // lets the broadcast be sent only once.
            val pendingIntent = PendingIntent.getBroadcast(
                this@MainActivity,
                code, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                sleepTimeMilliSeconds, pendingIntent
            )
        }
        builder.setNegativeButton(
            getString(R.string.cancel)
        ) { dialog: DialogInterface?, _: Int -> }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * A null sharedPref gives a null flag, which is not `true`, so the selection dialog opens in
     * that case as well.
     */
    fun openClock() {
        val isTimeOn = sharedPref?.getIsSleepTimeOn()
        if (isTimeOn == true) {
            openTimeDialog()
        } else {
            openTimeSelectDialog()
        }
    }

    /**
     * Clears the chat and TV flags and stops the service before handing radioModel over as a
     * Parcelable extra; finish() removes this screen from the back stack.
     */
    fun changeMensaje() {
        isChat = false
        isTv = false
        stopService()
        val intent = Intent(this, MensajeActivity::class.java).putExtra(MensajeActivity.RADIO_REMOTE, radioModel)
        startActivity(intent)
        finish()
    }


    /**
     * Posts the reset one second later, so any executeSeekBar tick that arrives in between leaves
     * the views unchanged.
     */
    private fun updateSeekBarValues() {
        Handler(Looper.getMainLooper()).postDelayed({ seekbarLoading = false }, 1000)
    }

    /**
     * radioModel must be non-null here, or the `!!` throws before the dialog is built.
     */
    fun openMenu() {
        val menuDialog: MenuDialog =
            MenuDialog.newInstance(radioModel!!, this)
        menuDialog.show(supportFragmentManager, "")
    }

    /**
     * Shows the single-station controls and hides every station-switching control; imageArrowUp is
     * left as it is, whereas changeMultiradio hides it.
     */
    private fun changeSingleRadio() {
        viewPagerMultiradio?.visibility = View.GONE
        imagePrev?.visibility = View.GONE
        imagePrevMini?.visibility = View.GONE
        imageNextMini?.visibility = View.GONE
        imageNext?.visibility = View.GONE
        coordinatorSingleRadio?.visibility = View.VISIBLE
        imageVolumen?.visibility = View.VISIBLE
        imageTimer?.visibility = View.VISIBLE
    }

    private fun changeMultiradio() {
        viewPagerMultiradio?.visibility = View.VISIBLE
        imagePrev?.visibility = View.VISIBLE
        imagePrevMini?.visibility = View.VISIBLE
        imageNextMini?.visibility = View.VISIBLE
        imageNext?.visibility = View.VISIBLE
        imageArrowUp?.visibility = View.GONE
        coordinatorSingleRadio?.visibility = View.GONE
        imageVolumen?.visibility = View.GONE
        imageTimer?.visibility = View.GONE
    }

    /**
     * pause() runs before urlToPlay changes and play() after it, so the new URL is set before
     * playback restarts. position must be a valid index into radioModel.multiradio. Both the mini
     * and full labels get the station name and description.
     */
    private fun resetRadio(position: Int) {
        pause()
        urlToPlay = radioModel!!.multiradio[position].multiradio_url
        play()
        val title: String? = radioModel!!.multiradio[position].multiradio_nombre
        val artist: String? = radioModel!!.multiradio[position].multiradio_descripcion
        textCancion?.text = title
        textArtista?.text = artist
        textCancionFull?.text = title
        textArtistaFull?.text = artist
        changeImagesMulti()
    }

    private fun nextRadio() {
        // Wraps forward: with 3 stations, pos 2 becomes 0. The list must not be empty, because
        // index 0 is read even then.
        if (pos < (radioModel!!.multiradio.size - 1)) pos++ else pos = 0
        viewPagerMultiradio?.setCurrentItem(pos, true)
        resetRadio(pos)
    }

    private fun prevRadio() {
        // Wraps backward: with 3 stations, pos 0 becomes 2.
        if (pos > 0) pos-- else pos = radioModel!!.multiradio.size - 1
        viewPagerMultiradio?.setCurrentItem(pos, true)
        resetRadio(pos)
    }

    /**
     * The choice is made from isPlaying() before the toggle: when not playing, the pause icons are
     * shown and playback starts with the bars animated, otherwise the reverse. isRadio becomes
     * true on every click.
     */
    private fun playPauseClick() {
        isRadio = true
        if (!isPlaying) {
            playPause.setImageResource(R.drawable.ic_pause_black)
            fabPlayPause.setImageResource(R.drawable.boton_pausa)
            play()
            equalizerView?.animateBars()
        } else {
            playPause.setImageResource(R.drawable.ic_play_black)
            fabPlayPause.setImageResource(R.drawable.boton_play)
            pause()
            equalizerView?.stopBars()
        }
    }

    /**
     * Builds the volume popup each time it is opened, with a vertical slider mapped directly onto
     * STREAM_MUSIC steps.
     */
    private fun changeVolume() {
        val popupWindow = RelativePopupWindow(this)
        val inflater = this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.lyt_volume, null)
        val imageVolumeMax = popupView.findViewById<ImageView>(R.id.img_volume_max)
        val imageVolumeMin = popupView.findViewById<ImageView>(R.id.img_volume_min)
        imageVolumeMax.setColorFilter(Color.BLACK)
        imageVolumeMin.setColorFilter(Color.BLACK)
        val seekBarVolume = popupView.findViewById<VerticalSeekBar>(R.id.seek_bar_volume)
        seekBarVolume.thumb.setColorFilter(
            sharedPref!!.firstColor,
            PorterDuff.Mode.SRC_IN
        )
        seekBarVolume.progressDrawable.setColorFilter(
            sharedPref!!.secondColor,
            PorterDuff.Mode.SRC_IN
        )
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val maxVolume =
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume =
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // The slider range is 0 to the stream's maximum step and starts at the current step, so
        // its positions match the stream's volume steps one to one.
        seekBarVolume.max = maxVolume
        seekBarVolume.progress = currentVolume
        seekBarVolume.setOnSeekBarChangeListener(VolumeChangeListener(audioManager))
        popupWindow.isFocusable = true
        popupWindow.width = LinearLayout.LayoutParams.WRAP_CONTENT
        popupWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // Sets a transparent background for the focusable popup; imageVolumen must be non-null to
        // anchor it.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.contentView = popupView
        popupWindow.showOnAnchor(
            imageVolumen!!,
            1,
            0
        )
    }

    // Refreshes the playback time labels and seek bar every second, rescheduling itself.
    private fun executeSeekBar() {
        // Each run posts the next one a second later, so one call keeps the loop going; a second
        // call would start another loop running alongside it.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!(seekbarLoading)) {
                val durationSongTime = radioManager!!.durationSongTime
                var minutes = TimeUnit.MILLISECONDS.toMinutes(durationSongTime)
                var seconds = TimeUnit.MILLISECONDS.toSeconds(durationSongTime)
                val currentSongTime = radioManager!!.currentSongTime
                var minutesCurrent = TimeUnit.MILLISECONDS.toMinutes(currentSongTime)
                var secondsCurrent = TimeUnit.MILLISECONDS.toSeconds(currentSongTime)
                val bottomLayout = binding.layoutBottom
                // toSeconds gives the total seconds, so one minute is subtracted per whole minute,
                // leaving the seconds within the minute. For example, 125000 ms gives 2 minutes
                // and 125 seconds, reduced to 5 and shown as "0" + "5" through the with-zero
                // string. Below 60 the minute count is 0, so no reduction is needed.
                if (secondsCurrent >= 60) {
                    var i: Long = 0
                    while (i < minutesCurrent) {
                        secondsCurrent -= 60
                        i++
                    }
                    if (secondsCurrent < 10) {
                        bottomLayout.txtCurrentTime.text =
                            getString(R.string.txt_time_with_zero, minutesCurrent, "0$secondsCurrent")
                    } else {
                        bottomLayout.txtCurrentTime.text =
                            getString(R.string.txt_time, minutesCurrent, secondsCurrent)
                    }
                } else {
                    if (secondsCurrent < 10) {
                        bottomLayout.txtCurrentTime.text =
                            getString(R.string.txt_time_with_zero, minutesCurrent, "0$secondsCurrent")
                    } else {
                        bottomLayout.txtCurrentTime.text =
                            getString(R.string.txt_time, minutesCurrent, secondsCurrent)
                    }
                }
                // A negative duration hides the maximum-time label; any other value is formatted
                // the same way as the current time.
                if (seconds < 0) {
                    bottomLayout.txtMaxTime.visibility = View.INVISIBLE
                } else {
                    bottomLayout.txtMaxTime.visibility = View.VISIBLE
                    if (seconds >= 60) {
                        var i: Long = 0
                        while (i < minutes) {
                            seconds -= 60
                            i++
                        }
                        if (seconds < 10) {
                            bottomLayout.txtMaxTime.text =
                                getString(R.string.txt_time_with_zero, minutes, "0$seconds")
                        } else {
                            bottomLayout.txtMaxTime.text =
                                getString(R.string.txt_time, minutes, seconds)
                        }
                    } else {
                        if (seconds < 10) {
                            bottomLayout.txtMaxTime.text =
                                getString(R.string.txt_time_with_zero, minutes, "0$seconds")
                        } else {
                            bottomLayout.txtMaxTime.text =
                                getString(R.string.txt_time, minutes, seconds)
                        }
                    }
                }
                // Both values are in milliseconds and cast to Int for the seek bar, so the bar's
                // range tracks the duration reported on each tick.
                bottomLayout.simpleSeekBar.max = radioManager!!.durationSongTime.toInt()
                bottomLayout.simpleSeekBar.progress = radioManager!!.currentSongTime.toInt()
            }
            executeSeekBar()
        }, 1000)
    }

    /**
     * Builds the sleep-timer dialog, starts its countdown text and shows it; the cancel button
     * only dismisses.
     */
    fun openTimeDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.sleep_time))
        val inflater = this.layoutInflater
        @SuppressLint("InflateParams") val dialogLayout = inflater.inflate(R.layout.lyt_dialog_time, null)
        builder.setView(dialogLayout)
        val txtTime = dialogLayout.findViewById<TextView>(R.id.txt_time)
        builder.setNegativeButton(getString(R.string.cancel)) { _: DialogInterface?, _: Int -> }
        // Stop rebuilds a broadcast PendingIntent for SleepTimeReceiver using the stored sleepID
        // as the request code, cancels it, removes it from AlarmManager, and then stores the timer
        // as off with zero values.
        builder.setPositiveButton(getString(R.string.stop)) { _: DialogInterface?, _: Int ->
            val intent = Intent(this, SleepTimeReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(this, sharedPref!!.sleepID, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
            pendingIntent.cancel()
            alarmManager.cancel(pendingIntent)
            sharedPref!!.setSleepTime(false, 0, 0)
        }
        // If the stored end time has already passed, updateTimer writes nothing and txt_time keeps
        // its layout text.
        updateTimer(txtTime, sharedPref!!.sleepTime)
        builder.show()
    }

    private fun updateTimer(textView: TextView, time: Long) {
        // Despite its name, secondsLeft holds milliseconds until the stored end time.
        val secondsLeft = time - System.currentTimeMillis()
        if (secondsLeft > 0) {
            // Example: 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds,
            // so the text is "01:02:05".
            val ms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(secondsLeft), TimeUnit.MILLISECONDS.toMinutes(secondsLeft) % TimeUnit.HOURS.toMinutes(1), TimeUnit.MILLISECONDS.toSeconds(secondsLeft) % TimeUnit.MINUTES.toSeconds(1))
            textView.text = ms
            // Each tick rereads sleepTime, so a changed end time is picked up. The loop stops once
            // the flag turns off or the time runs out, and it keeps ticking after the dialog
            // closes while both still hold.
            handler.postDelayed({
                if (sharedPref!!.isSleepTimeOn) {
                    updateTimer(textView, sharedPref!!.sleepTime)
                }
            }, 1000)
        }
    }

    /**
     * True only when a manager exists, the static service exists, and that service reports that it
     * is playing.
     */
    val isPlaying: Boolean
        get() = radioManager != null && RadioManager.getService() != null && RadioManager.getService().isPlaying

    /**
     * These two helpers toggle the new-radio overlay and do nothing before it is assigned.
     */
    private fun hideNewRadio() {
        if (coordinatorNewRadio != null) coordinatorNewRadio!!.visibility = View.GONE
    }

    private fun showNewRadio() {
        if (coordinatorNewRadio != null) coordinatorNewRadio!!.visibility = View.VISIBLE
    }



    /**
     * Shows fragmentWebMess with the title "Ranking" and leaves the player sheet state unchanged.
     */
    private fun changeWebMess() {
        isChat = false
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        toolbar.title = "Ranking"
        isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE

        supportFragmentManager.
        beginTransaction().
        replace(R.id.fragment_container, fragmentWebMess!!).
        commit()
    }

    /**
     * Stops playback before opening VideosActivity with the current station, then finishes, so
     * Back does not return to this screen.
     */
    private fun changeWebVideoClips() {
        isChat = false
        isTv = false
        stopService()
        startActivity(Intent(this, VideosActivity::class.java).putExtra(VideosActivity.RADIO_REMOTE, radioModel))
        finish()
    }

    /**
     * Shows fragmentWebProgram with the title "Contactos"; the player sheet is not touched.
     */
    private fun changeProgM() {
        isChat = false
        isTv = false

        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        toolbar.setTitle("Contactos")
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE

        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragmentWebProgram!!)
                .commit()
    }


    /**
     * Collapses the player, hides the chat and delegates the fragment swap and title to
     * onProgramas. isTv is left as it was.
     */
    private fun changeWebProg() {
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        onProgramas()
        isChat = false
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
    }

    /**
     * Builds a new NoticiaFragment on each call from the station's RSS URL; when radioModel is
     * null, null is passed.
     */
    private fun changeNot() {
        isChat = false
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        toolbar.setTitle("NOTICIAS")
        isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        constraintChatMain?.visibility = View.GONE
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, NoticiaFragment.newInstance(radioModel?.radio_url_rss))
                .commit()
    }

    /**
     * Creates a new PodcastFragment on each call, so it does not keep state between visits.
     */
    private fun changePodcast() {
        isChat = false
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        toolbar.setTitle("RANKING")
        isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, PodcastFragment())
                .commit()
    }

    /**
     * Creates a new TipoMusicaFragment on each call and collapses the player sheet.
     */
    private fun changeTipoRadios() {
        isChat = false
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        toolbar.setTitle("PODCAST")
        isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, TipoMusicaFragment())
                .commit()
    }

    /**
     * Same steps as changeNot, but it reuses fragmentWebNoticias and does not collapse the player
     * sheet.
     */
    private fun changeWebNot() {
        isChat = false
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        toolbar.setTitle("NOTICIAS")
        isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE

        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, fragmentWebNoticias!!)
                .commit()
    }

    /**
     * Public entry to TvActivity: it stops the service and passes radioModel under the key
     * "RADIO_REM".
     */
    fun changeVideo() {
        isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        stopService()
        startActivity(Intent(this, TvActivity::class.java).putExtra("RADIO_REM", radioModel))
        finish()
    }

    /**
     * Returns to the home state: it shows the overlay, collapses the player and hides the chat. It
     * does not replace the current fragment.
     */
    private fun changeInit() {
        showNewRadio()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        isChat = false
        bottomSheetBehaviorChat?.isDraggable = false
    }

    /**
     * Called from changeWebProg; it always loads a fresh ProgramaAllFragment.
     */
    private fun onProgramas() {
        toolbar.setTitle("PROGRAMACION")
        isCollapsed = true
        hideNewRadio()
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, ProgramaAllFragment())
                .commit()
    }

    /**
     * Saves the companion's selectedIndex under "selected_index".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SELECTED_TAG, selectedIndex)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * Handles only the share item; every other item goes to the superclass, whose result is
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.share) {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            // trimIndent strips the shared leading whitespace, so the share text and the store
            // line go out flush left on separate lines.
            val shareMessage = """
                    ${getString(R.string.share_text)}
                    https://play.google.com/store/apps/details?id=$packageName
                    """.trimIndent()
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            sharingIntent.type = "text/plain"
            startActivity(Intent.createChooser(sharingIntent, "Share"))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens the fragment only for request code 1 when the first two results are both granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) openFragment()
    }

    /**
     * Shows the toast and then closes the activity.
     */
    private fun permissionsNotGranted() {
        Toast.makeText(this, R.string.toast_permissions_not_granted, Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * Request code 1 matches the check in onRequestPermissionsResult.
     */
    private fun requestPermissions() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS), REQUEST_CODE)
    }

    private var drawFondo: Drawable? = null
    private var podcast: PodcastModel? = null

    /**
     * The drawer closes before the id is checked, so every tap dismisses it, even an unknown id.
     * Handled ids return true, which marks the item as selected in the NavigationView; any other
     * id returns false.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        drawer.closeDrawer(GravityCompat.START)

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
                if (radioModel!!.multiradio.isEmpty()) {
                    textCancion!!.setText(R.string.app_name)
                    textArtista!!.setText(R.string.now_playing)
                    textCancionFull!!.setText(R.string.app_name)
                    textArtistaFull!!.setText(R.string.now_playing)
                } else {
                    // With pos 2, the third station's name becomes the song label and its
                    // description becomes the artist label.
                    val nombre = radioModel!!.multiradio[this.pos].multiradio_nombre
                    val descripcion = radioModel!!.multiradio[this.pos].multiradio_descripcion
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
                if (radioModel!!.multiradio.isEmpty()) {
                    if (imageArt != null) {
                        imageArt!!.setImageBitmap(image)
                    }
                    val blurEffect = Blurry.with(this).from(image)
                    blurEffect.into(
                        binding.layoutBottom.imageView2
                    )
                } else {
                    // The adapter's bitmaps are cleared before slot pos is written, and only that
                    // row is redrawn through notifyItemChanged.
                    if (this.adapterMulti != null) this.adapterMulti!!.clearBitmaps()
                    if (adapterMulti != null)
                        adapterMulti!!.arrayBitmap[this.pos] = image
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
                if (radioModel!!.multiradio.isEmpty()) {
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
            .load(System.getProperty("lorrelio.panel", "https://assets.example/server/public/") + this.radioModel!!.multiradio[this.pos].multiradio_imagen)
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
        this.viewModel.getProgramas(389)

        // radioManager is rebound on each resume, when it exists.
        if (this.radioManager != null) this.radioManager!!.bind(this)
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
        playPause.setImageResource(R.drawable.ic_pause_black)
        fabPlayPause.setImageResource(R.drawable.boton_pausa)
        if (this.imageArt != null) {
            imageArt!!.startAnimation(this.rotate)
        }
        if (this.equalizerView != null) {
            equalizerView!!.animateBars()
        }
    }

    // Views principales

    /**
     * Picks one of three visual states. If playing, with service stream A and urlToPlay B, the
     * play icons show and the animations stop, since the playing stream is not the one this screen
     * targets. If playing and the URLs match, or urlToPlay is null, the pause icons show and the
     * animations run. If not playing, the play icons show and the media info is cleared.
     */
    private fun updateButtons() {
        if (isPlaying) {
            // With no service available, the mismatch check is skipped and the pause state is
            // shown.
            if (RadioManager.getService() != null) {
                if (urlToPlay != null && urlToPlay != RadioManager.getService()?.streamUrl) {
                    playPause.setImageResource(R.drawable.ic_play_black)
                    fabPlayPause.setImageResource(R.drawable.boton_play)
                    // Cancelling and then resetting returns the rotation to its start, so the next
                    // startAnimation begins cleanly.
                    rotate.cancel()
                    rotate.reset()
                    equalizerView?.stopBars()
                    return
                }
            }
            playPause.setImageResource(R.drawable.ic_pause_black)
            fabPlayPause.setImageResource(R.drawable.boton_pausa)
            imageArt?.startAnimation(rotate)
            equalizerView?.animateBars()
        } else {
            playPause.setImageResource(R.drawable.ic_play_black)
            fabPlayPause.setImageResource(R.drawable.boton_play)
            rotate.cancel()
            rotate.reset()
            equalizerView?.stopBars()
            // Media info is cleared only in the stopped branch, never in the mismatch branch
            // above.
            updateMediaInfoFromBackground(null, null, null)
        }
    }

    /**
     * Unlike stopRadio, this also unregisters from Tools, because the exit dialog calls it right
     * before finish.
     */
    fun stopService() {
        radioManager?.stopServices()
        Tools.unregisterAsListener(this)
    }
    fun stopRadio() {
        radioManager?.stopServices()
    }

    /**
     * Checks in a fixed order: drawer, then expanded player sheet, then chat, then a music type's
     * tracks, then exit. Each press undoes only the topmost layer.
     */
    override fun onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else if (bottomSheetBehavior!= null && bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
            changeInit()
        } else if (isChat) {
            bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
            constraintChatMain?.visibility = View.GONE
            isChat = false
        } else if (supportFragmentManager.findFragmentById(R.id.fragment_container) is MusicaFragment) {
            supportFragmentManager.popBackStack()
        } else {
            exitDialog()
        }
    }

    /**
     * Quit stops services and finishes the activity. Minimize only sends the user home, leaving
     * playback running. Cancel just dismisses the dialog.
     */
    fun exitDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setIcon(R.mipmap.ic_launcher)
        builder.setTitle(R.string.app_name)
        builder.setMessage(resources.getString(R.string.message))
        builder.setPositiveButton(
            resources.getString(R.string.quit)
        ) { _: DialogInterface?, _: Int -> stopService()
            finish() }
        builder.setNegativeButton(
            resources.getString(R.string.minimize)
        ) { _: DialogInterface?, _: Int ->  minimizeApp()}
        builder.setNeutralButton(resources.getString(R.string.cancel)) { _: DialogInterface?, _: Int -> }
        builder.show()
    }

    fun minimizeApp() {
        // A home intent brings the launcher forward without finishing this activity, so onDestroy
        // does not run.
        val i = Intent(Intent.ACTION_MAIN)
        i.addCategory(Intent.CATEGORY_HOME)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
    }

    /**
     * Does nothing below API 24 or without the PiP system feature. API 26 and later use the params
     * form, while 24–25 use the no-argument form.
     */
    fun enterPIPMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (packageManager
                    .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val params = PictureInPictureParams.Builder()
                    enterPictureInPictureMode(params.build())
                } else {
                    enterPictureInPictureMode()
                }
            }
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        isPIP = isInPictureInPictureMode
        Log.e("ConfigP", ""+newConfig.orientation)
        Log.e("PIP", ""+isPIP)
    }

    /**
     * Landscape always goes fullscreen. Portrait is fullscreen only while in picture-in-picture.
     * Any other orientation value leaves the layout untouched.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e("ConfigC", ""+newConfig.orientation)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                if (isPIP) {
                    isFullScreen = true
                    setTheme(R.style.FullscreenTheme)
                    hideViews()
                    drawer.fitsSystemWindows = false
                } else {
                    isFullScreen = false
                    setTheme(R.style.tvTheme)
                    showViews()
                    // The tools row is hidden right after showViews made it visible, so portrait
                    // shows only the app bar, toolbar and bottom navigation.
                    linearLayoutTools.visibility = View.GONE
                    drawer.fitsSystemWindows = true
                }
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                isFullScreen = true
                setTheme(R.style.FullscreenTheme)
                hideViews()
                drawer.fitsSystemWindows = false
            }
        }
    }

    /**
     * hideViews and showViews toggle the same four views, so they always undo each other exactly.
     */
    fun hideViews() {
        appBarLayout.visibility = View.GONE
        toolbar.visibility = View.GONE
        bottomNavigationView.visibility = View.GONE
        linearLayoutTools.visibility = View.GONE
    }
    fun showViews() {
        appBarLayout.visibility = View.VISIBLE
        toolbar.visibility = View.VISIBLE
        bottomNavigationView.visibility = View.VISIBLE
        linearLayoutTools.visibility = View.VISIBLE
    }

    /**
     * Runs when the user leaves through home or recents. On TV this turns leaving into
     * picture-in-picture instead.
     */
    override fun onUserLeaveHint() {
        Log.e("isTV", ""+isTv)
        if (isTv) {
            enterPIPMode()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop so events never reach a stopped activity.
        Tools.registerAsListener(this)
    }

    override fun onStop() {
        Tools.unregisterAsListener(this)
        super.onStop()
    }

    override fun onDestroy() {
        // When playback is active, the unbind is skipped.
        if (!isPlaying) {
            radioManager?.unbind(this)
        }
        Tools.unregisterAsListener(this)
        super.onDestroy()
    }

    /**
     * Appends radio_whatsapp to a fixed URL prefix and opens it. Unlike the other link methods, it
     * has no fallback branch.
     */
    fun whatsapp_link() {
        val url = "https://wa.me/" + radioModel!!.radio_whatsapp
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }
    /**
     * The intent is first restricted to one app package. If that app is missing,
     * ActivityNotFoundException triggers an unrestricted view of the same URI, so any handler,
     * such as a browser, can open it.
     */
    fun instagram_link() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(radioModel!!.radio_instagram))
        intent.setPackage("com.instagram.android")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(radioModel!!.radio_instagram)))
        }
    }
    /**
     * Same app-first pattern, using the radio_menu_noticias value as the URI.
     */
    fun tiktok_link() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(radioModel!!.radio_menu_noticias))
        intent.setPackage("com.zhiliaoapp.musically")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(radioModel!!.radio_menu_noticias)))
        }
    }
    /**
     * Same app-first pattern. The intent is built inside the try, so a missing app falls through
     * to an unrestricted view.
     */
    fun youtube_link() {
        val appId = radioModel!!.radio_youtube
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.google.android.youtube")
            intent.data = Uri.parse(appId)
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(appId)
            startActivity(intent)
        }
    }
    /**
     * Stays inside the app: it hides the chat, collapses the player sheet and shows the web
     * fragment. Chat dragging is disabled here.
     */
    fun website_link() {
        isChat = false
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        // Guards against UninitializedPropertyAccessException if this runs before toolbar is
        // assigned.
        if (::toolbar.isInitialized) {
            toolbar.title = "Sitio Web"
        }
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        constraintChatMain?.visibility = View.GONE
        // Replace removes whatever fragment currently fills fragment_container. commit schedules
        // the change rather than applying it immediately.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                fragmentWebInit
            ).commit()

    }
    fun facebook_link() {
        try {
            // Tries an app scheme URI built from the profile id. Any exception from startActivity
            // falls back to the web URL.
            val uri = Uri.parse("fb://profile/" + radioModel!!.radio_facebook_id)
            val facebookIntent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(facebookIntent)
        } catch (e: Exception) {
            val uri = Uri.parse(radioModel!!.radio_facebook_url)
            val facebookIntent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(facebookIntent)
        }
    }

    /**
     * Wraps the whole title in one span. A six-letter title gets a span from 0 to 6, and inclusive
     * flags extend the span to text inserted at either end.
     */
    private fun applyFontToMenuItem(mi: MenuItem) {
        val font: Typeface? = ResourcesCompat.getFont(this, Config.TYPEFACE_DRAWER)
        val mNewTitle = SpannableString(mi.title)
        mNewTitle.setSpan(CustomTypefaceSpan("", font), 0, mNewTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mi.title = mNewTitle
    }

    private var recyclerChat: RecyclerView? = null

    private var editChat: EditText? = null
    private var fabChat: FloatingActionButton? = null
    var adapter: ChatAdapter? = null

    private var buttonLogin: Button? = null





    /**
     * Detaches the view model observers and clears the adapter's chats when the activity leaves
     * the foreground, so no LiveData update reaches the views while paused.
     */
    override fun onPause() {
        super.onPause()
        setResContador()
        removeObservers()
        adapter?.removeChats()
        removeListeners()
        removeLis()

    }

    /**
     * Binds the chat views, wires the send and login buttons and attaches an empty adapter;
     * changeViewsLogin runs last, after every view it may touch is bound.
     */
    private fun initChatCom(){
        editChat = findViewById(R.id.editChat)
        fabChat = findViewById(R.id.fabChat)

        buttonLogin = findViewById(R.id.buttonLogin)
        recyclerChat = findViewById(R.id.recyclerChat)

        fabChat?.setOnClickListener {
            // Only a fully empty field is ignored; a message made of spaces still passes
            // isNotEmpty.
            val message = editChat?.text.toString()
            if(message.isNotEmpty()){
                // With no signed-in user, photoUrl is null and toString() turns it into the text
                // "null", while nombre stays null.
                val user = FirebaseAuth.getInstance().currentUser
                val foto = user?.photoUrl.toString()
                val name = user?.displayName
                val chat = Chat().apply {
                    this.foto = foto
                    this.nombre = name
                    this.mensaje = message
                    timestamp = Date().time
                }
                // The message was already captured, so clearing first means a second tap reads an
                // empty field and sends nothing.
                editChat?.setText("")
                sendMessage(chat)
            }
        }

        // The list starts empty, and the adapter and the scroll listener share the same layout
        // manager.
        val list = ArrayList<Chat>()
        adapter = ChatAdapter(list, this)
        val layoutManager = LinearLayoutManager(this)
        recyclerChat?.layoutManager = layoutManager
        recyclerChat?.adapter = adapter
        recyclerChat?.addOnScrollListener(ChatPagListener(layoutManager, this))


        buttonLogin?.setOnClickListener {
            loginFacebook()
        }

        changeViewsLogin()

    }

    private fun changeFondo(){
        var extArchivo = ""
        radioModel?.let {
            val colorFondo = it.radio_fondo_color
            // The strings "null", "" and "_" count as no colour; any other value must be a colour
            // string Color.parseColor accepts, such as "#1A1A1A".
            if(colorFondo != null && it.radio_fondo_color != "null" && it.radio_fondo_color != "" && it.radio_fondo_color != "_"){
                fondoRadio!!.setBackgroundColor(Color.parseColor(it.radio_fondo_color))
            }

            if (it.radio_fondo != null && it.radio_fondo != "null" && it.radio_fondo != "" && it.radio_fondo != "_") {
                // The file extension is the last dot-separated token
                if(it.radio_fondo!!.length > 4){
                    val tokens = StringTokenizer(it.radio_fondo, ".")
                    while (tokens.hasMoreTokens()){
                        extArchivo = tokens.nextToken()
                    }
                }
                // Only the exact lowercase "gif" selects the animated path; "GIF" or any other
                // extension is loaded as a static Drawable.
                if(extArchivo == "gif"){
                    isGif = true
                    Glide.with(this)
                        .asGif()
                        .load(System.getProperty("lorrelio.panel", "https://radio-panel.example/panelradiotv/server/public/") + it.radio_fondo)
                        .into(object : ImageViewTarget<GifDrawable?>(imageArt) {
                            // Glide calls this once the GIF is ready; it is kept in gifFondo even
                            // when existFondo suppresses display.
                            override fun setResource(resource: GifDrawable?) {
                                gifFondo = resource
                                if(!existFondo){
                                    imageArt?.setImageDrawable(resource)
                                    imageBottom?.setImageDrawable(resource)
                                    resource?.let { sourceGifDrawable ->
                                        newRadio?.setImageDraw(sourceGifDrawable)
                                    }
                                }
                            }
                        })
                }else{
                    Log.e("FONDO", it.radio_fondo.toString())
                    isGif = false
                    Glide.with(this)
                        .load(System.getProperty("lorrelio.panel", "https://radio-panel.example/panelradiotv/server/public/") + it.radio_fondo)
                        .into(object : ImageViewTarget<Drawable?>(imageArt) {
                            // Same flow as the GIF target, keeping the static image in drawFondo.
                            override fun setResource(resource: Drawable?) {
                                drawFondo = resource
                                if(!existFondo){
                                    imageArt!!.setImageDrawable(resource)
                                    imageBottom?.setImageDrawable(resource)
                                    resource?.let { sourceDrawable ->
                                        newRadio?.setImageDraw(sourceDrawable)
                                    }
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Must name the same LiveData objects as initObservers, or an observer would stay attached
     * after onPause.
     */
    private fun removeObservers(){
        viewModel.progs.removeObservers(this)
        viewModel.loading.removeObservers(this)
        viewModel.errorP.removeObservers(this)
    }

    private fun initObservers(){
        // Every new programme list goes straight to changeProg.
        viewModel.progs.observe(this, {
            changeProg(it!!)
        })

        viewModel.errorP.observe(this, {
            Toast.makeText(this, "Error al cargar los programas", Toast.LENGTH_SHORT).show()
        })

        viewModel.loading.observe(this, {
        })
    }

    private fun changeProg(progs: ArrayList<ProgramaModel>){
        val calendar = Calendar.getInstance()
        // Calendar numbers days from Sunday = 1, so the when below remaps them to a Monday-based
        // index.
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // Index of today's schedule, 0 = Monday .. 6 = Sunday
        val day = when (dayOfWeek) {
            Calendar.MONDAY -> 0
            Calendar.TUESDAY -> 1
            Calendar.WEDNESDAY -> 2
            Calendar.THURSDAY -> 3
            Calendar.FRIDAY -> 4
            Calendar.SATURDAY -> 5
            Calendar.SUNDAY -> 6
            else -> 0
        }

        // Drops programmes whose slot for today is null or blank, then sorts by the slot text;
        // "HH:mm" strings sort in time order only when hours are zero-padded, e.g. "09:00" before
        // "18:00".
        val progsFiltered = progs.filter { prog ->
            when(day){
                0 -> prog.prog_horario_lu
                1 -> prog.prog_horario_ma
                2 -> prog.prog_horario_mi
                3 -> prog.prog_horario_ju
                4 -> prog.prog_horario_vi
                5 -> prog.prog_horario_sa
                6 -> prog.prog_horario_do
                else -> prog.prog_horario_lu
            }?.isNotBlank() ?: false
        }
            .sortedBy { prog ->
                when(day){
                    0 -> prog.prog_horario_lu
                    1 -> prog.prog_horario_ma
                    2 -> prog.prog_horario_mi
                    3 -> prog.prog_horario_ju
                    4 -> prog.prog_horario_vi
                    5 -> prog.prog_horario_sa
                    6 -> prog.prog_horario_do
                    else -> prog.prog_horario_lu
                }
            }

        // getHorario and the fragment each get their own copy of the filtered list.
        val newList = ArrayList(progsFiltered)

        val horario = getHorario(ArrayList(newList), day)
        // An empty list makes getHorario return -1, so nothing is sent to newRadio.
        if(horario > -1){
            if(newList.isNotEmpty()){
                newRadio?.setProgs(ArrayList(newList), horario)
            }
        }
    }

    // Position of the programme airing now, or the last one if none matches
    private fun getHorario(progs: ArrayList<ProgramaModel>, tipo: Int): Int{
        // The current time is formatted as "HH:mm" text and compared as a string with each slot.
        val modelo = "HH:mm"
        val formato = SimpleDateFormat(modelo, Locale.getDefault())
        val horarioActual = formato.format(Date())

        var posHorario = -1

        // Example: sorted slots "08:00", "12:00", "18:00" at "13:30": index 0 fails because
        // "13:30" is not before "12:00", index 1 matches, and index 2 needs now >= "18:00" and
        // fails, so 1 is returned. A later match overwrites an earlier one.
        progs.forEachIndexed { index, programaModel ->
            val currentHora = when(tipo){
                0 -> programaModel.prog_horario_lu
                1 -> programaModel.prog_horario_ma
                2 -> programaModel.prog_horario_mi
                3 -> programaModel.prog_horario_ju
                4 -> programaModel.prog_horario_vi
                5 -> programaModel.prog_horario_sa
                6 -> programaModel.prog_horario_do
                else -> programaModel.prog_horario_lu
            }

            // Every entry but the last matches when its start is at or before now and now is
            // strictly before the next entry's start.
            if (index != progs.size - 1) {
                if (currentHora != null) {
                    val horaNextHora = if(tipo == 0){
                        progs[index+1].prog_horario_lu
                    }else if (tipo == 1){
                        progs[index+1].prog_horario_ma
                    }else if (tipo == 2){
                        progs[index+1].prog_horario_mi
                    }else if (tipo == 3){
                        progs[index+1].prog_horario_ju
                    }else if (tipo == 4){
                        progs[index+1].prog_horario_vi
                    }else if (tipo == 5){
                        progs[index+1].prog_horario_sa
                    }else if (tipo == 6){
                        progs[index+1].prog_horario_do
                    } else programaModel.prog_horario_lu

                    if (horaNextHora != null) {
                        val horaEnd = currentHora.compareTo(horarioActual)
                        val horaEndNExt = horarioActual.compareTo(horaNextHora)

                        if (horaEnd <= 0 && horaEndNExt < 0) {
                            posHorario = index
                        }
                    }
                }
            } else {
                // The last entry matches once now is at or after its start, with no end bound.
                val horaEnd = currentHora?.let { horarioActual.compareTo(it) }
                if (horaEnd != null && horaEnd >= 0) {
                    posHorario = index
                }
            }
        }

        // With no match, e.g. at "07:00" against slots starting at "08:00", the last programme is
        // chosen; an empty list gives 0 - 1 = -1 here.
        if(posHorario == -1){
            posHorario = progs.size - 1
        }

        return posHorario
    }

    /**
     * Starts the Facebook login with email and profile permissions and registers the result
     * callback on callbackManager; success passes the access token on to loginCredencial.
     */
    private fun loginFacebook(){
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                if (loginResult != null) {
                    // The Facebook access token is exchanged for a Firebase credential.
                    val token = loginResult.accessToken.token
                    val cred = FacebookAuthProvider.getCredential(token)

                    loginCredencial(cred)
                }else{
                    Toast.makeText(this@MainActivity, "Error", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancel() {
                Toast.makeText(this@MainActivity, "Se cancelo", Toast.LENGTH_SHORT).show()
            }

            override fun onError(exception: FacebookException) {
                Log.e("ErrorFacebook", exception.toString())
                Toast.makeText(this@MainActivity, "Error", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Signs in to Firebase; only on success are the views switched to the logged-in state, while
     * failures are logged and shown as a toast.
     */
    private fun loginCredencial(cred: AuthCredential){
        val firebaseAuth = FirebaseAuth.getInstance()
        firebaseAuth.signInWithCredential(cred).addOnSuccessListener {
            changeViewsLogin()
        }.addOnFailureListener {
            Log.e("ErrorFirebaseAut", it.toString())
            Toast.makeText(this@MainActivity, "Error", Toast.LENGTH_SHORT).show()
        }
    }

    /*LOGIN*/
    private fun changeViewsLogin() {
        if (FirebaseAuth.getInstance().currentUser != null) {
            if (buttonLogin != null) {
                buttonLogin!!.visibility = View.GONE
            }
            if (editChat != null) {
                editChat!!.visibility = View.VISIBLE
            }
            fabChat?.show()
        } else {
            if (buttonLogin != null) {
                buttonLogin!!.visibility = View.VISIBLE
            }
            if (editChat != null) {
                editChat!!.visibility = View.GONE
            }
            fabChat?.hide()
        }
    }

    /**
     * add() lets Firestore create the document id, and the write result is not awaited. The flag
     * is set first, so the snapshot that brings the new message back also scrolls to it.
     */
    private fun sendMessage(chat: Chat) {
        sendMessage = true
        FirebaseFirestore.getInstance().collection("Chat").add(chat)
    }

    //isPrimero envia true para crear primer lis y false para los siguientes
    fun getsChats(isPrimero: Boolean, ultChat: DocumentSnapshot?) {
        // The first page is the newest 20 messages in ascending timestamp order. A later page is
        // the 20 messages just before ultChat. For example, if ultChat is the oldest message on
        // screen, the next 20 older messages are loaded.
        val query: Query = if (isPrimero) {
            FirebaseFirestore.getInstance().collection("Chat")
                .orderBy("timestamp",
                    Query.Direction.ASCENDING)
                .limitToLast(20)
        } else {
            FirebaseFirestore.getInstance().collection("Chat")
                .orderBy("timestamp",
                    Query.Direction.ASCENDING)
                .endBefore(ultChat)
                .limitToLast(20)
        }
        // Each page keeps its own live listener, so new messages that fall inside any loaded page
        // keep arriving. Only ADDED changes reach the adapter; modified and removed documents are
        // ignored.
        val lisChat = query.addSnapshotListener { snapshots, e ->
            if (e != null) {
                Log.e("ErrorChatListener", e.toString())
                return@addSnapshotListener
            }
            if (snapshots != null) {
                isLoading = false
                for (i in snapshots.documentChanges.indices) {
                    val chat = snapshots.documentChanges[i].document.toObject(
                        Chat::class.java)
                    if (snapshots.documentChanges[i].type == DocumentChange.Type.ADDED) {
                        // The snapshot is attached to the message, so it can later be passed back
                        // as ultChat to page further back.
                        chat.doc = snapshots.documentChanges[i].document
                        if (adapter != null) {
                            // newIndex is the position within this page's result, not within the
                            // whole list. isPrimero tells the adapter which page the message
                            // belongs to.
                            adapter!!.addMensaje(chat, snapshots.documentChanges[i].newIndex, isPrimero)
                        }
                    }
                }
                if (adapter != null) {
                    // Only the first page or a just-sent message moves the view to the last item.
                    // Loading an older page leaves the user's scroll position where it was.
                    if(isPrimero || sendMessage) {
                        if (adapter!!.itemCount > 0) {
                            if (recyclerChat != null) recyclerChat!!.scrollToPosition(
                                adapter!!.itemCount - 1)
                            sendMessage = false
                            Log.e("SEND", "scroll")
                            Log.e("SEND", "scroll " + isPrimero)
                            Log.e("SEND", "scroll " + sendMessage)
                        }
                    }
                }
            }
        }
        firestoreListener.add(lisChat)
    }

    /**
     * Detaches every page listener first, then empties the list, so a fresh getsChats starts with
     * no old registrations.
     */
    private fun removeListeners() {
        for (i in 0 until firestoreListener.size) {
            firestoreListener[i].remove()
        }
        firestoreListener.clear()
    }

    /**
     * "SHA" in MessageDigest is SHA-1. Each signing certificate is hashed and logged in Base64,
     * which is the key-hash format that Facebook login setup asks for.
     */
    private fun getHashCodeFacebook(){
        // Add code to print out the key hash
        try {
            val info: PackageInfo = getPackageManager().getPackageInfo(
                "com.creativoagencia.jltradio",
                PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("KeyHash", "" + e)
        } catch (e: NoSuchAlgorithmException) {
            Log.e("KeyHash", "" + e)
        }
    }

    /**
     * The result goes to the Facebook callback manager before the superclass handles it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    //LISTA CONTADOR
    private var lisContador: ListenerRegistration? = null
    /**
     * Watches the single counter document and shows its count with a label. A count of exactly 1
     * gets the singular label; any other number, such as 3, gets the plural.
     */
    private fun listenerContador() {
        lisContador = FirebaseFirestore.getInstance().collection("Contador")
            .document("contador")
            .addSnapshotListener { snapshot, e ->
                if (e != null) {
                    return@addSnapshotListener
                }
                if (snapshot != null) {
                    val vistas: Long? = snapshot.getLong("vistas")
                    // A missing field is treated as 0 when choosing the label, so it gets the
                    // plural form.
                    val titulo = if ((vistas ?: 0L) == 1L) "Conectado" else "Conectados"
                    val contador = "$vistas $titulo"
                    if (textVistas != null) textVistas!!.setText(contador)
                }
            }
    }

    private fun removeLis() {
        if (lisContador != null) lisContador!!.remove()
    }

    /**
     * Reading and writing inside one transaction lets Firestore retry on contention, so two
     * clients adding at the same time do not lose an increment.
     */
    private fun setSumContador() {
        val docRef: DocumentReference = FirebaseFirestore.getInstance().collection("Contador")
            .document("contador")
        FirebaseFirestore.getInstance().runTransaction(
            { transaction ->
                val snapshot: DocumentSnapshot = transaction.get(docRef)
                val vistas: Long? = snapshot.getLong("vistas")
                // A missing counter is created by set() with the value 1. An existing value is
                // raised by one, so 4 becomes 5.
                if (vistas == null) {
                    transaction.set(docRef, mapOf("vistas" to 1L))
                } else {
                    transaction.update(docRef, "vistas", vistas + 1)
                }
                // The transaction function must return a value, and nothing is needed from it.
                null
            })
    }

    /**
     * Decrements inside a transaction, but only while the value is above zero. The counter
     * therefore never goes negative, and a missing field is left alone.
     */
    private fun setResContador() {
        val docRef: DocumentReference = FirebaseFirestore.getInstance().collection("Contador")
            .document("contador")
        FirebaseFirestore.getInstance().runTransaction(
            { transaction ->
                val snapshot: DocumentSnapshot = transaction.get(docRef)
                val vistas: Long = snapshot.getLong("vistas") ?: 0
                if (vistas > 0) {
                    transaction.update(docRef, "vistas", vistas - 1)
                }
                null
            })
    }

    fun setOnBackClickListener(onBackClickListener: OnBackClickListener?) {
        this.onBackClickListener = onBackClickListener
    }

    override fun inicio() {
        changeInit()
    }

    override fun programacion() {
        changeWebProg()
    }

    override fun noticias() {
         changeWebNot()
    }

    override fun videosclips() {
        changeWebVideoClips()
    }

    override fun sitioweb() {
        website_link()
    }

    override fun salachat() {
       changeChat()
    }

    override fun tvvivo() {
        changeVideo()
    }

    override fun progM() {
        changeProgM()
    }

    override fun messM() {
        changeWebMess()
    }


    /*PODCAST*/

    /**
     * Calls pause() before switching the source, and calls play() only after urlToPlay and the
     * labels are updated. This makes the new podcast the one that starts. Showing
     * constraintRegresar exposes the way back to the live stream.
     */
    fun playPodcast(podcastModel: PodcastModel) {
        pause()
        if (constraintRegresar != null) constraintRegresar!!.visibility = View.VISIBLE
        urlToPlay = podcastModel.pod_url
        podcast = podcastModel
        if (textArtista != null) textArtista!!.setText(podcastModel.pod_desc)
        if (textArtistaFull != null) textArtistaFull!!.setText(podcastModel.pod_desc)
        if (textCancion != null) textCancion!!.setText(podcastModel.pod_titulo)
        if (textCancionFull != null) textCancionFull!!.setText(podcastModel.pod_titulo)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // The podcast's image name is appended to a fixed server path. The loaded drawable is
        // shown in the full player, and a non-null one is also passed to the radio fragment and
        // the mini player.
        Glide.with(this).load(System.getProperty("lorrelio.panel", "https://media.example/panelradiotv/server/public/")+podcastModel.pod_imagen).into(object :
            ImageViewTarget<Drawable?>(imageArt) {
            override fun setResource(resource: Drawable?) {
                if (imageArt != null) {
                    imageArt!!.setImageDrawable(resource)
                }
                if (resource != null) {
                    if (newRadio != null) {
                        newRadio!!.setImageDraw(resource)
                    }
                    if (imageBottom != null) {
                        imageBottom!!.setImageDrawable(resource)
                    }
                }
            }
        })
        play()
    }

    /*MUSICA*/
    private var musica: MusicaModel? = null
    fun playMusica(musicaModel: MusicaModel) {
        pause()
        if (constraintRegresar != null) constraintRegresar!!.visibility = View.VISIBLE
        urlToPlay = musicaModel.musica_url
        musica = musicaModel
        if (textArtista != null) textArtista!!.setText(musicaModel.musica_desc)
        if (textArtistaFull != null) textArtistaFull!!.setText(musicaModel.musica_desc)
        // Music playback turns the return label into a live button. regresarLive later swaps its
        // listener for an empty one.
        binding.layoutBottom.textReturnRadio.setOnClickListener(View.OnClickListener {
            regresarLive()
        })
        binding.layoutBottom.textReturnRadio.setText("REGRESAR A LIVE")
        if (textCancion != null) textCancion!!.setText(musicaModel.musica_titulo)
        if (textCancionFull != null) textCancionFull!!.setText(musicaModel.musica_titulo)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // Same artwork path as for podcasts. In addition, a blurred copy of the loaded image
        // becomes the background of the bottom layout.
        Glide.with(this).load(System.getProperty("lorrelio.panel", "https://media.example/panelradiotv/server/public/")+musicaModel.musica_imagen).into(object :
            ImageViewTarget<Drawable?>(imageArt) {
            override fun setResource(resource: Drawable?) {
                run {
                    if (imageArt != null) {
                        imageArt!!.setImageDrawable(resource)
                    }
                    if (resource != null) {
                        if (newRadio != null) {
                            newRadio!!.setImageDraw(resource)
                        }
                        if (imageBottom != null) {
                            imageBottom!!.setImageDrawable(resource)
                        }
                        Blurry.with(this@MainActivity)
                            .from(resource.toBitmap())
                            .into(binding.layoutBottom.imageView2)
                    }
                }
            }
        })
        play()
    }


    /*REGRESAR A LIVE*/
    private fun regresarLive() {
        pause()
        if (constraintRegresar != null) constraintRegresar!!.visibility = View.GONE
        urlToPlay = radioModel?.radio_url
        podcast = null
        musica = null
        // An empty listener, rather than none, keeps the label clickable while making a tap do
        // nothing.
        binding.layoutBottom.textReturnRadio.setOnClickListener(View.OnClickListener { })
       binding.layoutBottom.textReturnRadio.setText(R.string.miranos_vivo)
        if (textCancion != null) textCancion!!.setText(R.string.now_playing)
        if (textArtista != null) textArtista!!.setText(R.string.app_name)
        if (textCancionFull != null) textCancionFull!!.setText(R.string.now_playing)
        if (textArtistaFull != null) textArtistaFull!!.setText(R.string.app_name)
        // The artwork source depends on the radio's multiradio list. An empty list uses
        // changeFondo, and any entries use changeImagesMulti.
        if (radioModel!!.multiradio.isEmpty()) {
            changeFondo()
        } else {
            changeImagesMulti()
        }
         play()
    }

    private fun openFragment() {
    }

    fun onAudioSessionId(sessionId: Int) {}

    override fun onEvent(status: String) {}
}
