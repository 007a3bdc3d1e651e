/*
 * Hosts the radio player screen: a drawer, bottom navigation, a player bottom sheet, a chat sheet
 * and a fragment container. Playback events from Tools reach the activity only between onStart and
 * onStop. updateButtons mirrors the RadioManager service state into the play/pause buttons, the
 * rotating artwork and the equalizer. Back presses close one UI layer at a time before offering
 * the exit dialog. Orientation and picture-in-picture changes switch between fullscreen and normal
 * layouts, and the link methods open profile pages externally, trying a specific app first where
 * one is named.
 */
package com.lorrelio.pro.activities

import android.app.PictureInPictureParams
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrelio.pro.Config
import com.lorrelio.pro.CustomTypefaceSpan
import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.dialogs.MenuDialog
import com.lorrelio.pro.fragments.FragmentWeb
import com.lorrelio.pro.services.RadioManager
import com.lorrelio.pro.utilities.Tools

import eu.gsottbauer.equalizerview.EqualizerView

class MainActivity : AppCompatActivity(),
    NavigationView.OnNavigationItemSelectedListener,
    Tools.EventListener,
    MenuDialog.OnMenuListener {

    // Views principales
    private lateinit var toolbar: Toolbar
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var linearLayoutTools: LinearLayout
    private lateinit var playPause: RoundedImageView
    private lateinit var fabPlayPause: ImageView
    private var imageArt: ImageView? = null
    private var equalizerView: EqualizerView? = null
    private lateinit var drawer: DrawerLayout
    private lateinit var bottomNavigationView: BottomNavigationView
    lateinit var radioManager: RadioManager
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bottomSheetBehaviorChat: BottomSheetBehavior<*>? = null
    private lateinit var rotate: RotateAnimation
    private lateinit var fragmentWebInit: FragmentWeb
    /**
     * Starts non-null, so updateButtons compares it against the service's stream URL from the
     * first call onward.
     */
    private var urlToPlay: String? = "none"
    /**
     * Gates picture-in-picture: only when true does onUserLeaveHint enter it.
     */
    private var isTv: Boolean = false
    private lateinit var radioModel: RadioModel
    private var constraintChatMain: ConstraintLayout? = null
    /**
     * While true, a back press hides the chat sheet instead of showing the exit dialog.
     */
    private var isChat:Boolean = false
    private var isFullScreen: Boolean = false
    /**
     * Written by onPictureInPictureModeChanged and read in onConfigurationChanged to keep portrait
     * fullscreen during picture-in-picture.
     */
    private var isPIP: Boolean = false

    /**
     * Picks one of three visual states. If playing, with service stream A and urlToPlay B, the
     * play icons show and the animations stop, since the playing stream is not the one this screen
     * targets. If playing and the URLs match, or urlToPlay is null, the pause icons show and the
     * animations run. If not playing, the play icons show and the media info is cleared.
     */
    private fun updateButtons() {
        if (isPlaying()) {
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
        radioManager.stopServices()
        Tools.unregisterAsListener(this)
    }
    fun stopRadio() {
        radioManager.stopServices()
    }

    /**
     * Checks in a fixed order: drawer, then expanded player sheet, then chat, then exit. Each
     * press undoes only the topmost layer.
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
        if (!isPlaying()) {
            radioManager.unbind(this)
        }
        Tools.unregisterAsListener(this)
        super.onDestroy()
    }

    /**
     * Appends radio_whatsapp to a fixed URL prefix and opens it. Unlike the other link methods, it
     * has no fallback branch.
     */
    fun whatsapp_link() {
        val url = "https://wa.me/" + radioModel.radio_whatsapp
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
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(radioModel.radio_instagram))
        intent.setPackage("com.instagram.android")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(radioModel.radio_instagram)))
        }
    }
    /**
     * Same app-first pattern, using the radio_menu_noticias value as the URI.
     */
    fun tiktok_link() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(radioModel.radio_menu_noticias))
        intent.setPackage("com.zhiliaoapp.musically")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(radioModel.radio_menu_noticias)))
        }
    }
    /**
     * Same app-first pattern. The intent is built inside the try, so a missing app falls through
     * to an unrestricted view.
     */
    fun youtube_link() {
        val appId = radioModel.radio_youtube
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
            val uri = Uri.parse("fb://profile/" + radioModel.radio_facebook_id)
            val facebookIntent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(facebookIntent)
        } catch (e: Exception) {
            val uri = Uri.parse(radioModel.radio_facebook_url)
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

}
