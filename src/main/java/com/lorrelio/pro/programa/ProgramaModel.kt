/*
 * One programme of the station's week: title, description, image file and its start time
 * ("HH:mm") on each day it airs, null or blank on the days it does not.
 */
package com.lorrelio.pro.programa

data class ProgramaModel(
    var prog_titulo: String = "",
    var prog_descripcion: String = "",
    var prog_foto: String = "",
    var prog_horario_lu: String? = null,
    var prog_horario_ma: String? = null,
    var prog_horario_mi: String? = null,
    var prog_horario_ju: String? = null,
    var prog_horario_vi: String? = null,
    var prog_horario_sa: String? = null,
    var prog_horario_do: String? = null
)
