/*
 * Shows music-type items in a RecyclerView, each with an image, title and description, and passes
 * the tapped item to the click callback given at construction.
 */
package com.lorrelio.pro.tipo_musica

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.lorrelio.pro.R
import com.lorrelio.pro.databinding.ItemTipoMusicaBinding

/**
 * The list is reassigned from outside and the adapter never notifies on its own, so whoever
 * assigns it must call notifyDataSetChanged.
 */
class TipoMusicaAdapter(
    var arrayTipoMusica: ArrayList<TipoMusicaModel> = arrayListOf(),
    private val clickPlay: (TipoMusicaModel) -> Unit
): RecyclerView.Adapter<TipoMusicaAdapter.TipoMusicaViewHolder>() {
    inner class TipoMusicaViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val binding: ItemTipoMusicaBinding = ItemTipoMusicaBinding.bind(itemView)
        fun bind(p: TipoMusicaModel) {
            // The image URL is the lorrelio.panel system property, or a fixed default when that is
            // unset, followed directly by the item's image path with nothing inserted between
            // them.
            binding.imageItemTipoMusica.load(System.getProperty("lorrelio.panel", "https://images.example/panelradiotv/server/public/") + p.tipomusica_imagen)
            binding.textTitItemTipoMusica.text = p.tipomusica_titulo
            binding.textDesItemTipoMusica.text = p.tipomusica_desc
            binding.root.setOnClickListener {
                clickPlay(p)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipoMusicaViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(R.layout.item_tipo_musica, parent, false)
        return TipoMusicaViewHolder(view)
    }

    override fun onBindViewHolder(holder: TipoMusicaViewHolder, position: Int) {
        holder.bind(arrayTipoMusica[position])
    }

    override fun getItemCount(): Int = arrayTipoMusica.size
}
