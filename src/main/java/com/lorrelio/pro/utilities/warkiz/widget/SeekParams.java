package com.lorrelio.pro.utilities.warkiz.widget;

/**
 * The state an IndicatorSeekBar reports while it moves.
 */
public class SeekParams {
    public int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
