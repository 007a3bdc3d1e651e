/*
 * Hosts a vertical list of tracks for one id passed in its arguments. onCreateView starts
 * collecting the view model's stream, builds the adapter whose clicks go to
 * MainActivity.playMusica, then requests that id's tracks. Success results replace the adapter's
 * list; errors are only logged.
 */
package com.lorrelio.pro.tipo_musica.musica

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrelio.pro.Remote.ResultData
import com.lorrelio.pro.activities.MainActivity
import com.lorrelio.pro.databinding.FragmentListBinding
import com.lorrelio.pro.utilities.Log
import kotlinx.coroutines.flow.collect

class MusicaFragment : Fragment() {

    private val viewModel: MusicaVM by viewModels()

    var adapter: MusicaAdapter? = null

    companion object {
        val TAG = "MusicaFragment"
        private const val ID = "ID"
        fun newInstance(id: Int): MusicaFragment {
            val fragment = MusicaFragment()
            val args = Bundle()
            args.putInt(ID, id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentListBinding.inflate(inflater, container, false)

        flowScopes()

        // Missing arguments or a missing key both fall back to id 0.
        val id = arguments?.getInt(ID, 0) ?: 0

        // The host must be MainActivity, otherwise the cast throws when a row is tapped.
        adapter = MusicaAdapter {
            (requireActivity() as MainActivity).playMusica(it)
        }

        binding.recyclerList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerList.adapter = adapter

        viewModel.getMusica(id)

        return binding.root
    }

    private fun flowScopes() {
        // Collection waits until STARTED, which comes after onCreateView has assigned adapter, so
        // the null-safe calls normally find it set.
        lifecycleScope.launchWhenStarted {
            viewModel.getMusica().collect {
                when (it) {
                    ResultData.Loading -> {

                    }
                    is ResultData.Success -> {
                        // The whole list is swapped, so a full refresh is needed.
                        adapter?.arrayMusica = it.data
                        adapter?.notifyDataSetChanged()
                    }
                    is ResultData.Error -> {
                        Log.e("MusicaError", it.error.toString())
                    }
                    ResultData.None -> {

                    }
                }
            }
        }
    }

}
