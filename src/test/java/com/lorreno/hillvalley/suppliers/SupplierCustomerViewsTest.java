/*
 * Checks the screens a customer opens about one supplier. Each screen is built from the intent
 * extras it expects: "email" for the details screen and "sid" for the shop screen. Supplier
 * records and products are first seeded straight into the database. The user is then signed out
 * where a customer would not be signed in, and the main looper is idled so database callbacks fill
 * the views. The desk test chains screens: the intent the call screen starts is fed to the SMS
 * screen, and the SMS intent is compared with the number the dial intent carried.
 */
package com.lorreno.hillvalley.suppliers;

import static com.lorreno.hillvalley.suppliers.SupplierTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.SupplierCallActivity;
import com.lorreno.hillvalley.SupplierSmsActivity;
import com.lorreno.hillvalley.customers.LiaMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * What a customer sees of a supplier: its details and products (opened with the extras the
 * customer screens' listeners send) and the supplier desk's call and SMS screens.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierCustomerViewsTest {

    private static final String EMAIL = "shop1@mail.com";

    @Test
    public void detailsShowTheSupplierAndItsProductsAndATapOpensTheProduct() {
        String uid = signedInSupplier("Suppliers", EMAIL, "Confirmed by Admin");
        seedProduct(product("p1", uid, EMAIL, "Adama", "Books"));
        // The supplier has to be signed in while seeding to get its uid. Signing out afterwards
        // makes the details screen load as an anonymous customer would see it.
        FirebaseAuth.getInstance().signOut();
        SupplierDetailsActivity details = Robolectric.buildActivity(SupplierDetailsActivity.class,
                new Intent().putExtra("email", EMAIL)).setup().get();
        idle();

        // Expects the label string, then "-", then the record's name.
        assertEquals(details.getString(R.string.supplier_name_details) + "-Abebe Shop",
                ((TextView) details.findViewById(R.id.supplier_name_details)).getText().toString());
        RecyclerView grid = details.findViewById(R.id.search_supplier_details_list);
        assertEquals(1, grid.getChildCount());
        // The seeded name is "chair p1", and the row shows it with a capital first letter.
        assertEquals("Chair p1", ((TextView) grid.getChildAt(0).findViewById(R.id.product_name_admin)).getText().toString());
        grid.getChildAt(0).performClick();
        idle();
        Intent open = shadowOf(details).getNextStartedActivity();
        assertEquals(LiaMainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("p1", open.getStringExtra("pid"));
        // product() seeds viewsnumber as 1, so 2 means that opening the product added exactly one
        // view.
        assertEquals(2L, ((Number) read("Products", "p1", "viewsnumber")).longValue());
    }

    @Test
    public void callTappedBeforeTheSupplierHasLoadedDialsOnlyOnceItHas() {
        SupplierDetailsActivity details = Robolectric.buildActivity(SupplierDetailsActivity.class,
                new Intent().putExtra("email", EMAIL)).setup().get();
        // No supplier record exists yet, so this first tap must start nothing.
        details.callButton.performClick();
        assertNull(shadowOf(details).getNextStartedActivity());
        signedInSupplier("Suppliers", EMAIL, "Confirmed by Admin");
        details.callButton.performClick();
        // The number is the record's "phone" as written by signedInSupplier, behind a tel: scheme.
        assertEquals("tel:+251911000000", shadowOf(details).getNextStartedActivity().getDataString());
    }

    @Test
    public void shopListsOnlyThatSuppliersProducts() {
        // The two products share city and category but differ in suppsid, so only the "sid-a" one
        // should be listed.
        seedProduct(product("p1", "sid-a", EMAIL, "Adama", "Books"));
        seedProduct(product("p2", "sid-b", "b@mail.com", "Adama", "Books"));
        SupplierShowProductToCustomerActivity shop = Robolectric.buildActivity(SupplierShowProductToCustomerActivity.class,
                new Intent().putExtra("sid", "sid-a")).setup().get();
        idle();

        RecyclerView grid = shop.findViewById(R.id.supplier_list_recyclerview);
        assertEquals(1, grid.getChildCount());
        grid.getChildAt(0).performClick();
        assertEquals(LiaMainActivity.class.getName(),
                shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deskCallDialsAndItsSmsScreenWritesToTheDesk() {
        SupplierCallActivity call = Robolectric.buildActivity(SupplierCallActivity.class).setup().get();
        call.callImageCard.performClick();
        Intent dial = shadowOf(call).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());

        call.sendMessageCard.performClick();
        Intent toSms = shadowOf(call).getNextStartedActivity();
        SupplierSmsActivity sms = Robolectric.buildActivity(SupplierSmsActivity.class, toSms).setup().get();
        ((TextView) sms.findViewById(R.id.supplieraccountno_Edit_Text)).setText("1000123");
        ((TextView) sms.findViewById(R.id.supplierbankname_Edit_Text)).setText("Bank A");
        ((TextView) sms.findViewById(R.id.supplierneeddescription_Edit_Text)).setText("10 bags");
        sms.findViewById(R.id.suppliersms_btn).performClick();
        Intent message = shadowOf(sms).getNextStartedActivity();
        // The SMS goes to the same number the dial intent carried, taken from its scheme-specific
        // part.
        assertEquals(dial.getData().getSchemeSpecificPart(), message.getStringExtra("address"));
        // The three fields are joined with ", " in the order account, bank, description.
        assertEquals("1000123, Bank A, 10 bags", message.getStringExtra("sms_body"));
    }
}
