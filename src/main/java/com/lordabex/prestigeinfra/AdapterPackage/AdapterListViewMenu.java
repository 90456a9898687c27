/*
 * Fills a RecyclerView with one text row for each entry of the string array resource R.array.menu,
 * which the constructor reads once. Each row inflates layout_listview and shows the entry at its
 * position. The item count is the array's length, so changing the resource changes the rows.
 */
package com.lordabex.prestigeinfra.AdapterPackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordabex.prestigeinfra.R;

public class AdapterListViewMenu extends RecyclerView.Adapter<AdapterListViewMenu.Myholder> {

    /**
     * Menu labels, indexed by adapter position; a position past the end would throw in
     * onBindViewHolder.
     */
    private String[] list;
    private Context context;

    public AdapterListViewMenu(Context context){
        this.context = context;
        list = context.getResources().getStringArray(R.array.menu);
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_listview, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(Myholder myholder, final int position) {
        myholder.textView.setText(list[position]);
    }

    @Override
    public int getItemCount() { return list.length; }

    /**
     * Looks up textViewMenu once per inflated row, so rebinding a recycled row only sets its text.
     */
    class Myholder extends RecyclerView.ViewHolder{
        TextView textView;
        Myholder(View view){
            super(view);
            textView = view.findViewById(R.id.textViewMenu);
        }
    }
}
