/*
 * Hosts the podcast list screen: it builds a PodcastAdapter, asks PodcastViewModel for podcasts
 * and redraws the list whenever the view model's podcast flow delivers a result. Data goes from
 * getPodcast into that flow, which flowScopes collects while the fragment is started. A play tap
 * is handed to MainActivity.playPodcast, so the fragment must be hosted by that activity.
 */
package com.lorrelio.pro.podcast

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

class PodcastFragment : Fragment() {

    companion object {
        val TAG = "PodcastFragment"
    }

    private var adapter: PodcastAdapter? = null
    private val viewModel: PodcastViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentListBinding.inflate(inflater, container, false)
        // Collection only begins once the fragment is started, by which point the adapter below
        // has been assigned.
        flowScopes()

        adapter = PodcastAdapter(clickPlay = {
            (requireActivity() as MainActivity).playPodcast(it)
        })
        binding.recyclerList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerList.adapter = adapter

        viewModel.getPodcast(389)

        return binding.root
    }

    private fun flowScopes() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.podcast.collect {
                when (it) {
                    is ResultData.Success -> {
                        // A success replaces the whole list, so notifyDataSetChanged rebinds every
                        // row.
                        adapter?.arrayPodcast = it.data
                        adapter?.notifyDataSetChanged()
                    }
                    is ResultData.Error -> Log.e("PodcastError", "${it.error}")
                    ResultData.Loading -> {}
                    ResultData.None -> {}
                }
            }
        }
    }
}
