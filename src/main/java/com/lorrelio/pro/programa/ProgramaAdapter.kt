/*
 * Binds ProgramaModel items into item_programa rows for a RecyclerView. Each row shows a title, a
 * description, an optional remote image and the time slot picked by tipo. The row whose position
 * equals index gets the live styling.
 */
package com.lorrelio.pro.programa

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorrelio.pro.R
import com.lorrelio.pro.databinding.ItemProgramaBinding
import com.lorrelio.pro.utilities.Log

class ProgramaAdapter (
    var progs: ArrayList<ProgramaModel>,
    val fragmentActivity: FragmentActivity,
    val tipo: Int,
): RecyclerView.Adapter<ProgramaAdapter.ProgramaViewHolder>() {

    /**
     * Position of the highlighted row. The default of -1 matches no position, so every row starts
     * unhighlighted. The adapter never triggers a redraw itself when this changes.
     */
    var index : Int = -1

    private val colorTit = ContextCompat.getColor(fragmentActivity, R.color.titPrograma)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramaViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_programa, parent, false)
        return ProgramaViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ProgramaViewHolder, position: Int) {
        val progActual = progs[position]
        // The file name is appended to a fixed server path. When the name is null or empty, no
        // request is made, and a recycled row drops its earlier picture for the timer icon.
        if (!progActual.prog_foto.isNullOrEmpty()) {
            Glide.with(fragmentActivity).load(System.getProperty("lorrelio.panel", "https://premium.server.example/panelradiotv/server/public/") + progActual.prog_foto).into(holder.binding.imageItemTimeProg)
        } else {
            Glide.with(fragmentActivity).clear(holder.binding.imageItemTimeProg)
            holder.binding.imageItemTimeProg.setImageResource(R.drawable.ic_timer)
        }
        Log.e("POS", "llego $index _ $position")
        // Both branches set the background, badge visibility and hour colour, so a recycled holder
        // never keeps another row's styling. With index 2, row 2 shows a red hour and a visible
        // badge, and every other row shows a black hour with the badge gone.
        if (index == position) {
            holder.binding.textItemTimeProg.setBackgroundResource(R.drawable.background_timeline_vivo)
            holder.binding.constraintOnliveItemProg.visibility = View.VISIBLE
            holder.binding.textHoraItemProg.setTextColor(Color.RED)
        } else {
            holder.binding.textItemTimeProg.setBackgroundResource(R.drawable.background_timeline)
            holder.binding.constraintOnliveItemProg.visibility = View.GONE
            holder.binding.textHoraItemProg.setTextColor(Color.BLACK)
        }
        // tipo picks the schedule field: 0 reads prog_horario_lu and so on up to 6, which reads
        // prog_horario_do. If tipo falls outside 0–6, or the chosen field is null or empty, the
        // hour text is not assigned in this call.
        when (tipo) {
            0 -> {
                if (!progActual.prog_horario_lu.isNullOrEmpty()) {
                    holder.binding.textHoraItemProg.text = progActual.prog_horario_lu
                }
            }
            1 -> {
                if (!progActual.prog_horario_ma.isNullOrEmpty()) {
                    holder.binding.textHoraItemProg.text = progActual.prog_horario_ma
                }
            }
            2 -> {
                if (!progActual.prog_horario_mi.isNullOrEmpty()) {
                    holder.binding.textHoraItemProg.text = progActual.prog_horario_mi
                }
            }
            3 -> {
                if (!progActual.prog_horario_ju.isNullOrEmpty()) {
                    holder.binding.textHoraItemProg.text = progActual.prog_horario_ju
                }
            }
            4 -> {
                if (!progActual.prog_horario_vi.isNullOrEmpty()) {
                    holder.binding.textHoraItemProg.text = progActual.prog_horario_vi
                }
            }
            5 -> {
                if (!progActual.prog_horario_sa.isNullOrEmpty()) {
                    holder.binding.textHoraItemProg.text = progActual.prog_horario_sa
                }
            }
            6 -> {
                if (!progActual.prog_horario_do.isNullOrEmpty()) {
                    holder.binding.textHoraItemProg.text = progActual.prog_horario_do
                }
            }
        }
        holder.binding.textTitItemProg.text = progActual.prog_titulo
        holder.binding.textDescItemProg.text = progActual.prog_descripcion
    }

    override fun getItemCount(): Int = progs.size

    /**
     * Binding is done once per inflated view, so each onBindViewHolder call reuses the cached view
     * references instead of looking them up again.
     */
    inner class ProgramaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemProgramaBinding.bind(itemView)
    }
}
