/*
 * Builds the admin menu in onCreate: it binds eight buttons from activity_admin_home and gives
 * each a click lambda that starts one screen with an explicit Intent. Seven start their screens
 * with no extras, and the last adds a marker extra before starting the customer home. Nothing
 * calls finish, so Back returns here from every screen.
 */
package com.lorreno.hillvalley.liaadmin;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaHomeActivity;

/**
 * The store admin's home, opened after an AdminGod login. One button per admin screen; the last
 * opens LiaHomeActivity in admin mode, whose drawer and product taps hold the admin's other
 * entries.
 */
public class AdminHomeActivity extends AppCompatActivity {

    /**
     * Public fields set only in onCreate; they are null before it runs.
     */
    public Button checkNewProductsButton, confirmUsersButton, confirmSuppliersButton,
            deleteNewProductsButton, newOrdersButton, userPaymentsButton, promotionsButton,
            adminHomeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls, which search this content view.
        setContentView(R.layout.activity_admin_home);

        // Each id must name a Button in the layout: another type throws ClassCastException, and a
        // missing id yields null and then a NullPointerException at setOnClickListener below.
        checkNewProductsButton = (Button) findViewById(R.id.admin_check_new_products_btn);
        confirmUsersButton = (Button) findViewById(R.id.admin_confirm_users_btn);
        confirmSuppliersButton = (Button) findViewById(R.id.admin_confirm_suppliers_btn);
        deleteNewProductsButton = (Button) findViewById(R.id.admin_delete_new_products_btn);
        newOrdersButton = (Button) findViewById(R.id.admin_new_orders_btn);
        userPaymentsButton = (Button) findViewById(R.id.admin_user_payments_btn);
        promotionsButton = (Button) findViewById(R.id.admin_promotions_btn);
        adminHomeButton = (Button) findViewById(R.id.admin_home_products_btn);

        // In these lambdas this is the activity, the Context each Intent needs.
        checkNewProductsButton.setOnClickListener(v ->
                startActivity(new Intent(this, AdminCheckNewProductsActivity.class)));
        confirmUsersButton.setOnClickListener(v ->
                startActivity(new Intent(this, LiaAdminConfirmUsersActivity.class)));
        confirmSuppliersButton.setOnClickListener(v ->
                startActivity(new Intent(this, LiaAdminSuppliersListActivity.class)));
        deleteNewProductsButton.setOnClickListener(v ->
                startActivity(new Intent(this, LiaAdminDeleteNewProductsActivity.class)));
        newOrdersButton.setOnClickListener(v ->
                startActivity(new Intent(this, LiaAdminNewOrdersActivity.class)));
        userPaymentsButton.setOnClickListener(v ->
                startActivity(new Intent(this, LiaAdminUserPaymentCheckActivity.class)));
        promotionsButton.setOnClickListener(v ->
                startActivity(new Intent(this, ModifyPromotionPicturesActivity.class)));
        // LiaHomeActivity reads the extra "AdminGod" and switches its drawer to the admin's items.
        adminHomeButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, LiaHomeActivity.class);
            // Key and value are the same string; how the value is read is left to LiaHomeActivity.
            intent.putExtra("AdminGod", "AdminGod");
            startActivity(intent);
        });
    }
}
