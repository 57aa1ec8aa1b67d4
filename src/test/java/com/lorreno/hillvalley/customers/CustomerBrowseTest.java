/*
 * Drives the customer's browsing screens under Robolectric and checks that each listing shows the
 * expected product. Tapping that product's image must start the details screen with its pid. Most
 * tests get a signed-in home from home(), pick a drawer entry, then build each following screen
 * from the intent the previous one started, so screens are chained by their intents rather than by
 * real navigation. The notice tests walk a screen through pause, stop, restart and resume before
 * removing its data, then count shown dialogs to prove exactly one notice appears. Calls to idle()
 * sit between each action and the asserts that read its outcome.
 */
package com.lorreno.hillvalley.customers;

import static com.lorreno.hillvalley.customers.CustomerTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.SpinnerAdapter;

import com.hillvalley.hulusupply.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The customer's browsing: search by name, new products, by category, by town, by town and category. */
@RunWith(RobolectricTestRunner.class)
public class CustomerBrowseTest {

    /**
     * Seeds two products that differ in name, category and town: p1 shoes in Clothes and Shoes at
     * Adama, and p2 novel in Books at Hawassa. The browse tests rely on exactly one of them
     * passing each filter.
     */
    private static LiaHomeActivity home() {
        signedIn();
        addProduct(product("p1", "shoes", "50", "Clothes and Shoes", "Adama"));
        addProduct(product("p2", "novel", "20", "Books", "Hawassa"));
        LiaHomeActivity home = Robolectric.buildActivity(LiaHomeActivity.class).setup().get();
        idle();
        return home;
    }

