/*
 * The videos screen: hosts VideosFragment for the station passed under RADIO_REMOTE. Back opens
 * the main screen again with that station.
 */
package com.lorrelio.pro.videos

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import com.lorrelio.pro.activities.MainActivity
import com.lorrelio.pro.databinding.ActivityVideosBinding

class VideosActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVideosBinding
    private var radio: RadioModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Null when the extra is missing; that value is passed on unchanged when leaving.
        radio = intent?.getParcelableExtra(RADIO_REMOTE)

        // The toolbar's arrow takes the same path as the system back button.
        binding.toolbarVideo.setNavigationOnClickListener { onBackPressed() }

        // Only on first creation. After a restore, the fragment manager brings back its
        // VideosFragment, and replacing again would swap it for a fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerVideos, VideosFragment())
                .commit()
        }
    }

    override fun onBackPressed() {
        // Uses MainActivity's own RADIO_REMOTE key, then finishes this screen. super.onBackPressed
        // is not called.
        val intent = Intent(this, MainActivity::class.java).putExtra(MainActivity.RADIO_REMOTE, radio)
        startActivity(intent)
        finish()
    }

    companion object {
        /**
         * NavigationTest reads the station back from the started intent under this key.
         */
        const val RADIO_REMOTE: String = "RADIO_REMOTE"
    }
}
