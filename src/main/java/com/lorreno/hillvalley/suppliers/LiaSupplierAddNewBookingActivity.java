/*
 * Shows the supplier's new-booking screen; on creation it only inflates the booking layout, and
 * there is no input handling or data access here.
 */
package com.lorreno.hillvalley.suppliers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hillvalley.hulusupply.R;

public class LiaSupplierAddNewBookingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lia_supplier_add_new_booking);
    }
}
