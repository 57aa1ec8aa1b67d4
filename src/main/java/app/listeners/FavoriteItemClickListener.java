/*
 * Holds a FavoritesMostViewedAdapter and one ProductRecord, both public final and set once in the
 * constructor, for a click handler whose onClick reads neither field nor the clicked view.
 */
package app.listeners;

import android.view.View;

import app.catalog.ProductRecord;
import com.lorreno.hillvalley.FavoritesMostViewedAdapter;

public class FavoriteItemClickListener implements View.OnClickListener {

    public final FavoritesMostViewedAdapter owner;
    public final ProductRecord product;

    public FavoriteItemClickListener(FavoritesMostViewedAdapter owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // Every click ends in a NullPointerException
        throw null;
    }
}
