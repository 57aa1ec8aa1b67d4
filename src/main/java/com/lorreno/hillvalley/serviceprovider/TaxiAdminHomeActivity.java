/*
 * Hosts the taxi admin's home screen: a toolbar with an options menu, a navigation drawer and a
 * floating button that opens LiaAdminTaxiSendInfoActivity. onCreate applies the saved language
 * before inflating, then links drawer and toolbar through an ActionBarDrawerToggle. Drawer items
 * open admin screens, three of which receive a "town" extra that getIntentText takes from this
 * activity's own launching intent. Logout clears the Paper store and restarts at LiaMainActivity
 * in a fresh task.
 */
package com.lorreno.hillvalley.serviceprovider;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.util.CommonUtils;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaMainActivity;

import io.paperdb.Paper;

import java.util.Locale;

public class TaxiAdminHomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {


    /**
     * Updates the base context's resources to lang and stores it as "My_Lang" in the private
     * "Settings" preferences, which onCreate reads on the next launch.
     */
    public static void setLocale(TaxiAdminHomeActivity activity, String lang) {
        Locale myLocale = CommonUtils.setDefaultLocale(lang);

        Configuration configuration = new Configuration();
        configuration.locale = myLocale;
        activity.getBaseContext().getResources()
                .updateConfiguration(configuration, activity
                        .getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }



    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // With the start drawer open, a back press only closes the drawer. getOnBackPressedDispatcher().onBackPressed() runs only when
        // the drawer is already closed.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String language = getSharedPreferences("Settings", MODE_PRIVATE).getString("My_Lang", "");
        // Must precede setContentView so the layout and toolbar texts come from the chosen
        // language's resources.
        setLocale(this, language);
        setContentView(R.layout.activity_taxi_admin_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab_taxi_payment_admin);
        fab.setOnClickListener(view -> {
            Intent intent = new Intent(TaxiAdminHomeActivity.this, LiaAdminTaxiSendInfoActivity.class);
            startActivity(intent);
        });
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Tint the drawer toggle arrow red
        DrawerArrowDrawable arrow = toggle.getDrawerArrowDrawable();
        // Sets the color only if it differs, then invalidateSelf asks the drawable to redraw with
        // it.
        if (Color.RED != arrow.getColor()) {
            arrow.setColor(Color.RED);
            arrow.invalidateSelf();
        }
        drawer.addDrawerListener(toggle);

        // Called after the listener is added so the toolbar indicator matches the drawer's current
        // open or closed state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.taxi_admin_home, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here with no action; every other item goes to the
            // superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        Intent intent;
        Bundle bundle;
        if (id == R.id.nav_taxi_owner_send_info) {
            intent = new Intent(this, LiaAdminTaxiSendInfoActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_taxi_owner_payment_admin) {
            intent = new Intent(this, LiaAdminTaxiPaymentCheckActivity.class);
            bundle = new Bundle();
            // Forwards the town this screen was started with. The unpaid-list and confirm branches
            // do the same.
            String town = getIntentText(getIntent());
            bundle.putString("town", town);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.nav_taxi_owner_not_payed_payment_admin) {
            intent = new Intent(this, LiaAdminTaxiPaymentCheckUnPayedActivity.class);
            bundle = new Bundle();
            String town = getIntentText(getIntent());
            bundle.putString("town", town);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.nav_taxi_owner_confirm_admin) {
            intent = new Intent(this, LiaAdminTaxiConfirmTaxiActivity.class);
            bundle = new Bundle();
            String town = getIntentText(getIntent());
            bundle.putString("town", town);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.nav_logout_taxi_owner_admin) {
            // Destroys the default Paper book. NEW_TASK with CLEAR_TASK then drops the whole back
            // stack so back cannot return to admin screens, and finish ends this one too.
            Paper.book().destroy();
            Intent mainIntent = new Intent(this, LiaMainActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainIntent);
            finish();
        }

        // Runs for every item, logout included, and returning true marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Returns the value of the last extra the loop visits, whatever its key, and "" when there are
     * no extras. Example: an intent whose only extra is "town" gives that value. With several
     * extras, the winner depends on the Bundle's key order. Every extra must be a String, since
     * each value is cast.
     */
    public final String getIntentText(Intent intent) {
        Bundle b = intent.getExtras();
        String town = "";
        if (b != null) {
            for (String key : b.keySet()) {
                town = (String) b.get(key);
            }
        }
        return town;
    }

}
