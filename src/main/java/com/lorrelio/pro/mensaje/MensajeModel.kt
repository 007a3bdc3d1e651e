/*
 * Plain holder for one message: sender name, text, photo, audio, user id.
 */
package com.lorrelio.pro.mensaje

data class MensajeModel
    (
    var mensaje_nombre: String="",
    var mensaje_mensaje: String="",
    var mensaje_foto: String="",
    var mensaje_audio: String="",
    var usuario_id: Int=0
)
