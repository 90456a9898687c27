/*
 * Shows one project's detail page: a horizontal strip of item titles (portrait only) and a
 * vertical list of item pictures, both filled from one POST to the base URL whose parameters come
 * from the shared PrestigeInfraStorage. Tapping a title scrolls the picture list to the same
 * index, stores that index as the selected position and refreshes the title adapter. The share
 * button sends the stored share URL through a chooser. The enquiry handler opens a bottom sheet
 * whose project spinner is filled by a second request and whose form is posted by a third. Each
 * request runs on its own Volley queue, which stops once that request finishes.
 */
package com.lordabex.prestigeinfra;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lordabex.prestigeinfra.AdapterPackage.AdapterProjectDisplay;
import com.lordabex.prestigeinfra.AdapterPackage.AdapterRecyclerProductNames;
import com.lordabex.prestigeinfra.AdapterPackage.RecyclerItemClickListeners;
import com.lordabex.prestigeinfra.StoragePackage.PrestigeInfraStorage;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectDetailDisplayActivity extends AppCompatActivity {

    /**
     * recyclerViewNames is hidden in landscape and only set up in portrait; readProjectData checks
     * its visibility before giving it an adapter or a click listener.
     */
    RecyclerView recyclerViewNames,recyclerViewProject;
    /**
     * zoomageView and zoomingLayout are passed to AdapterProjectDisplay and reset by closeLayout,
     * which hides the layout and clears the bitmap.
     */
    ImageViewTouch zoomageView;
    RelativeLayout zoomingLayout;

    /**
     * Holds the latest enquiry sheet so that a successful submit response can dismiss it; each
     * methodEnquiry call replaces it with a new sheet.
     */
    BottomSheetDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise
        // requestFeature throws.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        setContentView(R.layout.activity_project_detail_display);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // remove the listener once the enter transition has ended
            Transition fade = getWindow().getEnterTransition();

            // The listener does nothing except remove itself when the enter transition ends.
            fade.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {

                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    fade.removeListener(this);
                }

                @Override
                public void onTransitionCancel(Transition transition) {

                }

                @Override
                public void onTransitionPause(Transition transition) {

                }

                @Override
                public void onTransitionResume(Transition transition) {

                }
            });
        }

        //Toolbar section
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the up arrow, whose press reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView textViewNames = findViewById(R.id.textViewNames);
        // The heading is read from shared storage, not from the launching intent.
        textViewNames.setText(PrestigeInfraStorage.getTitleSubPage());

        //Image Zooming Layout
        zoomingLayout = findViewById(R.id.zoomingLayout);
        zoomageView = findViewById(R.id.zoomageView);

        //Recycler view for project names
        recyclerViewNames = findViewById(R.id.recyclerViewNames);

        // In landscape the names strip is hidden, so readProjectData later skips its adapter and
        // touch listener; in portrait it is shown and laid out horizontally.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            if(recyclerViewNames.getVisibility() == View.VISIBLE)
                recyclerViewNames.setVisibility(View.GONE);
        }
        else
        {
            if(recyclerViewNames.getVisibility() == View.GONE)
                recyclerViewNames.setVisibility(View.VISIBLE);

            recyclerViewNames.setHasFixedSize(true);
            recyclerViewNames.setLayoutManager(new LinearLayoutManager(this,
                    RecyclerView.HORIZONTAL,false));
        }

        //Recycler view for project pictures
        recyclerViewProject = findViewById(R.id.recyclerViewProject);
        // Tells the RecyclerView that adapter changes do not resize the view, so item updates skip
        // a layout pass of the list itself.
        recyclerViewProject.setHasFixedSize(true);
        recyclerViewProject.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL,false));

        //Method for read all the project Data
        readProjectData();

        //FAD Button Share
        findViewById(R.id.fadButtonShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored share URL shows a toast instead of opening the chooser.
                if(!PrestigeInfraStorage.getShareUrl().equals(""))
                {
                    Intent intentShare = new Intent(Intent.ACTION_SEND);
                    intentShare.setType("text/plain");
                    intentShare.putExtra(Intent.EXTRA_TEXT,PrestigeInfraStorage.getShareUrl());
                    startActivity(Intent.createChooser(intentShare,"Share this Project with Friends"));
                }
                else
                {
                    Toast.makeText(ProjectDetailDisplayActivity.this,
                            "Sorry! No Url to share",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

    }//onCreate method completed

    /**
     * Posts mname=pagesdata with the stored page, subpage and subsubpage ids and the share URL. On
     * a "success" status it reads the data array, collects each item's title into nameStrings and
     * gives the same array to both adapters. Any other status, a JSON error or a network error
     * leaves both lists empty and shows no message.
     */
    private void readProjectData() {

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                PrestigeInfraStorage.getBaseUrl(), response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A response without a "status" key throws JSONException, which the catch
                        // below handles.
                        if(jsonObject.getString("status").equals("success"))
                        {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            ArrayList<String> nameStrings = new ArrayList<>();
                            // Titles are collected in array order, so index i in nameStrings
                            // matches item i in jsonArray; the click handler below uses one
                            // position for both lists.
                            for(int index=0; index<jsonArray.length(); index++)
                            {
                                JSONObject item = jsonArray.getJSONObject(index);
                                nameStrings.add(item.getString("title"));
                            }

                            if(recyclerViewNames.getVisibility() == View.VISIBLE)
                            {
                                //Set the constant to first position
                                PrestigeInfraStorage.setPositionSelect(0);

                                //Set the adapter to Recycler View Names
                                recyclerViewNames.setAdapter(
                                        new AdapterRecyclerProductNames(jsonArray)
                                );

                                //Set the Click Listeners
                                recyclerViewNames.addOnItemTouchListener(
                                        new RecyclerItemClickListeners(this, recyclerViewNames,
                                                new RecyclerItemClickListeners.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(View view, int position) {

                                                        //Project details recycler view go to the positions
                                                        if(recyclerViewProject.getAdapter() != null)
                                                        {
                                                            recyclerViewProject.scrollToPosition(position);

                                                            //Modify the position constant
                                                            PrestigeInfraStorage.setPositionSelect(position);
                                                            // A full refresh lets every title row redraw against
                                                            // the new selected position. For example, tapping
                                                            // item 3 scrolls the pictures to item 3, stores 3,
                                                            // redraws the titles and scrolls the titles to 3.
                                                            recyclerViewNames.getAdapter().notifyDataSetChanged();

                                                            recyclerViewNames.scrollToPosition(position);
                                                        }

                                                    }

                                                    @Override
                                                    public void onLongItemClick(View view, int position) {

                                                    }
                                                }
                                        )
                                );
                            }//recycler view name condition

                            //Recycler view for Project details display
                            recyclerViewProject.setAdapter(
                                    new AdapterProjectDisplay(this,jsonArray,nameStrings,
                                            zoomingLayout,zoomageView)
                            );


                        }//success condition fulfilled
                    } catch (JSONException e) {
                        // Parse errors are only printed; the screen stays as it was.
                        e.printStackTrace();
                    }

                }, error -> {
            //Nothing here
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> hmap = new HashMap<>();
                hmap.put("mname","pagesdata");
                hmap.put("pageid",PrestigeInfraStorage.getPageid());
                hmap.put("subpageid",PrestigeInfraStorage.getSubpageid());
                hmap.put("subsubpageid",PrestigeInfraStorage.getSubsubpageid());
                hmap.put("shareUrl",PrestigeInfraStorage.getShareUrl());
                return hmap;
            }
        };
        // Each call builds a new RequestQueue, which starts its own worker threads and stops them
        // once its request has finished.
        requestQueue.add(stringRequest);
    }//readProjectData method completed

    /**
     * Builds the enquiry sheet, starts loading its project spinner, wires the submit button, then
     * shows the sheet and keeps it in dialog. The View argument is not used.
     */
    public void methodEnquiry(View view) {

        // Inflated without a parent because the bottom sheet supplies the container when
        // setContentView is called below.
        View enquiryView = getLayoutInflater().inflate(R.layout.layout_project_enquiry,null);
        EditText editTextName = enquiryView.findViewById(R.id.editTextName);
        EditText editTextEmail = enquiryView.findViewById(R.id.editTextEmail);
        EditText editTextMobile = enquiryView.findViewById(R.id.editTextMobile);
        Spinner spinnerProject = enquiryView.findViewById(R.id.spinnerProjectName);
        EditText editTextOptMsg = enquiryView.findViewById(R.id.editTextMessage);

        //Spinner Display
        displaySpinCategory(spinnerProject);

        enquiryView.findViewById(R.id.buttonEnquiry).setOnClickListener(v -> {

            final String name = editTextName.getText().toString();
            final String email = editTextEmail.getText().toString();
            final String mobile = editTextMobile.getText().toString();
            // Before the project list has come in, or when it failed, no project is selected.
            final String project = spinnerProject.getSelectedItem() == null ? "" : spinnerProject.getSelectedItem().toString();
            final String optMsg = editTextOptMsg.getText().toString();

            // Only name, email and mobile must be non-empty; project and message may be empty, and
            // no format check is made.
            if(!name.isEmpty() && !email.isEmpty() && !mobile.isEmpty())
            {
                // The progress dialog stays up until the response or the error callback dismisses
                // it.
                ProgressDialog progressDialog = ProgressDialog.show(this,"","Loading Data!",
                        false);

                RequestQueue requestQueue = Volley.newRequestQueue(this);
                requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
                StringRequest stringRequest = new StringRequest(Request.Method.POST,
                        PrestigeInfraStorage.getBaseUrl(), response -> {

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // The server's message is shown whatever the status; the sheet is closed
                        // only on success, so the entered values stay for another try.
                        Toast.makeText(this,
                                jsonObject.getString("message"),
                                Toast.LENGTH_SHORT).show();

                        if(jsonObject.getString("status").equals("success"))
                        {
                            if(dialog != null && dialog.isShowing())
                            {
                                dialog.dismiss();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Reached even after a parse error, because the catch does not return, so the
                    // progress dialog is always dismissed here.
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }

                }, error -> {

                    // On a network error only the progress dialog closes; no message is shown.
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }

                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String,String> hmap = new HashMap<>();
                        hmap.put("mname","projenquiry");
                        // The values were read when the button was tapped, not when Volley asks
                        // for the parameters.
                        hmap.put("name",name);
                        hmap.put("email",email);
                        hmap.put("mobile",mobile);
                        hmap.put("project",project);
                        hmap.put("opmsg",optMsg);
                        return hmap;
                    }
                };
                requestQueue.add(stringRequest);
            }//Input row condition check
            else
            {
                Toast.makeText(this,
                        "All fields are compulsory",
                        Toast.LENGTH_SHORT).show();
            }
        });


        dialog = new BottomSheetDialog(this);
        dialog.setContentView(enquiryView);
        dialog.show();

    }//ProjectEnquiry method fulfilled

    /**
     * Posts mname=sspagelistn with the stored page and subpage ids, fills the spinner with each
     * item's subsubpage name and preselects the entry whose subsubpageid equals the stored one.
     * Any other status or a parse error leaves the spinner empty.
     */
    private void displaySpinCategory(Spinner spinnerProject) {

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                PrestigeInfraStorage.getBaseUrl(), response -> {
                    try {

                        JSONObject jsonObject = new JSONObject(response);
                        if(jsonObject.getString("status").equals("success"))
                        {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");

                            // With no matching id, the first entry stays selected. If several ids
                            // match, the last one wins; for example, ids [a, b, c] with b stored
                            // select position 1.
                            int position = 0;
                            ArrayList<String> stringArrayList = new ArrayList<>();
                            for(int index=0; index<jsonArray.length(); index++)
                            {
                                JSONObject item = jsonArray.getJSONObject(index);
                                stringArrayList.add(item.getString("subsubpage"));

                                if(jsonArray.getJSONObject(index).getString("subsubpageid")
                                        .equals(PrestigeInfraStorage.getSubsubpageid()))
                                {
                                    position = index;
                                }//Return position here for Product Name
                            }

                            spinnerProject.setAdapter(
                                    new ArrayAdapter(this,
                                            android.R.layout.simple_dropdown_item_1line,
                                            stringArrayList)
                            );

                            // Selection is set after the adapter, since setSelection needs the
                            // items to be present.
                            spinnerProject.setSelection(position);
                        }//Condition check for success

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {

                })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> hmap = new HashMap<>();
                hmap.put("mname","sspagelistn");
                hmap.put("pageid",PrestigeInfraStorage.getPageid());
                hmap.put("subpageid",PrestigeInfraStorage.getSubpageid());
                return hmap;
            }
        };
        requestQueue.add(stringRequest);
    }//Sub Sub Page Name declare here

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is handled like back: the reverse transition runs where the API supports
        // it, then the default back handling. Other items go straight to the superclass.
        if (item.getItemId() == android.R.id.home)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                finishAfterTransition();
            }
            super.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the zoom overlay and drops its bitmap so the view no longer holds the image.
     */
    public void closeLayout(View view) {
        zoomingLayout.setVisibility(View.GONE);
        zoomageView.setImageBitmap(null);
    }//closeLayout Method fulfilled here

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // On Lollipop and later the exit runs through finishAfterTransition after the default back
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        }
    }
}
