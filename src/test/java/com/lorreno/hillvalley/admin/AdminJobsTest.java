/*
 * Every test seeds its database nodes with write and record, then reaches an admin screen. It
 * either starts the screen directly with start or follows the launch from the previous screen with
 * next. It acts through views and dialog entries picked by index with choose, then checks nodes
 * with read or the next started activity. Helpers from AdminTaxiTestSupport are statically
 * imported.
 */
package com.lorreno.hillvalley.admin;

import static com.lorreno.hillvalley.admin.AdminTaxiTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Spinner;
import android.widget.TextView;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaHomeActivity;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.liaadmin.AdminCheckNewProductsActivity;
import com.lorreno.hillvalley.liaadmin.AdminHomeActivity;
import com.lorreno.hillvalley.liaadmin.LiaAdminConfirmUsersActivity;
import com.lorreno.hillvalley.liaadmin.LiaAdminDeleteNewProductsActivity;
import com.lorreno.hillvalley.liaadmin.LiaAdminMaintainProductsActivity;
import com.lorreno.hillvalley.liaadmin.LiaAdminNewOrdersActivity;
import com.lorreno.hillvalley.liaadmin.LiaAdminSuppliersListActivity;
import com.lorreno.hillvalley.liaadmin.LiaAdminUserPaymentCheckActivity;
import com.lorreno.hillvalley.liaadmin.LiaAdminUserProductsActivity;
import com.lorreno.hillvalley.liaadmin.LiaViewPayedProductsListActivity;
import com.lorreno.hillvalley.liaadmin.ModifyPromotionPicturesActivity;
import com.lorreno.hillvalley.suppliers.SupplierProductCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/** The store admin's jobs, each through the admin's own screens. */
@RunWith(RobolectricTestRunner.class)
public class AdminJobsTest {

    /**
     * The customer key used under Users, Orders, User Payments and Cart List.
     */
    private static final String CUSTOMER = "+251911000002";

    /** A product in the five nodes the supplier's add-product screen writes. */
    private static void product(String pid, String state) {
        // The name is "sugar " plus the pid, so p1 gives "sugar p1". City Adama and category Foods
        // fix the town and category paths written below. state becomes productstate.
        Map<String, Object> p = record("pid", pid, "pname", "sugar " + pid, "description", "white", "price", "250",
                "image", "file:///none.jpg", "city", "Adama", "category", "Foods", "productstate", state);
        write("Products/" + pid, p);
        write("TownProducts/Adama/" + pid, p);
        write("CategoryProducts/Foods/" + pid, p);
        write("TownCategoryProducts/Adama/Foods/" + pid, p);
        write("New/" + pid, p);
    }

    /**
     * Starts the admin home directly with no intent, skipping the login flow.
     */
    private static AdminHomeActivity adminHome() {
        return start(AdminHomeActivity.class, null);
    }

    /**
     * Throws if the id does not name a TextView in that row.
     */
    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void adminLogsInFromTheMainScreenAndHomeOpensEachAdminScreen() {
        LiaMainActivity main = start(LiaMainActivity.class, null);
        // idle lets the login dialog's setup finish before its fields are used.
        main.loginButton.performClick();
        idle();
        main.adminPanelLink.performClick();
        main.loginPhoneInput.setText("911000001");
        main.loginPasswordInput.setText("admin1");
        // The phone is built from the country code the screen shows, so the AdminGod record is
        // keyed by the same text the login combines. The record is written before the login tap.
        String phone = main.loginCountryCodeText.getText().toString() + "911000001";
        write("AdminGod/" + phone, record("name", "Admin", "phone", phone, "password", "admin1"));
        main.dialogLoginButton.performClick();
        idle();
        AdminHomeActivity home = next(main, AdminHomeActivity.class);

        // buttons and screens are parallel arrays: entry i of one must match entry i of the other.
        int[] buttons = {R.id.admin_check_new_products_btn, R.id.admin_confirm_users_btn, R.id.admin_confirm_suppliers_btn,
                R.id.admin_delete_new_products_btn, R.id.admin_new_orders_btn, R.id.admin_user_payments_btn,
                R.id.admin_promotions_btn, R.id.admin_home_products_btn};
        Class<?>[] screens = {AdminCheckNewProductsActivity.class, LiaAdminConfirmUsersActivity.class,
                LiaAdminSuppliersListActivity.class, LiaAdminDeleteNewProductsActivity.class, LiaAdminNewOrdersActivity.class,
                LiaAdminUserPaymentCheckActivity.class, ModifyPromotionPicturesActivity.class, LiaHomeActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Each click's intent is taken off the queue, so the next check sees only the next
            // button's launch.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Only the home-products button is expected to carry the "AdminGod" extra, with
            // "AdminGod" as its value.
            if (screens[i] == LiaHomeActivity.class) assertEquals("AdminGod", intent.getStringExtra("AdminGod"));
        }
    }

