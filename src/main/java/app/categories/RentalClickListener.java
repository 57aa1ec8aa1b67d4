/*
 * Opens CategoryRentalActivity for the tapped row and puts its name under both "category" and
 * "title". The intent and values are staged in the RentalAdapter's shared fields, so each tap
 * overwrites the previous tap's values. Any exception, such as a position outside items or a
 * failing startActivity, is caught and shown as a toast.
 */
package app.categories;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorreno.hillvalley.RentalData.CategoryRentalActivity;

public class RentalClickListener implements View.OnClickListener {

    public final RentalAdapter adapter;
    public final int position;

    // constructor
    public RentalClickListener(RentalAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try{
            adapter.intent = new Intent(adapter.context, CategoryRentalActivity.class);
            adapter.categoryName = adapter.items.get(position).getName();
            adapter.extras.putString("category", adapter.categoryName);
            adapter.extras.putString("title", adapter.categoryName);
            adapter.intent.putExtras(adapter.extras);
            adapter.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(adapter.intent);
        } catch (Exception e) {
            Toast.makeText(adapter.context, "Something Wrong!...", Toast.LENGTH_LONG).show();
        }
    }

}
