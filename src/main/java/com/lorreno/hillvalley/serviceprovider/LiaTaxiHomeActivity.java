/*
 * Home screen for a logged-in taxi owner. It has a toolbar with a navigation drawer and a floating
 * button, both of which lead to the payment screen. It needs UserSession.currentUser to be set
 * before it starts, because the drawer header shows that user's name and the payment-info item
 * uses the user's address and phone as the database path. Drawer items open another screen, fetch
 * the owner's payment amount and show it in a dialog, or log out by clearing the Paper book and
 * restarting at LiaMainActivity in a fresh task.
 */
package com.lorreno.hillvalley.serviceprovider;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import base.session.UserSession;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.catalog.CustomerAccountData;
import app.util.CommonUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaMainActivity;

import io.paperdb.Paper;

import java.util.Locale;

public class LiaTaxiHomeActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Used by the payment-info lookup. It is shown before the read and dismissed in every callback
     * branch.
     */
    public ProgressDialog progressDialog;

    /**
     * Applies the language code to the base context's resources and stores it again under
     * "My_Lang" in "Settings".
     */
    public static void setLocale(LiaTaxiHomeActivity activity, String lang) {
        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration config = new Configuration();
        config.locale = locale;

        activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }
    /**
     * Back first closes an open drawer. Only a press while the drawer is closed leaves the
     * activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences pref= getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String lang=pref.getString("My_Lang","");
        // Runs before setContentView so the layout and toolbar title load in the saved language.
        setLocale(LiaTaxiHomeActivity.this, lang);

        setContentView(R.layout.activity_lia_taxi_home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.home_home);
        setSupportActionBar(toolbar);

        progressDialog = new ProgressDialog(this);

        // Shortcut to the same payment screen as the nav_taxi_owner_payment_admin drawer item.
        FloatingActionButton fab_taxi_payment = (FloatingActionButton) findViewById(R.id.fab_taxi_payment);
        fab_taxi_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LiaTaxiHomeActivity.this, LiaTaxiPaymentActivity.class);
                startActivity(intent);
            }
        });

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's navigation icon. syncState matches the icon
        // to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The name view lives in the navigation view's first header, not in the activity layout,
        // so it is found through the header.
        View headerView = navigationView.getHeaderView(0);
        TextView taxiOwnerName = headerView.findViewById(R.id.taxi_owner_user_profile_name);

        // currentUser is read without a null check, so it must be set before this activity is
        // created.
        taxiOwnerName.setText(UserSession.currentUser.getName());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lia_taxi_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The settings item is consumed without any action. Every other item goes to the
        // superclass.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.nav_taxi_owner_payment_admin) {

            Intent intent = new Intent(LiaTaxiHomeActivity.this, LiaTaxiPaymentActivity.class);
            startActivity(intent);

        } else if (id == R.id.nav_payment_info_taxi_owner) {

            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            // The user's address is used as the town segment, matching the Taxi Owners → town →
            // phone path used at registration and login.
            final String town = UserSession.currentUser.getAddress();
            final String phone = UserSession.currentUser.getPhone();

            FirebaseDatabase.getInstance().getReference().child("Taxi Owners")
                    .child(town).child(phone)
                    .addListenerForSingleValueEvent( new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {

                            if (dataSnapshot.exists()) {

                                // The owner's record is mapped to CustomerAccountData. Only its
                                // payment amount is shown, appended to the localized "total
                                // amount" prefix.
                                String paymentamount = dataSnapshot.getValue(CustomerAccountData.class).getPaymentamount();
                                AlertDialog.Builder builder = new AlertDialog.Builder(LiaTaxiHomeActivity.this);
                                builder.setMessage(getString(R.string.total_amount_equals) + paymentamount);

                                String ok = getString(R.string.ok);
                                builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                                AlertDialog dialog = builder.create();
                                // The progress dialog is dismissed just before the result dialog
                                // appears, so the two are never shown together.
                                progressDialog.dismiss();
                                dialog.show();
                            }
                            else
                            {
                                // If no record exists at that path, the progress dialog is closed
                                // and a generic error toast is shown.
                                progressDialog.dismiss();
                                String something_wrong = getString(R.string.something_wrong);
                                Toast.makeText(LiaTaxiHomeActivity.this, something_wrong, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            // A failed or denied read is handled like a missing record: the dialog
                            // is closed and the same error toast is shown.
                            progressDialog.dismiss();
                            Toast.makeText(LiaTaxiHomeActivity.this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
        else if (id == R.id.nav_reset_password_taxi_owner_admin) {

            Intent intent = new Intent(LiaTaxiHomeActivity.this, LiaTaxiResetPasswordActivity.class);
            startActivity(intent);

        }

        else if (id == R.id.nav_logout_taxi_owner_admin) {

            // Clearing the book removes the remembered phone, password and town. The register
            // screen's auto-login check then finds them empty and does not run.
            Paper.book().destroy();
            Intent intent = new Intent(LiaTaxiHomeActivity.this, LiaMainActivity.class);
            // NEW_TASK combined with CLEAR_TASK drops every activity in the current task, so Back
            // from the main screen cannot return to this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }

        // Runs for every item, including those that start another screen, so the drawer is closed
        // when the user comes back. Returning true shows the item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