    @Test
    public void confirmingANewProductMarksItConfirmedInAllFiveNodes() {
        product("p1", "Not Confirmed");
        AdminHomeActivity home = adminHome();
        home.checkNewProductsButton.performClick();
        AdminCheckNewProductsActivity screen = next(home, AdminCheckNewProductsActivity.class);
        // A row tap opens a dialog, and choosing entry 0 confirms the product.
        row(screen, R.id.new_products_list, 0).performClick();
        choose(0);
        for (String path : new String[]{"Products/p1", "TownProducts/Adama/p1", "CategoryProducts/Foods/p1",
                "New/p1", "TownCategoryProducts/Adama/Foods/p1"}) {
            assertEquals(path, "Confirmed", read(path + "/productstate"));
        }
        // The list shows only unconfirmed products, so the confirmed one drops out and no rows
        // remain.
        assertEquals(0, rowCount(screen, R.id.new_products_list));
    }

    @Test
    public void adminConfirmsOneUserAndDeletesAnother() {
        write("Users/" + CUSTOMER, record("name", "Almaz", "phone", CUSTOMER, "password", "pw",
                "confirmation", "Not Confirmed by Admin", "usersloginno", "0"));
        write("Users/+251911000003", record("name", "Bekele", "phone", "+251911000003", "password", "pw",
                "confirmation", "Not Confirmed by Admin", "usersloginno", "0"));
        AdminHomeActivity home = adminHome();
        home.confirmUsersButton.performClick();
        LiaAdminConfirmUsersActivity screen = next(home, LiaAdminConfirmUsersActivity.class);
        assertEquals(2, rowCount(screen, R.id.new_users_list));
        // Rows are found by their phone text rather than by position, so the test does not depend
        // on list order.
        rowWith(screen, R.id.new_users_list, R.id.user_phone_admin, CUSTOMER).performClick();
        choose(0);
        assertEquals("Confirmed by Admin", read("Users/" + CUSTOMER + "/confirmation"));
        rowWith(screen, R.id.new_users_list, R.id.user_phone_admin, "+251911000003").performClick();
        choose(1);
        // Entry 1 marks the user deleted but keeps the record, with "Deleted by Admin" as its
        // confirmation.
        assertEquals("Deleted by Admin", read("Users/+251911000003/confirmation"));
    }

    @Test
    public void confirmingASupplierWritesItsEmailKey() {
        // The node key differs from the stored email field, so the check proves the confirmation
        // is written to the key the row came from.
        String key = "shopg@mail God com";
        write("Suppliers/" + key, record("name", "Shop", "phone", "+251911000004", "email", "shop1@mail.com",
                "address", "Bole", "town", "Adama", "confirmation", "Not Confirmed by Admin"));
        AdminHomeActivity home = adminHome();
        home.confirmSuppliersButton.performClick();
        LiaAdminSuppliersListActivity screen = next(home, LiaAdminSuppliersListActivity.class);
        row(screen, R.id.new_suppliers_list, 0).findViewById(R.id.supplier_confirm_btn_admin).performClick();
        choose(0);
        assertEquals("Confirmed by Admin", read("Suppliers/" + key + "/confirmation"));
    }

