/*
 * Shows cosmetics categories in a RecyclerView, each row an icon and a name from a CategoryItem,
 * using the icon_list layout. The adapter creates rows, binds the name and image resource, and
 * hands each row a CosmeticsCategoryClickListener bound to its position. The listener stores the
 * tapped name, both intents and the extras on this adapter's public fields, which is the only
 * state the two classes share.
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

public class CosmeticsCategoryAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Stored by reference, not copied; both getItemCount and binding read it directly, so a caller
     * that changes it must notify the adapter.
     */
    public ArrayList<CategoryItem> categories;

    public String title;
    public Intent categoryIntent;
    public Intent otherIntent;
    /**
     * Reused for every tap on every row; putString replaces the earlier category and title values,
     * so only the latest pair is kept.
     */
    public Bundle extras = new Bundle();

    public CosmeticsCategoryAdapter(Context context, ArrayList<CategoryItem> categories) {
        this.context = context;
        this.categories = categories;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout must hold views with ids icon and icon_name; the holder finds them once
        // here so binding does not search the view tree again.
        View view = LayoutInflater.from(context).inflate(R.layout.icon_list, parent, false);
        CosmeticsCategoryAdapter.CosmeticsCategoryViewHolder cosmeticsCategoryViewHolder = new CosmeticsCategoryAdapter.CosmeticsCategoryViewHolder(view);
        return cosmeticsCategoryViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CosmeticsCategoryAdapter.CosmeticsCategoryViewHolder cosmeticsCategoryViewHolder = (CosmeticsCategoryAdapter.CosmeticsCategoryViewHolder) holder;
        cosmeticsCategoryViewHolder.textView.setText(categories.get(position).getName());
        // getImage must return a drawable resource id, since setImageResource loads it
        // synchronously from resources.
        cosmeticsCategoryViewHolder.imageView.setImageResource(categories.get(position).getImage());
        // A new listener on each bind makes a recycled holder's click match the position it now
        // shows.
        cosmeticsCategoryViewHolder.itemView.setOnClickListener(new CosmeticsCategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CosmeticsCategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public CosmeticsCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.icon);
            textView = itemView.findViewById(R.id.icon_name);
        }

    }
}
