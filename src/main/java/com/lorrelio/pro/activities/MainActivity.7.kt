/*
 * Drives the main radio screen: a chat panel backed by a RecyclerView, a Facebook-to-Firebase
 * sign-in, a background colour and image or GIF loaded with Glide, and a daily programme schedule
 * passed to newRadio. The view model's progs LiveData feeds changeProg, which keeps only today's
 * programmes, sorts them by start time and asks getHorario for the one airing now before handing
 * both to the fragment. Background images flow from radioModel through changeFondo into imageArt,
 * imageBottom and newRadio unless existFondo is set. onPause detaches the observers, so no
 * schedule update arrives until they are observed again.
 */
package com.lorrelio.pro.activities

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.adapters.ChatAdapter
import com.lorrelio.pro.dialogs.MenuDialog
import com.lorrelio.pro.models.Chat
import com.lorrelio.pro.new_radio.NewRadioFragment
import com.lorrelio.pro.programa.ProgramaModel
import com.lorrelio.pro.utilities.Tools
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.StringTokenizer

/**
 * Registered as the listener for navigation items, Tools events and menu dialog choices, so those
 * components call back into this activity.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    Tools.EventListener, MenuDialog.OnMenuListener {

    private var fondoRadio: RelativeLayout? = null
    private var recyclerChat: RecyclerView? = null

    private var sendMessage = true
    private var editChat: EditText? = null
    private var fabChat: FloatingActionButton? = null
    var adapter: ChatAdapter? = null

    private var buttonLogin: Button? = null
    /**
     * Created once per activity; the login callback registered in loginFacebook is attached to
     * this manager.
     */
    private val callbackManager = CallbackManager.Factory.create()

    /**
     * Supplies the background colour and file read by changeFondo; while it is null, changeFondo
     * does nothing.
     */
    private var radioModel: RadioModel? = null

    /**
     * Set by changeFondo to record whether the last requested background was a GIF, which tells
     * whether gifFondo or drawFondo holds it.
     */
    private var isGif: Boolean = false
    /**
     * When true, loaded backgrounds are still stored in drawFondo or gifFondo but are not shown in
     * any view.
     */
    private var existFondo = false

    /**
     * Receives background drawables and today's sorted schedule with the index of the current
     * programme; every call is skipped while it is null.
     */
    var newRadio: NewRadioFragment? = null

    private var imageArt: ImageView? = null
    var imageBottom: RoundedImageView? = null
    private var drawFondo: Drawable? = null
    private var gifFondo: GifDrawable? = null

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
        recyclerChat?.addOnScrollListener(ChatScrollListener(layoutManager, this))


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
                        .load("https://radio-panel.example/panelradiotv/server/public/${it.radio_fondo}")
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
                        .load("https://radio-panel.example/panelradiotv/server/public/${it.radio_fondo}")
                        .into(object : ImageViewTarget<Drawable?>(imageArt) {
                            // Same flow as the GIF target, keeping the static image in drawFondo.
                            override fun setResource(resource: Drawable?) {
                                drawFondo = resource
                                if(!existFondo){
                                    imageArt!!.setImageDrawable(resource)
                                    imageBottom?.setImageDrawable(resource)
                                    resource?.let { sourceGifDrawable ->
                                        newRadio?.setImageDraw(sourceGifDrawable)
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
        getViewModel().progs.removeObservers(this)
        getViewModel().loading.removeObservers(this)
        getViewModel().errorP.removeObservers(this)
    }

    private fun initObservers(){
        // Every new programme list goes straight to changeProg.
        getViewModel().progs.observe(this, {
            changeProg(it!!)
        })

        getViewModel().errorP.observe(this, {
            Toast.makeText(this, "Error al cargar los programas", Toast.LENGTH_SHORT).show()
        })

        getViewModel().loading.observe(this, {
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
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult?> {
            override fun onSuccess(loginResult: LoginResult?) {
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
}