    @Test
    public void removingFromNewDeletesTheTappedRowOnly() {
        product("p1", "Confirmed");
        product("p2", "Confirmed");
        AdminHomeActivity home = adminHome();
        home.deleteNewProductsButton.performClick();
        LiaAdminDeleteNewProductsActivity screen = next(home, LiaAdminDeleteNewProductsActivity.class);
        assertEquals(2, rowCount(screen, R.id.new_products_delete_view_list));
        // p2 is bound last; the tap on p1's row must still remove p1
        rowWith(screen, R.id.new_products_delete_view_list, R.id.product_name_admin, "Sugar p1").performClick();
        choose(0);
        // Only the New node is removed; the product stays in Products.
        assertNull(read("New/p1"));
        assertNotNull(read("New/p2"));
        assertNotNull(read("Products/p1"));
    }

    @Test
    public void adminEditsThenDeletesAProduct() {
        product("p1", "Confirmed");
        // pid, city and category let the screen address all five nodes of the product.
        Intent intent = new Intent().putExtra("pid", "p1").putExtra("city", "Adama").putExtra("category", "Foods");
        LiaAdminMaintainProductsActivity screen = start(LiaAdminMaintainProductsActivity.class, intent);
        assertEquals("sugar p1", screen.nameField.getText().toString());
        screen.nameField.setText("brown sugar");
        screen.discountField.setText("10");
        screen.applyButton.performClick();
        idle();
        for (String path : new String[]{"Products/p1", "TownProducts/Adama/p1", "CategoryProducts/Foods/p1",
                "New/p1", "TownCategoryProducts/Adama/Foods/p1"}) {
            assertEquals(path, "brown sugar", read(path + "/pname"));
        }
        // The discount typed as "10" is stored as a number, not as text.
        assertEquals(10L, ((Number) read("Products/p1/discount")).longValue());
        // A successful apply leads to the supplier category screen.
        next(screen, SupplierProductCategoryActivity.class);

        // A fresh screen with the same intent starts the delete case from the saved product.
        screen = start(LiaAdminMaintainProductsActivity.class, intent);
        screen.deleteButton.performClick();
        idle();
        for (String path : new String[]{"Products/p1", "TownProducts/Adama/p1", "CategoryProducts/Foods/p1",
                "New/p1", "TownCategoryProducts/Adama/Foods/p1"}) {
            assertNull(path, read(path));
        }
    }

    @Test
    public void aDiscountThatIsNoNumberIsRefusedAndNothingIsSaved() {
        product("p1", "Confirmed");
        LiaAdminMaintainProductsActivity screen = start(LiaAdminMaintainProductsActivity.class,
                new Intent().putExtra("pid", "p1").putExtra("city", "Adama").putExtra("category", "Foods"));
        screen.nameField.setText("brown sugar");
        // A lone "." is typed to give a discount value that is not a number.
        screen.discountField.setText(".");
        screen.applyButton.performClick();
        idle();
        // The name stays unchanged because the bad discount blocks the whole save.
        assertEquals("sugar p1", read("Products/p1/pname"));
        // A refused apply starts no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void adminChecksAPaymentDeclarationAndTheOrdersItCovers() {
        write("User Payments/" + CUSTOMER, record("name", "Almaz", "phone", "+251911000009", "accountnumber", "1000123",
                "bankname", "CBE", "userphone", CUSTOMER));
        write("Orders/" + CUSTOMER, record("totalAmount", "500", "name", "Almaz", "phone", CUSTOMER, "address", "Bole",
                "city", "Adama", "date", "Jan 01, 2026", "time", "10:00:00 AM", "state", "not shipped", "mainphone", CUSTOMER));
        AdminHomeActivity home = adminHome();
        home.userPaymentsButton.performClick();
        LiaAdminUserPaymentCheckActivity screen = next(home, LiaAdminUserPaymentCheckActivity.class);
        // The bank name is shown after a "Bank Name = " label.
        assertEquals("Bank Name = CBE", text(row(screen, R.id.check_payments_list, 0), R.id.payment_customer_bank_name));
        row(screen, R.id.check_payments_list, 0).findViewById(R.id.payment_check_orders_btn).performClick();
        LiaViewPayedProductsListActivity orders = next(screen, LiaViewPayedProductsListActivity.class);
        // The amount is followed directly by "Birr" with no space.
        assertEquals("Total Amount for Orders = 500Birr",
                text(row(orders, R.id.user_payed_products_list, 0), R.id.user_product_total_payment));
    }

