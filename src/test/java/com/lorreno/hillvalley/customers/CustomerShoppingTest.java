/*
 * Covers the signed-in customer path from the home list through product details, rating, cart and
 * final order under Robolectric. Products are seeded through the shared helpers, screens are built
 * directly or from the intents earlier screens start, and results are checked by reading the store
 * back with read(). The cart is filled by addToCart, which raises each quantity to 2. The cart
 * totals below come from those quantities. Ratings are checked as running averages across every
 * node that holds a copy of the product. Order tests check both the customer's and the admin's
 * cart views after confirming.
 */
package com.lorreno.hillvalley.customers;

import static com.lorreno.hillvalley.customers.CustomerTestSupport.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.hillvalley.hulusupply.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The customer home, product details, the cart and the order. */
@RunWith(RobolectricTestRunner.class)
public class CustomerShoppingTest {

    /**
     * Resolves a string resource so toast assertions follow the app's own wording.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Opens the details screen for one pid, passed by the "pid" extra, and waits before returning
     * it.
     */
    private static LiaProductDetailsActivity details(String pid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiaProductDetailsActivity.class).putExtra("pid", pid);
        LiaProductDetailsActivity details = Robolectric.buildActivity(LiaProductDetailsActivity.class, intent).setup().get();
        idle();
        return details;
    }

    /** Adds the product to the cart from its details screen, with the quantity raised to 2. */
    private static void addToCart(String pid) {
        // Quantity 2 makes each cart line worth twice its price in the total checks below.
        LiaProductDetailsActivity details = details(pid);
        details.quantityButton.getChildAt(2).performClick();
        details.addToCartButton.performClick();
        idle();
    }

    @Test
    public void homeListsConfirmedProductsAndATapOpensTheirDetails() {
        signedIn();
        addProduct(product("p1", "shoes", "50", "Clothes and Shoes", "Adama"));
        Map<String, Object> pending = product("p2", "hat", "10", "Clothes and Shoes", "Adama");
        // A product marked Not Confirmed must stay off the home list, which leaves exactly one
        // row.
        pending.put("productstate", "Not Confirmed");
        addProduct(pending);

        LiaHomeActivity home = Robolectric.buildActivity(LiaHomeActivity.class).setup().get();
        idle();
        assertEquals(1, home.menuRecycler.getChildCount());
        // The row shows the stored name "shoes" with a capital first letter.
        assertEquals("Shoes", ((TextView) row(home.menuRecycler, 0).findViewById(R.id.product_name_admin)).getText().toString());

        row(home.menuRecycler, 0).findViewById(R.id.product_image_admin).performClick();
        idle();
        Intent open = next(home);
        assertEquals(LiaProductDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("p1", open.getStringExtra("pid"));
        // Opening details from the home list counts one view on the Products node.
        assertEquals(1L, read("Products", "p1", "viewsnumber"));
    }

    @Test
    public void drawerOpensTheCustomerScreens() {
        signedIn();
        LiaHomeActivity home = Robolectric.buildActivity(LiaHomeActivity.class).setup().get();
        idle();
        drawer(home, R.id.nav_cart_admin);
        assertEquals(LiaCartActivity.class.getName(), next(home).getComponent().getClassName());
        drawer(home, R.id.nav_search_admin);
        assertEquals(LiaSearchProductsActivity.class.getName(), next(home).getComponent().getClassName());
        drawer(home, R.id.nav_user_payment_admin);
        assertEquals(LiaAdminPaymentActivity.class.getName(), next(home).getComponent().getClassName());
        drawer(home, R.id.nav_town_admin);
        Intent town = next(home);
        assertEquals(LiByTownProductActivity.class.getName(), town.getComponent().getClassName());
        // The town entry passes "townonly" by the "select" extra.
        assertEquals("townonly", town.getStringExtra("select"));
    }

    @Test
    public void newerPublishedVersionMarksTheUpdateEntry() {
        signedIn();
        // A published version written to the store must mark the update entry at menu index 7 with
        // an icon and raise an alert dialog.
        write("22", "VersionNumber", "version");
        LiaHomeActivity home = Robolectric.buildActivity(LiaHomeActivity.class).setup().get();
        idle();
        assertEquals(R.id.nav_update_admin, home.navigationView.getMenu().getItem(7).getItemId());
        assertNotNull(home.navigationView.getMenu().getItem(7).getIcon());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void detailsShowTheProductAndAddItToTheCart() {
        signedIn();
        addProduct(product("p1", "shoes", "50", "Clothes and Shoes", "Adama"));
        LiaProductDetailsActivity details = details("p1");
        // The name is compared in lower case, so any capitalisation of the shown name passes.
        assertEquals("shoes", details.productNameText.getText().toString().toLowerCase());
        assertEquals("Price = 50 Birr", details.priceView.getText().toString());

        details.quantityButton.getChildAt(2).performClick();
        details.addToCartButton.performClick();
        idle();
        // The cart line is stored under User View and also under Admin View, both keyed by
        // FULL_PHONE.
        Map<?, ?> line = (Map<?, ?>) read("Cart List", "User View", FULL_PHONE, "Products", "p1");
        // Clicking child 2 of the quantity control gives quantity "2", stored as text like the
        // price.
        assertEquals("2", line.get("quantity"));
        assertEquals("50", line.get("price"));
        assertNotNull(read("Cart List", "Admin View", FULL_PHONE, "Products", "p1"));
        assertEquals(LiaHomeActivity.class.getName(), next(details).getComponent().getClassName());
    }

    @Test
    public void cartIsClosedWhileAnOrderWaitsForShipping() {
        signedIn();
        addProduct(product("p1", "shoes", "50", "Clothes and Shoes", "Adama"));
        // An order in state "not shipped" blocks the cart, so nothing is written and a toast
        // explains why.
        write("not shipped", "Orders", FULL_PHONE, "state");
        write("Almaz", "Orders", FULL_PHONE, "name");
        LiaProductDetailsActivity details = details("p1");
        details.addToCartButton.performClick();
        idle();
        assertNull(read("Cart List"));
        assertEquals(text(R.string.shipped_confirmed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailsGiveOneNoticeWhenTheCategoryEmptiesAfterComingBack() {
        signedIn();
        addProduct(product("p1", "shoes", "50", "Clothes and Shoes", "Adama"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiaProductDetailsActivity.class).putExtra("pid", "p1");
        org.robolectric.android.controller.ActivityController<LiaProductDetailsActivity> screen =
                Robolectric.buildActivity(LiaProductDetailsActivity.class, intent).setup();
        idle();
        screen.pause().stop().restart().resume();
        idle();
        int shown = ShadowDialog.getShownDialogs().size();
        // Marking the product Not Confirmed in its category counts as emptying it, and must raise
        // exactly one notice after the restart.
        write("Not Confirmed", "CategoryProducts", "Clothes and Shoes", "p1", "productstate");
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void ratingAProductAveragesItIntoEveryProductNode() {
        signedIn();
        addProduct(product("p1", "shoes", "50", "Clothes and Shoes", "Adama"));
        LiaProductDetailsActivity details = details("p1");
        details.rateProductBar.setRating(4);
        details.rateProductText.performClick();
        idle();
        // The first rating of 4 by one customer gives an average of 4, copied to the Products,
        // CategoryProducts and TownCategoryProducts nodes.
        assertEquals(4L, read("Products", "p1", "favoritenumber"));
        assertEquals(1L, read("Products", "p1", "customernumber"));
        assertEquals(4L, read("CategoryProducts", "Clothes and Shoes", "p1", "favoritenumber"));
        assertEquals(4L, read("TownCategoryProducts", "Adama", "Clothes and Shoes", "p1", "favoritenumber"));
    }

    @Test
    public void ratingAProductTwiceLeavesTheNewCopyAtTheLatestAverage() {
        signedIn();
        Map<String, Object> p = product("p1", "shoes", "50", "Clothes and Shoes", "Adama");
        addProduct(p);
        write(p, "New", "p1");
        LiaProductDetailsActivity details = details("p1");
        details.rateProductBar.setRating(4);
        details.rateProductText.performClick();
        idle();
        details.rateProductBar.setRating(2);
        details.rateProductText.performClick();
        idle();
        // Ratings 4 then 2 average to (4 + 2) / 2 = 3 on both Products and the New copy, with two
        // customers counted.
        assertEquals(3L, read("Products", "p1", "favoritenumber"));
        assertEquals(3L, read("New", "p1", "favoritenumber"));
        assertEquals(2L, read("New", "p1", "customernumber"));
    }

    @Test
    public void ratingASupplierRoundsTheNewAverage() {
        signedIn();
        addProduct(product("p1", "shoes", "50", "Clothes and Shoes", "Adama"));
        write(4, "Suppliers", "shopg@mail God com", "ratenumber");
        write(1, "Suppliers", "shopg@mail God com", "customernumber");
        LiaProductDetailsActivity details = details("p1");
        details.rateSupplierBar.setRating(5);
        details.rateSupplierText.performClick();
        idle();
        // The stored rate 4 from one customer plus a new 5 gives (4 + 5) / 2 = 4.5, rounded to 5,
        // with two customers.
        assertEquals(5L, read("Suppliers", "shopg@mail God com", "ratenumber"));
        assertEquals(2L, read("Suppliers", "shopg@mail God com", "customernumber"));
    }

    @Test
    public void aLineRemovedFromTheCartLeavesTheOrderForCustomerAndAdmin() {
        signedIn();
        addProduct(product("p1", "shoes", "50", "Clothes and Shoes", "Adama"));
        addProduct(product("p2", "book", "20", "Books", "Adama"));
        addToCart("p1");
        addToCart("p2");
        forgetStarted();

        LiaCartActivity cart = Robolectric.buildActivity(LiaCartActivity.class).setup().get();
        idle();
        assertEquals(2, cart.cartList.getChildCount());
        // Each product is added with quantity 2, so the total is 2 x 50 + 2 x 20 = 140.
        assertEquals(140.0, cart.totalPrice, 0);
        row(cart.cartList, 0).performClick();
        // Item 1 of the row's dialog removes the line; row 0 is p1, as the Admin View keeping only
        // p2 below confirms.
        org.robolectric.Shadows.shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        idle();
        // Removing a line finishes the cart, and the home screen it starts is used to reopen it.
        assertTrue(cart.isFinishing());
        LiaHomeActivity home = Robolectric.buildActivity(LiaHomeActivity.class, next(cart)).setup().get();
        idle();
        drawer(home, R.id.nav_cart_admin);
        cart = Robolectric.buildActivity(LiaCartActivity.class, next(home)).setup().get();
        idle();
        cart.nextButton.performClick();
        Intent confirmIntent = next(cart);
        // With p1 gone the total is 2 x 20 = 40, passed as text in the "Total Price" extra.
        assertEquals("40.0", confirmIntent.getStringExtra("Total Price"));

        LiaConfirmFinalOrderActivity confirm = Robolectric.buildActivity(LiaConfirmFinalOrderActivity.class, confirmIntent).setup().get();
        confirm.nameInput.setText("Almaz");
        confirm.phoneInput.setText("0911223344");
        confirm.addressInput.setText("Bole");
        confirm.cityInput.setText("Adama");
        confirm.confirmButton.performClick();
        idle();
        // The order is keyed by the signed-in FULL_PHONE and records that same phone as mainphone,
        // not the 0911223344 typed in the form.
        Map<?, ?> order = (Map<?, ?>) read("Orders", FULL_PHONE);
        assertEquals("not shipped", order.get("state"));
        assertEquals("40.0", order.get("totalAmount"));
        assertEquals(FULL_PHONE, order.get("mainphone"));
        // Confirming clears the customer's cart view but keeps the Admin View lines, here only p2.
        assertNull(read("Cart List", "User View", FULL_PHONE));
        assertEquals(java.util.Set.of("p2"), ((Map<?, ?>) read("Cart List", "Admin View", FULL_PHONE, "Products")).keySet());
        assertEquals(LiaHomeActivity.class.getName(), next(confirm).getComponent().getClassName());
    }

    @Test
    public void cartTotalIsTheSameAfterLeavingAndComingBack() {
        signedIn();
        addProduct(product("p1", "shoes", "50", "Clothes and Shoes", "Adama"));
        addProduct(product("p2", "book", "20", "Books", "Adama"));
        addToCart("p1");
        addToCart("p2");
        forgetStarted();

        org.robolectric.android.controller.ActivityController<LiaCartActivity> controller = Robolectric.buildActivity(LiaCartActivity.class).setup();
        idle();
        // Walks through an extra start after restart; the total must still be 140.0, not a sum
        // counted twice.
        controller.pause().stop().restart().start().resume();
        idle();
        LiaCartActivity cart = controller.get();
        assertEquals(2, cart.cartList.getChildCount());
        cart.nextButton.performClick();
        assertEquals("140.0", next(cart).getStringExtra("Total Price"));
    }

    @Test
    public void emptyCartCannotBeOrdered() {
        signedIn();
        LiaCartActivity cart = Robolectric.buildActivity(LiaCartActivity.class).setup().get();
        idle();
        cart.nextButton.performClick();
        Intent confirmIntent = next(cart);
        LiaConfirmFinalOrderActivity confirm = Robolectric.buildActivity(LiaConfirmFinalOrderActivity.class, confirmIntent).setup().get();
        confirm.nameInput.setText("Almaz");
        confirm.phoneInput.setText("0911223344");
        confirm.addressInput.setText("Bole");
        confirm.cityInput.setText("Adama");
        confirm.confirmButton.performClick();
        idle();
        // With an empty cart, confirming writes no order and shows the cart-empty toast.
        assertNull(read("Orders"));
        assertEquals(text(R.string.cart_empty), ShadowToast.getTextOfLatestToast());
    }
}
