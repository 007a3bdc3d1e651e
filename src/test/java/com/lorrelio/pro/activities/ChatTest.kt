/*
 * Drives MainActivity's chat sheet against Firestore and FirebaseAuth singletons that are reset
 * before each test. Messages stored in the Chat collection appear as the newest twenty, and
 * scrolling to the top loads the older ones. A Facebook login is answered with a made-up token
 * result, after which sent messages append in timestamp order; cancelled and failed logins show
 * toasts. The vistas field of Contador/contador counts resumed screens. Screens are started
 * through AppStart, and tearDown ends them.
 */
package com.lorrelio.pro.activities

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.lorrelio.pro.AppStart
import com.lorrelio.pro.R
import com.lorrelio.pro.models.Chat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChatTest {

    @Before
    fun setUp() {
        // The Firestore and sign-in stand-ins are process singletons: every test starts with an
        // empty store and nobody signed in.
        listOf(FirebaseFirestore::class.java, FirebaseAuth::class.java).forEach {
            // Nulls each class's static field named instance through reflection, so getInstance()
            // cannot return the previous test's object. getDeclaredField throws if no such field
            // exists.
            it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        AppStart.prepare()
        // After prepare and before any screen starts, so the providers exist when MainActivity
        // first runs.
        startManifestProviders()
    }

    @After
    fun tearDown() = AppStart.finish()

    /** Android creates the manifest's content providers when the process starts; Robolectric only on first use. */
    private fun startManifestProviders() {
        val app = RuntimeEnvironment.getApplication()
        // Acquiring a client is what makes Robolectric create each provider. The client is closed
        // at once, since only the creation is wanted.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            ?.forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
    }

    /**
     * Runs only tasks due now, without moving the clock, unlike NavigationTest's idleFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun store(mensaje: String, timestamp: Long) {
        // Message mN gets timestamp N; the expected orders in the tests rely on this.
        FirebaseFirestore.getInstance().collection("Chat").add(Chat().apply {
            foto = ""
            nombre = "Oyente"
            this.mensaje = mensaje
            this.timestamp = timestamp
        })
    }

    private fun openChat(main: MainActivity): RecyclerView {
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        (drawer.getChildAt(1) as NavigationView).menu.performIdentifierAction(R.id.drawer_chat, 0)
        idle()
        val sheet = BottomSheetBehavior.from(main.findViewById<CardView>(R.id.layoutChat))
        // The chat lives in a bottom sheet: the sheet must be expanded before its list is
        // returned.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        return main.findViewById(R.id.recyclerChat)
    }

    /** The message text of every row, bound as the list binds it. */
    private fun shown(recycler: RecyclerView): List<String> {
        @Suppress("UNCHECKED_CAST")
        val adapter = recycler.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map {
            // Binds a fresh holder for every index instead of reading laid-out rows, so off-screen
            // rows are checked too. viewType 0 is passed for all rows, which holds only while the
            // chat adapter uses one layout.
            val holder = adapter.createViewHolder(recycler, 0)
            adapter.bindViewHolder(holder, it)
            holder.itemView.findViewById<TextView>(R.id.textChat).text.toString()
        }
    }

    private fun lastVisible(recycler: RecyclerView) =
        (recycler.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

    private fun counter(): Long? {
        val ref = FirebaseFirestore.getInstance().collection("Contador").document("contador")
        // Takes result without waiting, so it relies on the task being complete when
        // runTransaction returns. A missing vistas gives null.
        return FirebaseFirestore.getInstance().runTransaction { it.get(ref).getLong("vistas") }.result
    }

    @Test
    fun chatShowsNewestTwentyThenNewOnesAndScrollingUpLoadsOlder() {
        (1..25L).forEach { store("m$it", it) }
        val main = AppStart.main().get()
        val recycler = openChat(main)

        // Signed out: the login button instead of the input.
        assertEquals(View.VISIBLE, main.findViewById<Button>(R.id.buttonLogin).visibility)
        assertEquals(View.GONE, main.findViewById<EditText>(R.id.editChat).visibility)
        // The newest twenty, m6 to m25, shown oldest first.
        assertEquals((6..25).map { "m$it" }, shown(recycler))
        assertEquals(19, lastVisible(recycler))

        // Stored while the screen is up; idle() lets the chat's update reach the adapter.
        store("m26", 26)
        idle()
        // 21 rows: the new message is added, and the older page is not loaded yet.
        assertEquals((6..26).map { "m$it" }, shown(recycler))

        // Reaching row 0 brings the five messages older than m6, giving 26 rows.
        recycler.scrollToPosition(0)
        idle()
        assertEquals((1..26).map { "m$it" }, shown(recycler))
    }

    @Test
    fun facebookLoginSignsInAndSentMessagesShowInOrder() {
        (1..10L).forEach { store("m$it", it) }
        val main = AppStart.main().get()
        val recycler = openChat(main)

        main.findViewById<Button>(R.id.buttonLogin).performClick()
        val login = shadowOf(main).nextStartedActivityForResult
        // Login goes through the SDK's FacebookActivity for a result. The request it carries is
        // read back to build a matching answer.
        assertEquals(ComponentName(main, FacebookActivity::class.java), login.intent.component)
        val request = login.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!
            .getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)
        // The app id comes from the SDK, so the token belongs to this app. The other strings are
        // arbitrary.
        val token = AccessToken("token-de-prueba", FacebookSdk.getApplicationId(), "1",
            listOf("email", "public_profile"), null, null, AccessTokenSource.TEST_USER, null, null, null)
        // Delivers a success result as FacebookActivity would; idle() then lets the sign-in
        // finish.
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK,
            Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)))
        idle()

        assertEquals(View.GONE, main.findViewById<Button>(R.id.buttonLogin).visibility)
        val edit = main.findViewById<EditText>(R.id.editChat)
        assertEquals(View.VISIBLE, edit.visibility)
        val fab = main.findViewById<FloatingActionButton>(R.id.fabChat)

        // Top of a ten-row list, then send with an empty field: still ten rows, so neither step
        // adds anything.
        recycler.scrollToPosition(0)
        idle()
        fab.performClick()
        idle()
        assertEquals(10, shown(recycler).size)

        edit.setText("Hola")
        fab.performClick()
        idle()
        Thread.sleep(5) // the second message is typed later: a later timestamp
        edit.setText("Que tal")
        fab.performClick()
        idle()
        assertEquals((1..10).map { "m$it" } + listOf("Hola", "Que tal"), shown(recycler))
        // 12 rows, last index 11: the list follows the newest message.
        assertEquals(11, lastVisible(recycler))
        // Each send empties the field.
        assertEquals("", edit.text.toString())
    }

    @Test
    fun loginCancelledOrFailedToastsAndStaysSignedOut() {
        val main = AppStart.main().get()
        openChat(main)
        val button = main.findViewById<Button>(R.id.buttonLogin)

        button.performClick()
        // A cancelled result carries no data, and only the toast text is checked.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals("Se cancelo", ShadowToast.getTextOfLatestToast())

        button.performClick()
        val login = shadowOf(main).nextStartedActivityForResult.intent
        val request = login.getBundleExtra(LoginFragment.REQUEST_KEY)!!
            .getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)
        // An error result built on the same request that the login intent carried.
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, Intent().putExtra(LoginFragment.RESULT_KEY,
            LoginClient.Result.createErrorResult(request, "Login failed", null)))
        assertEquals("Error", ShadowToast.getTextOfLatestToast())

        idle()
        // Neither path signs anyone in: no Firebase user, and the login button is still shown.
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(View.VISIBLE, button.visibility)
    }

    @Test
    fun listenersCounterCountsScreensUpAndNeverGoesBelowZero() {
        val controller = AppStart.main()
        idle()
        val text = controller.get().findViewById<TextView>(R.id.textConectadoChat)
        // One resumed screen gives 1 and the singular label.
        assertEquals("1 Conectado", text.text.toString())

        val ref = FirebaseFirestore.getInstance().collection("Contador").document("contador")
        // Changed from outside the screen; the label follows the stored value and turns plural at
        // 3.
        FirebaseFirestore.getInstance().runTransaction { it.update(ref, "vistas", 3L); null }
        idle()
        assertEquals("3 Conectados", text.text.toString())

        // Pausing takes one off (3 to 2), and resuming adds it back (2 to 3).
        controller.pause()
        assertEquals(2L, counter())
        controller.resume()
        idle()
        assertEquals(3L, counter())

        // The counter is forced to 0 while the screen is resumed: the pause that follows leaves 0,
        // not -1.
        FirebaseFirestore.getInstance().runTransaction { it.update(ref, "vistas", 0L); null }
        controller.pause()
        assertEquals(0L, counter())
    }
}
