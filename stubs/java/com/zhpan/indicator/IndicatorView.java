// Stand-in for com.zhpan's page IndicatorView: a row of dots, the current page's dot in the
// checked colour, moved by the pager's callbacks.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor = 0xFF888888;
    private int checkedColor = 0xFFFF0000;
    private float sliderWidth = 10f;
    private float sliderHeight = 10f;
    private int pageSize;
    private int currentPosition;
    private float slideProgress;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public IndicatorView setSliderWidth(float sliderWidth) {
        this.sliderWidth = sliderWidth;
        return this;
    }

    public IndicatorView setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        return this;
    }

    /** The slide and indicator styles are not drawn apart: every style is a dot that slides. */
    public IndicatorView setSlideMode(int slideMode) {
        return this;
    }

    public IndicatorView setIndicatorStyle(int indicatorStyle) {
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void notifyDataChanged() {
        if (currentPosition >= pageSize) currentPosition = 0;
        slideProgress = 0f;
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        slideProgress = 0f;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPosition = position;
        slideProgress = positionOffset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageSize * sliderWidth * 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize((int) sliderHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(sliderWidth, sliderHeight) / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(normalColor);
        for (int i = 0; i < pageSize; i++) {
            canvas.drawCircle(sliderWidth * (2 * i + 1), cy, radius, paint);
        }
        if (pageSize > 0) {
            paint.setColor(checkedColor);
            canvas.drawCircle(sliderWidth * (2 * (currentPosition + slideProgress) + 1), cy, radius, paint);
        }
    }
}
