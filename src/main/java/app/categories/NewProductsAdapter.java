/*
 * Lists CategoryItems as an icon with a name and sends a tap on any row to
 * LiaNewProductsByCategoryActivity through NewProductsClickListener. onCreateViewHolder inflates
 * icon_list into a NewProductsViewHolder that holds the icon and text views. onBindViewHolder
 * fills both from items at the given position, and getItemCount returns the list size, so binding
 * never asks past the end. The public fields are scratch space that the listener writes on each
 * tap.
 */
package app.categories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hillvalley.hulusupply.R;

import app.catalog.CategoryItem;

import java.util.ArrayList;

public class NewProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public Intent intent;
    public Bundle extras = new Bundle();
    /**
     * The list is stored as passed, not copied, so the caller's later edits reach getItemCount and
     * binding.
     */
    public ArrayList<CategoryItem> items;

    public String categoryName;

    public NewProductsAdapter(Context context, ArrayList<CategoryItem> items) {
        this.context = context;
        this.items = items;
    }

    // inner class to hold a reference to each item of RecyclerView
    public class NewProductsViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView iconView;

        public NewProductsViewHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.icon_name);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewProductsViewHolder holder1 = (NewProductsViewHolder) holder;

        holder1.nameView.setText(items.get(position).getName());
        // getImage is passed as a drawable resource id, so it must name a resource in the app.
        holder1.iconView.setImageResource(items.get(position).getImage());

        // A fresh listener on each bind keeps a recycled row tied to its current position.
        holder1.itemView.setOnClickListener(new NewProductsClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        View view = layoutInflater.inflate(R.layout.icon_list, parent, false);

        return new NewProductsViewHolder(view);
    }

}
