// Stand-in for the YouTube Android Player API's YouTubePlayerView (a jar no registry serves). The
// YouTube service is not on this machine: initialize succeeds at once (not restored), and a cued
// video's id is kept as the view's text.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, this::setText, false);
    }
}
