/*
 * Pins down behaviours the other customer screens depend on. The category list must query the
 * category extra, the stand-alone register screen must write the account directly, and the
 * all-categories cards must expand into lists of confirmed products. Each test seeds the database
 * through the shared helpers, builds the screen under Robolectric and checks what it wrote or
 * started.
 */
package com.lorreno.hillvalley.customers;

import static com.lorreno.hillvalley.customers.CustomerTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hillvalley.hulusupply.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Rules the customer screens rest on: which extra names a category, the stand-alone sign-up, the expandable lists. */
@RunWith(RobolectricTestRunner.class)
public class CustomerRulesTest {

    @Test
    public void categoryScreenQueriesTheCategoryExtraNotTheTitle() {
        addProduct(product("p1", "carpenter", "300", "Workers", "Adama"));
        // Giving title a different value from category shows which one the screen uses. It must
        // display and query Workers, so the one p1 row appears and its view lands in
        // CategoryProducts under Workers.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllStartActivity.class)
                .putExtra("category", "Workers").putExtra("title", "Labour and Employment");
        AllStartActivity start = Robolectric.buildActivity(AllStartActivity.class, intent).setup().get();
        idle();
        assertEquals("Workers", start.titleView.getText().toString());
        assertEquals(1, start.recyclerView.getChildCount());
        row(start.recyclerView, 0).findViewById(R.id.product_image_admin).performClick();
        idle();
        assertEquals(1L, read("CategoryProducts", "Workers", "p1", "viewsnumber"));
    }

    @Test
    public void standaloneSignUpScreenWritesTheAccount() {
        LiaRegisterActivity screen = Robolectric.buildActivity(LiaRegisterActivity.class).setup().get();
        screen.usernameInput.setText("Kebede");
        // This screen stores the phone as typed, 0911000000, with no country prefix, unlike the
        // join-now dialog.
        screen.phoneInput.setText("0911000000");
        screen.passwordInput.setText("abc123");
        screen.confirmPasswordInput.setText("abc123");
        screen.registerButton.performClick();
        idle();
        Map<?, ?> user = (Map<?, ?>) read("Users", "0911000000");
        assertEquals("Kebede", user.get("name"));
        // New accounts start as Not Confirmed by Admin, and the user is sent on to log in.
        assertEquals("Not Confirmed by Admin", user.get("confirmation"));
        assertEquals(LiaLoginActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void allCategoriesCardExpandsItsConfirmedProducts() {
        addProduct(product("p1", "shoes", "50", "Clothes and Shoes", "Adama"));
        AllCategoriesDetailsActivity all = Robolectric.buildActivity(AllCategoriesDetailsActivity.class).setup().get();
        idle();
        all.findViewById(R.id.card_view_clothes).performClick();
        idle();
        RecyclerView clothes = all.findViewById(R.id.recycler_all_clothes);
        assertEquals(View.VISIBLE, clothes.getVisibility());
        // The displayed name is capitalized, so the stored shoes shows as Shoes.
        assertEquals("Shoes", ((android.widget.TextView) row(clothes, 0).findViewById(R.id.product_name_admin)).getText().toString());
        row(clothes, 0).findViewById(R.id.product_image_admin).performClick();
        idle();
        assertEquals(LiaMainActivity.class.getName(), next(all).getComponent().getClassName());
    }
}
