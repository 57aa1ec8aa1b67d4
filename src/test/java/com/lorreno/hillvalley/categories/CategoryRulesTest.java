/*
 * Robolectric tests that seed the database through helpers statically imported from
 * CategoryJobsTest, open category, sales, business-service and ranking screens, and check their
 * rows, toasts, dialogs, refresh panel and the next started intent. Several tests loop over
 * screens using parallel arrays indexed together, and pass the screen's simple name as the
 * assertion message so a failure names the screen. The lifecycle tests drive an ActivityController
 * through pause, stop, restart and resume, then change the data and count toasts, dialogs or
 * adapter items to check that a screen stops listening when left and holds exactly one listener
 * after returning.
 */
package com.lorreno.hillvalley.categories;

import static com.lorreno.hillvalley.categories.CategoryJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.BagsData.BagsFavoriteActivity;
import com.lorreno.hillvalley.BagsData.BagsMostViewedActivity;
import com.lorreno.hillvalley.BagsData.CategoryBagsActivity;
import com.lorreno.hillvalley.BooksData.BooksFavoriteActivity;
import com.lorreno.hillvalley.BusinessServicesData.CategoryBusinessServicesActivity;
import com.lorreno.hillvalley.ClothesData.ClothesMostViewedActivity;
import com.lorreno.hillvalley.CulturalData.CategoryCulturalActivity;
import com.lorreno.hillvalley.DecoreData.CategoryDecoreActivity;
import com.lorreno.hillvalley.EmergencyServicesData.CategoryEmergencyServicesActivity;
import com.lorreno.hillvalley.FoodsData.FoodsJustForYouActivity;
import com.lorreno.hillvalley.FoodsData.FoodsMostViewedActivity;
import com.lorreno.hillvalley.GiftsData.CategoryGiftsActivity;
import com.lorreno.hillvalley.GlassesData.CategoryGlassesActivity;
import com.lorreno.hillvalley.ElectronicsData.ElectronicsMostViewedActivity;
import com.lorreno.hillvalley.GlassesData.GlassesMostViewedActivity;
import com.lorreno.hillvalley.LabourandEmploymentData.CategoryLabourActivity;
import com.lorreno.hillvalley.LaptopsData.LaptopsFavoriteActivity;
import com.lorreno.hillvalley.SalesData.AccountSalesMainActivity;
import com.lorreno.hillvalley.SalesData.CategorySalesActivity;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;
import com.lorreno.hillvalley.customers.LiaServiceDetailsActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The rules and branches the category jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class CategoryRulesTest {

    /**
     * Builds the intent for the Back Pack subcategory; the "account" extra is added only when
     * account is true, and every call in this class passes false.
     */
    private static Intent bagsList(boolean account) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CategoryBagsActivity.class)
                .putExtra("category", "Back Pack").putExtra("title", "Back Pack");
        return account ? i.putExtra("account", "account") : i;
    }

    @Test
    public void aGuestTappingAProductIsSentToTheLoginScreen() {
        // The single seeded product sits under Bags and Purses with subcategory Back Pack, so the
        // list has a first row to tap.
        product("p1", "Bags and Purses", "Back Pack", "Confirmed", 0);
        CategoryBagsActivity list = open(CategoryBagsActivity.class, bagsList(false));
        list(list, R.id.by_category_product_list).getChildAt(0).findViewById(R.id.product_image_admin).performClick();
        // Without the "account" extra the tap must lead to LiaMainActivity; next reads the intent
        // the list tried to start.
        assertEquals(LiaMainActivity.class.getName(), next(list).getComponent().getClassName());
    }

    @Test
    public void anEmptySubcategorySaysSoAndOfflineShowsTheRefreshPanel() {
        // Nothing is seeded, so the screen reports no_display as a toast and shows no rows.
        CategoryBagsActivity list = open(CategoryBagsActivity.class, bagsList(false));
        assertEquals(list.getString(R.string.no_display), ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(list, R.id.by_category_product_list).getChildCount());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the default-network flag and the active network info are cleared, so the second
        // screen opens with no connection.
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(cm).setActiveNetworkInfo(null);
        CategoryBagsActivity offline = open(CategoryBagsActivity.class, bagsList(false));
        assertEquals(View.VISIBLE, offline.findViewById(R.id.conn_refresh_linear).getVisibility());
    }

    @Test
    public void theSalesAccountMenuKeepsTheUserLoggedIn() {
        product("s1", "Sales", "Car", "Confirmed", 0);
        AccountSalesMainActivity menu = Robolectric.buildActivity(AccountSalesMainActivity.class).setup().get();
        // Starting from the account menu, the tap on Car must reach CategorySalesActivity with
        // whatever extras it passes, and a product tap then opens LiaProductDetailsActivity rather
        // than the login screen.
        menu.findViewById(R.id.linear_Car).performClick();
        CategorySalesActivity list = open(CategorySalesActivity.class, next(menu));
        list(list, R.id.by_category_product_list).getChildAt(0).findViewById(R.id.product_image_admin).performClick();
        assertEquals(LiaProductDetailsActivity.class.getName(), next(list).getComponent().getClassName());
    }

    @Test
    public void labourIsReadWhereSuppliersSaveIt() {
        // The product is saved under the Workers node while the screen is opened for Construction,
        // so one row proves the screen reads Workers.
        product("w1", "Workers", "Construction", "Confirmed", 0);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CategoryLabourActivity.class)
                .putExtra("category", "Construction").putExtra("title", "Construction");
        CategoryLabourActivity list = open(CategoryLabourActivity.class, i);
        assertEquals(1, list(list, R.id.by_category_product_list).getChildCount());
    }

    @Test
    public void businessServicesListTheProvidersOfTheGroup() {
        Map<String, Object> provider = new HashMap<>();
        provider.put("name", "Bole Consulting");
        provider.put("email", "bole@mail.com");
        provider.put("group", "Consulting Services");
        // Two providers share every field but group, so only the Consulting Services one may be
        // listed and the expected count is 1.
        ref("Services Provider", "bole God com").setValue(provider);
        Map<String, Object> other = new HashMap<>(provider);
        other.put("group", "Law Services");
        ref("Services Provider", "law God com").setValue(other);
        // idle lets the database writes finish before the screen opens.
        idle();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CategoryBusinessServicesActivity.class)
                .putExtra("category", "Consulting Services").putExtra("account", "account");
        CategoryBusinessServicesActivity list = open(CategoryBusinessServicesActivity.class, i);
        ViewGroup rows = list(list, R.id.by_category_product_list);
        assertEquals(1, rows.getChildCount());
        rows.getChildAt(0).findViewById(R.id.service_company_image).performClick();
        Intent details = next(list);
        assertEquals(LiaServiceDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The tapped row must pass the provider's email on to the details screen.
        assertEquals("bole@mail.com", details.getStringExtra("email"));
    }

    @Test
    public void refreshAfterTheConnectionReturnsLoadsTheList() {
        // Index n pairs a category, a screen and its list id. substring(0, 4) turns the category
        // into the product id, so both Foods entries write id "Food" to the same node and each
        // Foods screen still expects exactly one row.
        String[] categories = {"Glasses and Watches", "Decore", "Emergency Services", "Gifts",
                "Foods and Beverages", "Foods and Beverages", "Laptops and Phones"};
        Class<?>[] screens = {CategoryGlassesActivity.class, CategoryDecoreActivity.class,
                CategoryEmergencyServicesActivity.class, CategoryGiftsActivity.class,
                FoodsMostViewedActivity.class, FoodsJustForYouActivity.class, LaptopsFavoriteActivity.class};
        int[] lists = {R.id.by_category_product_list, R.id.by_category_product_list, R.id.by_category_product_list,
                R.id.by_category_product_list, R.id.by_category_most_viewed_list, R.id.by_category_most_viewed_list,
                R.id.by_category_favorite_final_list};
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is saved before going offline so it can be restored before the
        // refresh tap.
        NetworkInfo online = cm.getActiveNetworkInfo();
        for (int n = 0; n < screens.length; n++) {
            // one product per category node: both Foods screens read the same node
            product(categories[n].substring(0, 4), categories[n], "", "Confirmed", 0);
            shadowOf(cm).setDefaultNetworkActive(false);
            shadowOf(cm).setActiveNetworkInfo(null);
            Activity list = open(screens[n].asSubclass(Activity.class), new Intent(RuntimeEnvironment.getApplication(), screens[n])
                    .putExtra("category", categories[n]));
            assertEquals(View.VISIBLE, list.findViewById(R.id.conn_refresh_linear).getVisibility());

            shadowOf(cm).setDefaultNetworkActive(true);
            shadowOf(cm).setActiveNetworkInfo(online);
            // With the network back, the refresh tap must hide the panel and load the seeded
            // product once idle lets the load finish.
            list.findViewById(R.id.conn_refresh).performClick();
            idle();
            assertEquals(screens[n].getSimpleName(), View.GONE, list.findViewById(R.id.conn_refresh_linear).getVisibility());
            assertEquals(screens[n].getSimpleName(), 1, list(list, lists[n]).getChildCount());
        }
    }

    @Test
    public void businessServicesLeftAndReturnedToListenOnce() {
        Map<String, Object> provider = new HashMap<>();
        provider.put("name", "Bole Consulting");
        provider.put("group", "Consulting Services");
        ref("Services Provider", "bole God com").setValue(provider);
        idle();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CategoryBusinessServicesActivity.class)
                .putExtra("category", "Consulting Services");
        // The screen is built with setup, left and returned to once before the provider is
        // removed.
        ActivityController<CategoryBusinessServicesActivity> screen = Robolectric.buildActivity(CategoryBusinessServicesActivity.class, i).setup();
        idle();
        screen.pause().stop().restart().start().resume();
        idle();
        ref("Services Provider", "bole God com").removeValue();
        idle();
        // Only one toast may appear in the whole test, the one for the emptied group; a second
        // listener added on return would raise a second toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void rankingScreensListenOnceHoweverOftenTheUserComesBack() {
        // Each pair gives a category node and the id of the product seeded in it; the screens are
        // built without extras.
        String[][] nodes = {{"Bags and Purses", "b1"}, {"Books", "k1"}, {"Electronics", "e1"}, {"Glasses and Watches", "g1"}};
        Class<?>[] screens = {BagsMostViewedActivity.class, BooksFavoriteActivity.class,
                ElectronicsMostViewedActivity.class, GlassesMostViewedActivity.class};
        for (int s = 0; s < screens.length; s++) {
            product(nodes[s][1], nodes[s][0], "", "Confirmed", 0);
            ActivityController<?> screen = Robolectric.buildActivity(screens[s].asSubclass(android.app.Activity.class)).setup();
            // the user leaves the screen and comes back three times
            for (int i = 0; i < 3; i++) screen.pause().stop().restart().resume();
            idle();
            // Dialogs shown before the removal are counted first, so only the dialog caused by the
            // removal is measured.
            int shown = ShadowDialog.getShownDialogs().size();
            // Removing the only product empties the node the ranking screen reads.
            ref("CategoryProducts", nodes[s][0], nodes[s][1]).removeValue();
            idle();
            // the emptied node is reported once, by the one listener the screen holds
            assertEquals(screens[s].getSimpleName(), shown + 1, ShadowDialog.getShownDialogs().size());
        }
    }

    @Test
    public void leftCategoryScreensStopListeningAndListAgainOnReturn() {
        String[] nodes = {"Bags and Purses", "Bags and Purses", "Clothes and Shoes", "Glasses and Watches",
                "Cultural Clothes", "Emergency Services"};
        Class<?>[] screens = {BagsFavoriteActivity.class, CategoryBagsActivity.class, ClothesMostViewedActivity.class,
                CategoryGlassesActivity.class, CategoryCulturalActivity.class, CategoryEmergencyServicesActivity.class};
        int[] lists = {R.id.by_category_favorite_final_list, R.id.by_category_product_list, R.id.by_category_most_viewed_list,
                R.id.by_category_product_list, R.id.by_category_product_list, R.id.by_category_product_list};
        for (int s = 0; s < screens.length; s++) {
            // one product per category node: both Bags screens read the same node
            product(nodes[s].substring(0, 4), nodes[s], "Back Pack", "Confirmed", 0);
            Intent i = new Intent(RuntimeEnvironment.getApplication(), screens[s])
                    .putExtra("category", "Back Pack").putExtra("title", "Back Pack");
            ActivityController<?> screen = Robolectric.buildActivity(screens[s].asSubclass(Activity.class), i).setup();
            idle();
            // rows is looked up once, so the later checks read whatever adapter this same
            // RecyclerView holds after the return.
            RecyclerView rows = (RecyclerView) list((Activity) screen.get(), lists[s]);
            assertEquals(screens[s].getSimpleName(), 1, rows.getAdapter().getItemCount());
            // the user leaves the screen: its list no longer listens to the database
            screen.pause().stop();
            // After stop the adapter must report no items, which shows the list has stopped
            // listening.
            assertEquals(screens[s].getSimpleName(), 0, rows.getAdapter().getItemCount());
            // and comes back: the list shows the product again
            screen.restart().resume();
            idle();
            assertEquals(screens[s].getSimpleName(), 1, rows.getAdapter().getItemCount());
            // The child count checks that a row is laid out again, not only that the adapter holds
            // the data.
            assertEquals(screens[s].getSimpleName(), 1, rows.getChildCount());
        }
    }
}
