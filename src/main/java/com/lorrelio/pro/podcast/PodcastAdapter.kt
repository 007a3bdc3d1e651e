/*
 * Shows podcasts in a RecyclerView, with one row per PodcastModel in arrayPodcast. Each row gets a
 * title, a description and a cover image loaded from the server, and play taps are reported
 * through clickPlay. The list is public and mutable, and getItemCount and onBindViewHolder read it
 * directly, so whoever replaces it must also notify the adapter.
 */
package com.lorrelio.pro.podcast

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.lorrelio.pro.R
import com.lorrelio.pro.databinding.ItemPodcastBinding
import android.view.View

class PodcastAdapter(
    var arrayPodcast: ArrayList<PodcastModel> = arrayListOf(),
    val clickPlay: (PodcastModel) -> Unit
) :  RecyclerView.Adapter<PodcastAdapter.PodcastViewHolder>()  {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodcastViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_podcast, parent, false)
        return PodcastViewHolder(layout)
    }

    override fun onBindViewHolder(holder: PodcastViewHolder, position: Int) {
        val podcast = arrayPodcast[position]
        holder.bind(podcast)
    }

    override fun getItemCount(): Int {
        return arrayPodcast.size
    }

    /**
     * Inner so that bind can reach the adapter's clickPlay callback.
     */
    inner class PodcastViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val binding = ItemPodcastBinding.bind(itemView)

        fun bind(p: PodcastModel){
            with(binding){
                // The cover URL is a fixed server path with the model's image file name appended.
                val url = System.getProperty("lorrelio.panel", "https://media-server.example/panelradiotv/server/public/") + p.pod_imagen
                val loader = Coil.imageLoader(imageItemPodcast.context)
                val request = ImageRequest.Builder(imageItemPodcast.context)
                    .data(url)
                    .target(imageItemPodcast)
                    .build()
                // Loading is asynchronous: Coil sets the drawable on imageItemPodcast when the
                // request finishes.
                loader.enqueue(request)
                textTitItemPodcast.text = p.pod_titulo
                textDesItemPodcast.text = p.pod_desc

                // The listener is replaced on every bind, so a recycled row always plays the
                // podcast it currently shows.
                imagePlayItemPodcast.setOnClickListener { clickPlay(p) }
            }
        }
    }
}
