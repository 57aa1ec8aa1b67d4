/*
 * Robolectric tests that walk the category screens as a user does: tap a menu tile, follow the
 * started intent into the next screen, then check its list rows, texts and the database. Helpers
 * build database references from path segments, read a value by draining the main looper, and
 * write one product into the five nodes the screens read from. next takes the last started intent
 * off the queue, and open checks its target class before building it, so each step must consume
 * the screen the previous tap started.
 */
package com.lorreno.hillvalley.categories;

import static com.lorreno.hillvalley.LocationTestSupport.fix;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.AllCategoryData.AccountAllCategoryMainActivity;
import com.lorreno.hillvalley.BagsData.BagsJustForYouActivity;
import com.lorreno.hillvalley.BagsData.BagsOtherMainActivity;
import com.lorreno.hillvalley.BagsData.CategoryBagsActivity;
import com.lorreno.hillvalley.BooksData.BooksMostViewedActivity;
import com.lorreno.hillvalley.CulturalData.CulturalFavoriteActivity;
import com.lorreno.hillvalley.LabourandEmploymentData.AccountLabourMainActivity;
import com.lorreno.hillvalley.LabourandEmploymentData.CategoryLabourActivity;
import com.lorreno.hillvalley.TechniciansData.TechniciansMainActivity;
import com.lorreno.hillvalley.customers.AllCategoryMainActivity;
import com.lorreno.hillvalley.customers.BagsCategoryMainActivity;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;
import com.lorreno.hillvalley.customers.MainViewPagerFinalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

