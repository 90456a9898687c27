/*
 * Shows one video entry taken from PrestigeInfraStorage.getObjectVideo(): its title, its content
 * when that renders to non-blank text, an image when one is given and it doesn't contain the video
 * code, and a YouTube player. Calling initialize leads to onInitializationSuccess, which cues
 * videoString, so the field is set before initialize is called. The back button clears the stored
 * object and finishes.
 */
package com.lordabex.prestigeinfra;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordabex.prestigeinfra.StoragePackage.PrestigeInfraStorage;
import com.bumptech.glide.Glide;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoDisplayActivity extends YouTubeFailureRecoveryActivity {

    YouTubePlayerView youTubePlayerView;

    String videoString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_display);

        JSONObject jsonObject = PrestigeInfraStorage.getObjectVideo();

        TextView textViewTitle = findViewById(R.id.textViewTitle);
        TextView textViewDesc = findViewById(R.id.textViewContent);
        ImageView imageViewImg = findViewById(R.id.imageViewVideo);

        youTubePlayerView = findViewById(R.id.youTubePlayerView);

        try {
            textViewTitle.setText(jsonObject.getString("title"));

            // The content is tested after HTML rendering, so markup-only content counts as empty,
            // but the view is given the raw string.
            if(!Html.fromHtml(jsonObject.getString("content")).toString().trim().equals("")){
                textViewDesc.setText(jsonObject.getString("content"));
            }
            else
            {
                textViewDesc.setVisibility(View.GONE);
            }

            videoString = jsonObject.getString("videocode");

            // "No Image" marks an entry with no picture; the view is then hidden.
            if(!jsonObject.getString("image").equals("No Image"))
            {
                if(!jsonObject.getString("image").contains(videoString))
                {
                    Glide.with(this).load(jsonObject.getString("image"))
                            .into(imageViewImg);
                }
                else
                {
                    imageViewImg.setVisibility(View.GONE);
                }
            }
            else
            {
                imageViewImg.setVisibility(View.GONE);
            }

            // A JSON error above skips this call, so the player is left uninitialized.
            youTubePlayerView.initialize("YOUR_YOUTUBE_API_KEY",
                    this);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        findViewById(R.id.butnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the stored object before finishing means a later screen finds no
                // leftover video entry.
                PrestigeInfraStorage.setObjectVideo(null);
                finish();
            }
        });
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer youTubePlayer,
                                        boolean wasRestored) {

        // When the player restored its own state, the video is not cued again.
        if (!wasRestored) {
            youTubePlayer.cueVideo(videoString);
        }

    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        // Returns the same player view that was initialized in onCreate.
        return (YouTubePlayerView) findViewById(R.id.youTubePlayerView);
    }
}
