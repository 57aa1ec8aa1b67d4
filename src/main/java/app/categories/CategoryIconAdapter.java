/*
 * Binds a list of CategoryItem entries into icon_list rows, each showing the item's name and image
 * resource, and attaches a FavoriteClickListener built from this adapter and the row position. The
 * public extras, intent and category fields are never read or written inside this adapter.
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

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.CategoryItem;

import com.hillvalley.hulusupply.R;

import java.util.ArrayList;

public class CategoryIconAdapter extends RecyclerView.Adapter<CategoryIconAdapter.IconViewHolder> {

    public Context context;

    public ArrayList<CategoryItem> items;

    public CategoryIconAdapter(Context context, ArrayList<CategoryItem> items) {

        this.context = context;

        this.items = items;
    }

    /**
     * One bundle is created per adapter instance, so every row bound by this adapter refers to the
     * same extras object.
     */
    public Bundle extras=new Bundle();

    public Intent intent;

    public String category;

    @Override
    public void onBindViewHolder(IconViewHolder holder, int position) {

        // The name and image are read from items by index on each bind, so position must be within
        // the bounds of the current list.
        holder.nameView.setText(items.get(position).getName());
        holder.icon.setImageResource(items.get(position).getImage());
        // A new listener is created on every bind and captures this adapter and the bound
        // position, not the item itself.
        holder.itemView.setOnClickListener(new FavoriteClickListener(this,position));
        
    }


    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; parent is still
        // passed so the row's layout params come from it.
        View view = LayoutInflater.from(context).inflate(R.layout.icon_list,parent,false);
        return new IconViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count follows the list size, so an empty list shows no rows.
        return items.size();
    }


    /**
     * The holder looks up the icon and icon_name views once when the row is created, so binding
     * only sets their contents.
     */
    public class IconViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;

        public TextView nameView;

        public IconViewHolder(View view) {
            super(view);

            icon = view.findViewById(R.id.icon);

            nameView = view.findViewById(R.id.icon_name);

        }

    }


}
