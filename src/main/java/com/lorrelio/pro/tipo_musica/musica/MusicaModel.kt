/*
 * Holds one track's URL, image path, title and description.
 */
package com.lorrelio.pro.tipo_musica.musica

data class MusicaModel(
    var musica_url: String = "",
    var musica_imagen: String = "",
    var musica_titulo: String = "",
    var musica_desc: String = "",
)
