// Stand-in for the Glide slider library's SliderLayout, which no registry serves. Each slide added
// is a child view; one is shown at a time, and the next one every duration milliseconds while the
// view is attached. Accordion is the one transformer kept; the slides change without animation.
package com.glide.slider.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.glide.slider.library.slidertypes.TextSliderView;

public class SliderLayout extends FrameLayout {

    public enum Transformer { Accordion }

    private long duration = 4000;
    private int current;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 0) show((current + 1) % getChildCount());
            postDelayed(this, duration);
        }
    };

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPresetTransformer(Transformer transformer) { }

    public void setDuration(long duration) {
        this.duration = duration;
        restart();
    }

    public void addSlider(TextSliderView slider) {
        addView(slider.getView());
        show(current);
    }

    public void removeAllSliders() {
        removeAllViews();
        current = 0;
    }

    private void show(int index) {
        current = index;
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
    }

    private void restart() {
        removeCallbacks(next);
        if (isAttachedToWindow()) postDelayed(next, duration);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
