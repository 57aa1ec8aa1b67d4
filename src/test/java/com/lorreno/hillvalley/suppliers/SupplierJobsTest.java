/*
 * Walks the supplier's jobs through the screens in the order the app links them, feeding each
 * started intent into the next screen built with Robolectric. Records are seeded through
 * SupplierTestSupport, and results are checked by reading database paths back after the main
 * looper is idled. A product lives in five nodes (Products, TownProducts, CategoryProducts,
 * TownCategoryProducts and New), so adding, deleting and editing are each checked against those
 * copies. Registration, login and logout are checked by the record written and the screen opened
 * next. The home screen's bottom-bar tabs are reached through tap().
 */
package com.lorreno.hillvalley.suppliers;

import static com.lorreno.hillvalley.LocationTestSupport.fix;
import static com.lorreno.hillvalley.suppliers.SupplierTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaNewProductsByCategoryActivity;
import com.lorreno.hillvalley.customers.MainViewPagerFinalActivity;
import com.lorreno.hillvalley.liaadmin.LiaAdminMaintainProductsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/** The supplier's jobs, driven through the supplier screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class SupplierJobsTest {

    /**
     * Contains a digit, which key() turns into "g", giving "shopg@mail God com". One test relies
     * on that lookup still finding the record.
     */
    private static final String EMAIL = "shop1@mail.com";

    /**
     * Fails with a message when nothing was started, instead of a null pointer later. Each call
     * takes one intent off the activity's queue.
     */
    private static Intent next(android.app.Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("no screen was opened", i);
        return i;
    }

    private static SupplierHomeActivity home() {
        return Robolectric.buildActivity(SupplierHomeActivity.class).setup().get();
    }

    /**
     * setSelectedItemId runs the bottom bar's listener, just as a user tap would.
     */
    private static void tap(SupplierHomeActivity home, int itemId) {
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(itemId);
    }

    /** Fills the add-product screen that the category list opened, with a picked picture, and adds. */
    private static LiaSupplierAddNewProductActivity add(Intent addIntent, String name) throws Exception {
        LiaSupplierAddNewProductActivity add = Robolectric
                .buildActivity(LiaSupplierAddNewProductActivity.class, addIntent).setup().get();
        // Lets the screen's start-up callbacks run before its views are used.
        idle();
        add.productImageView.performClick();
        // The image tap starts the gallery picker. pickAndCropPicture answers it and then the
        // cropper, and the drawable check below shows the cropped file was displayed.
        pickAndCropPicture(add);
        assertNotNull(add.productImageView.getDrawable());
        add.productNameInput.setText(name);
        add.productDescriptionInput.setText("paperback");
        add.productPriceInput.setText("250");
        // Town index 2 and subcategory index 0 are fixed here. Callers read the chosen town back
        // from the screen's town field rather than assuming it.
        add.townSpinner.setSelection(2);
        add.subcategorySpinner.setSelection(0);
        add.addButton.performClick();
        idle();
        return add;
    }

    @Test
    public void registerWritesAnUnconfirmedSupplierRecordAndReopensTheForm() {
        SupplierRegisterActivity a = Robolectric.buildActivity(SupplierRegisterActivity.class).setup().get();
        a.nameEditText.setText("Abebe Shop");
        // Entered without the dial code. The record is expected to hold "+251" in front, which is
        // the code shown for country 0.
        a.phoneEditText.setText("911000000");
        a.emailEditText.setText(EMAIL);
        a.passwordEditText.setText("secret1");
        a.confirmPasswordEditText.setText("secret1");
        a.addressEditText.setText("Bole Road");
        a.townSpinner.setSelection(2);
        a.productSpinner.setSelection(2);
        a.countrySpinner.setSelection(0);
        // Idling after the country choice lets the dial code update before the register tap.
        idle();
        a.registerButton.performClick();
        idle();

        Map<?, ?> record = (Map<?, ?>) read("Suppliers", key(EMAIL));
        assertNotNull(record);
        assertEquals("Not Confirmed by Admin", record.get("confirmation"));
        assertEquals("+251911000000", record.get("phone"));
        // The record's "sid" is the uid of the account that registration just created and left
        // signed in.
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), record.get("sid"));
        // Unlike the service-provider flow, a successful supplier registration opens the register
        // form again.
        assertEquals(SupplierRegisterActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void loginIsRefusedUntilTheAdminConfirmsThenOpensTheSupplierHome() {
        signedInSupplier("Suppliers", EMAIL, "Not Confirmed by Admin");
        FirebaseAuth.getInstance().signOut();
        SupplierRegisterActivity a = Robolectric.buildActivity(SupplierRegisterActivity.class).setup().get();
        a.goToLoginButton.performClick();
        a.loginEmail.setText(EMAIL);
        a.loginPassword.setText("secret1");
        a.loginButton.performClick();
        idle();
        assertEquals(a.getString(R.string.contact_company), ShadowToast.getTextOfLatestToast());
        // A refused login must open nothing, not just show the toast.
        assertNull(shadowOf(a).getNextStartedActivity());

        // Stands in for the admin's confirmation, after which the same filled login form is
        // submitted again.
        write("Confirmed by Admin", "Suppliers", key(EMAIL), "confirmation");
        a.loginButton.performClick();
        idle();
        assertEquals(SupplierHomeActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void homeListsOwnProductsAndDeleteRemovesEveryCopyOfTheTappedOne() {
        String uid = signedInSupplier("Suppliers", EMAIL, "Confirmed by Admin");
        seedProduct(product("p1", uid, EMAIL, "Adama", "Books"));
        seedProduct(product("p2", uid, EMAIL, "Jimma", "Furniture"));
        // Shares p1's city and category but belongs to another supplier, so it must not be listed
        // and must survive the delete.
        seedProduct(product("x9", "someone-else", "other@mail.com", "Adama", "Books"));
        SupplierHomeActivity home = home();
        idle();
        RecyclerView list = home.findViewById(R.id.supplier_home_list_recyclerview);
        // Counted on the adapter rather than on drawn children, so rows that are off screen still
        // count.
        assertEquals(2, list.getAdapter().getItemCount());

        // p1 is drawn first; p2 is drawn last, so its city and category are what the rows left.
        list.getChildAt(0)
                .findViewById(R.id.delete_product_supplier_all_products).performClick();
        // Chooses the first item of the delete dialog's list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();

        // All five copies of p1 must be gone.
        assertNull(read("Products", "p1"));
        assertNull(read("TownProducts", "Adama", "p1"));
        assertNull(read("CategoryProducts", "Books", "p1"));
        assertNull(read("TownCategoryProducts", "Adama", "Books", "p1"));
        assertNull(read("New", "p1"));
        // p2's copy and the other supplier's product must both remain.
        assertNotNull(read("TownProducts", "Jimma", "p2"));
        assertNotNull(read("Products", "x9"));
    }

    @Test
    public void profilePictureIsUploadedAndSavedOnTheSupplierRecord() throws Exception {
        signedInSupplier("Suppliers", EMAIL, "Confirmed by Admin");
        SupplierHomeActivity home = home();
        tap(home, R.id.navigation_home);
        home.profileImageView.performClick();
        pickAndCropPicture(home);
        home.updateProfileButton.performClick();
        idle();

        Object image = read("Suppliers", key(EMAIL), "image");
        assertNotNull(image);
        // The folder name is accepted in either form, with the space encoded as %20 or left as it
        // is.
        assertTrue(image.toString().contains("Supplier%20Images") || image.toString().contains("Supplier Images"));
    }

    @Test
    public void locationFromTheLocationServiceIsSavedOnTheSupplierRecord() {
        signedInSupplier("Suppliers", EMAIL, "Confirmed by Admin");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SupplierHomeActivity home = home();
        // A dialog opens on this tab, and item 1 is chosen and confirmed. The fix of 9.03, 38.74
        // must then be stored as the text "9.03,38.74".
        tap(home, R.id.navigation_location_product);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        fix(9.03, 38.74);

        assertEquals("9.03,38.74", read("Suppliers", key(EMAIL), "location"));
    }

    @Test
    public void addProductFromTheCategoryListIsWrittenToAllFiveNodes() throws Exception {
        String uid = signedInSupplier("Suppliers", EMAIL, "Confirmed by Admin");
        SupplierHomeActivity home = home();
        tap(home, R.id.navigation_add_product);
        SupplierProductCategoryActivity categories = Robolectric
                .buildActivity(SupplierProductCategoryActivity.class, next(home)).setup().get();
        ListView list = categories.findViewById(R.id.supplier_product_category_list);
        // The position of "Books" is looked up in the array rather than fixed, so reordering the
        // array does not break the test.
        int books = java.util.Arrays.asList(categories.getResources()
                .getStringArray(R.array.supplierproductcategoryarray)).indexOf("Books");
        shadowOf(list).performItemClick(books);
        Intent addIntent = next(categories);
        assertEquals("Books", addIntent.getStringExtra("category"));

        LiaSupplierAddNewProductActivity add = add(addIntent, "Old Novel");

        // The product's key comes from the screen's imageTimestamp field and its town from the
        // town field, both as the add screen set them.
        String pid = add.imageTimestamp;
        String town = add.town;
        Map<?, ?> product = (Map<?, ?>) read("Products", pid);
        assertNotNull(product);
        // the supplier's e-mail has a digit: its record is still found, so the product is its own
        assertEquals(uid, product.get("suppsid"));
        // Saved in lower case, although it was entered as "Old Novel".
        assertEquals("old novel", product.get("pname"));
        assertEquals("Books", product.get("category"));
        assertNotNull(read("TownProducts", town, pid));
        assertNotNull(read("CategoryProducts", "Books", pid));
        assertNotNull(read("TownCategoryProducts", town, "Books", pid));
        assertNotNull(read("New", pid));
        // After a successful add, the screen returns to the supplier home.
        assertEquals(SupplierHomeActivity.class.getName(), next(add).getComponent().getClassName());
    }

    @Test
    public void productAddedUnderEachListedCategoryShowsOnThatCategorysNewArrivalsTile() throws Exception {
        signedInSupplier("Suppliers", EMAIL, "Confirmed by Admin");
        // the start pager's NEW ARRIVALS tab: a tile per category opens that category's new products
        MainViewPagerFinalActivity pager = Robolectric.buildActivity(MainViewPagerFinalActivity.class).setup().get();
        ((TabLayout) pager.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // Idling lets the selected tab's page be built before its tiles are looked for.
        idle();
        // ViewPager2's first child is its internal RecyclerView, and the page's own
        // "recycler_view" list is found beneath it.
        RecyclerView tiles = ((ViewPager2) pager.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.recycler_view);
        Map<String, Intent> tile = new HashMap<>();
        // Each tile is tapped once, and the intent it started is recorded under its "category"
        // extra. The intent is read from the application's queue.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            tiles.getChildAt(i).performClick();
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            tile.put(open.getStringExtra("category"), open);
        }
        tile.keySet().removeAll(Arrays.asList("Technicians", "Taxi Service", "Business Services")); // no products

        SupplierHomeActivity home = home();
        tap(home, R.id.navigation_add_product);
        SupplierProductCategoryActivity categories = Robolectric
                .buildActivity(SupplierProductCategoryActivity.class, next(home)).setup().get();
        ListView list = categories.findViewById(R.id.supplier_product_category_list);
        List<String> offered = Arrays.asList(categories.getResources().getStringArray(R.array.supplierproductcategoryarray));
        // Compared as sorted sets. Once those three are dropped, the tiles and the add-product
        // categories must name exactly the same categories, in any order.
        assertEquals(new TreeSet<>(tile.keySet()), new TreeSet<>(offered));
        for (int i = 0; i < offered.size(); i++) {
            shadowOf(list).performItemClick(i);
            // Adds one product per category, named "item 0", "item 1" and so on, each through a
            // fresh add screen.
            add(next(categories), "item " + i);
            LiaNewProductsByCategoryActivity screen = Robolectric
                    .buildActivity(LiaNewProductsByCategoryActivity.class, tile.get(offered.get(i))).setup().get();
            idle();
            RecyclerView rows = screen.findViewById(R.id.new_products_view_list);
            // Expects exactly one row, because earlier products belong to other categories and
            // must not appear here. The message names the failing category.
            assertEquals(offered.get(i), 1, rows.getChildCount());
            // The stored "item 0" is shown as "Item 0", with a capital first letter.
            assertEquals("Item " + i, ((TextView) rows.getChildAt(0).findViewById(R.id.product_name_admin)).getText().toString());
        }
    }

    @Test
    public void maintainProductOpensTheEditorWhoseChangesReachTheProductCopies() {
        String uid = signedInSupplier("Suppliers", EMAIL, "Confirmed by Admin");
        seedProduct(product("p1", uid, EMAIL, "Adama", "Books"));
        SupplierHomeActivity home = home();
        tap(home, R.id.navigation_maintain_product);
        SupplierMaintainProductActivity maintain = Robolectric
                .buildActivity(SupplierMaintainProductActivity.class, next(home)).setup().get();
        idle();
        RecyclerView list = maintain.findViewById(R.id.supplier_maintain_recyclerview);
        list.getChildAt(0)
                .findViewById(R.id.delete_product_supplier_all_products).performClick();
        Intent edit = next(maintain);
        assertEquals(LiaAdminMaintainProductsActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("p1", edit.getStringExtra("pid"));
        // These match the seeded city and category, which together form the path of the
        // TownCategoryProducts copy checked below.
        assertEquals("Adama", edit.getStringExtra("city"));
        assertEquals("Books", edit.getStringExtra("category"));

        LiaAdminMaintainProductsActivity editor = Robolectric
                .buildActivity(LiaAdminMaintainProductsActivity.class, edit).setup().get();
        idle();
        editor.priceField.setText("300");
        editor.applyButton.performClick();
        idle();
        // Prices are stored as text, so the new value is the string "300" in both copies.
        assertEquals("300", read("Products", "p1", "price"));
        assertEquals("300", read("TownCategoryProducts", "Adama", "Books", "p1", "price"));
        // Applying the edit opens the category list next.
        assertEquals(SupplierProductCategoryActivity.class.getName(), next(editor).getComponent().getClassName());
    }

    @Test
    public void logoutSignsOutAndOpensTheMainScreen() {
        signedInSupplier("Suppliers", EMAIL, "Confirmed by Admin");
        SupplierHomeActivity home = home();
        // Logout must leave no signed-in user and open the main screen.
        tap(home, R.id.navigation_supplier_logout);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(LiaMainActivity.class.getName(), next(home).getComponent().getClassName());
    }
}
