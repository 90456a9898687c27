// Stand-in for the Glide slider library's TextSliderView, which no registry serves: one slide,
// an image loaded with Glide on a background colour, with a bundle of extras. The stand-in shows
// no progress bar while the image loads.
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class TextSliderView {
    private final Context context;
    private String url;
    private int backgroundColor;
    private Bundle bundle;

    public TextSliderView(Context context) {
        this.context = context;
    }

    public TextSliderView image(String url) {
        this.url = url;
        return this;
    }

    public TextSliderView setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public TextSliderView setProgressBarVisible(boolean visible) {
        return this;
    }

    public TextSliderView bundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public Bundle getBundle() { return bundle; }

    public View getView() {
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(backgroundColor);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).load(url).into(imageView);
        return imageView;
    }
}
