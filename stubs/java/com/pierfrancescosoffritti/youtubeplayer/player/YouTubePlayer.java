// Stand-in for the old android-youtube-player's player, which no registry serves in this package.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayer {
    void addListener(AbstractYouTubePlayerListener listener);

    void cueVideo(String videoId, float startSeconds);
}
