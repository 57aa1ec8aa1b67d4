/*
 * Opens LiaCategoryFavoriteActivity for one tapped row of a CategoryIconAdapter and sends that
 * row's name as the "category" extra. It stages its values in the adapter's public intent,
 * category and extras fields, so each click overwrites what the last click left there.
 */
package app.categories;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorreno.hillvalley.customers.LiaCategoryFavoriteActivity;

public class FavoriteClickListener implements View.OnClickListener {

    public final CategoryIconAdapter adapter;
    public final int position;

    // constructor
    public FavoriteClickListener(CategoryIconAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try{
            adapter.intent = new Intent(adapter.context, LiaCategoryFavoriteActivity.class);
            // The position was fixed when the listener was built. An index outside items throws
            // here, and the catch turns that into a toast.
            adapter.category = adapter.items.get(position).getName();
            adapter.extras.putString("category", adapter.category);
            adapter.intent.putExtras(adapter.extras);
            // Needed when adapter.context is not an Activity, as with the application context.
            adapter.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(adapter.intent);
        } catch (Exception e) {
            Toast.makeText(adapter.context, "Something Wrong!...", Toast.LENGTH_LONG).show();
        }
    }

}
