/*
 * Shows CategoryItems as icon-and-name rows from icon_list and gives each row a
 * ServicesClickListener, which picks the destination screen from the row's name.
 * onCreateViewHolder builds a ServicesViewHolder, and onBindViewHolder fills it from items and
 * replaces its listener. getItemCount reports the list size. Unlike the other adapters here, it
 * holds one intent field per destination, and the listener fills these on taps.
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

public class ServicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<CategoryItem> items;
    /**
     * All rows share this bundle. Only the booking, events and emergency branches of the listener
     * attach it, and each overwrites "category" first.
     */
    public Bundle extras = new Bundle();
    /**
     * Six of these are rebuilt on every tap. eventsIntent and emergencyIntent are set only when
     * their own rows are tapped, so until then they stay null.
     */
    public Intent servicesIntent, eventsIntent,emergencyIntent,technicianIntent,
            rentalIntent, salesIntent, taxiIntent, labourIntent;

    public String categoryName;

    public ServicesAdapter(Context context, ArrayList<CategoryItem> items) {
        this.context = context;
        this.items = items;
    }

    // inner class to hold a reference to each item of RecyclerView
    public class ServicesViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView iconView;

        public ServicesViewHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.icon_name);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ServicesViewHolder instances.
        ServicesViewHolder holder1 = (ServicesViewHolder) holder;

        holder1.nameView.setText(items.get(position).getName());
        holder1.iconView.setImageResource(items.get(position).getImage());

        // A fresh listener on each bind ties a recycled row to the position it now shows.
        holder1.itemView.setOnClickListener(new ServicesClickListener(this, position));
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

        return new ServicesViewHolder(view);
    }

}