/** The category jobs, driven through the category screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class CategoryJobsTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each argument is one child step, so keys with spaces such as "Bags and Purses" are used
     * exactly as written.
     */
    static DatabaseReference ref(String... path) {
        DatabaseReference r = FirebaseDatabase.getInstance().getReference();
        for (String p : path) r = r.child(p);
        return r;
    }

    static Object read(String... path) {
        final Object[] out = new Object[1];
        // The listener stores the snapshot value into the one-slot array; it stays null when the
        // path holds nothing or the read is cancelled.
        ref(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { out[0] = snapshot.getValue(); }
            @Override public void onCancelled(DatabaseError error) { }
        });
        // Without draining the looper here the single-value callback would not have run yet and
        // the read would return null.
        idle();
        return out[0];
    }

    /** A product as the supplier saves it and the store admin confirms it, in the five product nodes. */
    static void product(String pid, String category, String subcategory, String state, long views) {
        Map<String, Object> p = new HashMap<>();
        p.put("pid", pid);
        p.put("pname", "leather " + pid);
        p.put("description", "A bag");
        p.put("price", "100");
        p.put("image", "https://example.invalid/" + pid + ".png");
        p.put("category", category);
        p.put("subcategory", subcategory);
        p.put("city", "Adama");
        p.put("productstate", state);
        p.put("newstate", "new");
        p.put("viewsnumber", views);
        // The reverse count falls as views rise: 4 views give 99999996, and one more view gives
        // 99999995.
        p.put("reverseview", 100000000 - views);
        ref("Products", pid).setValue(p);
        ref("TownProducts", "Adama", pid).setValue(p);
        ref("CategoryProducts", category, pid).setValue(p);
        ref("TownCategoryProducts", "Adama", category, pid).setValue(p);
        ref("New", pid).setValue(p);
        // Lets the five writes land before a screen is built to read them.
        idle();
    }

    static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Fails the test when the tap opened nothing, instead of handing back null.
        assertNotNull("no screen was opened", i);
        return i;
    }

    static <T extends Activity> T open(Class<T> type, Intent started) {
        // Checks the target class first, so a wrong screen fails here rather than later on a
        // missing view.
        assertEquals(type.getName(), started.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, started).setup().get();
        // Gives the new screen's database listeners a chance to fill its lists.
        idle();
        return a;
    }

    static ViewGroup list(Activity a, int id) {
        return (ViewGroup) a.findViewById(id);
    }

    @Test
    public void pickingACategoryAndSubcategoryOpensItsListWithTheChoice() {
        // guest: the start pager's bottom-nav "all list" -> Bags menu -> "Back Pack"
        MainViewPagerFinalActivity start = Robolectric.buildActivity(MainViewPagerFinalActivity.class).setup().get();
        ((BottomNavigationView) start.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_all_list);
        // Choosing the all-list tab is expected to start the category directory, which open builds
        // from that intent.
        AllCategoryMainActivity all = open(AllCategoryMainActivity.class, next(start));
        all.findViewById(R.id.linear_bags).performClick();
        BagsCategoryMainActivity bags = open(BagsCategoryMainActivity.class, next(all));
        bags.findViewById(R.id.linear_bag_backpack).performClick();
        Intent list = next(bags);
        // The guest path reaches the bags list with the tile's subcategory as the category extra.
        assertEquals(CategoryBagsActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Back Pack", list.getStringExtra("category"));
        // No account extra marks the list as opened by a guest.
        assertNull(list.getStringExtra("account"));

        // guest: the tab's "All Bag Categories" tile opens the other bags menu
        BagsOtherMainActivity other = Robolectric.buildActivity(BagsOtherMainActivity.class).setup().get();
        // The other bags menu is built on its own here; its Tote Bag tile should send that
        // subcategory the same way.
        other.findViewById(R.id.linear_bag_totebag).performClick();
        assertEquals("Tote Bag", next(other).getStringExtra("category"));

        // logged in: account directory -> labour menu -> a row wired through CommonUtils
        AccountAllCategoryMainActivity account = Robolectric.buildActivity(AccountAllCategoryMainActivity.class).setup().get();
        account.findViewById(R.id.linear_labour).performClick();
        AccountLabourMainActivity labour = open(AccountLabourMainActivity.class, next(account));
        labour.findViewById(R.id.linear_Administration).performClick();
        Intent labourList = next(labour);
        assertEquals(CategoryLabourActivity.class.getName(), labourList.getComponent().getClassName());
        assertEquals("Administration, Business and Management", labourList.getStringExtra("category"));
        // The account menus add "account" to the intent; the list screens branch on this extra
        // when a product is tapped.
        assertEquals("account", labourList.getStringExtra("account"));
    }

    @Test
    public void subcategoryListShowsTheProductsOfThatSubcategory() {
        product("p1", "Bags and Purses", "Back Pack", "Confirmed", 0);
        // A second product in another subcategory of the same category checks that the list
        // filters by subcategory, leaving one row.
        product("p2", "Bags and Purses", "Tote Bag", "Confirmed", 0);
        BagsCategoryMainActivity bags = Robolectric.buildActivity(BagsCategoryMainActivity.class).setup().get();
        bags.findViewById(R.id.linear_bag_backpack).performClick();
        CategoryBagsActivity list = open(CategoryBagsActivity.class, next(bags));

        ViewGroup rows = list(list, R.id.by_category_product_list);
        assertEquals(1, rows.getChildCount());
        // The stored name is "leather p1", but the row shows it with a capital first letter.
        assertEquals("Leather p1", ((TextView) rows.getChildAt(0).findViewById(R.id.product_name_admin)).getText().toString());
        assertEquals("Back Pack", list.titleView.getText().toString());
    }

    @Test
    public void openingAProductCountsAViewInTheFiveNodesThenOpensIt() {
        product("p1", "Bags and Purses", "Back Pack", "Confirmed", 4);
        // The intent is built by hand with the account extra, so tapping the product opens its
        // details instead of the login screen.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CategoryBagsActivity.class)
                .putExtra("category", "Back Pack").putExtra("title", "Back Pack").putExtra("account", "account");
        CategoryBagsActivity list = open(CategoryBagsActivity.class, start);
        list(list, R.id.by_category_product_list).getChildAt(0).findViewById(R.id.product_image_admin).performClick();
        // Drains the looper so the view-count writes reach every node before they are read.
        idle();

        Intent details = next(list);
        assertEquals(LiaProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("p1", details.getStringExtra("pid"));
        // Every node the helper wrote must show the count raised from 4 to 5 and the reverse count
        // lowered to 100000000 - 5 = 99999995.
        String[][] nodes = {{"Products", "p1"}, {"TownProducts", "Adama", "p1"}, {"CategoryProducts", "Bags and Purses", "p1"},
                {"TownCategoryProducts", "Adama", "Bags and Purses", "p1"}, {"New", "p1"}};
        for (String[] node : nodes) {
            Map<?, ?> p = (Map<?, ?>) read(node);
            // The failure message names the node path, e.g. "TownProducts/Adama/p1".
            assertEquals(String.join("/", node), 5L, ((Number) p.get("viewsnumber")).longValue());
            assertEquals(99999995L, ((Number) p.get("reverseview")).longValue());
        }
    }

    @Test
    public void descriptionTapShowsTheWholeDescription() {
        product("p1", "Bags and Purses", "Back Pack", "Confirmed", 0);
        // A 150-character string of x, long enough for the row to shorten it.
        String longText = new String(new char[150]).replace('\0', 'x');
        // Only the category node's copy is changed, so the screen shows what it reads from that
        // node.
        ref("CategoryProducts", "Bags and Purses", "p1", "description").setValue(longText);
        idle();
        BagsJustForYouActivity screen = Robolectric.buildActivity(BagsJustForYouActivity.class).setup().get();
        idle();
        TextView description = list(screen, R.id.by_category_most_viewed_list).getChildAt(0)
                .findViewById(R.id.product_description_admin_home);
        // Before the tap the row shows a shortened text ending in "...More"; tapping it shows the
        // full description.
        assertTrue(description.getText().toString().endsWith("...More"));
        description.performClick();
        assertEquals(longText, description.getText().toString());
    }

    @Test
    public void topRankingListsTheMostFavouredFirst() {
        // Both products sit in one category with an empty subcategory, since the ranking screen
        // lists the whole category.
        product("p1", "Cultural Clothes", "", "Confirmed", 0);
        product("p2", "Cultural Clothes", "", "Confirmed", 0);
        ref("CategoryProducts", "Cultural Clothes", "p1", "reversefavorite").setValue(99999999L);
        // p2 gets the smaller reverse favourite value, so an ascending order puts it first.
        ref("CategoryProducts", "Cultural Clothes", "p2", "reversefavorite").setValue(99999990L);
        idle();
        CulturalFavoriteActivity screen = Robolectric.buildActivity(CulturalFavoriteActivity.class).setup().get();
        idle();
        ViewGroup rows = list(screen, R.id.by_category_favorite_final_list);
        assertEquals(2, rows.getChildCount());
        // p2 comes first because its reverse favourite value is the lower of the two.
        assertEquals("Leather p2", ((TextView) rows.getChildAt(0).findViewById(R.id.product_name_admin_home)).getText().toString());
    }

    @Test
    public void mostViewedRowsShowViewsByTheEyeAndFavouritesByTheStar() {
        product("b1", "Books", "", "Confirmed", 7);
        // The favourite count is set only on the category node copy, which is the one this screen
        // shows.
        ref("CategoryProducts", "Books", "b1", "favoritenumber").setValue(2L);
        idle();
        BooksMostViewedActivity screen = Robolectric.buildActivity(BooksMostViewedActivity.class).setup().get();
        idle();
        ViewGroup row = (ViewGroup) list(screen, R.id.by_category_most_viewed_list).getChildAt(0);
        // The eye label shows the view count and the star label the favourite count, both as plain
        // text.
        assertEquals("7", ((TextView) row.findViewById(R.id.views_all_view_home)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.star_all_view_home)).getText().toString());
    }

    @Test
    public void techniciansScreenCallsAndTextsTheLocation() {
        TechniciansMainActivity screen = Robolectric.buildActivity(TechniciansMainActivity.class).setup().get();
        screen.findViewById(R.id.pd_call_button).performClick();
        Intent dial = next(screen);
        // The call button starts a dial intent, which only opens the dialler with the number and
        // does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15555550100", dial.getDataString());

        Application app = RuntimeEnvironment.getApplication();
        // Location permission is granted before the tap, so the screen goes on to its confirmation
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screen.findViewById(R.id.send_location_button).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // fix is called after the dialog is confirmed, and the SMS that follows carries those two
        // numbers joined by a comma.
        fix(8.54, 39.27);
        Intent sms = next(screen);
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("+15555550100", sms.getStringExtra("address"));
        assertEquals("8.54,39.27", sms.getStringExtra("sms_body"));
    }
}
