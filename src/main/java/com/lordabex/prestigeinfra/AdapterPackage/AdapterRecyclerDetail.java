/*
 * Lists detail sections from a JSONArray, one row per object: "title" as plain text, "content"
 * parsed as HTML, and "image" loaded by Glide. The Context that Glide needs is captured in
 * MyHolder's constructor, so binding relies on a holder having been created first, which
 * RecyclerView does before any bind. A missing key throws JSONException, which is caught and
 * logged, leaving the rest of that row unbound.
 */
package com.lordabex.prestigeinfra.AdapterPackage;

import android.content.Context;
import android.text.Html;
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

public class AdapterRecyclerDetail extends RecyclerView.Adapter<AdapterRecyclerDetail.MyHolder> {
    /**
     * Row data, kept by reference; its length is the item count.
     */
    private JSONArray array;
    /**
     * Null until the first MyHolder is built, then set from that row's view.
     */
    private Context context;

    public AdapterRecyclerDetail(JSONArray jsonArray){
        array = jsonArray;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_details, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        try {
            JSONObject jsonObject = array.getJSONObject(position);
            // An empty title hides the title view instead of showing blank space. Both views are
            // shown first, since a recycled row may have had them hidden.
            holder.textViewDetailTitle.setVisibility(View.VISIBLE);
            if (!jsonObject.getString("title").equals(""))
                holder.textViewDetailTitle.setText(jsonObject.getString("title"));
            else
                holder.textViewDetailTitle.setVisibility(View.GONE);
            // Content is always shown, even when empty; Html.fromHtml turns its markup into styled
            // text.
            holder.textViewDetailContent.setText(Html.fromHtml(jsonObject.getString("content")));
            holder.imageViewDetailImage.setVisibility(View.VISIBLE);
            if(!jsonObject.getString("image").equals("No Image"))
                Glide.with(context).load(jsonObject.getString("image")).into(holder.imageViewDetailImage);
            else
                holder.imageViewDetailImage.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return array.length();
    }

    class MyHolder extends RecyclerView.ViewHolder{
        ImageView imageViewDetailImage;
        TextView textViewDetailTitle, textViewDetailContent;
        MyHolder(View view){
            super(view);
            // Each new holder overwrites the adapter's shared context field, and binding uses
            // whichever one was written last.
            context = view.getContext();
            imageViewDetailImage = view.findViewById(R.id.imageViewDetailImage);
            textViewDetailTitle = view.findViewById(R.id.textViewDetailTitle);
            textViewDetailContent = view.findViewById(R.id.textViewDetailContent);

        }
    }

}
