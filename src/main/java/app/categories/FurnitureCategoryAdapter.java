/*
 * Shows furniture categories in a RecyclerView using the fragment_furniture_category_list row
 * layout, each row an icon and a name from a CategoryItem. Rows are inflated, bound with the name
 * and image resource, and given a FurnitureCategoryClickListener that records the row position.
 * The public title, intent and extras fields are written by that listener on every tap and are not
 * read by the adapter itself.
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

import app.catalog.CategoryItem;

import com.hillvalley.hulusupply.R;

import java.util.ArrayList;

public class FurnitureCategoryAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Held by reference; the adapter reads it on every count and bind, so changes by the caller
     * must be followed by a notify call.
     */
    public ArrayList<CategoryItem> categories;

    public String title;
    public Intent categoryIntent;
    public Intent otherIntent;
    /**
     * One Bundle for all taps; each tap overwrites the category and title keys, so the Bundle
     * holds only the latest tap's values.
     */
    public Bundle extras = new Bundle();

    public FurnitureCategoryAdapter(Context context, ArrayList<CategoryItem> categories) {
        this.context = context;
        this.categories = categories;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This layout must contain ids icon and icon_name, or the holder's lookups return null and
        // setText or setImageResource fails during binding.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_furniture_category_list, parent, false);
        FurnitureCategoryAdapter.FurnitureCategoryViewHolder furnitureCategoryViewHolder = new FurnitureCategoryAdapter.FurnitureCategoryViewHolder(view);
        return furnitureCategoryViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FurnitureCategoryAdapter.FurnitureCategoryViewHolder furnitureCategoryViewHolder = (FurnitureCategoryAdapter.FurnitureCategoryViewHolder) holder;
        furnitureCategoryViewHolder.textView.setText(categories.get(position).getName());
        // getImage is treated as a drawable resource id and decoded synchronously on the main
        // thread.
        furnitureCategoryViewHolder.imageView.setImageResource(categories.get(position).getImage());
        // The listener is rebuilt on each bind so a recycled holder always reports the position it
        // currently displays.
        furnitureCategoryViewHolder.itemView.setOnClickListener(new FurnitureCategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class FurnitureCategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public FurnitureCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.icon);
            textView = itemView.findViewById(R.id.icon_name);
        }

    }
}
