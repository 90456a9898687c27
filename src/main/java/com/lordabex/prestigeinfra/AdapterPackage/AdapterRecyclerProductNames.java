/*
 * Binds each object of a JSON array to one inflated row, writing the object's "title" into the
 * row's text and colouring it by comparing the row's adapter position with the shared selected
 * position in PrestigeInfraStorage. The selection is read only while binding, so a new selection
 * shows only on rows bound after it changes.
 */
package com.lordabex.prestigeinfra.AdapterPackage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lordabex.prestigeinfra.R;
import com.lordabex.prestigeinfra.StoragePackage.PrestigeInfraStorage;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Shows one title per JSON entry in the project page's title strip. The row at
 * PrestigeInfraStorage.getPositionSelect() is drawn in the selected colour.
 */
public class AdapterRecyclerProductNames extends RecyclerView.Adapter<AdapterRecyclerProductNames.MyHolder> {
    /**
     * Held as passed, not copied; its length is the row count, and rows read it by position.
     */
    private JSONArray array;

    public AdapterRecyclerProductNames(JSONArray jsonArray){
        array = jsonArray;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_product_names, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        try {
            // If the entry is not an object or has no "title", the exception is logged and the
            // text stays as the holder last showed it.
            holder.textViewProductName.setText(array.getJSONObject(position).getString("title"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Set outside the try and for both states, so a recycled row that was selected loses that
        // colour. For example, the row reused for position 3 while position 0 is selected gets the
        // normal colour.
        holder.textViewProductName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                position == PrestigeInfraStorage.getPositionSelect()
                        ? R.color.productNameSelected : R.color.productNameNormal));
    }

    @Override
    public int getItemCount() {
        return array.length();
    }

    class MyHolder extends RecyclerView.ViewHolder{
        TextView textViewProductName;
        MyHolder(View view){
            super(view);
            textViewProductName = view.findViewById(R.id.textViewProductName);
        }
    }
}
