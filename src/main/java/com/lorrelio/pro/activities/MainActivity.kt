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
import com.lorrelio.pro.tipo_musica.musica.MusicaModel
import com.lorrelio.pro.utilities.SharedPref
import com.lorrelio.pro.utilities.Tools
import eu.gsottbauer.equalizerview.EqualizerView
import java.util.ArrayList

/**
 * Implementing the three listener interfaces lets the drawer, Tools and MenuDialog each report
 * back by passing this activity itself as the listener.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, Tools.EventListener,
    MenuDialog.OnMenuListener {

    private var sendMessage=false
    /**
     * Starts as a default RadioModel instance rather than null, so reads before any assignment see
     * that object and not a null.
     */
    private var radioModel = RadioModel()
    private var isFullScreen=false
    private var isPIP=false
    private var seekbarLoading=false


    private var pos=0
    /**
     * Non-null String that holds the text "none" until another value is assigned.
     */
    private var urlToPlay="none"

    /**
     * Nullable and null until a GifDrawable is assigned, so every read needs a null check.
     */
    private var gifFondo: GifDrawable?=null




    private lateinit var binding: ActivityMainBinding

    /**
     * These values belong to the class, not the instance, so the mutable selectedIndex keeps its
     * value across activity recreation while the process lives.
     */
    companion object {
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
    private lateinit var coordinatorSingleRadio: CoordinatorLayout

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
    var isFirst = true

    private lateinit var viewPagerMultiradio: ViewPager2


    /**
     * One standalone registration, kept apart from the firestoreListener list, and lateinit, so it
     * must be assigned before it is read.
     */
    private lateinit var lisContador: ListenerRegistration

    private var isTv=false
    private lateinit var textCancionFull: TextView
    private lateinit var textArtistaFull: TextView
    private var isGif=false
    private var existFondo=false

    private lateinit var constraintRegresar: ConstraintLayout
    private lateinit var relativeRadio: RelativeLayout
    private lateinit var fondoRadio: RelativeLayout
    private lateinit var drawFondo:Drawable
    /**
     * The star projection accepts a behavior for any view type, since only the sheet's own state
     * is handled through this reference.
     */
    private lateinit var bottomSheetBehaviorChat: BottomSheetBehavior<*>
    private lateinit var cardChat: CardView
    private lateinit var editChat: EditText


    /**
     * Public lateinit, so outside callers can reach this fragment, but reading it before
     * assignment throws.
     */
    lateinit var newRadio: NewRadioFragment

    private lateinit var constraintChatMain: ConstraintLayout

    private var isChat=false


    // adapter
    lateinit var adapter: ChatAdapter
    /**
     * A Long that starts at 0 until a song time is stored.
     */
    private var currentTimeSong: Long = 0
    private lateinit var musica: MusicaModel
    private lateinit var podcast: PodcastModel




    private lateinit var recyclerChat: RecyclerView
    private lateinit var adapterMulti: MultiradioAdapter

    // views
    private lateinit var textArtista: TextView
    private lateinit var imageArrowUp: RoundedImageView
    private lateinit var textCancion: TextView
    private lateinit var lottie6: LottieAnimationView
    private lateinit var lottie5: LottieAnimationView
    private lateinit var lottie4: LottieAnimationView
    private lateinit var lottie3: LottieAnimationView
    private lateinit var lottie2: LottieAnimationView
    private lateinit var lottie1: LottieAnimationView
    private lateinit var playPause: RoundedImageView
    private lateinit var imageNextMini: ImageView
    private lateinit var imagePrevMini: ImageView
    private lateinit var equalizerView: EqualizerView
    private lateinit var buttonLogin: Button
    private lateinit var toolbar: Toolbar


    private lateinit var fabPlayPause:ImageView
    private lateinit var fabChat: FloatingActionButton

    private lateinit var imageTimer:ImageButton
    private lateinit var imageVolumen:ImageButton
    private lateinit var imageNext: ImageButton
    lateinit var imageBottom:RoundedImageView
    private lateinit var imagePrev: ImageButton
    private lateinit var imageArt: ImageView

    // webviews
    private lateinit var fragmentWebVideo: FragmentWeb
    private lateinit var fragmentWeb: FragmentWeb
    private lateinit var fragmentWebProgram: FragmentWeb
    private lateinit var fragmentWebMess: FragmentWeb
    private lateinit var fragmentWebNoticias: FragmentWeb
    private lateinit var fragmentWebInit: FragmentWeb





    // tools
    private lateinit var layoutTv: MaterialRippleLayout
    private lateinit var layoutWhatsapp: MaterialRippleLayout
    private lateinit var layoutYoutube: MaterialRippleLayout
    private lateinit var layoutFacebook: MaterialRippleLayout
    private lateinit var layoutInsta: MaterialRippleLayout
    private lateinit var layoutWeb: MaterialRippleLayout

    private lateinit var imageFondoBottom: ImageView


    // loadminmore
    internal var isLoading = false
    internal var isLastPage = false

    private lateinit var coordinatorNewRadio: CoordinatorLayout
    private lateinit var appBarLayout: AppBarLayout


    // firestore
    private val firestoreListener: ArrayList<ListenerRegistration> = ArrayList()

    /**
     * Created when the activity instance is constructed; Facebook SDK callbacks registered on it
     * receive results only when activity results are forwarded to this manager.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()






    private var isCollapsed: Boolean = false

    private lateinit var textVistas: TextView


    private lateinit var rotate: RotateAnimation

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var bottomNavigationView: BottomNavigationView
    lateinit var radioManager:RadioManager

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

    private lateinit var sharedPref: SharedPref

    private lateinit var tools: Tools



    /**
     * Null until a listener is set, so any call through it must handle the absent case.
     */
    private var onBackClickListener: OnBackClickListener? = null
    interface OnBackClickListener {

        /**
         * Returns a Boolean to whoever invokes the listener.
         */
        fun onBackClick(): Boolean
    }

}
