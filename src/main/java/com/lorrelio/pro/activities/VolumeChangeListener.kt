/*
 * Applies each seek bar progress change directly as the music stream volume.
 */
package com.lorrelio.pro.activities

import android.media.AudioManager
import android.widget.SeekBar

class VolumeChangeListener(private val am: AudioManager) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
        // Progress is used as the raw volume index, and flag 0 shows no system volume UI.
        am.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            i, 0
        )
    }

    override fun onStartTrackingTouch(s: SeekBar) {

    }

    override fun onStopTrackingTouch(s: SeekBar) {

    }

}
