/*
 * Checks that a row holder bound to one item and then another carries nothing over. Each test
 * reuses a single holder across positions 0, 1, 0 of a two-item array. Item 0 has a title and a
 * picture served by the test server; item 1 has an empty title and "No Image".
 */
package com.lordabex.prestigeinfra.AdapterPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordabex.prestigeinfra.R;
import com.lordabex.prestigeinfra.ServerTest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A row rebound to another item shows that item's state, not the one it had before. */
@RunWith(RobolectricTestRunner.class)
public class RecycledRowTest extends ServerTest {

    /**
     * The picture URL is the API URL with "/api" replaced, so the picture is fetched from the same
     * server under /images/lobby.png.
     */
    private JSONArray items() throws JSONException {
        return new JSONArray()
                .put(new JSONObject().put("title", "Lobby").put("content", "x")
                        .put("image", server.url().replace("/api", "/images/lobby.png")))
                .put(new JSONObject().put("title", "").put("content", "x").put("image", "No Image"));
    }

    @SuppressWarnings("unchecked")
    private static RecyclerView.ViewHolder rebind(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        // A null holder is created once, and later calls only rebind it, as RecyclerView does with
        // a recycled row.
        if (holder == null) {
            // Laid out once, as in a list, so that Glide knows the size to load pictures at.
            holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
            // Measured exactly 480 wide and free in height, then laid out at the measured size.
            holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            holder.itemView.layout(0, 0, 480, holder.itemView.getMeasuredHeight());
        }
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void galleryTileDropsThePictureForNoImage() throws JSONException {
        RecyclerView.Adapter adapter = new AdapterRecyclerGallery(items());
        RecyclerView.ViewHolder holder = rebind(adapter, null, 0);
        ImageView image = holder.itemView.findViewById(R.id.imageViewGallery);
        // The picture arrives through the main looper, so the test waits for it.
        waitFor(() -> image.getDrawable() != null);
        rebind(adapter, holder, 1);
        // No waiting here: binding "No Image" must clear the old picture at once.
        assertNull(image.getDrawable());
        rebind(adapter, holder, 0);
        waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void detailRowShowsTitleAndPictureAgain() throws JSONException {
        RecyclerView.Adapter adapter = new AdapterRecyclerDetail(items());
        RecyclerView.ViewHolder holder = null;
        for (int position : new int[]{0, 1, 0}) {
            holder = rebind(adapter, holder, position);
            // Item 0 shows its title and picture and item 1 hides both; the return to 0 checks
            // that they come back.
            int shown = position == 0 ? View.VISIBLE : View.GONE;
            assertEquals(shown, holder.itemView.findViewById(R.id.textViewDetailTitle).getVisibility());
            assertEquals(shown, holder.itemView.findViewById(R.id.imageViewDetailImage).getVisibility());
        }
    }
}
