/*
 * Shows one service provider's details and offers map and dial actions. onCreate turns the "email"
 * intent extra into a child key under the Services Provider node and attaches a
 * ServiceDetailsListener there. The location button reads that provider's location child once,
 * parses it into the latitude and longitude fields and opens a map view. The two call buttons open
 * the dialer, one with a fixed number and one with the phone from the provider field. providerKey,
 * set in onCreate, is shared with the location handler.
 */
package com.lorreno.hillvalley.customers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.CommonUtils;
import app.catalog.ServiceData;
import app.listeners2.ServiceDetailsListener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class LiaServiceDetailsActivity extends AppCompatActivity {
    public String email = "";
    /**
     * Assigned in onCreate and used only by the location handler; the provider lookup uses a local
     * reference of the same name.
     */
    public DatabaseReference servicesRef;
    /**
     * Read when the supplier call button is tapped; this class does not assign it.
     */
    public ServiceData provider;
    public TextView callButton, serviceName, companyPhone, companyDescription,
            serviceCategory, serviceDescription, companyAddress, companyCity,
            callSupplierButton;
    public ImageView serviceImage;
    public ImageView locationButton;
    /**
     * Start at 0 and keep their earlier values when a stored location has no comma.
     */
    public float latitude, longitude;
    public String[] coordinates;
    /**
     * Left null when the e-mail has no dot, and in that case no details are loaded.
     */
    public String providerKey;

    @Override
    public void onCreate(Bundle savedInsnceState) {
        super.onCreate(savedInsnceState);
        setContentView(R.layout.activity_lia_service_details);

        servicesRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Services Provider");
        email = getIntent().getStringExtra("email");

        callButton = (TextView) findViewById(R.id.pd_call_button);
        callSupplierButton = (TextView) findViewById(R.id.pd_call_supplier_button);
        serviceImage = (ImageView) findViewById(R.id.service_image_details);
        locationButton = (ImageView) findViewById(R.id.service_location_new_image_admin);
        serviceName = (TextView) findViewById(R.id.service_name_details);
        companyDescription = (TextView) findViewById(R.id.company_description_details);
        serviceCategory = (TextView) findViewById(R.id.service_category_details);
        serviceDescription = (TextView) findViewById(R.id.service_description_details);
        companyPhone = (TextView) findViewById(R.id.company_phone_details);
        companyAddress = (TextView) findViewById(R.id.company_address_details);
        companyCity = (TextView) findViewById(R.id.company_city_details);

        // This local hides the servicesRef field for the rest of onCreate, so the location handler
        // reaches the field through LiaServiceDetailsActivity.this.
        final DatabaseReference servicesRef = CommonUtils.lookupRepository("Services Provider");

        // the provider key is built from the e-mail with digits replaced by "g"
        String emailString = email.replaceAll("[0-9]", "g");
        if (emailString.contains(".")) {
            String[] splemail = emailString.split("\\.");
            providerKey = CommonUtils.concatThree(splemail[0], " God ", splemail[1]);
            Query providerQuery = servicesRef.child(providerKey);
            ServiceDetailsListener detailsListener = new ServiceDetailsListener(this);
            providerQuery.addValueEventListener(detailsListener);
        }

        locationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the location child under the same provider key the details came from.
                Query locationQuery = LiaServiceDetailsActivity.this.servicesRef.child(providerKey).child("location");
                ValueEventListener locationListener = new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {
                                if (snapshot.exists()) {
                                    // The value is expected as "lat,long"; "9.03,38.74" gives 9.03
                                    // and 38.74, and any pieces after a second comma are ignored.
                                    String latlong = snapshot.getValue().toString();
                                    if (latlong.contains(",")) {
                                        coordinates = latlong.split(",");
                                        latitude = Float.parseFloat(coordinates[0]);
                                        longitude = Float.parseFloat(coordinates[1]);
                                    }

                                    // Locale.ENGLISH keeps a dot as the decimal separator, because
                                    // %f in a locale such as German would print a comma and clash
                                    // with the comma between the two values.
                                    String geoUri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?q=loc:%f,%f", latitude, longitude);
                                    Intent locationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
                                    // Limited to the Maps app package; resolveActivity returns
                                    // null when that app is missing, and the tap then does
                                    // nothing.
                                    locationIntent.setPackage("com.google.android.apps.maps");
                                    if (locationIntent.resolveActivity(getPackageManager()) != null) {
                                        startActivity(locationIntent);
                                    }
                                }
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {

                            }
                        };
                // A single-value read, so the listener detaches itself after one delivery and
                // needs no removal.
                locationQuery.addListenerForSingleValueEvent(locationListener);
            }
        });

        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials a fixed number, not the provider's.
                String phone = "+15555550100";
                dialPhone(LiaServiceDetailsActivity.this, phone);
            }
        });

        callSupplierButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the provider's phone as it is at the moment of the tap.
                dialPhone(LiaServiceDetailsActivity.this, provider.getPhone());
            }
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call,
     * so no call permission is needed.
     */
    public static void dialPhone(LiaServiceDetailsActivity activity, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
}
