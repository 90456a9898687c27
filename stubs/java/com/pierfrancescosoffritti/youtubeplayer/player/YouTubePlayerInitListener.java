// Stand-in for the old android-youtube-player's init listener, which no registry serves in this
// package: it is handed the player once the view is initialized.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerInitListener {
    void onInitSuccess(YouTubePlayer youTubePlayer);
}
