// Stand-in for the old android-youtube-player view, which no registry serves in this package. The
// YouTube service is not on this machine: the player is ready at once, and a cued video's id is
// kept as the view's text.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(YouTubePlayerInitListener listener, boolean handleNetworkEvents) {
        listener.onInitSuccess(new YouTubePlayer() {
            @Override
            public void addListener(AbstractYouTubePlayerListener playerListener) {
                playerListener.onReady();
            }

            @Override
            public void cueVideo(String videoId, float startSeconds) {
                setText(videoId);
            }
        });
    }
}
