/*
 * Shows MusicaModel items in a RecyclerView, inflating item_musica rows and filling each with an
 * image, title and description. Tapping a row hands its item to clickPlay. The list is replaced by
 * assigning arrayMusica, and the caller must then notify the adapter.
 */
package com.lorrelio.pro.tipo_musica.musica

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.lorrelio.pro.R
import com.lorrelio.pro.databinding.ItemMusicaBinding

class MusicaAdapter(var arrayMusica: ArrayList<MusicaModel> = arrayListOf(),
                    val clickPlay: (MusicaModel) -> Unit) : RecyclerView.Adapter<MusicaAdapter.MusicaViewHolder>() {

    inner class MusicaViewHolder(root: View) : RecyclerView.ViewHolder(root) {

        private val binding = ItemMusicaBinding.bind(root)

        fun bind(musica: MusicaModel) {
            // The image address is the base from the system property lorrelio.panel, or the
            // built-in default when that property is unset. musica_imagen is appended to it
            // directly, with no separator handling.
            binding.imageItemMusica.load(System.getProperty("lorrelio.panel", "https://media.example/panelradiotv/server/public/") + musica.musica_imagen)
            binding.textTitItemMusica.text = musica.musica_titulo
            binding.textDesItemMusica.text = musica.musica_desc
            binding.root.setOnClickListener { clickPlay(musica) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicaViewHolder {
        return MusicaViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_musica, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MusicaViewHolder, position: Int) {
        holder.bind(arrayMusica[position])
    }

    override fun getItemCount(): Int = arrayMusica.size

}
