/*
 * Exercises the quick-launch home, favourite lists, most viewed, favourite suppliers, the brands
 * pager and service provider details under Robolectric. Each test writes products, suppliers or
 * providers through the shared helpers, builds the screen under test, and follows the intents it
 * starts into the next screen. Taps on product images are checked both by the started screen and
 * by the view count read back from the store. The notice tests reuse
 * noticesWhenRemovedAfterComingBack and expect one notice per removal. The last tests prove that
 * earlier lists or unrelated store changes do not disturb what a screen currently shows.
 */
package com.lorreno.hillvalley.customers;

import static com.lorreno.hillvalley.customers.CustomerTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.hillvalley.hulusupply.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * The customer's quick-launch home (nothing in the app opens it), favourites,
 * most viewed and favourite suppliers, and a service provider's details.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerFavoritesTest {

    /**
     * Builds a supplier record with a fixed name, contact and town, varying only the email and
     * rate. reversefavorite is derived from the rate, so rate 4 gives 100000000 - 4 = 99999996.
     */
    private static Map<String, Object> supplier(String email, long rate) {
        Map<String, Object> s = new HashMap<>();
        s.put("name", "Abebe Shop");
        s.put("email", email);
        s.put("phone", "+251911000000");
        s.put("address", "Bole Road");
        s.put("town", "Adama");
        s.put("group", "Clothing");
        s.put("sid", "uid1");
        s.put("ratenumber", rate);
        s.put("reversefavorite", 100000000 - rate);
        return s;
    }

    @Test
    public void quickLaunchHomeOpensFavoritesAndTheirProducts() {
        addProduct(product("p1", "shoes", "50", "Clothes and Shoes", "Adama"));
        // The store key differs from the email in the record; the suppliers row must hand on the
        // record's email.
        write(supplier("shop1@mail.com", 4), "Suppliers", "shopg@mail God com");
        MainHuluSupplyActivity hulu = Robolectric.buildActivity(MainHuluSupplyActivity.class).setup().get();
        idle();
        hulu.favoritesCard.performClick();
        Intent favorites = next(hulu);
        assertEquals(MultiRecyclerViewActivity.class.getName(), favorites.getComponent().getClassName());

        MultiRecyclerViewActivity multi = Robolectric.buildActivity(MultiRecyclerViewActivity.class, favorites).setup().get();
        idle();
        // The favourites list's first row is p1, the only product stored.
        row(multi.favoritesRecycler, 0).findViewById(R.id.product_image_admin).performClick();
        idle();
        Intent open = next(multi);
        assertEquals(LiaMainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("p1", open.getStringExtra("pid"));
        // The single tap must count exactly one view on the Products node.
        assertEquals(1L, read("Products", "p1", "viewsnumber"));

        // Tapping a supplier row starts a screen carrying the supplier's email.
        row(multi.suppliersRecycler, 0).performClick();
        Intent shop = next(multi);
        assertEquals("shop1@mail.com", shop.getStringExtra("email"));
    }

    @Test
    public void categoryTileListsThatCategorysFavorites() {
        addProduct(product("p1", "shoes", "50", "Clothes and Shoes", "Adama"));
        MultiRecyclerViewActivity multi = Robolectric.buildActivity(MultiRecyclerViewActivity.class).setup().get();
        idle();
        // Index 2 of the category tiles is Clothes and Shoes, as the extra assert confirms.
        row(multi.categoriesRecycler, 2).performClick();
        Intent tile = next(multi);
        assertEquals("Clothes and Shoes", tile.getStringExtra("category"));

        LiaCategoryFavoriteActivity favorites = Robolectric.buildActivity(LiaCategoryFavoriteActivity.class, tile).setup().get();
        idle();
        row(favorites.recyclerView, 0).findViewById(R.id.product_image_admin_home).performClick();
        idle();
        assertEquals(LiaMainActivity.class.getName(), next(favorites).getComponent().getClassName());
        // Views from the category favourites screen are counted on the CategoryProducts node, not
        // on Products.
        assertEquals(1L, read("CategoryProducts", "Clothes and Shoes", "p1", "viewsnumber"));
    }

    @Test
    public void mostViewedCategoryOpensTheProductFromItsImage() {
        addProduct(product("p1", "shoes", "50", "Clothes and Shoes", "Adama"));
        MostViewedByCategoryActivity viewed = Robolectric.buildActivity(MostViewedByCategoryActivity.class).setup().get();
        idle();
        // The clothes card fills the most-viewed list in place, without starting another screen.
        viewed.findViewById(R.id.clothes_viewed_Cardview).performClick();
        idle();
        androidx.recyclerview.widget.RecyclerView list = viewed.findViewById(R.id.search_viewed_list);
        row(list, 0).findViewById(R.id.product_image_admin_home).performClick();
        idle();
        assertEquals(LiaMainActivity.class.getName(), next(viewed).getComponent().getClassName());
        assertEquals(1L, read("Products", "p1", "viewsnumber"));
    }

    @Test
    public void serviceProviderDetailsShowTheProvider() {
        Map<String, Object> provider = new HashMap<>();
        provider.put("name", "Fast Repair");
        provider.put("phone", "+251911000001");
        provider.put("group", "Technicians");
        provider.put("town", "Adama");
        write(provider, "Services Provider", "fixgg@mail God com");
        // The screen is opened by email alone and must show the provider stored under the Services
        // Provider key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiaServiceDetailsActivity.class).putExtra("email", "fix12@mail.com");
        LiaServiceDetailsActivity details = Robolectric.buildActivity(LiaServiceDetailsActivity.class, intent).setup().get();
        idle();
        assertEquals("Fast Repair", details.serviceName.getText().toString());
        assertEquals("+251911000001", details.companyPhone.getText().toString());
    }

    @Test
    public void brandsPagerShowsBestProductsAndSwitchesBrandLists() {
        addProduct(product("p1", "shoes", "50", "Clothes and Shoes", "Adama"));
        MainViewPagerBrandActivity pager = Robolectric.buildActivity(MainViewPagerBrandActivity.class).setup().get();
        idle();
        androidx.recyclerview.widget.RecyclerView best = pager.findViewById(R.id.recycler_view1);
        row(best, 0).findViewById(R.id.product_image_admin).performClick();
        idle();
        assertEquals(LiaMainActivity.class.getName(), next(pager).getComponent().getClassName());
        assertEquals(1L, read("Products", "p1", "viewsnumber"));

        androidx.viewpager2.widget.ViewPager2 pages = pager.findViewById(R.id.viewPager);
        // Page 2 holds the brand buttons; picking watches must show its scroll view and hide the
        // car one.
        pages.setCurrentItem(2);
        idle();
        pager.findViewById(R.id.watches_brand).performClick();
        assertEquals(android.view.View.VISIBLE, pager.findViewById(R.id.watches_scroll_view).getVisibility());
        assertEquals(android.view.View.GONE, pager.findViewById(R.id.car_scroll_view).getVisibility());
    }

    @Test
    public void headerLinksOpenTheFullFavoriteLists() {
        addProduct(product("p1", "shoes", "50", "Clothes and Shoes", "Adama"));
        write(supplier("shop1@mail.com", 4), "Suppliers", "shopg@mail God com");
        MultiRecyclerViewActivity multi = Robolectric.buildActivity(MultiRecyclerViewActivity.class).setup().get();
        idle();
        // Called before the header clicks so that the following next calls see the intents those
        // clicks start.
        forgetStarted();

        multi.findViewById(R.id.multi_recycler_view_suppliers).performClick();
        FavoriteSuppliersByCategoryActivity suppliers = Robolectric.buildActivity(FavoriteSuppliersByCategoryActivity.class, next(multi)).setup().get();
        idle();
        androidx.recyclerview.widget.RecyclerView list = suppliers.findViewById(R.id.supplier_favorite_list_recyclerview);
        row(list, 0).performClick();
        assertEquals("shop1@mail.com", next(suppliers).getStringExtra("email"));

        multi.findViewById(R.id.multi_recycler_view_favorites).performClick();
        LiaFavoritesAllActivity favorites = Robolectric.buildActivity(LiaFavoritesAllActivity.class, next(multi)).setup().get();
        idle();
        androidx.recyclerview.widget.RecyclerView all = favorites.findViewById(R.id.favorites_all_final_list);
        row(all, 0).findViewById(R.id.product_image_admin).performClick();
        idle();
        assertEquals(LiaMainActivity.class.getName(), next(favorites).getComponent().getClassName());
    }

    @Test
    public void quickLaunchCardsAndSearchListProductsInPlace() {
        addProduct(product("p1", "novel", "20", "Books", "Adama"));
        write(product("p2", "lamp", "30", "Electronics", "Adama"), "New", "p2");
        MainHuluSupplyActivity hulu = Robolectric.buildActivity(MainHuluSupplyActivity.class).setup().get();
        idle();
        forgetStarted();

        // The books card fills searchRecycler in place, and a tap counts the view on the Books
        // category node.
        hulu.booksCard.performClick();
        idle();
        row(hulu.searchRecycler, 0).findViewById(R.id.product_image_admin).performClick();
        idle();
        assertEquals(LiaMainActivity.class.getName(), next(hulu).getComponent().getClassName());
        assertEquals(1L, read("CategoryProducts", "Books", "p1", "viewsnumber"));

        // The new card replaces the list with entries from New, so row 0 is now p2.
        hulu.newHomeCard.performClick();
        idle();
        row(hulu.searchRecycler, 0).findViewById(R.id.product_image_admin).performClick();
        assertEquals("p2", next(hulu).getStringExtra("pid"));

        // "Nov" matches only the novel among the listed products.
        hulu.searchInput.setText("Nov");
        hulu.searchButton.performClick();
        idle();
        assertEquals(1, hulu.searchRecycler.getChildCount());
        row(hulu.searchRecycler, 0).findViewById(R.id.product_image_admin).performClick();
        idle();
        assertEquals(LiaMainActivity.class.getName(), next(hulu).getComponent().getClassName());
    }

    @Test
    public void categoryFavoritesGiveOneNoticeWhenEmptiedAfterComingBack() {
        addProduct(product("p1", "shoes", "50", "Clothes and Shoes", "Adama"));
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), LiaCategoryFavoriteActivity.class).putExtra("category", "Clothes and Shoes");
        assertEquals(1, noticesWhenRemovedAfterComingBack(Robolectric.buildActivity(LiaCategoryFavoriteActivity.class, tile).setup(), "CategoryProducts", "Clothes and Shoes", "p1"));
    }

    @Test
    public void quickLaunchSearchGivesOneNoticeWhenEmptiedAfterSearchingAndComingBack() {
        addProduct(product("p1", "novel", "20", "Books", "Adama"));
        org.robolectric.android.controller.ActivityController<MainHuluSupplyActivity> screen = Robolectric.buildActivity(MainHuluSupplyActivity.class).setup();
        idle();
        screen.get().searchInput.setText("Nov");
        screen.get().searchButton.performClick();
        // The helper must count exactly one notice when p1 is removed after the search.
        assertEquals(1, noticesWhenRemovedAfterComingBack(screen, "Products", "p1"));
    }

    @Test
    public void quickLaunchCardKeepsItsListWhenAnEarlierListChanges() {
        addProduct(product("p1", "novel", "20", "Books", "Adama"));
        write(product("p2", "lamp", "30", "Electronics", "Adama"), "New", "p2");
        MainHuluSupplyActivity hulu = Robolectric.buildActivity(MainHuluSupplyActivity.class).setup().get();
        idle();
        hulu.booksCard.performClick();
        idle();
        // Books is shown first and New second, so New is the list that must stay on screen.
        hulu.newHomeCard.performClick();
        idle();
        // Adding a Books product changes the earlier card's data; the New list must keep its
        // single row, p2.
        addProduct(product("p3", "atlas", "25", "Books", "Adama"));
        assertEquals(1, hulu.searchRecycler.getChildCount());
        row(hulu.searchRecycler, 0).findViewById(R.id.product_image_admin).performClick();
        assertEquals("p2", next(hulu).getStringExtra("pid"));
    }

    @Test
    public void providerLocationOpensTheMapOnlyWhenTapped() {
        Map<String, Object> provider = new HashMap<>();
        provider.put("name", "Fast Repair");
        provider.put("location", "8.5,39.2");
        write(provider, "Services Provider", "fixgg@mail God com");
        // Registers a maps activity that accepts http VIEW intents, so the location button's
        // intent resolves to it.
        android.content.ComponentName maps = new android.content.ComponentName("com.google.android.apps.maps", "Maps");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        android.content.IntentFilter view = new android.content.IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("http");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, view);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiaServiceDetailsActivity.class).putExtra("email", "fix12@mail.com");
        LiaServiceDetailsActivity details = Robolectric.buildActivity(LiaServiceDetailsActivity.class, intent).setup().get();
        idle();
        details.locationButton.performClick();
        idle();
        // The tap must start an intent addressed to the maps package.
        assertEquals("com.google.android.apps.maps", next(details).getPackage());
        // A later change to the stored location must not start the map again, so next returns
        // null.
        write("8.6,39.3", "Services Provider", "fixgg@mail God com", "location");
        assertNull(next(details));
    }

    @Test
    public void allCategoriesGiveNoNoticeForAnEarlierOpenedCategoryEmptying() {
        addProduct(product("p1", "novel", "20", "Books", "Adama"));
        addProduct(product("p2", "shoes", "50", "Clothes and Shoes", "Adama"));
        AllCategoriesDetailsActivity all = Robolectric.buildActivity(AllCategoriesDetailsActivity.class).setup().get();
        // Books is opened first and Clothes and Shoes second, so only the clothes listing is
        // current.
        all.booksCard.performClick();
        idle();
        all.clothesCard.performClick();
        idle();
        int shown = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        // Removing the earlier opened Books product must leave the dialog count unchanged.
        write(null, "CategoryProducts", "Books", "p1");
        assertEquals(shown, org.robolectric.shadows.ShadowDialog.getShownDialogs().size());
    }
}
