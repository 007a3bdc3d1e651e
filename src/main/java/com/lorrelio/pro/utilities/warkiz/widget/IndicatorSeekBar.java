/*
 * Builder calls configure one private instance, and build() hands that instance out.
 * setOnSeekChangeListener adapts the platform callbacks into OnSeekChangeListener calls, wrapping
 * each accepted value in SeekParams. onDraw writes the progress text into the top padding that the
 * constructor reserves.
 */
package com.lorrelio.pro.utilities.warkiz.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.SeekBar;

/**
 * A SeekBar from min to max whose current value is drawn above the thumb in the indicator colour.
 * Built in code through with(context)...build().
 */
public class IndicatorSeekBar extends SeekBar {
    /**
     * Lowest value reported. Only Builder.min sets it, truncated to int; it stays 0 if never set.
     */
    private int min;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private IndicatorSeekBar(Context context) {
        super(context);
        indicatorPaint.setTextAlign(Paint.Align.CENTER);
        // 14sp is converted to pixels with scaledDensity, so the text follows the system font
        // size. The top padding set next is derived from this size.
        indicatorPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        // Room above the track for the indicator.
        setPadding(getPaddingLeft(), (int) (indicatorPaint.getTextSize() * 1.5f), getPaddingRight(), getPaddingBottom());
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public void setOnSeekChangeListener(final OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar runs from 0, so values under min are held at min.
                if (progress < min) {
                    // setProgress calls onProgressChanged again with min, and that call reaches
                    // the listener. Returning here keeps the below-min value from being reported.
                    setProgress(min);
                    return;
                }
                // fromUser is ignored, so changes made from code are reported as well as touches.
                listener.onSeeking(new SeekParams(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Passes this bar rather than the platform argument, so the listener receives the
                // IndicatorSeekBar type.
                listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getThumb() != null) {
            // AbsSeekBar draws the thumb shifted by paddingLeft minus thumbOffset, so adding those
            // to the bounds' centre gives the view x. A baseline one text size down keeps the text
            // inside the top padding.
            float x = getPaddingLeft() - getThumbOffset() + getThumb().getBounds().exactCenterX();
            canvas.drawText(String.valueOf(getProgress()), x, indicatorPaint.getTextSize(), indicatorPaint);
        }
    }

    public static class Builder {
        private final IndicatorSeekBar seekBar;

        Builder(Context context) {
            seekBar = new IndicatorSeekBar(context);
        }

        public Builder min(float min) {
            // Truncates, so 2.9 becomes 2.
            seekBar.min = (int) min;
            return this;
        }

        public Builder max(float max) {
            seekBar.setMax((int) max);
            return this;
        }

        public Builder progress(float progress) {
            // setProgress clamps to the current max, so call max(...) first when the value is over
            // the default 100. No listener exists yet, so this start value is not held at min.
            seekBar.setProgress((int) progress);
            return this;
        }

        public Builder thumbColor(int color) {
            seekBar.setThumbTintList(ColorStateList.valueOf(color));
            return this;
        }

        public Builder indicatorColor(int color) {
            seekBar.indicatorPaint.setColor(color);
            return this;
        }

        public Builder trackProgressColor(int color) {
            seekBar.setProgressTintList(ColorStateList.valueOf(color));
            return this;
        }

        public IndicatorSeekBar build() {
            return seekBar;
        }
    }
}
