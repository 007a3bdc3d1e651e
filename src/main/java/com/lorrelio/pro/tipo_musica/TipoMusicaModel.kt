package com.lorrelio.pro.tipo_musica

// Tipos de música.
data class TipoMusicaModel(//Modelo de datos para tipo de música.
    var id:Int = 0,
    var tipomusica_imagen:String = "",
    var tipomusica_titulo:String = "",
    var tipomusica_desc:String = ""
)
