/*
 * One video of the station: its URL from the panel, the oEmbed data read for it (title,
 * author_name, thumbnail_url) and whether it is the one playing.
 */
package com.lorrelio.pro.videos

data class VideoModel(
    var video_url: String = "",
    var title: String = "",
    var author_name: String = "",
    var thumbnail_url: String = "",
    var playing: Boolean = false
)
