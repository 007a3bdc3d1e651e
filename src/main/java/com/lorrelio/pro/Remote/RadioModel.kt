/*
 * Holds one radio's settings as a Parcelable value: a non-null stream URL, nullable strings for
 * links, menu, background and splash values, nested Multiradio entries and a user id, so the whole
 * record can travel in a Bundle or Intent.
 */
package com.lorrelio.pro.Remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RadioModel(
    var id : Int = 0,
    var radio_nombre : String? = "",
    var radio_url: String = "",
    var radio_video : String? = "",
    var radio_whatsapp : String? = "",
    var radio_facebook_url: String? = "",
    var radio_facebook_id: String? = "",
    var radio_web : String? = "",
    var radio_youtube: String? = "",
    var radio_instagram: String? = "",
    var radio_menu_nicio: String? = "",
    var radio_menu_noticias: String? = "",
    var radio_menu_programas: String? = "",
    var radio_menu_mensajes: String? = "",
    var radio_fondo: String? = "",
    var radio_fondo_color: String? = "",
    var radio_splash: String? = "",
    var radio_splash_color: String? = "",
    var radio_url_rss: String? = "",
    var radio_onesignal_id: String? = "",
    var radio_onesignal_apirest: String? = "",
    var multiradio: ArrayList<Multiradio> = ArrayList(),
    var usuario_id: Int = 0
    ):Parcelable {

    @Parcelize
    data class Multiradio(
        var id: Int = 0,
        var multiradio_imagen: String? = "",
        var multiradio_nombre: String? = "",
        var multiradio_url: String? = "",
        var multiradio_descripcion: String? = "",
    ): Parcelable

}
