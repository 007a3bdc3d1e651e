/*
 * Shows the articles of one RSS feed in a list and opens a detail screen for a tapped item.
 * newInstance stores the feed URL in the arguments. onCreateView reads it and builds the list and
 * adapter. onStart starts collecting the view model's state, then asks the view model to load the
 * feed with a freshly built parser.
 */
package com.lorrelio.pro.noticias

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrelio.pro.Remote.ResultData
import com.lorrelio.pro.databinding.FragmentListBinding
import com.prof.rssparser.Parser
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlin.text.Charsets

class NoticiaFragment : Fragment() {

    companion object {

        private const val RSS = "RSS"

        val TAG = "NoticiaFragment"

        /**
         * Use this instead of the constructor so the URL sits in the arguments bundle, which the
         * system restores when it recreates the fragment.
         */
        fun newInstance(urlRss: String?): NoticiaFragment {
            val args = Bundle()
            args.putString(RSS, urlRss)
            val fragment = NoticiaFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var adapter: NoticiaAdapter? = null
    private val viewModel: NoticiaViewModel by viewModels()

    private var urlRss = "https://feeds.example/privacy_policy/"
    private var job: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentListBinding.inflate(inflater, container, false)

        // Without the argument, or with a null value, the default URL above stays in use.
        arguments?.getString(RSS)?.apply {
            urlRss = this
        }

        adapter = NoticiaAdapter {
            startActivity(
                Intent(requireContext(), NoticiaDetActivity::class.java)
                    .putExtra(NoticiaDetActivity.NOT, it)
            )
        }
        binding.recyclerList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerList.adapter = adapter

        return binding.root

    }

    override fun onStart() {
        super.onStart()

        flowScopes()

        val parser = Parser.Builder()
            .context(requireContext())
            .charset(charset = Charsets.UTF_8)
            .cacheExpirationMillis(24L * 60L * 60L * 1000L)
            .build()

        viewModel.getNoticias(urlRss, parser)
    }

    private fun flowScopes() {
        // Each start replaces the previous start's collector.
        job?.cancel()
        job = lifecycleScope.launchWhenStarted {
            viewModel.noticias.collect {
                when (it) {
                    is ResultData.Success -> {
                        com.lorrelio.pro.utilities.Log.e(
                            "RSS",
                            it.data.toString()
                        )
                        // The articles are copied into a new list before they go to the adapter,
                        // and the whole list is then redrawn.
                        adapter?.arrayRssItem = ArrayList(it.data.articles)

                        adapter?.notifyDataSetChanged()
                    }
                    is ResultData.Error -> {
                        // Errors are only logged, and the list keeps whatever it showed before.
                        com.lorrelio.pro.utilities.Log.e(
                            "RSSError",
                            it.error.toString()
                        )
                    }
                    ResultData.Loading -> {

                    }
                    ResultData.None -> {
                    }
                }
            }
        }
    }

}
