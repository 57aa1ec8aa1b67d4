/*
 * Hosts a three-page ViewPager2 filled by ShopPagerAdapter, with a TabLayout above it that is kept
 * in sync by TabLayoutMediator. The mediator asks for a label for each page position after
 * attach(), and the strategy names the pages in order: Popular, Shops and Brands.
 */
package com.lorreno.hillvalley.customers;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;

import app.categories.ShopPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hillvalley.hulusupply.R;

public class MainViewPagerBrandActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_view_pager_brand);
        ViewPager2 viewPager2 = (ViewPager2) findViewById(R.id.viewPager);
        viewPager2.setAdapter(new ShopPagerAdapter(this));

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // attach() builds one tab per adapter page and links tab clicks and page swipes both ways.
        // If the adapter reports a position above 2, that tab is left with no text.
        new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                switch (position) {
                    case 0:
                        tab.setText("Popular");
                        break;
                    case 1:
                        tab.setText("Shops");
                        break;
                    case 2:
                        tab.setText("Brands");
                        break;
                }
            }
        }).attach();
    }
}
