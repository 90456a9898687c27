/*
 * Opens ProjectDetailDisplayActivity the way MainActivity does, by filling PrestigeInfraStorage
 * and launching it, then waits for the section list to be filled from the test server. Project "1"
 * is expected to have ten sections, one per title in the strip, each in its own row layout.
 * Project "2" has a three-picture slider and a section whose button shows but is disabled. The
 * tests also work the title strip, the zoom overlay, sharing, the enquiry sheet and the up button,
 * reading rows through row() and text(), which first scroll them into sight.
 */
package com.lordabex.prestigeinfra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.glide.slider.library.SliderLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lordabex.prestigeinfra.StoragePackage.PrestigeInfraStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProjectDetailDisplayActivityTest extends ServerTest {

    private ProjectDetailDisplayActivity activity;
    private RecyclerView names, sections;

    /** Opens a project of page 2, sub page 1, as MainActivity does. */
    private void open(String subsubpageid, String title, String shareUrl) {
        // Storage is static and outlives each test, so all five values are set again here before
        // launch.
        PrestigeInfraStorage.setPageid("2");
        PrestigeInfraStorage.setSubpageid("1");
        PrestigeInfraStorage.setSubsubpageid(subsubpageid);
        PrestigeInfraStorage.setTitleSubPage(title);
        PrestigeInfraStorage.setShareUrl(shareUrl);
        activity = Robolectric.buildActivity(ProjectDetailDisplayActivity.class).setup().get();
        names = activity.findViewById(R.id.recyclerViewNames);
        sections = activity.findViewById(R.id.recyclerViewProject);
        // Sections come in through Volley, so the adapter is awaited before any row is read.
        waitFor(() -> sections.getAdapter() != null);
    }

    private String text(int position, int id) {
        return row(sections, position).<TextView>findViewById(id).getText().toString();
    }

    private void assertMarked(int position, boolean marked) {
        // Compares the row's current text colour with the resolved colour resource, so both the
        // marked and the unmarked state are checked.
        assertEquals(ContextCompat.getColor(activity, marked ? R.color.productNameSelected : R.color.productNameNormal),
                row(names, position).<TextView>findViewById(R.id.textViewProductName).getCurrentTextColor());
    }

    @Test
    public void showsEachSectionInItsLayoutAndATitleTapGoesThere() {
        open("1", "Prestige Heights", "");
        assertEquals("Prestige Heights", activity.<TextView>findViewById(R.id.textViewNames).getText().toString());
        // Ten titles, matching sections 0 to 9 read below.
        assertEquals(10, names.getAdapter().getItemCount());
        assertMarked(0, true);
        assertMarked(1, false);

        assertEquals("Prestige Heights", text(0, R.id.projectTitleFirst));
        assertEquals("Homes of 2 and 3 bedrooms.", text(0, R.id.projectContentFirst));
        SliderLayout slider = row(sections, 0).findViewById(R.id.sliderDetailsFirst);
        // With one picture the slider is hidden and the plain image view shows instead.
        waitFor(() -> slider.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row(sections, 0).findViewById(R.id.projectImageViewFirst).getVisibility());
        assertTrue(text(1, R.id.projectContentWebView).contains("Pool"));
        assertEquals(View.VISIBLE, row(sections, 1).findViewById(R.id.imageViewWeb).getVisibility());
        assertEquals(View.GONE, row(sections, 2).findViewById(R.id.imageViewWeb).getVisibility());
        assertEquals("MG Road, Bengaluru", text(3, R.id.projectContentMap));
        assertEquals("Route Map", text(4, R.id.projectTitleFirst));
        // In the video row, the view with id youtube_view is read as text and holds the video
        // code.
        assertEquals("heightsTour", text(6, R.id.youtube_view));
        assertEquals(View.GONE, row(sections, 6).findViewById(R.id.buttonDisplay).getVisibility());
        row(sections, 7).findViewById(R.id.buttonDisplay).performClick();
        Intent brochure = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, brochure.getAction());
        assertTrue(brochure.getDataString().endsWith("/images/heights-brochure.png"));
        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so the second click checks that the screen handles that.
        shadowOf(activity.getApplication()).checkActivities(true);
        row(sections, 7).findViewById(R.id.buttonDisplay).performClick(); // no app takes it: no crash
        // (?s) and \s+ accept any whitespace between labels and values, line breaks included, for
        // example "Floors\n12\nLifts\n4".
        assertTrue(text(8, R.id.projectContentDefault).matches("(?s)Floors\\s+12\\s+Lifts\\s+4"));
        assertEquals("Pay in 3 parts.", text(9, R.id.projectContentDefault));

        // The reads above left the section list at row 9; going back to 0 makes the final check
        // show that the title tap itself scrolled it.
        sections.scrollToPosition(0);
        tap(names, 9);
        // The tap stores the selection in shared storage and the strip repaints, with row 9 marked
        // and row 0 not.
        assertEquals(9, PrestigeInfraStorage.getPositionSelect());
        assertMarked(9, true);
        assertMarked(0, false);
        assertTrue(sections.findViewHolderForAdapterPosition(9) != null);
    }

    @Test
    public void severalPicturesGoToTheSliderAndNoVideoGivesADisabledButton() {
        open("2", "Prestige Gardens", "");
        SliderLayout slider = row(sections, 0).findViewById(R.id.sliderDetailsFirst);
        waitFor(() -> slider.getChildCount() == 3);
        assertEquals(View.VISIBLE, slider.getVisibility());
        View firstSlide = slider.getChildAt(0);
        // Without an item animator the changed row is rebound in the same holder, so the slider
        // held above is the one updated.
        sections.setItemAnimator(null);
        sections.getAdapter().notifyItemChanged(0); // the same row bound again gets the same 3 slides
        // Waits until the rebind has acted, either by removing the old first slide or by adding
        // slides. The count must then still be 3, showing the slides are replaced, not appended.
        waitFor(() -> slider.indexOfChild(firstSlide) < 0 || slider.getChildCount() > 3);
        assertEquals(3, slider.getChildCount());
        View button = row(sections, 1).findViewById(R.id.buttonDisplay);
        assertEquals(View.VISIBLE, button.getVisibility());
        // Project 2's second section has a visible but disabled button and no player view.
        assertFalse(button.isEnabled());
        assertEquals(View.GONE, row(sections, 1).findViewById(R.id.youtube_view).getVisibility());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeHidesTheTitleStrip() {
        open("1", "Prestige Heights", "");
        // In landscape the strip is hidden and never given an adapter.
        assertEquals(View.GONE, names.getVisibility());
        assertNull(names.getAdapter());
    }

    @Test
    public void aRouteMapImageOpensTheZoomAndCloseDropsIt() {
        open("1", "Prestige Heights", "");
        View zoomingLayout = activity.findViewById(R.id.zoomingLayout);
        ImageView zoomageView = activity.findViewById(R.id.zoomageView);
        row(sections, 4).findViewById(R.id.projectImageViewFirst).performClick();
        assertEquals(View.VISIBLE, zoomingLayout.getVisibility());
        waitFor(() -> zoomageView.getDrawable() != null);
        // Called directly with the overlay view; closing must hide the overlay and drop the zoomed
        // picture.
        activity.closeLayout(zoomingLayout);
        assertEquals(View.GONE, zoomingLayout.getVisibility());
        assertNull(zoomageView.getDrawable());
    }

    @Test
    public void shareOpensAChooserWithTheUrlOrSaysThereIsNone() {
        open("1", "Prestige Heights", "https://example.com/projects/heights");
        activity.findViewById(R.id.fadButtonShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://example.com/projects/heights", share.getStringExtra(Intent.EXTRA_TEXT));

        // Changed after launch, so the second click is expected to read the share URL afresh and,
        // finding it empty, only show a toast.
        PrestigeInfraStorage.setShareUrl("");
        activity.findViewById(R.id.fadButtonShare).performClick();
        assertEquals("Sorry! No Url to share", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void enquiryNeedsEveryFieldThenReachesTheServer() {
        open("2", "Prestige Gardens", "");
        activity.findViewById(R.id.buttonOpenEnquiry).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        Spinner spinner = sheet.findViewById(R.id.spinnerProjectName);
        // Sent before the project list has come in.
        sheet.<EditText>findViewById(R.id.editTextName).setText("Asha");
        sheet.<EditText>findViewById(R.id.editTextEmail).setText("asha@example.com");
        // The mobile field is still empty, so the form is refused.
        sheet.findViewById(R.id.buttonEnquiry).performClick();
        assertEquals("All fields are compulsory", ShadowToast.getTextOfLatestToast());

        waitFor(() -> spinner.getAdapter() != null);
        // Once the list arrives, it has two projects and preselects the one on show.
        assertEquals(2, spinner.getAdapter().getCount());
        assertEquals("Prestige Gardens", spinner.getSelectedItem());

        sheet.<EditText>findViewById(R.id.editTextMobile).setText("9800000000");
        sheet.findViewById(R.id.buttonEnquiry).performClick();
        // Sending is asynchronous, so the test waits for the sheet to close before checking the
        // toast and the server's single recorded enquiry.
        waitFor(() -> !sheet.isShowing());
        assertEquals("Thank you Asha, your enquiry for Prestige Gardens is received",
                ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.enquiries().size());
        assertEquals("9800000000", server.enquiries().get(0).get("mobile"));
    }

    @Test
    public void upClosesThePage() {
        open("1", "Prestige Heights", "");
        // The home menu item is the up arrow; selecting it must finish the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
