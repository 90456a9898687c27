/*
 * Shows a project's detail screen as a RecyclerView with one row per JSONObject in list, and
 * projectContentList gives each index a section label. getItemViewType returns the position,
 * onCreateViewHolder uses the label at that index to pick a layout, and onBindViewHolder casts the
 * holder back using the same label tests, so the two label chains must stay in step. Row 0 gets
 * the title block and calls readImages, a Volley POST whose response fills a slider or a single
 * image. Image rows share the caller's zoomingLayout and zoomageView to show a full-size, zoomable
 * copy when tapped.
 */
package com.lordabex.prestigeinfra.AdapterPackage;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lordabex.prestigeinfra.ProjectDetailDisplayActivity;
import com.lordabex.prestigeinfra.R;
import com.lordabex.prestigeinfra.StoragePackage.PrestigeInfraStorage;
import com.bumptech.glide.Glide;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.slidertypes.TextSliderView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterProjectDisplay extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Section labels, indexed like list; the label at an index picks both the layout and the bind
     * branch for that row. Matching uses equals, so it is exact and case-sensitive, and there must
     * be an entry for every row index or get throws IndexOutOfBoundsException.
     */
    private ArrayList<String> projectContentList;
    /**
     * Used for Glide, Volley and startActivity. The first-row holder's constructor replaces it
     * with its view's context, and the map holder casts it to ProjectDetailDisplayActivity.
     */
    private Context mContext;
    /**
     * Row data; each object is read for "title" and "content" plus, depending on its label,
     * "image", "videocode", "dfile", "latcode", "lngcode" or "id". Its length is the item count.
     */
    private JSONArray list;
    /**
     * Number of gallery URLs in the latest successful readImages response; only the single-image
     * check reads it.
     */
    private int size;
    /**
     * Overlay owned by the caller; a tap on a zoom row shows it, or hides it when that row has no
     * image.
     */
    private RelativeLayout zoomingLayout;
    /**
     * Zoomable view inside the overlay that Glide loads the tapped image into.
     */
    private ImageViewTouch zoomageView;
    /**
     * Only keeps references, so changes the caller later makes to the JSONArray or the label list
     * are seen on the next bind.
     */
    public AdapterProjectDisplay(Context context, JSONArray jsonArray, ArrayList<String> arrayList, RelativeLayout zoomingLayout, ImageViewTouch zoomageView){
        mContext = context;
        list = jsonArray;
        projectContentList = arrayList;
        this.zoomingLayout = zoomingLayout;
        this.zoomageView = zoomageView;
    }

    /**
     * viewType is the row index from getItemViewType, so each position has its own view type and a
     * holder is only ever reused for the same position. Index 0 always gets the first-row layout,
     * whatever its label. Otherwise "Amenities"/"Highlights" map to the single web-view layout,
     * "Location Map" to the map layout, "Route Map"/"Layout" to the zoom layout, "Video
     * Tour"/"Brochure" to the button layout, and any other label to the default layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 0){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_project_first, parent, false);
            return new myFirstPositionHolder(view);
        }else {
            if(projectContentList.get(viewType).equals("Amenities") || projectContentList.get(viewType).equals("Highlights")) {
                View myWebView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recylcer_project_single_webview, parent, false);
                return new myWebViewHolder(myWebView);
            }else if(projectContentList.get(viewType).equals("Location Map")){
                View myMapView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_project_map, parent, false);
                return new myMapViewHolder(myMapView);
            }else if(projectContentList.get(viewType).equals("Route Map") || projectContentList.get(viewType).equals("Layout")){
                View imageZoomView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_project_imagezoom,parent,false);
                return new myImageZoomHolder(imageZoomView);
            }else if(projectContentList.get(viewType).equals("Video Tour") || projectContentList.get(viewType).equals("Brochure")){
                View buttonView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_project_button,parent,false);
                return new myButtonHolder(buttonView);
            }else {
                View viewMid = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_project_default, parent, false);
                return new myDefaultHolder(viewMid);
            }
        }
    }

    /**
     * For every valid position from 0 to length-1 the modulo leaves the value unchanged: for
     * example, position 3 of 5 rows gives 3. The result is both the layout key and the index into
     * projectContentList.
     */
    @Override
    public int getItemViewType(int position) {
        return position % list.length();
    }

    /**
     * The branch comes from holder.getItemViewType(), which equals position, and each branch casts
     * the holder to the class onCreateViewHolder made for that label. A missing JSON key throws
     * JSONException, caught once at the bottom, so the rest of that row stays as it was before
     * this bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            JSONObject jsonObject = list.getJSONObject(position);
            int viewType = holder.getItemViewType();
            if(viewType == 0){
                myFirstPositionHolder holder0 = (myFirstPositionHolder)holder;
                // The first row's title is shown as plain text; only the content below is parsed
                // as HTML.
                holder0.projectTitleFirst.setText(jsonObject.getString("title"));
                // Each <li> becomes the &#149 entity plus a space, and each </li> becomes a line
                // break. Empty <div><br></div> blocks are removed before the HTML is turned into
                // plain text. Trimming means content that is only whitespace counts as empty.
                String formattedText = Html.fromHtml(
                        jsonObject.getString("content").replace("<li>", " &#149 ").replace("</li>", "<br/>").replace("<div><br></div>","").replace("<div><br></div><div><br></div>","<div><br></div>")).toString().trim();
                if (formattedText.equals("")){
                    holder0.projectContentFirst.setVisibility(View.GONE);
                }else {
                    holder0.projectContentFirst.setVisibility(View.VISIBLE);
                    holder0.projectContentFirst.setText(formattedText);
                }
                // Only row 0 fetches a gallery, chosen by its "id". This runs on every bind of row
                // 0, so scrolling it back into view sends a new request.
                readImages(viewType, holder0.mSliderLayout, holder0.projectImageViewFirst, jsonObject.getString("id"));
            } else {
                // Both labels share myButtonHolder, which shows either the YouTube player or the
                // title button. Each branch sets both views, so the holder does not keep the state
                // of an earlier bind.
                if(projectContentList.get(viewType).equals("Video Tour") || projectContentList.get(viewType).equals("Brochure")){
                    myButtonHolder holder3 = (myButtonHolder) holder;
                    holder3.textViewButtonDisplay.setText(jsonObject.getString("title"));
                    if (projectContentList.get(viewType).equals("Video Tour")){
                        // An empty "videocode" leaves the title button visible but disabled, so
                        // tapping it does nothing.
                        if(jsonObject.getString("videocode").equals("")){
                            if (holder3.youTubePlayerView.getVisibility() == View.VISIBLE){
                                holder3.youTubePlayerView.setVisibility(View.GONE);
                            }
                            if (holder3.buttonDisplay.getVisibility() == View.GONE){
                                holder3.buttonDisplay.setVisibility(View.VISIBLE);
                            }
                            holder3.buttonDisplay.setEnabled(false);
                        }else {
                            final String videoCode = jsonObject.getString("videocode");
                            if (holder3.youTubePlayerView.getVisibility() == View.GONE){
                                holder3.youTubePlayerView.setVisibility(View.VISIBLE);
                            }
                            if (holder3.buttonDisplay.getVisibility() == View.VISIBLE){
                                holder3.buttonDisplay.setVisibility(View.GONE);
                            }
                            // The player gets a listener that cues the video at 0 seconds once the
                            // player reports ready, without starting playback. videoCode is copied
                            // into a final local so the callback can capture it.
                            holder3.youTubePlayerView.initialize(youTubePlayer -> youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                                @Override
                                public void onReady() {
                                    youTubePlayer.cueVideo(videoCode, 0);
                                }
                            }), true);
                        }
                    }else if(projectContentList.get(viewType).equals("Brochure")){
                        if (holder3.buttonDisplay.getVisibility() == View.GONE){
                            holder3.buttonDisplay.setVisibility(View.VISIBLE);
                        }
                        if (holder3.youTubePlayerView.getVisibility() == View.VISIBLE){
                            holder3.youTubePlayerView.setVisibility(View.GONE);
                        }
                        // dfile is read only when the button is tapped. It is opened with
                        // ACTION_VIEW, so whichever installed app handles that URI shows it; when
                        // none does, the tap does nothing.
                        holder3.buttonDisplay.setOnClickListener(v -> {
                            try {
                                String url = jsonObject.getString("dfile");
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                mContext.startActivity(i);
                            } catch (JSONException | ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        });
                    }
                }else if(projectContentList.get(viewType).equals("Amenities") || projectContentList.get(viewType).equals("Highlights")) {
                    // "Amenities" and "Highlights" rows show a title, HTML content flattened to
                    // text, and an optional picture.
                    myWebViewHolder holder2 = (myWebViewHolder) holder;
                    holder2.projectTitleWebView.setText(jsonObject.getString("title"));
                    // This is the same conversion as the first row, except that the &#149 entity
                    // has no leading space. For example, "<li>Pool</li>" becomes "&#149 Pool<br/>"
                    // before parsing.
                    String formattedText = Html.fromHtml(
                            jsonObject.getString("content").replace("<li>", "&#149 ").replace("</li>", "<br/>").replace("<div><br></div>","").replace("<div><br></div><div><br></div>","<div><br></div>")).toString().trim();
                    if(formattedText.equals("")){
                        holder2.projectContentWebView.setVisibility(View.GONE);
                    }else{
                        holder2.projectContentWebView.setVisibility(View.VISIBLE);
                        holder2.projectContentWebView.setText(formattedText);
                    }
                    // The literal "No Image" marks a row without a picture, so the image view is
                    // hidden instead of being loaded.
                    if (!jsonObject.getString("image").equals("No Image")){
                        Glide.with(mContext).load(jsonObject.getString("image")).into(holder2.imageViewWeb);
                    }else {
                        holder2.imageViewWeb.setVisibility(View.GONE);
                    }
                }else if(projectContentList.get(viewType).equals("Location Map")) {
                    myMapViewHolder holder1 = (myMapViewHolder) holder;
                    holder1.projectTitleMap.setText(jsonObject.getString("title"));
                    String formattedText = Html.fromHtml(jsonObject.getString("content").replace("<li>", "&#149 ").replace("</li>", "<br/>").replace("<div><br></div>","").replace("<div><br></div><div><br></div>","<div><br></div>")).toString().trim();
                    if (formattedText.equals("")){
                        holder1.projectContentMap.setVisibility(View.GONE);
                    }else{
                        holder1.projectContentMap.setVisibility(View.VISIBLE);
                        holder1.projectContentMap.setText(formattedText);
                    }
                    // The map is set up when either "latcode" or "lngcode" is non-empty. Both are
                    // then read with getDouble, so a value that cannot be parsed as a number
                    // throws JSONException, the map is skipped, and nothing after this in the bind
                    // runs.
                    if (!jsonObject.getString("latcode").equals("") || !jsonObject.getString("lngcode").equals("")){
                        final double latitude = jsonObject.getDouble("latcode");
                        final double longitude = jsonObject.getDouble("lngcode");
                        // The fragment comes from the activity's fragment manager, not from the
                        // row view. Once the map is ready, the callback puts a marker with a fixed
                        // title and snippet at the point, switches to hybrid tiles with zoom
                        // controls, and animates to zoom 16. For example, latcode "12.97" and
                        // lngcode "77.59" centre the map on (12.97, 77.59).
                        holder1.supportMapFragment.getMapAsync(googleMap -> {
                            LatLng latLng = new LatLng(latitude, longitude);
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(latLng).title("Sample Site")
                                    .snippet("1 Example Road, Sampletown");
                            googleMap.addMarker(markerOptions);
                            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                            googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                            googleMap.getUiSettings().setZoomControlsEnabled(true);
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
                        });
                    }
                }else if(projectContentList.get(viewType).equals("Project Specifications") || projectContentList.get(viewType).equals("")){
                    myDefaultHolder holder4 = (myDefaultHolder) holder;
                    holder4.projectTitleDefault.setText(jsonObject.getString("title"));
                    String formattedText = Html.fromHtml(jsonObject.getString("content").replace("<tr>", "<br/>").replace("</tr>", "<br/>").replace("</td>", "<br/>")).toString().trim();
                    holder4.projectContentDefault.setVisibility(View.VISIBLE);
                    holder4.projectContentDefault.setText(formattedText);
                }else if(projectContentList.get(viewType).equals("Layout") || projectContentList.get(viewType).equals("Route Map")){
                    // The picture is loaded stretched with FIT_XY. A tap reads "image" again from
                    // list at the holder's current position, not from the captured jsonObject, and
                    // then shows it in the zoom overlay.
                    myImageZoomHolder holder5 = (myImageZoomHolder)holder;
                    holder5.projectTitleFirst.setText(jsonObject.getString("title"));
                    Glide.with(mContext).load(jsonObject.getString("image")).into(holder5.projectImageViewDefault);
                    holder5.projectImageViewDefault.setScaleType(ImageView.ScaleType.FIT_XY);
                    holder5.projectImageViewDefault.setOnClickListener(v -> {
                        try {
                            // If the row has been removed, getAdapterPosition returns -1,
                            // getJSONObject throws JSONException, and the tap only logs it.
                            String imageUrl = list.getJSONObject(holder5.getAdapterPosition()).getString("image");
                            if (!imageUrl.equals("No Image")){
                                zoomingLayout.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(imageUrl).into(zoomageView);
                            }else {
                                if (zoomingLayout.getVisibility() == View.VISIBLE){
                                    zoomingLayout.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                }else {
                    // Rows with any other label get list-style formatting and an optional picture.
                    // The image view is set visible before loading, so a "No Image" bind that hid
                    // it earlier does not stay hidden.
                    myDefaultHolder holder4 = (myDefaultHolder) holder;
                    holder4.projectTitleDefault.setText(jsonObject.getString("title"));
                    String formattedText = Html.fromHtml(
                            jsonObject.getString("content").replace("<li>", "&#149 ").replace("</li>", "<br/>").replace("<div><br></div>","").replace("<div><br></div><div><br></div>","<div><br></div>")).toString().trim();
                    if(formattedText.equals("")){
                        holder4.projectContentDefault.setVisibility(View.GONE);
                    }else{
                        holder4.projectContentDefault.setVisibility(View.VISIBLE);
                        holder4.projectContentDefault.setText(formattedText);
                    }
                    if(jsonObject.getString("image").equals("No Image")){
                        if (holder4.projectImageViewDefault.getVisibility() == View.VISIBLE){
                            holder4.projectImageViewDefault.setVisibility(View.GONE);
                        }
                    }else{
                        holder4.projectImageViewDefault.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(jsonObject.getString("image")).into(holder4.projectImageViewDefault);
                        holder4.projectImageViewDefault.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to PrestigeInfraStorage.getBaseUrl() and, on status "success", gathers each data
     * item's "image" URL. Exactly one URL goes to the plain image view. Any other count, zero
     * included, shows the slider with one slide per URL, so zero URLs leave an empty slider. The
     * views are passed in, so the callback updates the holder they belong to when the response
     * arrives, even if that is later than the bind. Any other status, a JSON error or a network
     * error leaves both views unchanged, because the error listener is empty.
     */
    private void readImages(int viewType, SliderLayout mSliderLayout, ImageView projectImageViewFirst, String id){
        // A new Volley queue is created for every call, and stopped once its request has finished.
        RequestQueue requestQueue = Volley.newRequestQueue(mContext);
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, PrestigeInfraStorage.getBaseUrl(), response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Any status other than "success" skips all view changes.
                if(jsonObject.getString("status").equals("success")){
                    LinkedHashMap<String, String> logoUrls = new LinkedHashMap<>();
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++){
                        // Keys are the indexes as strings ("0", "1", ...), so the LinkedHashMap
                        // keeps the server's order. Each key is later stored in its slide's bundle
                        // under "extra".
                        logoUrls.put("" + i, jsonArray.getJSONObject(i).getString("image"));
                    }
                    size = logoUrls.size();
                    // A single image is shown in the plain image view, several go into the slider
                    if (logoUrls.size() == 1) {
                        mSliderLayout.setVisibility(View.GONE);
                        // viewType is 0 here, so this reads the first and only data item; "No
                        // Image" hides the view, and otherwise the URL is loaded stretched with
                        // FIT_XY. size is 1 in this branch, so the size test holds.
                        if(jsonArray.getJSONObject(viewType).getString("image").equals("No Image") && size != 0){
                            projectImageViewFirst.setVisibility(View.GONE);}
                        else {
                            projectImageViewFirst.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(jsonArray.getJSONObject(viewType).getString("image")).into(projectImageViewFirst);
                            projectImageViewFirst.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                    } else {
                        mSliderLayout.setVisibility(View.VISIBLE);
                        // The slides of an earlier bind of this row are dropped first.
                        mSliderLayout.removeAllSliders();
                        // Each URL becomes a TextSliderView in map order, with a white background
                        // and a progress bar while it loads, plus a fresh Bundle holding its index
                        // key.
                        for (Map.Entry<String, String> entry : logoUrls.entrySet()){
                            TextSliderView textSliderView = new TextSliderView(mContext);
                            textSliderView.image(entry.getValue())
                                    .setBackgroundColor(Color.WHITE)
                                    .setProgressBarVisible(true);
                            textSliderView.bundle(new Bundle());
                            textSliderView.getBundle()
                                    .putString("extra",entry.getKey());
                            mSliderLayout.addSlider(textSliderView);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
        })
        {
            // Volley calls this while building the POST body and form-encodes the map. The three
            // page ids are therefore read from PrestigeInfraStorage when the request is sent, not
            // when readImages is called.
            @Override
            protected Map<String, String> getParams()
            {
                Map<String,String> params = new HashMap<>();
                params.put("mname", "contentgallery");
                params.put("pageid", PrestigeInfraStorage.getPageid());
                params.put("subpageid", PrestigeInfraStorage.getSubpageid());
                params.put("subsubpageid", PrestigeInfraStorage.getSubsubpageid());
                params.put("id", id);
                return params;
            }
        };

        // Adding the request is enough to send it, because Volley.newRequestQueue has already
        // started the queue.
        requestQueue.add(stringRequest);
    }

    /**
     * One row per JSON object; the labels list is not consulted here.
     */
    @Override
    public int getItemCount() {
        return list.length();
    }

    /**
     * Used by both default-layout branches: title, content, and an optional picture.
     */
    class myDefaultHolder extends RecyclerView.ViewHolder {
        private TextView projectTitleDefault, projectContentDefault;
        ImageView projectImageViewDefault;
        myDefaultHolder(View view){
            super(view);
            projectImageViewDefault = view.findViewById(R.id.projectImageViewDefault);
            projectTitleDefault = view.findViewById(R.id.projectTitleDefault);
            projectContentDefault = view.findViewById(R.id.projectContentDefault);
        }
    }

    /**
     * Holder for "Amenities" and "Highlights" rows. The content text view is made non-focusable so
     * it cannot receive focus.
     */
    class myWebViewHolder extends RecyclerView.ViewHolder{
        private TextView projectTitleWebView, projectContentWebView;
        ImageView imageViewWeb;
        myWebViewHolder(View view){
            super(view);
            imageViewWeb = view.findViewById(R.id.imageViewWeb);
            projectTitleWebView = view.findViewById(R.id.projectTitleWebView);
            projectContentWebView = view.findViewById(R.id.projectContentWebView);
            projectContentWebView.setFocusable(false);
        }
    }

    /**
     * Besides finding its views, this constructor replaces the adapter's mContext with the row
     * view's context, which readImages and Glide then use. The slider uses the Accordion
     * transformer with a duration of 4000 ms.
     */
    class myFirstPositionHolder extends RecyclerView.ViewHolder{
        private TextView projectTitleFirst, projectContentFirst;
        SliderLayout mSliderLayout;
        ImageView projectImageViewFirst;
        myFirstPositionHolder(View view){
            super(view);
            mContext = view.getContext();
            projectImageViewFirst = view.findViewById(R.id.projectImageViewFirst);
            projectTitleFirst = view.findViewById(R.id.projectTitleFirst);
            projectContentFirst = view.findViewById(R.id.projectContentFirst);
            mSliderLayout = view.findViewById(R.id.sliderDetailsFirst);
            mSliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
            mSliderLayout.setDuration(4000L);
        }
    }

    /**
     * The map fragment is found by R.id.mapViewProject in the activity's support fragment manager
     * rather than in the row view. mContext must therefore be a ProjectDetailDisplayActivity when
     * a "Location Map" row is created, or the cast throws ClassCastException.
     */
    class myMapViewHolder extends RecyclerView.ViewHolder{
        private TextView projectTitleMap, projectContentMap;
        SupportMapFragment supportMapFragment;
        myMapViewHolder(View view){
            super(view);
            projectTitleMap = view.findViewById(R.id.projectTitleMap);
            projectContentMap = view.findViewById(R.id.projectContentMap);
            supportMapFragment = (SupportMapFragment)((ProjectDetailDisplayActivity)mContext).getSupportFragmentManager().findFragmentById(R.id.mapViewProject);
        }
    }

    /**
     * The zoom layout reuses the projectImageViewFirst and projectTitleFirst ids for its picture
     * and title.
     */
    class myImageZoomHolder extends RecyclerView.ViewHolder{
        ImageView projectImageViewDefault;
        private TextView projectTitleFirst;
        myImageZoomHolder(View view){
            super(view);
            projectImageViewDefault = view.findViewById(R.id.projectImageViewFirst);
            projectTitleFirst = view.findViewById(R.id.projectTitleFirst);
        }
    }

    /**
     * Shared by "Video Tour" and "Brochure" rows; buttonDisplay is a LinearLayout that takes the
     * click, and youTubePlayerView plays the video.
     */
    class myButtonHolder extends RecyclerView.ViewHolder {
        TextView textViewButtonDisplay;
        LinearLayout buttonDisplay;
        YouTubePlayerView youTubePlayerView;
        myButtonHolder(View view){
            super(view);
            buttonDisplay = view.findViewById(R.id.buttonDisplay);
            textViewButtonDisplay = view.findViewById(R.id.projectTitleButton);
            youTubePlayerView = view.findViewById(R.id.youtube_view);
        }
    }
}
