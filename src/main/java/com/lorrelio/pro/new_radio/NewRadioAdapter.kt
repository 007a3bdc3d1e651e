/*
 * Shows one panorama image per program in arrayProgs inside a RecyclerView. onCreateViewHolder
 * inflates the item layout, and onBindViewHolder passes the program at that position to the
 * holder. The holder then loads the program's photo asynchronously with Coil and hands the
 * panorama view the shared gyroscope observer, which may be null.
 */
package com.lorrelio.pro.new_radio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.lorrelio.pro.R
import com.lorrelio.pro.databinding.ItemNewRadioBinding
import com.lorrelio.pro.programa.ProgramaModel
import com.lorrelio.pro.utilities.panoramaimageview.GyroscopeObserver

import java.util.ArrayList

class NewRadioAdapter(var arrayProgs : ArrayList<ProgramaModel> = arrayListOf(), val gyroscopeObserver: GyroscopeObserver? = null) : RecyclerView.Adapter<NewRadioAdapter.NewRadioViewHolder>() {

    inner class NewRadioViewHolder(itemView : View)  : RecyclerView.ViewHolder(itemView){
        private val binding = ItemNewRadioBinding.bind(itemView)

        fun bind(prog : ProgramaModel){
            with(binding){

                panoramaImageNewRadio.setGyroscopeObserver(gyroscopeObserver)
                // The base address comes from the "lorrelio.panel" system property, or the
                // built-in panel address when that property is unset; prog_foto is appended with
                // no separator added.
                val url = System.getProperty("lorrelio.panel", "https://premium.media-host.example/panelradiotv/server/public/") + prog.prog_foto
                val imageView = panoramaImageNewRadio
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView)
                    .build()

                // enqueue returns at once, and Coil sets the image on the view when the load
                // finishes.
                imageLoader.enqueue(request)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewRadioViewHolder {
        val NewRadioView = LayoutInflater.from(parent.context).inflate(R.layout.item_new_radio, parent, false)
        return NewRadioViewHolder(NewRadioView)
    }

    override fun onBindViewHolder(holder: NewRadioViewHolder, position: Int) {
        // The adapter reads arrayProgs on each bind, so after replacing or changing the list, call
        // one of RecyclerView's notify methods before the views show it.
        val program = arrayProgs[position]
        holder.bind(program)
    }

    override fun getItemCount(): Int {
       return arrayProgs.size
    }
}
