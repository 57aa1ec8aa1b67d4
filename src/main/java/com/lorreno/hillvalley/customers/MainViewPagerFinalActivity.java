/*
 * Main shop screen: a ViewPager2 of product categories with matching tabs, plus a bottom
 * navigation bar. Four of the navigation items simply start other activities. The location item
 * asks for confirmation, checks the fine-location permission, and calls requestLocation. That
 * method registers a LocationReceiver for "ACT_LOC" broadcasts and starts
 * HuluSupplyLocationService. When a broadcast arrives, the receiver unregisters itself and, if
 * pendingAction is "send", opens an SMS composer with the coordinates. locationReceiver is shared
 * between requestLocation, the receiver and onDestroy, so that at most one registration is live at
 * a time.
 */
package com.lorreno.hillvalley.customers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.transition.Explode;
import android.transition.Transition;
import android.view.MenuItem;
import android.view.Window;

import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.categories.HomePagerAdapter;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.HuluSupplyLocationService;
import com.lorreno.hillvalley.MainHomeActivity;

public class MainViewPagerFinalActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;
    /**
     * Set to "send" only by the location menu item; the receiver composes an SMS only while it
     * holds that value.
     */
    public String pendingAction ="";
    /**
     * The receiver that is currently registered, or null. requestLocation replaces it, and both
     * onReceive and onDestroy clear it after unregistering.
     */
    private LocationReceiver locationReceiver;

    /**
     * Returning true marks the tapped item as selected. An id that matches no case falls through
     * to return false, and the selection does not change.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    Intent intent = new Intent(MainViewPagerFinalActivity.this, NavigationHomeFinalActivity.class);
                    startActivity(intent);

                    return true;

                case R.id.navigation_pay:
                    Intent intent2 = new Intent(MainViewPagerFinalActivity.this, MainHomeActivity.class);
                    startActivity(intent2);
                    return true;

                case R.id.navigation_all_list:
                    Intent intent3 = new Intent(MainViewPagerFinalActivity.this, AllCategoryMainActivity.class);
                    startActivity(intent3);
                    return true;

                case R.id.navigation_cart:
                    Intent intent4 = new Intent(MainViewPagerFinalActivity.this, LiaMainActivity.class);
                    startActivity(intent4);

                    return true;

                case R.id.navigation_location:
                    // Set before the dialog is shown, so the flag is already "send" even if the
                    // user answers NO.
                    pendingAction ="send";

                    // Build the alert dialog
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainViewPagerFinalActivity.this);
                    builder.setTitle("Confirm");
                    builder.setMessage("Do You Want to Send Your Location?");
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            // Runtime permission checks apply only on Android 6.0 (M) and later;
                            // older versions grant the permission at install time and go straight
                            // to requesting a location.
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
                            {
                                boolean readPhone = ContextCompat.checkSelfPermission( MainViewPagerFinalActivity.this,
                                        android.Manifest.permission.ACCESS_FINE_LOCATION)
                                        == PackageManager.PERMISSION_GRANTED;

                                if (!readPhone) {
                                    // Request code 10 identifies this request in the permission
                                    // result. In this path nothing calls requestLocation, so the
                                    // user has to tap YES again after granting.
                                    ActivityCompat.requestPermissions(MainViewPagerFinalActivity.this,
                                            new String[]{ android.Manifest.permission.ACCESS_FINE_LOCATION },
                                            10);

                                } else {

                                    // progressDialog is created in onCreate, so it already exists
                                    // when this click handler runs.
                                    progressDialog.setMessage("Please wait, while we are getting location data...");
                                    progressDialog.setCanceledOnTouchOutside(false);
                                    progressDialog.show();
                                    requestLocation();
                                    progressDialog.dismiss();
                                }

                            }else {

                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                requestLocation();
                                progressDialog.dismiss();
                            }

                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            dialog.dismiss();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                    return true;
            }
            // Reached only for menu ids that none of the cases above handle.
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, otherwise Android throws an
        // AndroidRuntimeException; that is why the transition setup comes first.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        Transition enterTrans = new Explode();
        enterTrans.setDuration(1000);
        getWindow().setEnterTransition(enterTrans);

        setContentView(R.layout.activity_main_view_pager_final);
        progressDialog = new ProgressDialog(this);

        //Initiate Bottom Navigation
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        // A null tint list stops the view from recolouring the menu icons, so they keep their own
        // drawable colours.
        navigation.setItemIconTintList(null);
        navigation.setOnNavigationItemSelectedListener(navigationListener);

        //ViewPager2 Initialization and Setting of its Adapter
        ViewPager2 viewPager2 = (ViewPager2) findViewById(R.id.viewPager);
        viewPager2.setAdapter(new HomePagerAdapter(this));

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // Labels cover positions 0 to 14, which is fifteen tabs. Any extra page that
        // HomePagerAdapter reports gets a tab with no text.
        new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                switch (position) {
                    case 0:
                        tab.setText("ALL");
                        break;
                    case 1:
                        tab.setText("POPULAR");
                        break;
                    case 2:
                        tab.setText("NEW ARRIVALS");
                        break;
                    case 3:
                        tab.setText("SERVICES");
                        break;
                    case 4:
                        tab.setText("FOODS AND BEVERAGES");
                        break;
                    case 5:
                        tab.setText("BOOKS");
                        break;
                    case 6:
                        tab.setText("CLOTHES & SHOES");
                        break;
                    case 7:
                        tab.setText("CULTURAL CLOTHES");
                        break;
                    case 8:
                        tab.setText("BAGS & PURSES");
                        break;
                    case 9:
                        tab.setText("LAPTOPS & MOBILE PHONES");
                        break;
                    case 10:
                        tab.setText("GLASSES & WATCHES");
                        break;
                    case 11:
                        tab.setText("ELECTRONICS");
                        break;
                    case 12:
                        tab.setText("COSMETICS");
                        break;
                    case 13:
                        tab.setText("GIFTS & JEWELRY");
                        break;
                    case 14:
                        tab.setText("FURNITURE");
                        break;
                }
            }
        }).attach();

    }

    // Registers the location receiver and runs the location service
    public void requestLocation()
    {
        // Unregistering the previous receiver first means that repeated taps never leave two
        // receivers listening, each ready to send its own SMS.
        if (locationReceiver != null)
        {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        // Listens only for broadcasts whose action is exactly "ACT_LOC".
        registerReceiver(locationReceiver, new IntentFilter("ACT_LOC"));
        Intent locIntent=new Intent(this, HuluSupplyLocationService.class);
        // The service is told to start and then to stop straight away. Any location it reports
        // reaches this activity only through the "ACT_LOC" receiver.
        startService(locIntent);//startservice to get location
        stopService(new Intent(this, HuluSupplyLocationService.class));//stop the service
    }

    @Override
    protected void onDestroy()
    {
        // Removes a receiver that never got a broadcast, so the activity's Context is not left
        // registered after it is destroyed.
        if (locationReceiver != null)
        {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * A non-static inner class, so it can read and clear the activity's pendingAction and
     * locationReceiver fields.
     */
    public class LocationReceiver extends BroadcastReceiver
    {
        public LocationReceiver() {
            super();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // Clears the field only if it still points to this instance, so a newer registration
            // made by requestLocation is not lost.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            // only act on location broadcasts while a send was requested
            if(intent.getAction().equals("ACT_LOC")&& pendingAction.equals("send"))
            {

                // Missing extras default to 0. For example, latitude 9.03 and longitude 38.74 give
                // "9.03,38.74", while a broadcast with no extras gives "0.0,0.0".
                String bookingInfo = intent.getDoubleExtra("latitude", 0) + "," + intent.getDoubleExtra("longitude", 0);
                Activity activity=    MainViewPagerFinalActivity.this;
                // ACTION_VIEW with the MMS/SMS MIME type asks a messaging app to open a prefilled
                // composer. FLAG_ACTIVITY_NEW_TASK allows the launch even though it is made from
                // within a receiver callback.
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.setType("vnd.android-dir/mms-sms");
                smsIntent.putExtra("address", "+15555550100");
                smsIntent.putExtra("sms_body", bookingInfo);
                smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(smsIntent);
                } catch (ActivityNotFoundException e) {
                    // If no app handles the MIME-typed intent, this tries the standard smsto: URI
                    // instead. The number is URI-encoded so that the "+" stays intact.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode("+15555550100")));
                    fallbackIntent.putExtra("sms_body", bookingInfo);
                    try {
                        activity.startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No messaging app is available on this device.
                    }
                }
            }

        }
    }
}
