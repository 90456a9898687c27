package com.lordabex.prestigeinfra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayerView;
import com.lordabex.prestigeinfra.StoragePackage.PrestigeInfraStorage;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoDisplayActivityTest {

    /**
     * The title is fixed, and the other three fields come from the caller. Each call replaces the
     * stored item, then builds a new activity through create, start and resume.
     */
    private VideoDisplayActivity open(String content, String image, String videocode) throws JSONException {
        PrestigeInfraStorage.setObjectVideo(new JSONObject().put("title", "Heights walkthrough")
                .put("content", content).put("image", image).put("videocode", videocode));
        return Robolectric.buildActivity(VideoDisplayActivity.class).setup().get();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void showsTheStoredItemCuesItsVideoAndBackClearsIt() throws JSONException {
        VideoDisplayActivity activity = open("<p>A walk</p>", "http://localhost/walk.png", "heightsWalk");
        assertEquals("Heights walkthrough", activity.<TextView>findViewById(R.id.textViewTitle).getText().toString());
        assertEquals(View.VISIBLE, visibility(activity, R.id.textViewContent));
        assertEquals(View.VISIBLE, visibility(activity, R.id.imageViewVideo));
        // The player initialized at once, so the view's text shows which video id was cued.
        assertEquals("heightsWalk", activity.<TextView>findViewById(R.id.youTubePlayerView).getText().toString());

        // Back removes the stored item and finishes the activity.
        activity.findViewById(R.id.butnBack).performClick();
        assertNull(PrestigeInfraStorage.getObjectVideo());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyContentAndTheVideosOwnPictureOrNoImageAreHidden() throws JSONException {
        // "<p> </p>" holds only whitespace inside markup, so it counts as empty content. An image
        // under /vi/<videocode>/ is the video's own thumbnail, so it is hidden too.
        VideoDisplayActivity activity = open("<p> </p>", "http://localhost/vi/heightsWalk/0.jpg", "heightsWalk");
        assertEquals(View.GONE, visibility(activity, R.id.textViewContent));
        assertEquals(View.GONE, visibility(activity, R.id.imageViewVideo));
        // A second activity, opened with "No Image", checks that this marker also hides the image.
        assertEquals(View.GONE, visibility(open("x", "No Image", "heightsWalk"), R.id.imageViewVideo));
    }

    @Test
    public void initFailureIsToldAndARecoveryInitializesAgain() throws JSONException {
        VideoDisplayActivity activity = open("x", "No Image", "heightsWalk");
        YouTubePlayerView player = activity.findViewById(R.id.youTubePlayerView);
        activity.onInitializationFailure(player, YouTubeInitializationResult.INTERNAL_ERROR);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("INTERNAL_ERROR"));

        // The text is cleared so the final check can only pass if the video is cued again.
        player.setText("");
        // SERVICE_MISSING is recoverable, so an error dialog is shown instead of a toast.
        activity.onInitializationFailure(player, YouTubeInitializationResult.SERVICE_MISSING);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button starts the install intent for a result, using the activity's request
        // code.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Handing back RESULT_OK for that same intent reaches onActivityResult. The activity
        // should then initialize the player again, and the immediate success cues "heightsWalk"
        // once more.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals("heightsWalk", player.getText().toString());
    }
}
