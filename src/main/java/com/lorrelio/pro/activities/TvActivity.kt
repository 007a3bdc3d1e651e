/*
 * The station's live TV: an ExoPlayer in playerTv plays radio_video of the station passed under
 * "RADIO_REM"; imagePlayTv pauses and resumes it. Back opens the main screen again with the
 * station.
 */
package com.lorrelio.pro.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.databinding.ActivityTvBinding

class TvActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTvBinding
    private var radio: RadioModel? = null
    private var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTvBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Null when the extra is missing; the player is then built but given no media.
        radio = intent?.getParcelableExtra("RADIO_REM")

        player = SimpleExoPlayer.Builder(this).build()
        binding.playerTv.player = player
        // The safe call makes a null station count as empty, so past this check radio and
        // radio_video are both non-null and the !! cannot throw.
        if (!radio?.radio_video.isNullOrEmpty()) {
            player?.setMediaItem(MediaItem.fromUri(radio!!.radio_video!!))
            player?.prepare()
            player?.playWhenReady = true
        }

        // Starts on the pause icon because playback is requested at once, even when no media was
        // set.
        binding.imagePlayTv.setImageResource(R.drawable.ic_pause_white)
        binding.imagePlayTv.setOnClickListener {
            player?.let {
                // Flipping playWhenReady pauses or resumes at the same position; the icon follows
                // the new value.
                it.playWhenReady = !it.playWhenReady
                binding.imagePlayTv.setImageResource(
                    if (it.playWhenReady) R.drawable.ic_pause_white else R.drawable.ic_play_white
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        // Cleared after release so any later player?. call does nothing.
        player = null
    }

    override fun onBackPressed() {
        // super is not called, so Back starts the main screen with the same station rather than
        // only popping this one, and finish() drops this screen.
        val intent = Intent(this, MainActivity::class.java).putExtra(MainActivity.RADIO_REMOTE, radio)
        startActivity(intent)
        finish()
    }
}
