/*
 * Shows the programs scheduled for one day in a RecyclerView, with the day chosen by the integer
 * tipo read from the arguments that newInstance writes. The view model is shared with the
 * activity, and its progs LiveData is observed only between onResume and onPause. Each emission is
 * filtered to programs that have a non-blank time for that day and sorted by that time string.
 * When isDay is set, getHorario picks the row airing now and the list scrolls to it.
 */
package com.lorrelio.pro.programa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrelio.pro.databinding.FragmentProgramaBinding
import com.lorrelio.pro.utilities.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProgramaFragment : Fragment() {
    /**
     * activityViewModels gives the instance owned by the activity, so every fragment of that
     * activity observes the same progs data.
     */
    private val viewModel: ProgramaViewModel by activityViewModels()
    private var binding: FragmentProgramaBinding? = null
    private var adapter: ProgramaAdapter? = null
    /**
     * 0 reads prog_horario_lu through 6 reads prog_horario_do; any other value falls back to
     * prog_horario_lu.
     */
    internal var tipo = 0
    private var isDay = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProgramaBinding.inflate(inflater, container, false)
        arguments?.let {
            tipo = it.getInt(TIPO, 0)
            isDay = it.getBoolean(ISDAY, false)
        }
        // The adapter starts empty and is filled only by the observer in initObservers.
        adapter = ProgramaAdapter(ArrayList(), requireActivity(), tipo)
        binding?.recyclerPrograma?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerPrograma?.adapter = adapter
        return binding?.root
    }

    private fun initObservers() {
        // Each call registers a new lambda, so the removal in onPause keeps repeated resumes from
        // stacking observers that would each rebuild and rescroll the list.
        viewModel.progs.observe(this) { list ->
            // Keep only programs scheduled on the selected day, ordered by start time
            val progs = list.filter {
                val h = when (tipo) {
                    0 -> it.prog_horario_lu
                    1 -> it.prog_horario_ma
                    2 -> it.prog_horario_mi
                    3 -> it.prog_horario_ju
                    4 -> it.prog_horario_vi
                    5 -> it.prog_horario_sa
                    6 -> it.prog_horario_do
                    else -> it.prog_horario_lu
                }
                !h.isNullOrBlank()
            }.sortedBy {
                when (tipo) {
                    0 -> it.prog_horario_lu
                    1 -> it.prog_horario_ma
                    2 -> it.prog_horario_mi
                    3 -> it.prog_horario_ju
                    4 -> it.prog_horario_vi
                    5 -> it.prog_horario_sa
                    6 -> it.prog_horario_do
                    else -> it.prog_horario_lu
                }
            }

            adapter?.progs = ArrayList(progs)
            if (isDay) {
                adapter?.index = getHorario(ArrayList(progs), tipo)
            }
            adapter?.notifyDataSetChanged()
            // The -1 check matters only for an empty list, where getHorario returns size - 1,
            // which is -1.
            if (adapter != null && isDay && adapter!!.index > -1) {
                binding?.recyclerPrograma?.scrollToPosition(adapter!!.index)
            }
        }
    }

    private fun removeObservers() {
        viewModel.progs.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        initObservers()
    }

    override fun onPause() {
        super.onPause()
        removeObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later uses of binding go through ?., so they do nothing once the view is gone.
        binding = null
    }

    // Index of the program airing now; falls back to the last one
    private fun getHorario(progs: ArrayList<ProgramaModel>, tipo: Int): Int {
        // The current time is formatted the same way as the stored times so that plain string
        // comparison orders them.
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val hora = sdf.format(Date())

        var posAux = -1

        for ((index, prog) in progs.withIndex()) {
            val horario1 = when (tipo) {
                0 -> prog.prog_horario_lu
                1 -> prog.prog_horario_ma
                2 -> prog.prog_horario_mi
                3 -> prog.prog_horario_ju
                4 -> prog.prog_horario_vi
                5 -> prog.prog_horario_sa
                6 -> prog.prog_horario_do
                else -> prog.prog_horario_lu
            }

            // The last program has no next start time, so it counts as current whenever now is at
            // or after its start.
            if (index == progs.size - 1) {
                if (horario1 != null && hora >= horario1) {
                    posAux = index
                }
                continue
            }

            if (horario1 != null) {
                val horario2 = when (tipo) {
                    0 -> progs[index + 1].prog_horario_lu
                    1 -> progs[index + 1].prog_horario_ma
                    2 -> progs[index + 1].prog_horario_mi
                    3 -> progs[index + 1].prog_horario_ju
                    4 -> progs[index + 1].prog_horario_vi
                    5 -> progs[index + 1].prog_horario_sa
                    6 -> progs[index + 1].prog_horario_do
                    else -> prog.prog_horario_lu
                }

                // Each program covers [its start, next start). With 08:00, 10:00 and 12:00 and now
                // 11:15, index 1 matches; at 07:30 nothing matches and the fallback below picks
                // index 2.
                if (horario2 != null && horario1 <= hora && hora < horario2) {
                    posAux = index
                }
            }
        }

        Log.e("POSAUX", posAux.toString())
        Log.e("POSAUX1", progs.size.toString())
        // With no match, the last row is chosen; for an empty list this gives -1.
        if (posAux == -1) {
            posAux = progs.size - 1
        }
        Log.e("POSAUX2", posAux.toString())
        return posAux
    }

    companion object {
        private const val TIPO = "TIPO"
        private const val ISDAY = "ISDAY"

        /**
         * The arguments Bundle keeps tipo and isDay when the fragment is recreated, and
         * onCreateView reads them back.
         */
        fun newInstance(tipo: Int, isDay: Boolean = false): ProgramaFragment {
            val fragment = ProgramaFragment()
            val args = Bundle()
            args.putInt(TIPO, tipo)
            args.putBoolean(ISDAY, isDay)
            fragment.arguments = args
            return fragment
        }
    }
}
