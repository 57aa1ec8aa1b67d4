/*
 * Opens LiaNewProductsByCategoryActivity for the tapped row and sends its name as the "category"
 * extra. The intent, name and bundle are written into the NewProductsAdapter's shared fields. Any
 * exception during this, such as a position outside items, is caught and shown as a toast.
 */
package app.categories;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorreno.hillvalley.customers.LiaNewProductsByCategoryActivity;

public class NewProductsClickListener implements View.OnClickListener {

    public final NewProductsAdapter adapter;
    public final int position;

    // constructor
    public NewProductsClickListener(NewProductsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try{
            adapter.intent = new Intent(adapter.context, LiaNewProductsByCategoryActivity.class);
            // Unlike the rental and sales listeners, this one sets only "category", with no
            // "title".
            adapter.categoryName = adapter.items.get(position).getName();
            adapter.extras.putString("category", adapter.categoryName);
            adapter.intent.putExtras(adapter.extras);
            adapter.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(adapter.intent);
        } catch (Exception e) {
            Toast.makeText(adapter.context, "Something Wrong!...", Toast.LENGTH_LONG).show();
        }
    }

}
