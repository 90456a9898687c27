/*
 * Drives MainActivity against the test server the way a user would, with one activity per test and
 * pages switched by tapping menu rows. Each switch is awaited until the lower list gets an adapter
 * of the expected class and size. The tests then check row contents, the screen a tap starts, and
 * what is left in PrestigeInfraStorage.
 */
package com.lordabex.prestigeinfra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordabex.prestigeinfra.AdapterPackage.AdapterRecyclerDetail;
import com.lordabex.prestigeinfra.AdapterPackage.AdapterRecyclerGallery;
import com.lordabex.prestigeinfra.StoragePackage.PrestigeInfraStorage;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {

    private MainActivity main;
    private RecyclerView menu, page;

    /**
     * The first call only builds the activity, which loads About Us by itself, so menuRow is not
     * used there and callers pass 0.
     */
    private void open(int menuRow, Class<?> adapter, int items) {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            menu = main.findViewById(R.id.recyclerViewMenu);
            page = main.findViewById(R.id.recyclerViewMain);
        } else {
            // Clearing the adapter first keeps the wait below from passing on the previous page's
            // adapter before the new answer arrives.
            page.setAdapter(null);
            tap(menu, menuRow);
        }
        waitFor(() -> page.getAdapter() != null);
        assertEquals(adapter, page.getAdapter().getClass());
        assertEquals(items, page.getAdapter().getItemCount());
    }

    @Test
    public void menuShowsTheFourPagesAndOpensOnAboutUs() {
        open(0, AdapterRecyclerDetail.class, 3);
        String[] labels = {"About Us", "Projects", "Gallery", "Videos"};
        assertEquals(4, menu.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(labels[i], row(menu, i).<TextView>findViewById(R.id.textViewMenu).getText().toString());
        }
        assertEquals("About Us", row(page, 0).<TextView>findViewById(R.id.textViewDetailTitle).getText().toString());
        assertEquals("Building homes since 1990.", row(page, 0).<TextView>findViewById(R.id.textViewDetailContent).getText().toString().trim());
        // The server's second About Us item has no title and its third no picture, so both views
        // are expected to be hidden.
        assertEquals(View.GONE, row(page, 1).findViewById(R.id.textViewDetailTitle).getVisibility());
        assertEquals(View.GONE, row(page, 2).findViewById(R.id.imageViewDetailImage).getVisibility());
    }

    @Test
    public void galleryShowsTilesAndATapOpensNothing() {
        open(0, AdapterRecyclerDetail.class, 3);
        // Menu row 2 requests page "3", which openItem treats as neither projects nor videos, so
        // the tap starts nothing.
        open(2, AdapterRecyclerGallery.class, 2);
        assertEquals("Lobby", row(page, 0).<TextView>findViewById(R.id.textViewTitle).getText().toString());
        tap(page, 0);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aProjectOpensItsPageWithItsIdsStored() {
        open(0, AdapterRecyclerDetail.class, 3);
        open(1, AdapterRecyclerGallery.class, 2);
        // Tapping the first project must store its ids, title and share URL before the project
        // screen starts.
        tap(page, 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ProjectDetailDisplayActivity.class.getName(), started.getComponent().getClassName());
        // Set by readPage when the menu tap sent the request.
        assertEquals("2", PrestigeInfraStorage.getPageid());
        assertEquals("1", PrestigeInfraStorage.getSubpageid());
        assertEquals("1", PrestigeInfraStorage.getSubsubpageid());
        assertEquals("Prestige Heights", PrestigeInfraStorage.getTitleSubPage());
        assertEquals("https://example.com/projects/heights", PrestigeInfraStorage.getShareUrl());
    }

    @Test
    public void aVideoOpensItsPageWithTheItemStored() throws JSONException {
        open(0, AdapterRecyclerDetail.class, 3);
        open(3, AdapterRecyclerGallery.class, 2);
        // Row 1 is the second video; its whole object is stored, checked here by its "videocode".
        tap(page, 1);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoDisplayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("gardensTour", PrestigeInfraStorage.getObjectVideo().getString("videocode"));
        assertTrue(PrestigeInfraStorage.getPageid().equals("4"));
    }
}
