/*
 * Main screen of the radio app: it swaps content fragments into one container, drives a player
 * bottom sheet and a chat bottom sheet, shows a sleep-timer dialog, shares the app and requests
 * audio permissions. Each navigation method first resets the shared flags (isChat, isTv), hides
 * the chat sheet and its layout, and sets the toolbar title, then replaces the fragment in
 * fragment_container. The video and TV paths instead stop the radio service, pass the current
 * radioModel to another activity and finish this one. The sleep countdown reads its end time and
 * on/off flag from SharedPref, and a Handler re-runs it every second.
 */
package com.lorrelio.pro.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.dialogs.MenuDialog
import com.lorrelio.pro.fragments.FragmentWeb
import com.lorrelio.pro.noticias.NoticiaFragment
import com.lorrelio.pro.podcast.PodcastFragment
import com.lorrelio.pro.programa.ProgramaAllFragment
import com.lorrelio.pro.services.RadioManager
import com.lorrelio.pro.tipo_musica.TipoMusicaFragment
import com.lorrelio.pro.utilities.SharedPref
import com.lorrelio.pro.utilities.SleepTimeReceiver
import com.lorrelio.pro.utilities.Tools
import com.lorrelio.pro.videos.VideosActivity
import java.util.concurrent.TimeUnit

/**
 * Implements the navigation, Tools event and menu-dialog listener interfaces, so callbacks from
 * those components are handled here.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, Tools.EventListener, MenuDialog.OnMenuListener {
    private var sharedPref: SharedPref? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * isChat and isTv are cleared by almost every navigation method below.
     */
    private var isChat = false
    private var isTv = false
    /**
     * In the shown code only onProgramas sets this, and it always sets it to true.
     */
    private var isCollapsed = false
    private var toolbar: Toolbar? = null
    private var constraintChatMain: ConstraintLayout? = null
    private var bottomSheetBehaviorChat: BottomSheetBehavior<*>? = null
    /**
     * These web fragments are reused across navigations, and the methods that show them cast with
     * "as Fragment", which throws if the field is still null at that point.
     */
    private var fragmentWebProgram: FragmentWeb? = null
    private var fragmentWebMess: FragmentWeb? = null
    private var fragmentWebNoticias: FragmentWeb? = null
    /**
     * Must be initialized before openTimeDialog runs, because updateTimer posts to it; otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var handler: Handler
    var radioManager: RadioManager? = null
    private var coordinatorNewRadio: CoordinatorLayout? = null
    /**
     * Forwarded to NoticiaFragment (its RSS URL), VideosActivity and TvActivity, so those screens
     * get the station currently loaded here.
     */
    private var radioModel: RadioModel? = null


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
        if (toolbar != null) {
            toolbar!!.title = "Ranking"
        }
        isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE

        supportFragmentManager.
        beginTransaction().
        replace(R.id.fragment_container, fragmentWebMess as Fragment).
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
        if (toolbar != null) {
            toolbar!!.setTitle("Contactos")
        }
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE

        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragmentWebProgram as Fragment)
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
        if (toolbar != null) {
            toolbar!!.setTitle("NOTICIAS")
        }
        isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        constraintChatMain?.visibility = View.GONE
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, NoticiaFragment.newInstance(radioModel?.radio_url_rss) as Fragment)
                .commit()
    }

    /**
     * Creates a new PodcastFragment on each call, so it does not keep state between visits.
     */
    private fun changePodcast() {
        isChat = false
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        if (toolbar != null) {
            toolbar!!.setTitle("RANKING")
        }
        isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, PodcastFragment() as Fragment)
                .commit()
    }

    /**
     * Creates a new TipoMusicaFragment on each call and collapses the player sheet.
     */
    private fun changeTipoRadios() {
        isChat = false
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        if (toolbar != null) {
            toolbar!!.setTitle("PODCAST")
        }
        isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, TipoMusicaFragment() as Fragment)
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
        if (toolbar != null) {
            toolbar!!.setTitle("NOTICIAS")
        }
        isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE

        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, fragmentWebNoticias as Fragment)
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
        if (toolbar != null) {
            toolbar!!.setTitle("PROGRAMACION")
        }
        isCollapsed = true
        hideNewRadio()
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, ProgramaAllFragment() as Fragment)
                .commit()
    }

    /**
     * Saves the companion's selectedIndex under "selected_index".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selected_index", selectedIndex)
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
        var b = true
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
        } else {
            b = super.onOptionsItemSelected(item)
        }
        return b
    }

    /**
     * Opens the fragment only for request code 1 when the first two results are both granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1 && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) openFragment()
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
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS), 1)
    }

    companion object {
        /**
         * Kept in the companion object, so one value is shared by every instance for the life of
         * the process.
         */
        private var selectedIndex = 0
    }
}
