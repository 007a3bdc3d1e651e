/*
 * The three calls IndicatorSeekBar forwards: each value change, and touch start and stop.
 */
package com.lorrelio.pro.utilities.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
