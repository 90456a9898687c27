// Stand-in for the old android-youtube-player's listener, which no registry serves in this
// package: onReady is called once the player is ready.
package com.pierfrancescosoffritti.youtubeplayer.player;

public abstract class AbstractYouTubePlayerListener {
    public void onReady() { }
}
