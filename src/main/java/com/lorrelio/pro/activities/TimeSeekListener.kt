/*
 * Shows the seek bar's progress as minutes in a text view while the user drags, and ignores touch
 * start and stop.
 */
package com.lorrelio.pro.activities

import android.widget.TextView
import com.lorrelio.pro.R
import com.lorrelio.pro.utilities.warkiz.widget.IndicatorSeekBar
import com.lorrelio.pro.utilities.warkiz.widget.OnSeekChangeListener
import com.lorrelio.pro.utilities.warkiz.widget.SeekParams

class TimeSeekListener(private val tvMin: TextView, private val activity: MainActivity) :
    OnSeekChangeListener {

    override fun onSeeking(seekParams: SeekParams) {
        // Example: progress 15 gives "15 " followed by the localized min string.
        val cad = seekParams.progress.toString() + " " + activity.getString(R.string.min)
        tvMin.text = cad
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {

    }

}
