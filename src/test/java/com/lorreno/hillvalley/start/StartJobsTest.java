/*
 * Drives the app's start screen through Robolectric, from the splash to the tabbed pager and on to
 * the hub, the pay screen and the bottom bar. Each test seeds the Firebase database with the
 * static helpers, opens screens, clicks views and then checks what the UI shows or which activity
 * intent was queued. The main looper is paused, so `idle()` has to run after every write, click or
 * screen start before any result can be seen. `started()` takes intents off the application's
 * queue one at a time, so each click is followed by exactly one read of the queue.
 * `StartRulesTest` imports these helpers statically.
 */
package com.lorreno.hillvalley.start;

import static com.lorreno.hillvalley.LocationTestSupport.fix;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.FirebaseDatabase;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.MainStarterActivity;
import com.lorreno.hillvalley.customers.MainViewPagerFinalActivity;
import com.lorreno.hillvalley.customers.AllCategoryMainActivity;
import com.lorreno.hillvalley.customers.AllStartActivity;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaNewProductsByCategoryActivity;
import com.lorreno.hillvalley.customers.NavigationHomeFinalActivity;
import com.lorreno.hillvalley.BagsData.BagsOtherMainActivity;
import com.lorreno.hillvalley.BagsData.CategoryBagsActivity;
import com.lorreno.hillvalley.BusinessServicesData.CategoryBusinessServicesActivity;
import com.lorreno.hillvalley.FoodsData.FoodsFavoriteActivity;
import com.lorreno.hillvalley.FoodsData.FoodsJustForYouActivity;
import com.lorreno.hillvalley.FoodsData.FoodsMostViewedActivity;
import com.lorreno.hillvalley.MainHomeActivity;
import com.lorreno.hillvalley.AboutUsActivity;
import com.lorreno.hillvalley.ContactUsActivity;
import com.lorreno.hillvalley.LocationEthioActivity;
import com.lorreno.hillvalley.NavigationTaxiTownListActivity;
import com.lorreno.hillvalley.SupplierCallActivity;
import com.lorreno.hillvalley.liaadmin.LiaAdminMaintainProductsActivity;
import com.lorreno.hillvalley.serviceprovider.LiaServiceProviderRegisterActivity;
import com.lorreno.hillvalley.suppliers.ServiceProviderRegisterActivity;
import com.lorreno.hillvalley.suppliers.SupplierRegisterActivity;
import com.lorreno.hillvalley.ReservationsData.CategoryReservationsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The jobs reached from the start screen, driven from the app's start screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    static void idle() {
        // Runs every task posted to the paused main looper, including database callbacks and click
        // handlers, so the caller sees their effects right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A confirmed product as the supplier and the admin leave it in the product nodes. */
    static Map<String, Object> product(String pid, String category) {
        // The fields match what the screens read. The `viewsnumber` of 0 lets a click be seen
        // raising it to 1. The `reverse*` values are the keys the ranked lists sort by.
        Map<String, Object> p = new HashMap<>();
        p.put("pid", pid);
        p.put("pname", "item " + pid);
        p.put("price", "100");
        p.put("description", "plain");
        p.put("image", "https://example.invalid/" + pid + ".png");
        p.put("category", category);
        p.put("city", "Adama");
        p.put("productstate", "Confirmed");
        p.put("newstate", "new");
        p.put("viewsnumber", 0L);
        p.put("reverseview", 100000000L);
        p.put("reversefavorite", 0L);
        return p;
    }

    static void write(Map<String, Object> value, String... path) {
        // Walks down from the database root one child per path segment, so `write(v, "Products",
        // "p1")` sets the value at Products/p1.
        com.google.firebase.database.DatabaseReference r = FirebaseDatabase.getInstance().getReference();
        for (String s : path) r = r.child(s);
        r.setValue(value);
        // Idles so that listeners already attached, such as a pager that is open, get the new
        // value before the test goes on.
        idle();
    }

    /** A product in the nodes the supplier's add-product screen writes it to. */
    static void publish(Map<String, Object> p) {
        String pid = (String) p.get("pid");
        // The same map is stored under four indexes (global, by category, by town, by town and
        // category), so whichever node a tab queries finds the product.
        write(p, "Products", pid);
        write(p, "CategoryProducts", (String) p.get("category"), pid);
        write(p, "TownProducts", (String) p.get("city"), pid);
        write(p, "TownCategoryProducts", (String) p.get("city"), (String) p.get("category"), pid);
    }

    static Object read(String... path) {
        // A one-element array gives the anonymous listener a slot it can write into, because a
        // captured local would have to be effectively final.
        final Object[] out = new Object[1];
        com.google.firebase.database.DatabaseReference r = FirebaseDatabase.getInstance().getReference();
        for (String s : path) r = r.child(s);
        r.addListenerForSingleValueEvent(new com.google.firebase.database.ValueEventListener() {
            // `getValue()` turns a leaf into its Java value, so a stored count comes back as a
            // `Long`, which is why callers compare against `1L`.
            @Override public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) { out[0] = snapshot.getValue(); }
            // If the read is cancelled, the slot stays null and `read` returns null.
            @Override public void onCancelled(com.google.firebase.database.DatabaseError error) { }
        });
        // The callback only fires once the looper is idled, so `out[0]` is read after this line.
        idle();
        return out[0];
    }

    /** The pager as the splash opens it. */
    static MainViewPagerFinalActivity openPager() {
        MainStarterActivity splash = Robolectric.buildActivity(MainStarterActivity.class).setup().get();
        // Advances the clock by one second so the splash's delayed task can start the pager. With
        // a plain `idle()` no intent would be queued and `next` would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainViewPagerFinalActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Builds the pager from the splash's own intent, so the pager starts with whatever extras
        // the splash passes on.
        MainViewPagerFinalActivity pager = Robolectric.buildActivity(MainViewPagerFinalActivity.class, next).setup().get();
        idle();
        return pager;
    }

    static View page(MainViewPagerFinalActivity pager, int position) {
        ((TabLayout) pager.findViewById(R.id.tabLayout)).getTabAt(position).select();
        idle();
        // ViewPager2 keeps its pages inside one internal child, so returning child 0 lets
        // `findViewById` reach the views of the page that was just selected.
        return ((ViewPager2) pager.findViewById(R.id.viewPager)).getChildAt(0);
    }

    static int rows(View page, int recyclerId) {
        // Counts the item views the RecyclerView has laid out, not the size of its adapter.
        return ((RecyclerView) page.findViewById(recyclerId)).getChildCount();
    }


    static Intent started() {
        // Every call removes the oldest queued intent and returns null once the queue is empty.
        // Each read therefore sees a new launch.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String startedClass() {
        Intent i = started();
        // Gives null rather than throwing when nothing was launched, so assertions report a clear
        // mismatch.
        return i == null ? null : i.getComponent().getClassName();
    }

    /** The product names a page shows, as the product rows bind them ("Item p1"). */
    static int shown(View view, String pid) {
        // A matching TextView counts once and nothing else is checked below it.
        if (view instanceof TextView && ("Item " + pid).equals(((TextView) view).getText().toString())) return 1;
        int n = 0;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += shown(((ViewGroup) view).getChildAt(i), pid);
        return n;
    }

    static View firstRow(View page, int recyclerId) {
        // The first laid-out row, which is the row for the first item shown.
        return ((RecyclerView) page.findViewById(recyclerId)).getChildAt(0);
    }

    @Test
    public void splashOpensThePagerWithItsFifteenTabs() {
        MainViewPagerFinalActivity pager = openPager();
        TabLayout tabs = pager.findViewById(R.id.tabLayout);
        assertEquals(15, tabs.getTabCount());
        assertEquals("ALL", tabs.getTabAt(0).getText().toString());
        assertEquals("FURNITURE", tabs.getTabAt(14).getText().toString());
        assertNotNull(page(pager, 0).findViewById(R.id.recycler_view_bags));
    }

    @Test
    public void allTabListsEachCategoryWithItsTopProductsAndOpensThem() {
        publish(product("p1", "Bags and Purses"));
        View all = page(openPager(), 0);
        assertEquals(1, rows(all, R.id.recycler_view_bags));
        assertEquals(0, rows(all, R.id.recycler_view_books));
        assertEquals(24, rows(all, R.id.recycler_view4));

        // Clicking a product's image should open its detail screen with its pid and should add one
        // to its `viewsnumber` in Products.
        firstRow(all, R.id.recycler_view_bags).findViewById(R.id.product_image_admin).performClick();
        idle();
        Intent open = started();
        assertEquals(LiaMainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("p1", open.getStringExtra("pid"));
        assertEquals(1L, read("Products", "p1", "viewsnumber"));

        // The bags "more" control and the first category tile both open the full list for that
        // category.
        all.findViewById(R.id.multi_recycler_view_Bags).performClick();
        Intent more = started();
        assertEquals(AllStartActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("Bags and Purses", more.getStringExtra("category"));

        firstRow(all, R.id.recycler_view4).performClick();
        Intent tile = started();
        assertEquals(AllStartActivity.class.getName(), tile.getComponent().getClassName());
        assertEquals("Bags and Purses", tile.getStringExtra("category"));
    }

    @Test
    public void popularTabListsTheProductsTheAdminDiscounts() {
        publish(product("p1", "Books"));
        publish(product("p2", "Books"));
        for (String[] discount : new String[][]{{"p1", "10"}, {"p2", ""}}) { // p2 saved without one
            Intent edit = new Intent().putExtra("pid", discount[0]).putExtra("city", "Adama").putExtra("category", "Books");
            // Each pass opens the admin edit screen with the pid, city and category extras it
            // reads, types the discount and applies it.
            LiaAdminMaintainProductsActivity admin = Robolectric.buildActivity(LiaAdminMaintainProductsActivity.class, edit).setup().get();
            idle();
            admin.discountField.setText(discount[1]);
            admin.applyButton.performClick();
            idle();
        }
        // The pager opens after the admin edits, so the Popular tab loads the state they saved.
        View popular = page(openPager(), 1);
        assertEquals(1, rows(popular, R.id.recycler_view1));
        assertEquals(1, shown(popular, "p1"));
        firstRow(popular, R.id.recycler_view1).findViewById(R.id.product_image_admin).performClick();
        idle();
        assertEquals("p1", started().getStringExtra("pid"));
    }

    @Test
    public void newArrivalsTabShowsBannersNewProductsAndNewProductsPerCategory() {
        publish(product("p1", "Books"));
        Map<String, Object> banner = new HashMap<>();
        banner.put("image", "https://example.invalid/banner.png");
        // The banner goes under Promotions/New Arrivals, one child per image.
        write(banner, "Promotions", "New Arrivals", "b1");
        View arrivals = page(openPager(), 2);
        assertEquals(1, ((ViewGroup) arrivals.findViewById(R.id.home_moving_flipper)).getChildCount());
        assertEquals(1, shown(arrivals, "p1"));
        assertEquals(24, rows(arrivals, R.id.recycler_view));
        firstRow(arrivals, R.id.recycler_view).performClick();
        Intent byCategory = started();
        assertEquals(LiaNewProductsByCategoryActivity.class.getName(), byCategory.getComponent().getClassName());
        assertEquals("Foods and Beverages", byCategory.getStringExtra("category"));
    }

    @Test
    public void closingThePagerStopsItsTabsListening() {
        publish(product("p1", "Books"));
        org.robolectric.android.controller.ActivityController<MainViewPagerFinalActivity> controller =
                Robolectric.buildActivity(MainViewPagerFinalActivity.class).setup();
        View arrivals = page(controller.get(), 2);
        assertEquals(1, shown(arrivals, "p1"));
        // The views in `arrivals` are kept past destroy, and `publish` idles after each write, so
        // a listener still attached would have bound p2 by the assertion.
        controller.pause().stop().destroy();
        publish(product("p2", "Books"));
        assertEquals(0, shown(arrivals, "p2"));
    }

    @Test
    public void servicesTabShowsEventsAndOpensServiceScreens() {
        publish(product("e1", "Events and Programs"));
        View services = page(openPager(), 3);
        assertEquals(1, rows(services, R.id.recycler_view2));
        assertEquals(9, rows(services, R.id.recycler_view));
        assertEquals(27, rows(services, R.id.recycler_view_labour));
        assertEquals(6, rows(services, R.id.recycler_view3));
        assertEquals(11, rows(services, R.id.recycler_view4));

        services.findViewById(R.id.advertising_button).performClick();
        Intent business = started();
        assertEquals(CategoryBusinessServicesActivity.class.getName(), business.getComponent().getClassName());
        assertEquals("Advertising", business.getStringExtra("category"));

        firstRow(services, R.id.recycler_view).performClick();
        Intent booking = started();
        assertEquals(CategoryReservationsActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("Reservations", booking.getStringExtra("category"));
    }

    @Test
    public void eachCategoryTabListsItsProducts() {
        // The order of this array matches tabs 4 to 14, so `categories[i]` must line up with tab
        // `4 + i`.
        String[] categories = {"Foods and Beverages", "Books", "Clothes and Shoes", "Cultural Clothes", "Bags and Purses",
                "Laptops and Phones", "Glasses and Watches", "Electronics", "Cosmetics", "Gifts", "Furniture"};
        for (int i = 0; i < categories.length; i++)
            publish(product("c" + i, categories[i]));
        MainViewPagerFinalActivity pager = openPager();
        for (int i = 0; i < categories.length; i++) {
            View tab = page(pager, 4 + i);
            // Each category tab must show its own product at least once and no product from any
            // other category. The category name is the failure message.
            assertTrue(categories[i], shown(tab, "c" + i) >= 1);
            for (int j = 0; j < categories.length; j++)
                if (j != i) assertEquals(categories[i], 0, shown(tab, "c" + j));
        }
    }

    @Test
    public void categoryTabsOpenTheirRankedListsSubCategoriesAndProducts() {
        publish(product("f1", "Foods and Beverages"));
        publish(product("b1", "Bags and Purses"));
        MainViewPagerFinalActivity pager = openPager();
        View food = page(pager, 4);
        food.findViewById(R.id.image_arrow_favorites).performClick();
        assertEquals(FoodsFavoriteActivity.class.getName(), startedClass());
        food.findViewById(R.id.image_arrow_most_viewed).performClick();
        assertEquals(FoodsMostViewedActivity.class.getName(), startedClass());
        food.findViewById(R.id.image_arrow_all).performClick();
        assertEquals(FoodsJustForYouActivity.class.getName(), startedClass());
        // The arrow clicks are checked one at a time through `startedClass()`, which leaves the
        // intent queue empty for the next step.
        assertEquals(3, shown(food, "f1"));

        View bags = page(pager, 8);
        assertEquals(30, rows(bags, R.id.recycler_view));
        // Choosing the "Just for you" filter fills `recycler_view1` with the bags products.
        bags.findViewById(R.id.fragment_bag_Just_forYou).performClick();
        idle();
        assertEquals(1, shown(bags, "b1"));
        firstRow(bags, R.id.recycler_view1).findViewById(R.id.product_image_admin).performClick();
        idle();
        assertEquals("b1", started().getStringExtra("pid"));
        ((RecyclerView) bags.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        Intent sub = started();
        assertEquals(CategoryBagsActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals("Back Pack", sub.getStringExtra("category"));
        firstRow(bags, R.id.recycler_view).performClick();
        assertEquals(BagsOtherMainActivity.class.getName(), startedClass());
    }

    @Test
    public void bottomBarOpensHubPayAllCategoriesAndCart() {
        MainViewPagerFinalActivity pager = openPager();
        BottomNavigationView bar = pager.findViewById(R.id.navigation);
        bar.setSelectedItemId(R.id.navigation_home);
        assertEquals(NavigationHomeFinalActivity.class.getName(), startedClass());
        bar.setSelectedItemId(R.id.navigation_pay);
        assertEquals(MainHomeActivity.class.getName(), startedClass());
        bar.setSelectedItemId(R.id.navigation_all_list);
        assertEquals(AllCategoryMainActivity.class.getName(), startedClass());
        bar.setSelectedItemId(R.id.navigation_cart);
        assertEquals(LiaMainActivity.class.getName(), startedClass());
    }

    @Test
    public void bottomBarSendsEachLocationRequestsFixBySms() {
        // The permission is granted before the pager opens, so confirming the dialog goes straight
        // to a location request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainViewPagerFinalActivity pager = openPager();
        for (double lat : new double[] {9.03, 9.04}) {
            ((BottomNavigationView) pager.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_location);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // `fix` comes from LocationTestSupport. It is called after the dialog is confirmed, so
            // the fix reaches the request that was just started.
            fix(lat, 38.74);
            Intent sms = started();
            while (sms != null && !Intent.ACTION_VIEW.equals(sms.getAction())) sms = started();
            assertNotNull(sms);
            assertEquals("+15555550100", sms.getStringExtra("address"));
            // The body is the latitude, a comma and the longitude. Java prints 9.03 as "9.03", so
            // the expected text is "9.03,38.74".
            assertEquals(lat + ",38.74", sms.getStringExtra("sms_body"));
        }
    }

    @Test
    public void payScreenOpensTheBankUssdCode() {
        // The pay screen is started on its own here, because its cards only need the activity
        // itself.
        MainHomeActivity pay = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        pay.findViewById(R.id.cbe_Cardview).performClick();
        // On the first card's dialog the neutral button dials a code. On the second card's dialog
        // the positive button opens a web link instead.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:*889%23", dial.getData().toString());

        pay.findViewById(R.id.telebirr_Cardview).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent app = started();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=cn.tydic.ethiopay", app.getData().toString());
    }

    static NavigationHomeFinalActivity openHub() {
        // The hub is reached the way a user reaches it, from the pager's bottom bar.
        MainViewPagerFinalActivity pager = openPager();
        ((BottomNavigationView) pager.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_home);
        // Builds the hub from the intent the bar queued, so the hub gets the same extras it gets
        // in the app.
        NavigationHomeFinalActivity hub = Robolectric.buildActivity(NavigationHomeFinalActivity.class, started()).setup().get();
        idle();
        return hub;
    }

    static AlertDialog yes() {
        // Takes the dialog that was shown last, confirms it, idles and returns it, so callers can
        // check it afterwards.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return confirm;
    }

    @Test
    public void hubCalculatesDistanceAndFareFromASavedLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NavigationHomeFinalActivity hub = openHub();
        hub.findViewById(R.id.calculator_Cardview).performClick();
        idle();
        hub.distanceTravelCard.performClick();
        yes();
        fix(11.5936, 37.3908);
        assertEquals("11.5936,37.3908", hub.yourLocationEditText.getText().toString());
        assertEquals("11.5936,37.3908", hub.getSharedPreferences("MyPref", 0).getString("location", null));

        hub.yourDestinationEditText.setText("11.6000,37.4000");
        hub.calculateButton.performClick();
        idle();
        String fare = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        // The expected taxi cost of 28.27 is about twenty times the expected distance of 1.413.
        assertTrue(fare, fare.startsWith("Approximate distance: 1.413"));
        assertTrue(fare, fare.contains("Approximate cost by taxi: 28.27 Birr"));
        assertTrue(fare, fare.contains("Minimum cost by bajaj:  20 Birr"));
    }

    @Test
    public void hubLanguageChoiceTakesEffect() {
        NavigationHomeFinalActivity hub = openHub();
        hub.findViewById(R.id.language_Cardview).performClick();
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        assertEquals("am", hub.getSharedPreferences("Settings", 0).getString("My_Lang", null));
        NavigationHomeFinalActivity again = Robolectric.buildActivity(NavigationHomeFinalActivity.class).setup().get();
        ViewGroup card = again.findViewById(R.id.language_Cardview);
        assertEquals("\u124b\u1295\u124b", ((TextView) card.getChildAt(0)).getText().toString());
    }

    @Test
    public void hubSendsACommentBySmsAndOpensTheNewsLinks() {
        NavigationHomeFinalActivity hub = openHub();
        hub.findViewById(R.id.comments_Cardview).performClick();
        idle();
        // The comment form lives in `commentDialog`, not in the activity's layout, so it has to be
        // searched there.
        View form = hub.commentDialog.findViewById(R.id.comment_Edit_Text);
        ((TextView) form).setText("Good service");
        hub.commentDialog.findViewById(R.id.commentsms_btn).performClick();
        Intent sms = started();
        assertEquals("+15555550100", sms.getStringExtra("address"));
        assertEquals("Good service", sms.getStringExtra("sms_body"));

        hub.findViewById(R.id.return_Cardview).performClick();
        assertEquals("http://telegram.me/ExampleStoreReturnPolicy", started().getData().toString());
        hub.findViewById(R.id.faqs_Cardview).performClick();
        assertEquals("http://telegram.me/ExampleStoreFAQs", started().getData().toString());
        hub.findViewById(R.id.daily_business_Cardview).performClick();
        assertEquals("http://telegram.me/ExampleStoreBusinessDaily", started().getData().toString());
    }

    @Test
    public void hubCardsOpenTheirScreens() {
        NavigationHomeFinalActivity hub = openHub();
        int[] cards = {R.id.about_Cardview, R.id.contact_Cardview, R.id.taxi_user_Cardview, R.id.customer_offline_Cardview,
                R.id.supplier_offline_Cardview, R.id.customer_online_Cardview, R.id.supplier_online_Cardview,
                R.id.service_provider_online_Cardview, R.id.taxi_provider_Cardview};
        Class<?>[] screens = {AboutUsActivity.class, ContactUsActivity.class, NavigationTaxiTownListActivity.class,
                LocationEthioActivity.class, SupplierCallActivity.class, LiaMainActivity.class, SupplierRegisterActivity.class,
                ServiceProviderRegisterActivity.class, LiaServiceProviderRegisterActivity.class};
        for (int i = 0; i < cards.length; i++) {
            hub.findViewById(cards[i]).performClick();
            // `startedClass()` removes the intent each click queued, so every pass of the loop
            // checks only its own card.
            assertEquals(screens[i].getName(), startedClass());
        }
    }
}
