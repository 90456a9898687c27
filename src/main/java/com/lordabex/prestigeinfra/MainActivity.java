/*
 * Runs the main screen as a two-step loop. A tap on menu row n calls readPage with id n + 1, which
 * POSTs a pagesdata form to the shared base URL; on a success status it swaps the lower list's
 * adapter and records which page and items that list holds. A tap on a lower row then calls
 * openItem, which looks the row up in those recorded items. shownPageid and shownItems change only
 * together in the response callback, so taps act on the page displayed, while the ids in
 * PrestigeInfraStorage follow the last request.
 */
package com.lordabex.prestigeinfra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lordabex.prestigeinfra.AdapterPackage.AdapterListViewMenu;
import com.lordabex.prestigeinfra.AdapterPackage.AdapterRecyclerDetail;
import com.lordabex.prestigeinfra.AdapterPackage.AdapterRecyclerGallery;
import com.lordabex.prestigeinfra.AdapterPackage.RecyclerItemClickListeners;
import com.lordabex.prestigeinfra.StoragePackage.PrestigeInfraStorage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main screen: the menu of R.array.menu and, below it, the page of the menu row last tapped
 * (page id = row position + 1). About Us shows its items as details, the other pages as tiles. A
 * tap on a project opens its project page, a tap on a video its video page.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Ids equal menu position + 1: About Us is row 0, Projects row 1 and Videos row 3. Page "3",
     * from row 2, has no constant, so openItem ignores its rows.
     */
    private static final String PAGE_ABOUT_US = "1", PAGE_PROJECTS = "2", PAGE_VIDEOS = "4";

    RecyclerView recyclerViewMenu, recyclerViewMain;

    // The page on show and its items, set together when the page's data arrives.
    private String shownPageid = "";
    /**
     * Empty until a page arrives; a tap before then makes getJSONObject throw, which openItem
     * catches, so nothing opens.
     */
    private JSONArray shownItems = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        recyclerViewMenu = findViewById(R.id.recyclerViewMenu);
        recyclerViewMenu.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false));
        recyclerViewMenu.setAdapter(new AdapterListViewMenu(this));
        recyclerViewMenu.addOnItemTouchListener(new RecyclerItemClickListeners(this,
                recyclerViewMenu, new RecyclerItemClickListeners.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        readPage(String.valueOf(position + 1));
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                }));

        recyclerViewMain = findViewById(R.id.recyclerViewMain);
        recyclerViewMain.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewMain.addOnItemTouchListener(new RecyclerItemClickListeners(this,
                recyclerViewMain, new RecyclerItemClickListeners.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        openItem(position);
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                }));

        // Loads About Us on creation; the lower list has no adapter until that answer arrives.
        readPage(PAGE_ABOUT_US);
    }

    private void readPage(String pageid) {
        // Written when the request is sent, before any answer, with the sub ids cleared, so the
        // shared ids name the page last asked for even if its request fails.
        PrestigeInfraStorage.setPageid(pageid);
        PrestigeInfraStorage.setSubpageid("");
        PrestigeInfraStorage.setSubsubpageid("");

        // Each call builds its own queue and stops it once its one request has finished, with or
        // without success.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                PrestigeInfraStorage.getBaseUrl(), response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A missing status, or any value other than "success", leaves the previous
                        // page and items on show.
                        if (jsonObject.getString("status").equals("success")) {
                            shownPageid = pageid;
                            shownItems = jsonObject.getJSONArray("data");
                            // About Us rows are shown as details; every other page shows the same
                            // kind of array as gallery tiles.
                            recyclerViewMain.setAdapter(pageid.equals(PAGE_ABOUT_US)
                                    ? new AdapterRecyclerDetail(shownItems)
                                    : new AdapterRecyclerGallery(shownItems));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {

                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> hmap = new HashMap<>();
                hmap.put("mname", "pagesdata");
                // Uses the pageid parameter captured by this request, not the shared field, so a
                // later tap cannot change what a request already in flight sends.
                hmap.put("pageid", pageid);
                hmap.put("subpageid", "");
                hmap.put("subsubpageid", "");
                return hmap;
            }
        };
        requestQueue.add(stringRequest);
    }

    private void openItem(int position) {
        try {
            JSONObject item = shownItems.getJSONObject(position);
            if (shownPageid.equals(PAGE_PROJECTS)) {
                // Keys are read in order. If one is missing, for example "shareurl", the earlier
                // setters have already run but no screen starts.
                PrestigeInfraStorage.setSubpageid(item.getString("subpageid"));
                PrestigeInfraStorage.setSubsubpageid(item.getString("subsubpageid"));
                PrestigeInfraStorage.setTitleSubPage(item.getString("title"));
                PrestigeInfraStorage.setShareUrl(item.getString("shareurl"));
                startActivity(new Intent(this, ProjectDetailDisplayActivity.class));
            } else if (shownPageid.equals(PAGE_VIDEOS)) {
                // Stores the tapped row's object itself in shared storage before starting the
                // video screen.
                PrestigeInfraStorage.setObjectVideo(item);
                startActivity(new Intent(this, VideoDisplayActivity.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
