/*
 * Shows music types in a vertical list and opens the music screen for a tapped type. On view
 * creation it starts collecting the view model's result flow, builds the adapter, then requests
 * data; successful results replace the adapter's list and errors are logged.
 */
package com.lorrelio.pro.tipo_musica

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.ResultData
import com.lorrelio.pro.databinding.FragmentListBinding
import com.lorrelio.pro.tipo_musica.musica.MusicaFragment
import com.lorrelio.pro.utilities.Log
import kotlinx.coroutines.flow.collect

class TipoMusicaFragment : Fragment() {
    var adapter: TipoMusicaAdapter? = null
    private val viewModel: TipoMusicaVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentListBinding.inflate(inflater, container, false)
        flowScopes()
        // Tapping an item swaps the container's fragment for that type's music screen and adds it
        // to the back stack, so Back returns here.
        adapter = TipoMusicaAdapter {
            requireActivity().supportFragmentManager.beginTransaction().replace(
                R.id.fragment_container,
                MusicaFragment.newInstance(id = it.id),
                MusicaFragment.TAG
            ).addToBackStack(MusicaFragment.TAG).commit()
        }
        binding.recyclerList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerList.adapter = adapter
        viewModel.getTipoMusica(389)
        return binding.root
    }

    private fun flowScopes() {
        // Collection begins only once the view is started, which is after onCreateView has
        // assigned the adapter; the adapter is still null-checked below.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.tipos.collect {
                // Only Success and Error have an effect; Loading and None leave the list as it is.
                if (it is ResultData.Success) {
                    adapter?.apply {
                        arrayTipoMusica = it.data
                        notifyDataSetChanged()
                    }
                }
                else if (it is ResultData.Error)
                    Log.e("TipoMusicaError", it.error.toString())
                else if (it == ResultData.Loading)
                    { }
                else if (it == ResultData.None)
                    { }
            }
        }
    }

    companion object {
        val TAG: String = "TipoMusicaFragment"
    }
}
