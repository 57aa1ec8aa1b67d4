/*
 * Shows the activity_contact_us layout; nothing is loaded and no view is read back.
 */
package com.lorreno.hillvalley;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hillvalley.hulusupply.R;

/**
 * Shows how to reach the store. Opened by the home hub's contact card.
 */
public class ContactUsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
    }
}
