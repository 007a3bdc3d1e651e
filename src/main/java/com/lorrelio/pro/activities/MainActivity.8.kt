/*
 * Hosts the main screen, which pairs a bottom-sheet player with a Firestore chat and a shared
 * counter of connected listeners. Menu callbacks each hand off to a view-switching method. Playing
 * a podcast or music item runs in a fixed order: pause, set urlToPlay and the labels, expand the
 * sheet, load the artwork with Glide, then play. regresarLive reverses this back to the radio's
 * own URL. Each chat page is a live Firestore query, and all of their registrations are collected
 * in firestoreListener so they can be detached together. The counter document is read through a
 * listener and changed only inside transactions.
 */
package com.lorrelio.pro.activities

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.facebook.CallbackManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.adapters.ChatAdapter
import com.lorrelio.pro.databinding.ActivityMainBinding
import com.lorrelio.pro.dialogs.MenuDialog
import com.lorrelio.pro.models.Chat
import com.lorrelio.pro.new_radio.NewRadioFragment
import com.lorrelio.pro.podcast.PodcastModel
import com.lorrelio.pro.tipo_musica.musica.MusicaModel
import com.lorrelio.pro.utilities.SharedPref
import com.lorrelio.pro.utilities.Tools
import com.lorrelio.pro.utilities.blurry.Blurry

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList

/**
 * Acts as the navigation-item listener, the Tools event listener and the MenuDialog menu listener,
 * so menu choices arrive as the overridden callbacks further down.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    Tools.EventListener, MenuDialog.OnMenuListener {

    // declare layout
    private lateinit var binding: ActivityMainBinding

    /**
     * Every use of these views goes through a null check or a safe call, so calls made before they
     * are bound leave the screen untouched.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var fabChat: FloatingActionButton? = null
    private var constraintRegresar: ConstraintLayout? = null
    private var textCancion: TextView? = null
    private var textArtista: TextView? = null
    private var imageArt: ImageView? = null
    private var textCancionFull: TextView? = null
    private var textArtistaFull: TextView? = null

    // vars
    var tools: Tools? = null
    var sharedPref: SharedPref? = null
    var drawer: DrawerLayout? = null
    private var newRadio: NewRadioFragment? = null
    /**
     * Holds "none" until a podcast, a music item or the live radio URL is chosen. The play methods
     * set it just before play() is called.
     */
    private var urlToPlay: String? = "none"

    var isRadio = false

    lateinit var handler: Handler

    /**
     * regresarLive dereferences this with !!, so it must be set before the user returns to the
     * live stream.
     */
    private var radioModel: RadioModel? = null

    /**
     * Stored through setOnBackClickListener; passing null clears it.
     */
    private var onBackClickListener: OnBackClickListener? = null

    private var editChat: EditText? = null
    private var buttonLogin: Button? = null
    private var recyclerChat: RecyclerView? = null

    /**
     * Set by sendMessage() so that the next chat snapshot scrolls to the newest message. The
     * snapshot listener resets it once it has scrolled.
     */
    private var sendMessage = false
    private var adapter: ChatAdapter? = null
    /**
     * Cleared whenever a non-null chat snapshot arrives.
     */
    private var isLoading = false


    /**
     * Gets every activity result in onActivityResult, so a Facebook login flow started from this
     * screen can finish.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Holds one registration for each chat page loaded by getsChats. removeListeners detaches them
     * all.
     */
    private val firestoreListener = ArrayList<ListenerRegistration>()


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
        val lisChat: ListenerRegistration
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
        lisChat = query.addSnapshotListener { snapshots, e ->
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
        val temp = firestoreListener.size
        for (i in 0 until temp) {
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
    private var textVistas: TextView? = null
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
                    val titulo = if ((vistas ?: 0L) == 1L) "Conetado" else "Conectados"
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

    /**
     * Its Boolean result reports whether the receiver consumed the back press.
     */
    interface OnBackClickListener {
        fun onBackClick(): Boolean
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

    private var imageBottom: RoundedImageView? = null

    /*PODCAST*/
    private var podcast: PodcastModel? = null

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
        Glide.with(this).load("https://media.example/panelradiotv/server/public/"+podcastModel.pod_imagen).into(object :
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
        Glide.with(this).load("https://media.example/panelradiotv/server/public/"+musicaModel.musica_imagen).into(object :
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


    companion object {
        var FRAGMENT_DATA = "transaction_data"
        var FRAGMENT_CLASS = "transation_target"
    }

    private fun openFragment() {
    }

    fun onAudioSessionId(sessionId: Int) {}

    override fun onEvent(status: String) {}
}
