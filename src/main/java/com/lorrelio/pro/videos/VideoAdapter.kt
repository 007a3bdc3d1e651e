/*
 * Rows of item_videos: the video's title, author and thumbnail (loaded through onloadImage), with
 * the marker view shown on the row that is playing. A tap reports the video and its position.
 */
package com.lorrelio.pro.videos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lorrelio.pro.R
import com.lorrelio.pro.databinding.ItemVideosBinding

/**
 * Every bind and count reads arrayVideos, a public var. No method here notifies the adapter, so
 * whoever replaces or changes it must.
 */
class VideoAdapter(
    var arrayVideos: ArrayList<VideoModel> = arrayListOf(),
    val onloadImage: (String, ImageView) -> Unit,
    val onItemClicked: (VideoModel, Int) -> Unit
) : RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_videos, parent, false)
        return VideoViewHolder(layout)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        // The index given at bind time is the one a later click reports.
        holder.bind(arrayVideos[position], position)
    }

    override fun getItemCount(): Int = arrayVideos.size

    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemVideosBinding.bind(itemView)

        fun bind(video: VideoModel, position: Int) {
            with(binding) {
                textTitleVideos.text = video.title
                textAutorVideos.text = video.author_name
                onloadImage(video.thumbnail_url, imageItemVideo)
                // Both cases are set on every bind, so a recycled row never keeps another row's
                // marker. GONE also frees the marker's space.
                viewItemVideo.visibility = if (video.playing) View.VISIBLE else View.GONE
                // A new listener on each bind replaces the recycled one, so the captured video and
                // position belong to this row.
                root.setOnClickListener { onItemClicked(video, position) }
            }
        }
    }
}
