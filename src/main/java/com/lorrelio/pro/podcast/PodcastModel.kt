/*
 * Holds one podcast entry: its media URL, image file, title and description.
 */
package com.lorrelio.pro.podcast

data class PodcastModel(
    var pod_url: String = "",
    var pod_imagen: String = "",
    var pod_titulo: String = "",
    var pod_desc: String = ""
)
