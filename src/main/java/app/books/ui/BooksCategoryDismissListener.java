/*
 * Closes the dialog on any button press; the button id is not consulted, and the activity passed
 * to the constructor is not kept.
 */
package app.books.ui;

import android.content.DialogInterface;

import com.lorreno.hillvalley.BooksData.CategoryBooksActivity;

public class BooksCategoryDismissListener implements DialogInterface.OnClickListener {
    public BooksCategoryDismissListener(CategoryBooksActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

}
