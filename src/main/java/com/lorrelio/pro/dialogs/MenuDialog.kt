/*
 * Builds a full-screen menu dialog whose text entries forward a tap to an OnMenuListener and then
 * close, and whose icons open share, social and web intents. Create it through newInstance, which
 * stores the RadioModel in the arguments and the listener in a plain field. onCreateDialog reads
 * the radio back and hides the optional entries whose radio field is null or empty. onCreateView
 * clears the window background, and onResume stretches the window to the parent's full size.
 */
package com.lorrelio.pro.dialogs

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.databinding.DialogMenuBinding

@Suppress("DEPRECATION")
class MenuDialog : DialogFragment() {

    interface OnMenuListener {
        fun inicio()
        fun noticias()
        fun programacion()
        fun messM()
        fun progM()
        fun tvvivo()
        fun videosclips()
        fun sitioweb()
        fun salachat()
    }

    /**
     * Not saved in the arguments, so after the system recreates the fragment this is null. Every
     * call uses ?., so then a tap only dismisses.
     */
    private var menuListener: OnMenuListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = requireActivity().layoutInflater
        // Inflated without a parent, because setView attaches the root to the AlertDialog.
        val binding = DialogMenuBinding.inflate(inflater, null, false)
        builder.setView(binding.root)

        val radio = arguments?.getParcelable<RadioModel>(RADIO)
        // dismiss() does not return here. The listeners and visibility checks below still run, and
        // the radio?. reads turn a missing radio into null, so all five optional entries become
        // GONE.
        if (radio == null) {
            Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
            dismiss()
        }

        binding.textInicioMenu.setOnClickListener {
            menuListener?.inicio()
            dismiss()
        }
        binding.textProgMenu.setOnClickListener {
            menuListener?.programacion()
            dismiss()
        }
        binding.textNotMenu.setOnClickListener {
            menuListener?.noticias()
            dismiss()
        }
        binding.textVideoMenu.setOnClickListener {
            menuListener?.videosclips()
            dismiss()
        }
        binding.textWebMenu.setOnClickListener {
            menuListener?.sitioweb()
            dismiss()
        }

        binding.textChatMenu.setOnClickListener {
            menuListener?.salachat()
            dismiss()
        }

        binding.textTvMenu.setOnClickListener {
            menuListener?.tvvivo()
            dismiss()
        }

        binding.textProg2Menu.setOnClickListener {
            menuListener?.progM()
            dismiss()
        }

        binding.textMensajesMenu.setOnClickListener {
            menuListener?.messM()
            dismiss()
        }

        // isNullOrEmpty is true on a null receiver, so a null radio, a null radio_video or
        // radio_video = "" each hide the TV entry. Any non-empty value shows it.
        if (radio?.radio_video.isNullOrEmpty()){
            binding.textTvMenu.visibility = View.GONE
        }else{
            binding.textTvMenu.visibility = View.VISIBLE
        }

        if (radio?.radio_web.isNullOrEmpty()){
            binding.textWebMenu.visibility = View.GONE
        }else{
            binding.textWebMenu.visibility = View.VISIBLE
        }

        if (radio?.radio_menu_noticias.isNullOrEmpty()){
            binding.textNotMenu.visibility = View.GONE
        }else{
            binding.textNotMenu.visibility = View.VISIBLE
        }

        if (radio?.radio_menu_programas.isNullOrEmpty()){
            binding.textProg2Menu.visibility = View.GONE
        }else{
            binding.textProg2Menu.visibility = View.VISIBLE
        }

        if (radio?.radio_menu_mensajes.isNullOrEmpty()){
            binding.textMensajesMenu.visibility = View.GONE
        }else{
            binding.textMensajesMenu.visibility = View.VISIBLE
        }

        binding.imageFacebookMenu.setOnClickListener {
            face()
        }
        binding.imageInstagramMenu.setOnClickListener {
            insta()
        }
        binding.imageWhatsappMenu.setOnClickListener {
            whats()
        }
        binding.imageWebMenu.setOnClickListener {
            web()
        }
        binding.imageMenuMenu.setOnClickListener {
            // The shared text is share_text, then on the next line the store link built from this
            // app's package name. trimIndent drops the blank first and last lines and the common
            // indent.
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            sendIntent.putExtra(
                Intent.EXTRA_TEXT, """
     ${getString(R.string.share_text)}
     https://play.google.com/store/apps/details?id=${requireActivity().packageName}
     """.trimIndent()
            )
            sendIntent.type = "text/plain"
            startActivity(Intent.createChooser(sendIntent, "Share"))
        }
        binding.imageDownMenu.setOnClickListener {
            dismiss()
        }
        return builder.create()
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removing the default window background leaves only the layout's own background visible
        // around the menu.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, after DialogFragment has shown the dialog in onStart, so the
        // MATCH_PARENT size is applied to the visible window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun face() {
        val facebookUrl = "https://www.facebook.com/"
        try {
            val uri = "fb://page/$facebookUrl"
            startActivity(Intent(Intent.ACTION_VIEW, uri.toUri()))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, facebookUrl.toUri()))
        }
    }

    private fun insta() {
        val uri = Uri.parse("https://www.facebook.com/")
        val likeIng = Intent(Intent.ACTION_VIEW, uri)
        // Restricts the intent to the Instagram app. If it is not installed,
        // ActivityNotFoundException leads to an unrestricted ACTION_VIEW of the same URI.
        likeIng.setPackage("com.instagram.android")
        try {
            startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    private fun web() {
        val gotoWeb = "https://radiopanel.example/privacy_policy/"
        startActivity(Intent(Intent.ACTION_VIEW, gotoWeb.toUri()))
    }

    private fun whats() {
        val wup = "https://wa.me/"
        val version = "https://wa.me/10000000000"
        startActivity(Intent(Intent.ACTION_VIEW, (wup.replace("+", "") + version).toUri()))
    }

    companion object {
        /**
         * The fully qualified class name, suitable as the fragment tag when showing the dialog.
         */
        val TAG = MenuDialog::class.java.name
        private const val RADIO = "RADIO"

        /**
         * Both values are set before the fragment is attached. The radio survives recreation
         * through the arguments bundle, but the listener does not.
         */
        fun newInstance(radio: RadioModel, menuLis: OnMenuListener): MenuDialog {
            return MenuDialog().apply {
                arguments = bundleOf(RADIO to radio)
                menuListener = menuLis
            }
        }
    }
}
