/*
 * Orders programs by the schedule field of one weekday: tipo 0 through 6 selects prog_horario_lu
 * through prog_horario_do.
 */
package com.lorrelio.pro.activities

import com.lorrelio.pro.programa.ProgramaModel

import java.util.Comparator

class ProgramaTimeComparator(private val tipo: Int) : Comparator<ProgramaModel> {

    override fun compare(a: ProgramaModel, b: ProgramaModel): Int {
        // Any tipo outside 0..6 falls back to the lu field, for both programs.
        val startA = when (tipo) {
            0 -> a.prog_horario_lu
            1 -> a.prog_horario_ma
            2 -> a.prog_horario_mi
            3 -> a.prog_horario_ju
            4 -> a.prog_horario_vi
            5 -> a.prog_horario_sa
            6 -> a.prog_horario_do
            else -> a.prog_horario_lu
        }

        val startB = when (tipo) {
            0 -> b.prog_horario_lu
            1 -> b.prog_horario_ma
            2 -> b.prog_horario_mi
            3 -> b.prog_horario_ju
            4 -> b.prog_horario_vi
            5 -> b.prog_horario_sa
            6 -> b.prog_horario_do
            else -> b.prog_horario_lu
        }

        // compareValues orders a null before any non-null value, and otherwise uses the values'
        // natural ordering.
        return compareValues(startA, startB)
    }

}