    /**
     * Selects every adapter item whose text equals the town, so a town missing from the spinner
     * selects nothing and only idle() runs.
     */
    private static void pickTown(android.widget.AdapterView<?> spinner, String town) {
        SpinnerAdapter adapter = (SpinnerAdapter) spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).toString().equals(town)) {
                spinner.setSelection(i);
                // Calls the selection listener directly with position i, so the screen's handler
                // runs now instead of depending on the spinner to dispatch the change.
                spinner.getOnItemSelectedListener().onItemSelected(spinner, null, i, i);
            }
        }
        idle();
    }

    /**
     * Requires exactly one row, so a filter that also lets the other seeded product through fails
     * here before any tap.
     */
    private static void assertOpensDetailsOf(android.app.Activity screen, androidx.recyclerview.widget.RecyclerView list, String pid) {
        assertEquals(1, list.getChildCount());
        row(list, 0).findViewById(R.id.product_image_admin).performClick();
        idle();
        Intent open = next(screen);
        assertEquals(LiaProductDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(pid, open.getStringExtra("pid"));
    }

    @Test
    public void searchFindsProductsByTheStartOfTheirName() {
        LiaHomeActivity home = home();
        drawer(home, R.id.nav_search_admin);
        LiaSearchProductsActivity search = Robolectric.buildActivity(LiaSearchProductsActivity.class, next(home)).setup().get();
        // "Sho" matches the start of "shoes" but not "novel", so only p1 is left to open.
        search.searchField.setText("Sho");
        search.searchButton.performClick();
        idle();
        assertOpensDetailsOf(search, search.resultsList, "p1");
    }

    @Test
    public void newProductsListTheConfirmedNewOnes() {
        LiaHomeActivity home = home();
        Map<String, Object> p = product("p3", "lamp", "30", "Electronics", "Adama");
        // p3 is written only under New, not through addProduct, so the new-products screen must
        // show it and neither seeded product.
        write(p, "New", "p3");
        drawer(home, R.id.nav_new_product_admin);
        LiaNewProductsViewHomeActivity fresh = Robolectric.buildActivity(LiaNewProductsViewHomeActivity.class, next(home)).setup().get();
        idle();
        assertOpensDetailsOf(fresh, fresh.recyclerView, "p3");
    }

    @Test
    public void categoryCardListsThatCategory() {
        LiaHomeActivity home = home();
        drawer(home, R.id.nav_category_admin);
        LiaByCategoryProductsActivity categories = Robolectric.buildActivity(LiaByCategoryProductsActivity.class, next(home)).setup().get();
        categories.clothesCard.performClick();
        Intent chosen = next(categories);
        // The clothes card passes its category by the "category" extra, which the final list
        // screen reads to show p1 only.
        assertEquals("Clothes and Shoes", chosen.getStringExtra("category"));
        LiaByProductsViewFinalActivity list = Robolectric.buildActivity(LiaByProductsViewFinalActivity.class, chosen).setup().get();
        idle();
        assertOpensDetailsOf(list, list.productList, "p1");
    }

    @Test
    public void townListsThatTownOnly() {
        LiaHomeActivity home = home();
        drawer(home, R.id.nav_town_admin);
        LiByTownProductActivity town = Robolectric.buildActivity(LiByTownProductActivity.class, next(home)).setup().get();
        // Hawassa holds only p2 among the seeded products.
        pickTown(town.townSpinner, "Hawassa");
        assertOpensDetailsOf(town, town.productsList, "p2");
    }

    @Test
    public void townAndCategoryListsTheirProducts() {
        LiaHomeActivity home = home();
        // With p1 at Adama in the same category and p2 at Hawassa in Books, p4 is the only product
        // matching both Hawassa and Clothes and Shoes.
        addProduct(product("p4", "sandals", "15", "Clothes and Shoes", "Hawassa"));
        drawer(home, R.id.nav_category_town_admin);
        LiaByCategoryProductsActivity categories = Robolectric.buildActivity(LiaByCategoryProductsActivity.class, next(home)).setup().get();
        categories.clothesCard.performClick();
        LiByTownProductActivity town = Robolectric.buildActivity(LiByTownProductActivity.class, next(categories)).setup().get();
        pickTown(town.townSpinner, "Hawassa");
        // The title joins the picked town and the category carried from the category screen, town
        // first, with a slash.
        assertEquals("Hawassa/Clothes and Shoes", town.townTitleView.getText().toString());
        assertOpensDetailsOf(town, town.productsList, "p4");
    }

    @Test
    public void newProductsOfACategoryGiveOneNoticeWhenEmptiedAfterComingBack() {
        // Only this product is stored, so removing it below leaves the Books list empty.
        addProduct(product("p1", "novel", "20", "Books", "Hawassa"));
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), LiaNewProductsByCategoryActivity.class).putExtra("category", "Books");
        org.robolectric.android.controller.ActivityController<LiaNewProductsByCategoryActivity> screen =
                Robolectric.buildActivity(LiaNewProductsByCategoryActivity.class, tile).setup();
        idle();
        // Walks the screen away and back, so the test covers the listener state left after a
        // restart.
        screen.pause().stop().restart().resume();
        idle();
        // Counts dialogs already shown so only the one caused by the removal is measured.
        int shown = ShadowDialog.getShownDialogs().size();
        // Writing null at the product's path removes it from the category.
        write(null, "CategoryProducts", "Books", "p1");
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void newProductsOfACategoryLoadWhenRefreshIsTappedBackOnline() {
        addProduct(product("p1", "novel", "20", "Books", "Hawassa"));
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Keeps the connected network info so it can be restored after the screen is built
        // offline.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        org.robolectric.Shadows.shadowOf(cm).setDefaultNetworkActive(false);
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), LiaNewProductsByCategoryActivity.class).putExtra("category", "Books");
        LiaNewProductsByCategoryActivity screen = Robolectric.buildActivity(LiaNewProductsByCategoryActivity.class, tile).setup().get();
        idle();
        org.robolectric.Shadows.shadowOf(cm).setDefaultNetworkActive(true);
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(online);
        screen.findViewById(R.id.conn_refresh).performClick();
        idle();
        // Once back online, the refresh tap must hide the connection bar and load the single Books
        // product.
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.conn_refresh_linear).getVisibility());
        assertEquals(1, ((android.view.ViewGroup) screen.findViewById(R.id.new_products_view_list)).getChildCount());
    }

    @Test
    public void newProductsGiveOneNoticeWhenEmptiedAfterComingBack() {
        write(product("p3", "lamp", "30", "Electronics", "Adama"), "New", "p3");
        // The helper's count for removing p3 from New after coming back must be exactly one
        // notice.
        assertEquals(1, noticesWhenRemovedAfterComingBack(Robolectric.buildActivity(LiaNewProductsViewHomeActivity.class).setup(), "New", "p3"));
    }

    @Test
    public void categoryListGivesOneNoticeWhenEmptiedAfterComingBack() {
        addProduct(product("p1", "shoes", "50", "Clothes and Shoes", "Adama"));
        Intent chosen = new Intent(RuntimeEnvironment.getApplication(), LiaByProductsViewFinalActivity.class).putExtra("category", "Clothes and Shoes");
        assertEquals(1, noticesWhenRemovedAfterComingBack(Robolectric.buildActivity(LiaByProductsViewFinalActivity.class, chosen).setup(), "CategoryProducts", "Clothes and Shoes", "p1"));
    }

    @Test
    public void searchGivesOneNoticeWhenEmptiedAfterSearchingAgainAndComingBack() {
        addProduct(product("p1", "shoes", "50", "Clothes and Shoes", "Adama"));
        org.robolectric.android.controller.ActivityController<LiaSearchProductsActivity> screen = Robolectric.buildActivity(LiaSearchProductsActivity.class).setup();
        screen.get().searchField.setText("Sho");
        screen.get().searchButton.performClick();
        idle();
        // Searching a second time must not leave a second live listener that would double the
        // notice counted below.
        screen.get().searchButton.performClick();
        assertEquals(1, noticesWhenRemovedAfterComingBack(screen, "Products", "p1"));
    }

    @Test
    public void townListKeepsThePickedTownWhenAnEarlierPickedOneChanges() {
        LiaHomeActivity home = home();
        drawer(home, R.id.nav_town_admin);
        LiByTownProductActivity town = Robolectric.buildActivity(LiByTownProductActivity.class, next(home)).setup().get();
        pickTown(town.townSpinner, "Adama");
        // Adama is picked first and Hawassa second, so Hawassa is the town the list must keep.
        pickTown(town.townSpinner, "Hawassa");
        // A new Adama product changes the earlier picked town's data; the list must still show
        // only p2.
        addProduct(product("p5", "hat", "10", "Clothes and Shoes", "Adama"));
        assertOpensDetailsOf(town, town.productsList, "p2");
    }
}
