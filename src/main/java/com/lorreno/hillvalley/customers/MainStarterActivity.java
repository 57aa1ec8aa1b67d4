/*
 * Splash screen that shows its layout, then after one second opens MainViewPagerFinalActivity and
 * finishes itself so that Back does not return here.
 */
package com.lorreno.hillvalley.customers;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.hillvalley.hulusupply.R;

public class MainStarterActivity extends AppCompatActivity {

    /**
     * Created on the main thread, so the delayed Runnable also runs on the main thread.
     */
    public final Handler handler = new Handler();
    public ActivityOptions animationOptions;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_starter);
        // Scene-transition options exist only on API 21 and later; they are passed to the next
        // activity so its Explode enter transition can play.
        if (Build.VERSION.SDK_INT>=21)
        {
            animationOptions= ActivityOptions.makeSceneTransitionAnimation(this);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(MainStarterActivity.this, MainViewPagerFinalActivity.class);
                startActivity(intent,animationOptions.toBundle());
                finish();
            }
        },1000);
    }
}
