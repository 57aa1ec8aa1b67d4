/*
 * Turns a tap on a main category icon into navigation. It reads the item name at the stored
 * position, maps that name to a target activity and a category key, and writes the title,
 * category, intent and extras into the shared fields of MainCategoryIconAdapter. It then starts
 * the activity as a new task. Any exception thrown along the way is caught and shown as a toast.
 */
package app.categories;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorreno.hillvalley.NavigationTaxiTownListActivity;
import com.lorreno.hillvalley.customers.AllStartActivity;

@SuppressWarnings("ALL")
public class CategoryIconClickListener implements View.OnClickListener {

    public final MainCategoryIconAdapter adapter;

    /**
     * The position is fixed when the row is bound, and it is used as an index into adapter.items
     * only at click time.
     */
    public final int position;


    public CategoryIconClickListener(MainCategoryIconAdapter adapter, int position) {

        this.adapter=adapter;

        this.position=position;
    }

    @Override
    public void onClick(View v) {
        // The whole body is inside the try block, so an index outside the list, or a null intent
        // when no branch has matched, ends in the toast and the app does not crash.
        try {
            // Matching uses exact, case-sensitive equals on the item name. When no name matches,
            // intent and category keep whatever an earlier click left in them. On the first click,
            // intent is still null at that point, so the putExtras call throws and the toast is
            // shown.
            adapter.title = adapter.items.get(position).getName();

            // Most names open AllStartActivity with category equal to the title. For example,
            // "Books" sends category "Books" and title "Books".
            if (adapter.title.equals("Bags and Purses")) {
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
                adapter.category=adapter.title;
            } else if (adapter.title.equals("Booking")) {
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
                adapter.category=adapter.title;
            } else if (adapter.title.equals("Books")) {
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
                adapter.category=adapter.title;
            } else if (adapter.title.equals("Business Services")) {
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
                adapter.category=adapter.title;
            }
            else if (adapter.title.equals("Clothes and Shoes")) {
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
                adapter.category=adapter.title;
            }
            else if (adapter.title.equals("Cosmetics")) {
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
                adapter.category=adapter.title;
            } else if (adapter.title.equals("Cultural Clothes")) {
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
                adapter.category=adapter.title;
            } else if (adapter.title.equals("Decore")) {
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
                adapter.category=adapter.title;
            } else if (adapter.title.equals("Electronics")) {
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
                adapter.category=adapter.title;
            } else if (adapter.title.equals("Emergency Services")) {
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
                adapter.category=adapter.title;
            } else if (adapter.title.equals("Events and Programs")) {
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
                adapter.category=adapter.title;
            }
            else if (adapter.title.equals("Foods and Beverages")) {
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
                adapter.category=adapter.title;
            }
            else if (adapter.title.equals("Fruit and Vegetable")) {
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
                adapter.category=adapter.title;
            }
            else if (adapter.title.equals("Furniture")) {
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
                adapter.category=adapter.title;
            }
            else if (adapter.title.equals("Glasses and Watches")) {
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
                adapter.category=adapter.title;
            }
            else if (adapter.title.equals("Gifts and Jewelry")) {
                // Here category and title differ: "Gifts and Jewelry" sends category "Gifts" and
                // title "Gifts and Jewelry".
                adapter.category="Gifts";
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
            }
            else if (adapter.title.equals("Input Materials")) {
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
                adapter.category=adapter.title;
            }
            else if (adapter.title.equals("Labour and Employment")) {
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
                // Likewise, "Labour and Employment" sends category "Workers" while the title stays
                // "Labour and Employment".
                adapter.category="Workers";
            }
            else if (adapter.title.equals("Laptops and Phones")) {
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
                adapter.category=adapter.title;
            }
            else if (adapter.title.equals("Rental")) {
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
                adapter.category=adapter.title;
            }
            else if (adapter.title.equals("Sales")) {
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
                adapter.category=adapter.title;
            }
            else if (adapter.title.equals("Spare Parts")) {
                adapter.intent=new Intent(adapter.context,AllStartActivity.class);
                adapter.category=adapter.title;
            }
            else if (adapter.title.equals("Taxi")) {
                // "Taxi" opens NavigationTaxiTownListActivity instead of AllStartActivity.
                adapter.intent=new Intent(adapter.context,NavigationTaxiTownListActivity.class);
                adapter.category=adapter.title;
            }
            else if (adapter.title.equals("Technicians")) {
                // "Technicians" opens TechniciansMainActivity, still passing the title as the
                // category.
                adapter.intent=new Intent(adapter.context,com.lorreno.hillvalley.TechniciansData.TechniciansMainActivity.class);
                adapter.category=adapter.title;
            }

            // The adapter's extras bundle is shared across clicks, so these puts overwrite the
            // values from the previous tap under the same keys.
            adapter.extras.putString("category",adapter.category);
            adapter.extras.putString("title",adapter.title);

            adapter.intent.putExtras(adapter.extras);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when adapter.context is not an
            // Activity context, which Android requires in that case.
            adapter.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(adapter.intent);
        }catch (Exception e)
        {
            // The toast uses adapter.context, so it still shows when the failure happened while
            // picking or starting the target.
            Toast.makeText(adapter.context, "Something Wrong!...", Toast.LENGTH_LONG).show();
        }

    }
}
