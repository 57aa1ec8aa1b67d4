/*
 * Routes a tap on a shop category row to the screen for that category, chosen by an exact match on
 * the item's name. Most names open AllStartActivity with the name itself as the category; Gifts
 * and Jewelry and Labour and Employment open it with a shorter category string, while Taxi and
 * Technicians each open their own activity. Every match then takes one launch path: category and
 * title go into the adapter's shared Bundle, the intent gets NEW_TASK, and the activity starts
 * from the adapter's context. Any exception along the way ends in a long toast.
 */
package app.categories;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorreno.hillvalley.NavigationTaxiTownListActivity;
import com.lorreno.hillvalley.TechniciansData.TechniciansMainActivity;
import com.lorreno.hillvalley.customers.AllStartActivity;

public class ShopCategoryClickListener implements View.OnClickListener {
    /**
     * Owner of the shared state; this listener writes title, category and intent on it and reads
     * context, categories and extras.
     */
    public final ShopCategoryAdapter adapter;

    /**
     * Position captured when the row was bound and used to index the adapter's list only at tap
     * time, so it reads whatever the list holds then.
     */
    public final int position;

    public ShopCategoryClickListener(ShopCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        try {
            // Names are compared with equals, so case, spacing and spelling must match exactly;
            // the chain is tested top to bottom and the first match wins.
            adapter.title = adapter.categories.get(position).getName();

            // Each plain branch sends the name unchanged, so tapping Books gives category Books
            // and title Books.
            if (adapter.title.equals("Bags and Purses")) {
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = adapter.title;

            } else if (adapter.title.equals("Booking")) {
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = adapter.title;

            } else if (adapter.title.equals("Books")) {
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = adapter.title;

            } else if (adapter.title.equals("Business Services")) {
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = adapter.title;

            } else if (adapter.title.equals("Clothes and Shoes")) {
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = adapter.title;

            } else if (adapter.title.equals("Cosmetics")) {
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = adapter.title;

            } else if (adapter.title.equals("Cultural Clothes")) {
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = adapter.title;

            } else if (adapter.title.equals("Decore")) {
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = adapter.title;

            } else if (adapter.title.equals("Electronics")) {
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = adapter.title;

            } else if (adapter.title.equals("Emergency Services")) {
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = adapter.title;

            } else if (adapter.title.equals("Events and Programs")) {
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = adapter.title;

            } else if (adapter.title.equals("Foods and Beverages")) {
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = adapter.title;

            } else if (adapter.title.equals("Fruit and Vegetable")) {
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = adapter.title;

            } else if (adapter.title.equals("Furniture")) {
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = adapter.title;

            } else if (adapter.title.equals("Glasses and Watches")) {
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = adapter.title;

            } else if (adapter.title.equals("Gifts and Jewelry")) {
                // Here category and title differ: tapping Gifts and Jewelry sends category Gifts
                // with title Gifts and Jewelry.
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = "Gifts";

            } else if (adapter.title.equals("Input Materials")) {
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = adapter.title;

            } else if (adapter.title.equals("Labour and Employment")) {
                // Likewise tapping Labour and Employment sends category Workers while the title
                // keeps the full name.
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = "Workers";

            } else if (adapter.title.equals("Laptops and Phones")) {
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = adapter.title;

            } else if (adapter.title.equals("Rental")) {
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = adapter.title;

            } else if (adapter.title.equals("Sales")) {
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = adapter.title;

            } else if (adapter.title.equals("Spare Parts")) {
                adapter.intent = new Intent(adapter.context, AllStartActivity.class);
                adapter.category = adapter.title;

            } else if (adapter.title.equals("Taxi")) {
                // Taxi and Technicians open their own activities, yet still receive the same
                // extras below, here both category and title set to Taxi.
                adapter.intent = new Intent(adapter.context, NavigationTaxiTownListActivity.class);
                adapter.category = adapter.title;

            } else if (adapter.title.equals("Technicians")) {
                adapter.intent = new Intent(adapter.context, TechniciansMainActivity.class);
                adapter.category = adapter.title;
            }

            // Runs after whichever branch matched; the shared Bundle's two keys are overwritten on
            // every tap before being attached to the chosen intent.
            adapter.extras.putString("category", adapter.category);
            adapter.extras.putString("title", adapter.title);
            adapter.intent.putExtras(adapter.extras);
            // NEW_TASK is set because the context may not be an Activity, and Android needs the
            // flag to start an activity from a non-Activity context.
            adapter.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Uses the adapter's context, so the new screen starts from whatever context the
            // adapter was built with.
            adapter.context.startActivity(adapter.intent);

        } catch (Exception e) {
            // Any exception from the block, such as an index past the list end or an activity that
            // cannot be started, is reported only by this long toast, with nothing logged.
            Toast.makeText(adapter.context, "Something Wrong!...", Toast.LENGTH_LONG).show();
        }
    }

}
