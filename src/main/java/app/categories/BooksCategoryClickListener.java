/*
 * Opens the screen for a tapped book category. The item named All Book Categories opens the
 * other-books activity with no extras; every other name is passed to the category activity as both
 * the category and the title.
 */
package app.categories;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorreno.hillvalley.BooksData.BooksOtherMainActivity;
import com.lorreno.hillvalley.BooksData.CategoryBooksActivity;

public class BooksCategoryClickListener implements View.OnClickListener {
    public final BooksCategoryAdapter adapter;

    public final int position;

    public BooksCategoryClickListener(BooksCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        try {
            adapter.categoryIntent = new Intent(adapter.context, CategoryBooksActivity.class);
            adapter.otherIntent = new Intent(adapter.context, BooksOtherMainActivity.class);

            adapter.title = adapter.categories.get(position).getName();

            // equals is case-sensitive, so the catch-all row must be named exactly this; a row
            // named Novels, for example, takes the else branch with both extras set to Novels.
            if (adapter.title.equals("All Book Categories")) {
                // NEW_TASK lets the activity start even when the stored context is not an
                // Activity, which Android otherwise refuses.
                adapter.otherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(adapter.otherIntent);

            } else {
                adapter.extras.putString("category", adapter.title);
                adapter.extras.putString("title", adapter.title);
                adapter.categoryIntent.putExtras(adapter.extras);
                adapter.categoryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(adapter.categoryIntent);
            }

        } catch (Exception e) {
            // Catches anything thrown above, including an index past the list end or an activity
            // that cannot be started, and shows only a long toast.
            Toast.makeText(adapter.context, "Something Wrong!...", Toast.LENGTH_LONG).show();
        }
    }

}
