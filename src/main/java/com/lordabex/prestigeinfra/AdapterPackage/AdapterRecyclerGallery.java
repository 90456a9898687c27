/*
 * Shows one gallery tile for each JSONArray object, with its "title" as text and its "image" URL
 * loaded by Glide, stretched with FIT_XY. The Context that Glide needs is taken from each new
 * holder's view, so binding relies on a holder having been created first. A missing key throws
 * JSONException, which is caught and logged, leaving that tile partly bound.
 */
package com.lordabex.prestigeinfra.AdapterPackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordabex.prestigeinfra.R;
import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterRecyclerGallery extends RecyclerView.Adapter<AdapterRecyclerGallery.MyHolder> {
    private JSONArray array;
    /**
     * Null until the first MyHolder is built; each holder overwrites it with its view's context.
     */
    private Context context;
    public AdapterRecyclerGallery(JSONArray jsonArray){
        array = jsonArray;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_gallery, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        try {
            JSONObject jsonObject = array.getJSONObject(position);
            // The title is set before the image check, so it still appears when the tile has no
            // picture.
            holder.textViewTitle.setText(jsonObject.getString("title"));
            // For "No Image" entries, the image view is cleared, so a recycled tile does not
            // keep the picture it showed before.
            if (!jsonObject.getString("image").equals("No Image")){
                Glide.with(context).load(jsonObject.getString("image")).into(holder.imageViewGallery);
                holder.imageViewGallery.setScaleType(ImageView.ScaleType.FIT_XY);
            } else
                Glide.with(context).clear(holder.imageViewGallery);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return array.length();
    }

    class MyHolder extends RecyclerView.ViewHolder{
        TextView textViewTitle;
        ImageView imageViewGallery;
        MyHolder(View view){
            super(view);
            // Provides the context that onBindViewHolder passes to Glide.with.
            context = view.getContext();
            textViewTitle = view.findViewById(R.id.textViewTitle);
            imageViewGallery = view.findViewById(R.id.imageViewGallery);
        }
    }
}
