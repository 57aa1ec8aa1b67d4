/*
 * Opens the book category screen from the other books screen for the category bound to this
 * listener. Each click stores the category and title on the activity, puts both into the
 * activity's shared extras bundle and starts CategoryBooksActivity; unlike the account variant, no
 * "account" key is set.
 */
package app.books.ui;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.BooksData.BooksOtherMainActivity;
import com.lorreno.hillvalley.BooksData.CategoryBooksActivity;

public class BooksOtherCategoryListener implements View.OnClickListener {
    public final BooksOtherMainActivity activity;
    public final String category;

    public BooksOtherCategoryListener(BooksOtherMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        activity.intent = new Intent(
                activity, CategoryBooksActivity.class);
        // Both branches yield text equal to category, so category and title end up the same. A
        // null category throws before anything starts.
        activity.category = category.equals("Children's Books")
                ? "Children's Books"
                : category;
        activity.title = activity.category;
        activity.extras.putString("category", activity.category);
        activity.extras.putString("title", activity.title);
        activity.intent.putExtras(activity.extras);
        activity.startActivity(activity.intent);
    }
}
