/*
 * Shows the top-level shop categories in a RecyclerView whose rows load their image through Glide
 * and display the category name. Each bound row gets a ShopCategoryClickListener holding its
 * position, which on a tap fills this adapter's public title, category, intent and extras fields
 * and starts the next screen. Those fields are not read by the adapter, so they hold whatever the
 * most recent tap left there.
 */
package app.categories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.CategoryItem;
import app.util.CommonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hillvalley.hulusupply.R;

import java.util.ArrayList;

public class ShopCategoryAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Stored by reference; count and binding read it live, so the caller must notify the adapter
     * after changing it.
     */
    public ArrayList<CategoryItem> categories;

    public String title;
    /**
     * Set by the listener to the category string sent onward, which can differ from title, as when
     * Labour and Employment is sent as Workers.
     */
    public String category = "";
    public Intent intent;
    /**
     * Reused across taps; putString replaces the category and title values each time, so only the
     * latest pair remains.
     */
    public Bundle extras = new Bundle();

    public ShopCategoryAdapter(Context context, ArrayList<CategoryItem> categories) {
        this.context = context;
        this.categories = categories;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout must contain image_staggered and staggered_text, which the holder looks
        // up once when it is built.
        View itemView = CommonUtils.inflateLayout(parent, R.layout.main_staggered_layout, parent, false);
        ShopCategoryAdapter.ShopCategoryViewHolder categoryViewHolder = new ShopCategoryAdapter.ShopCategoryViewHolder(itemView);
        return new ShopCategoryAdapter.ShopCategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShopCategoryAdapter.ShopCategoryViewHolder categoryViewHolder = (ShopCategoryAdapter.ShopCategoryViewHolder) holder;

        // The placeholder shows while Glide loads, and also covers the previous image when a
        // recycled holder is rebound.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_launcher_background);
        // Glide ties the request to this context's lifecycle, and loading into an ImageView
        // cancels any earlier request still pending on it, so a recycled row does not show an
        // image meant for another row.
        Glide.with(context)
                .load(categories.get(position).getImage())
                .apply(options)
                .into(categoryViewHolder.imageView);

        categoryViewHolder.textView.setText(categories.get(position).getName());
        // A new listener per bind keeps the captured position matched to the row a recycled holder
        // now shows.
        categoryViewHolder.itemView.setOnClickListener(new ShopCategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class ShopCategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public ShopCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_staggered);
            textView = itemView.findViewById(R.id.staggered_text);
        }
    }

}
