/*
 * Shows book categories in a RecyclerView, each row an icon and a name read from a CategoryItem in
 * the icon_list layout. The adapter inflates rows, binds them, and attaches a
 * BooksCategoryClickListener carrying the row position. The public title, intent and extras fields
 * are filled by that listener on each tap and are not read by the adapter itself.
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

public class BooksCategoryAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Kept by reference rather than copied, so changes made by the caller must be followed by a
     * notify call; getItemCount and onBindViewHolder read it live.
     */
    public ArrayList<CategoryItem> categories;

    public String title;
    public Intent categoryIntent;
    public Intent otherIntent;
    /**
     * Shared by every tap on every row; each tap overwrites the category and title keys, so the
     * Bundle holds only the latest strings.
     */
    public Bundle extras = new Bundle();

    public BooksCategoryAdapter(Context context, ArrayList<CategoryItem> categories) {
        this.context = context;
        this.categories = categories;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The icon_list layout must contain views with ids icon and icon_name, or the holder's
        // lookups return null and binding fails.
        View view = LayoutInflater.from(context).inflate(R.layout.icon_list, parent, false);
        BooksCategoryViewHolder booksCategoryViewHolder = new BooksCategoryViewHolder(view);
        return booksCategoryViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BooksCategoryViewHolder booksCategoryViewHolder = (BooksCategoryViewHolder) holder;
        booksCategoryViewHolder.textView.setText(categories.get(position).getName());
        booksCategoryViewHolder.imageView.setImageResource(categories.get(position).getImage());
        // The listener is rebuilt on each bind so that a recycled holder points at the position it
        // now displays.
        booksCategoryViewHolder.itemView.setOnClickListener(new BooksCategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class BooksCategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public BooksCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.icon);
            textView = itemView.findViewById(R.id.icon_name);
        }

    }
}
