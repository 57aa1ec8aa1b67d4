/*
 * Opens the book category screen from the account books screen when a category view is tapped.
 * Each click sets the activity's intent, label and title, fills its shared extras bundle with
 * category, title and an "account" marker, then starts CategoryBooksActivity.
 */
package app.books.ui;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.BooksData.AccountBooksMainActivity;
import com.lorreno.hillvalley.BooksData.CategoryBooksActivity;

public class BooksAccountCategoryListener implements View.OnClickListener {
    public final AccountBooksMainActivity activity;
    public final String category;
    
    public BooksAccountCategoryListener(AccountBooksMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        activity.intent = new Intent(
                activity, CategoryBooksActivity.class);
        // Either branch gives text equal to category, so label and title both become the category.
        // A null category throws here.
        activity.label = category.equals("Children's Books")
                ? "Children's Books"
                : category;
        activity.title = activity.label;
        // The extras bundle lives on the activity and is reused, so these keys overwrite whatever
        // an earlier click stored under them.
        activity.extras.putString("category", activity.label);
        activity.extras.putString("account", "account");
        activity.extras.putString("title", activity.title);
        activity.intent.putExtras(activity.extras);
        activity.startActivity(activity.intent);
    }
}
