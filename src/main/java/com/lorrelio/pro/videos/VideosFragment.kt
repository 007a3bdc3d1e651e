/*
 * Shows a YouTube player above a scrollable list of videos and plays whichever list item is
 * tapped. The player view and list are built in onCreateView, while the video data arrives through
 * view-model observers that are attached in onStart and detached in onStop. On each new list, the
 * first video is loaded and flagged as playing. A tap goes through changeVideo, which loads that
 * video and moves the playing flag to the tapped row. Entering or leaving full screen switches the
 * activity between landscape and portrait.
 */
package com.lorrelio.pro.videos

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorrelio.pro.databinding.FragmentVideosBinding
import com.lorrelio.pro.utilities.Log
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class VideosFragment : Fragment() {

    /**
     * Holds the inflated views and is set in onCreateView, so every access goes through a safe
     * call.
     */
    private var binding: FragmentVideosBinding?=null
    private val viewModel : VideoViewModel by viewModels()
    private var adapter : VideoAdapter? = null
    private var youtubeListener: AbstractYouTubePlayerListener? = null
    private var isFullScreen : Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentVideosBinding.inflate(inflater,container,false)

        // Registers the player view as an observer, so it receives this fragment's lifecycle
        // events.
        lifecycle.addObserver(binding?.youtubeVideos!!)
        // The player is initialised here, with YouTube's web controls off, so that the package's
        // default UI, with its full-screen button, is the one on screen once the player is ready.
        youtubeListener = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                binding?.youtubeVideos?.let { it.setCustomPlayerUi(DefaultPlayerUiController(it, youTubePlayer).rootView) }
            }
        }
        binding?.youtubeVideos?.initialize(youtubeListener!!, true, IFramePlayerOptions.Builder().controls(0).build())

        // Row images are loaded by Glide, and a row tap passes that item's URL and position to
        // changeVideo.
        adapter = VideoAdapter(onloadImage = {url,imageView->
            Glide.with(requireActivity()).load(url).into(imageView)
        }, onItemClicked = { videoModel, pos->
            changeVideo(videoModel.video_url,pos)
            Log.e("ErrorVideo",videoModel.toString())
            Log.e("ErrorVideoPos",pos.toString())
        })

        binding?.recyclerVideos?.layoutManager= LinearLayoutManager(requireContext())
        binding?.recyclerVideos?.adapter = adapter

        binding?.recyclerVideos?.addItemDecoration(DividerItemDecoration(requireContext(),
            RecyclerView.VERTICAL))

        // Rotating the activity here keeps the screen orientation in step with the player's
        // full-screen state.
        binding?.youtubeVideos?.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
                // landscape
              requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            override fun onYouTubePlayerExitFullScreen() {
                // portrait
               requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

        })


        return binding?.root
    }

    /**
     * getYouTubePlayerWhenReady defers the load until the player is ready, so this works even on
     * the first data emission before onReady. An empty URL skips the load but still moves the
     * highlight.
     */
    private fun changeVideo(video_url: String, pos: Int) {

       if(video_url.isNotEmpty()){
            binding?.youtubeVideos?.getYouTubePlayerWhenReady(object: YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    Log.e("ErrorVideoID2", video_url)
                    youTubePlayer.loadVideo(video_url, 0F)
                } })
           }
        // Only the row at pos stays flagged; for example, pos 2 in four rows gives false, false,
        // true, false.
        adapter?.arrayVideos?.forEachIndexed{i,video->
            video.playing = i == pos
        }
        // The whole list is refreshed because the old and new playing rows may both change.
        adapter?.notifyDataSetChanged()
    }
    /**
     * Observers are attached before the request, so its result is not missed.
     */
    override fun onStart() {
        super.onStart()
        initObservers()
        viewModel.getVideos(389)
    }

    /**
     * Detaching here balances the attach in onStart, so restarting the fragment never adds a
     * second observer of each kind.
     */
    override fun onStop() {
        super.onStop()
        removeObservers()
    }

    private fun initObservers(){
        viewModel.getVideos().observe(this){
            if(it.isNotEmpty()){
                // changeVideo flags rows in the list the adapter still holds, so the new list's
                // first item is flagged here directly before that list is replaced.
                it.elementAt(0).playing = true
                changeVideo(it.elementAt(0).video_url,0)
            }
            adapter?.arrayVideos = it
            adapter?.notifyDataSetChanged()

        }
        viewModel.getError().observe(this){
            Log.e("ErrorVideo", it.toString())
            // Every error shows the same short toast, and the error value itself only goes to the
            // log.
            Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
        }
        viewModel.isLoading().observe(this){
        }
    }
    private fun removeObservers(){
        viewModel.getVideos().removeObservers(this)
        viewModel.getError().removeObservers(this)
        viewModel.isLoading().removeObservers(this)
    }

    fun showViews(){
        binding?.recyclerVideos?.visibility = View.VISIBLE
    }
    /**
     * Picture-in-picture hides the list and leaves only the player, while any other mode shows it
     * again.
     */
    fun hideViews(isPIP : Boolean){
        if(!isPIP)
            binding?.recyclerVideos?.visibility = View.VISIBLE
        else binding?.recyclerVideos?.visibility = View.GONE
    }

    fun exitFullVideo(){
        // Leaving full screen triggers the exit listener above, which returns the activity to
        // portrait.
        binding?.youtubeVideos?.exitFullScreen()
    }

    fun setFullScreen(isFull:Boolean){
        isFullScreen = isFull
    }

}
