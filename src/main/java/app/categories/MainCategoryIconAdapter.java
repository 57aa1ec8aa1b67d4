/*
 * Binds CategoryItem entries into icon_main_list rows and attaches a CategoryIconClickListener to
 * each row. That listener reads items and context from this adapter and writes title, category,
 * intent and extras back into it before starting the chosen activity.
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

public class MainCategoryIconAdapter extends RecyclerView.Adapter<MainCategoryIconAdapter.MainIconViewHolder>{

    public Context context;

    public ArrayList<CategoryItem> items;

    public MainCategoryIconAdapter(Context context, ArrayList<CategoryItem> items) {

        this.context = context;

        this.items = items;
    }

    /**
     * One bundle is shared by every row of this adapter, so each click overwrites the keys left by
     * the previous click.
     */
    public Bundle extras=new Bundle();

    public Intent intent;

    /**
     * category starts as an empty string while title starts as null; the click listener assigns
     * title before it reads it.
     */
    public String category="", title;

    @Override
    public void onBindViewHolder(MainIconViewHolder holder, int position) {

        holder.nameView.setText(items.get(position).getName());
        holder.icon.setImageResource(items.get(position).getImage());
        // A new listener is made on every bind and captures this adapter and the bound position,
        // so the name is looked up again when the row is tapped.
        holder.itemView.setOnClickListener(new CategoryIconClickListener(this,position));
        
    }


    @Override
    public MainIconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.icon_main_list,parent,false);
        return new MainIconViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MainIconViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;

        public TextView nameView;

        public MainIconViewHolder(View view) {
            super(view);

            icon = view.findViewById(R.id.icon);

            nameView = view.findViewById(R.id.icon_name);

        }

    }


}
