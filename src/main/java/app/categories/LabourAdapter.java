/*
 * Shows each CategoryItem as a text-only row and gives every row a LabourClickListener that opens
 * that labour category. onCreateViewHolder inflates icon_list_labour into a LabourViewHolder, and
 * onBindViewHolder sets the name and attaches the listener. getItemCount gives the list size,
 * which bounds the positions RecyclerView binds. The public context, intent, extras and
 * categoryName fields are scratch space that the listener writes on each tap.
 */
package app.categories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hillvalley.hulusupply.R;

import app.catalog.CategoryItem;

import java.util.ArrayList;

public class LabourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public Intent intent;
    /**
     * One Bundle serves all rows. Each tap overwrites its keys before the bundle is attached to
     * the intent.
     */
    public Bundle extras = new Bundle();
    public ArrayList<CategoryItem> items;

    public String categoryName;

    public LabourAdapter(Context context, ArrayList<CategoryItem> items) {
        this.context = context;
        this.items = items;
    }

    // inner class to hold a reference to each item of RecyclerView
    public class LabourViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public LabourViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.icon_name);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a LabourViewHolder.
        LabourViewHolder holder1 = (LabourViewHolder) holder;

        holder1.nameView.setText(items.get(position).getName());

        // A new listener is made on each bind, so a recycled view carries the position it now
        // shows.
        holder1.itemView.setOnClickListener(new LabourClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        View view = layoutInflater.inflate(R.layout.icon_list_labour, parent, false);

        return new LabourViewHolder(view);
    }

}