    @Test
    public void adminUploadsANewArrivalsBanner() throws Exception {
        AdminHomeActivity home = adminHome();
        home.promotionsButton.performClick();
        ModifyPromotionPicturesActivity screen = next(home, ModifyPromotionPicturesActivity.class);
        // Tapping the image launches the picker for a result. The picture file is written before
        // the reply is delivered.
        screen.imageView.performClick();
        File file = new File(screen.getCacheDir(), "banner.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // the gallery answers with the picture's file:// URI; the cropper with the file it wrote
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertNotNull(screen.imageView.getDrawable());
        // The cropper's request is taken from the queue and answered with the same file as its
        // output.
        Intent cropper = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(cropper, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ((Spinner) screen.categorySpinner).setSelection(1);
        screen.addButton.performClick();
        idle();
        Map<?, ?> banners = (Map<?, ?>) read("Promotions/New Arrivals");
        assertEquals(1, banners.size());
        Map<?, ?> banner = (Map<?, ?>) banners.values().iterator().next();
        assertNotNull(banner.get("image"));
        // The banner is stored under the timestamp string the screen keeps in dateTime.
        assertEquals(screen.dateTime, banners.keySet().iterator().next());
    }

    @Test
    public void placeholderCategoryUploadsNothing() throws Exception {
        ModifyPromotionPicturesActivity screen = start(ModifyPromotionPicturesActivity.class, null);
        // The image fields are set directly to skip the picker, so the only thing left to test is
        // the spinner at its placeholder position.
        screen.imageUri = Uri.parse("content://media/external/images/media/7");
        screen.imageBytes = new byte[]{1};
        screen.addButton.performClick();
        idle();
        assertNull(read("Promotions"));
    }

    @Test
    public void adminOpensAnOrdersCartThenMarksItShipped() {
        write("Orders/" + CUSTOMER, record("totalAmount", "500", "name", "Almaz", "phone", CUSTOMER, "address", "Bole",
                "city", "Adama", "date", "Jan 01, 2026", "time", "10:00:00 AM", "state", "not shipped", "mainphone", CUSTOMER));
        // The cart lines are read from the Admin View subtree under the same customer key as the
        // order.
        write("Cart List/Admin View/" + CUSTOMER + "/Products/p1", record("pid", "p1", "pname", "sugar", "price", "250",
                "quantity", "2"));
        AdminHomeActivity home = adminHome();
        home.newOrdersButton.performClick();
        LiaAdminNewOrdersActivity orders = next(home, LiaAdminNewOrdersActivity.class);
        row(orders, R.id.orders_list, 0).findViewById(R.id.show_all_products_btn).performClick();
        LiaAdminUserProductsActivity cart = next(orders, LiaAdminUserProductsActivity.class);
        assertEquals("Product Name = sugar", text(row(cart, R.id.products_list, 0), R.id.cart_product_name));

        // Tapping the row itself, rather than its button, asks whether the order has shipped.
        // Entry 0 means yes: the order is removed and the screen stays open.
        row(orders, R.id.orders_list, 0).performClick();
        choose(0);
        assertNull(read("Orders/" + CUSTOMER));
        assertTrue(!orders.isFinishing());
    }

    @Test
    public void answeringNoToShippedClosesTheOrdersScreen() {
        // The order needs only totalAmount and mainphone to show up as a row.
        write("Orders/" + CUSTOMER, record("totalAmount", "500", "mainphone", CUSTOMER));
        LiaAdminNewOrdersActivity orders = start(LiaAdminNewOrdersActivity.class, null);
        row(orders, R.id.orders_list, 0).performClick();
        // Entry 1 means no: the screen closes and the order is kept.
        choose(1);
        assertTrue(orders.isFinishing());
        assertNotNull(read("Orders/" + CUSTOMER));
    }
}
