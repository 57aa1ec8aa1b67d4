/*
 * Static screen whose onCreate only inflates activity_about_us, so all of its content and any
 * interaction come from that layout.
 */
package com.lorreno.hillvalley;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hillvalley.hulusupply.R;

/**
 * Shows a short text about the store. Opened by the home hub's about card.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}
