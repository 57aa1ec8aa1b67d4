/*
 * Click handler for one book category. It builds an Intent for CategoryBooksActivity and sets the
 * activity's title and text to the category. It then copies both into the activity's extras under
 * "category" and "title" and starts that screen.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.BooksData.CategoryBooksActivity;
import com.lorreno.hillvalley.customers.BooksCategoryMainActivity;

public class BooksCategoryClickListener implements View.OnClickListener {

    public final BooksCategoryMainActivity activity;
    public final String category;

    public BooksCategoryClickListener(BooksCategoryMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        activity.intent = new Intent(activity, CategoryBooksActivity.class);

        // Both branches store the same value, so title and text always equal the category; e.g.
        // "Children's Books" sends category and title extras of "Children's Books".
        if(category.equals("Children's Books")){
            activity.title   = "Children's Books";
            activity.text = activity.title;
        }else {
            activity.title   = category;
            activity.text = activity.title;
        }

        activity.extras.putString("category", activity.title);
        activity.extras.putString("title", activity.text);

        activity.intent.putExtras(activity.extras);
        activity.startActivity(activity.intent);
    }
}
