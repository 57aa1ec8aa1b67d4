/*
 * Shows CategoryItems as icon-and-name rows from icon_list_rental and attaches a
 * RentalClickListener to each row, so a tap opens that rental category. onCreateViewHolder builds
 * a RentalViewHolder, and onBindViewHolder sets its text and image from items and replaces the
 * row's listener. getItemCount reports the list size. The listener writes the public intent,
 * extras and categoryName fields on every tap.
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

public class RentalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public Intent intent;
    public Bundle extras = new Bundle();
    public ArrayList<CategoryItem> items;

    public String categoryName;

    public RentalAdapter(Context context, ArrayList<CategoryItem> items) {
        this.context = context;
        this.items = items;
    }

    // inner class to hold a reference to each item of RecyclerView
    public class RentalViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView iconView;

        public RentalViewHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.icon_name);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates RentalViewHolder instances.
        RentalViewHolder holder1 = (RentalViewHolder) holder;

        holder1.nameView.setText(items.get(position).getName());
        // getImage is used as a drawable resource id for the icon.
        holder1.iconView.setImageResource(items.get(position).getImage());

        // A fresh listener on each bind ties a recycled row to the position it now displays, not
        // the one it showed before.
        holder1.itemView.setOnClickListener(new RentalClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        View view = layoutInflater.inflate(R.layout.icon_list_rental, parent, false);

        return new RentalViewHolder(view);
    }

}
