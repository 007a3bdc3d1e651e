/*
 * Shows a list of radios as RecyclerView rows of album art. arrayMultiradio and arrayBitmap are
 * parallel lists read at the same position, and a cached bitmap wins over the caller-supplied
 * image function. The init block pads the bitmap list, and clearBitmaps resets it so later binds
 * go back to the function.
 */
package com.lorrelio.pro.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.databinding.ItemMultiradioBinding

class MultiradioAdapter(
    var arrayMultiradio:ArrayList<RadioModel.Multiradio> = ArrayList(),
    var arrayBitmap :ArrayList<Bitmap?> = ArrayList(),
    val image: (url: String,imageView: ImageView) -> Unit
) : RecyclerView.Adapter<MultiradioAdapter.MultiradioViewHolder>() {

    /**
     * Runs only at construction and appends rather than replaces, so 3 radios with an empty bitmap
     * list give [null, null, null].
     */
    init {
        // One empty bitmap slot per radio
        for (multiradio in arrayMultiradio) {
            arrayBitmap.add(null)
        }
    }

    inner class MultiradioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemMultiradioBinding.bind(itemView)

        fun bind(multiradio: RadioModel.Multiradio, bitmap: Bitmap?) {
            // A null slot falls back to the image callback with multiradio_imagen. The callback
            // runs only when multiradio_imagen is non-null.
            if (bitmap == null) {
                multiradio.multiradio_imagen?.let { image(it, binding.albumArt) }
            } else {
                binding.albumArt.setImageBitmap(bitmap)
            }
        }
       }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiradioViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_multiradio, parent, false)
        return MultiradioViewHolder(view)
    }

    override fun onBindViewHolder(holder: MultiradioViewHolder, position: Int) {
        val model = arrayMultiradio[position]
        holder.bind(model, arrayBitmap[position])
    }

    override fun getItemCount(): Int = arrayMultiradio.size

    /**
     * Keeps the size so positions still match arrayMultiradio, but notifies nothing, so visible
     * rows keep their image until rebound.
     */
    fun clearBitmaps() {
        for (i in arrayBitmap.indices) {
            arrayBitmap[i] = null
        }
    }
}
