/*
 * Collects shipping details for a checkout whose total arrives as an intent extra, and writes one
 * order record to the Firebase "Orders" node under the signed-in user's phone. It does this only
 * when the total is not the empty-cart value and all four fields are filled. The saved language is
 * applied before the layout is inflated, so resources resolve in that locale. The confirm click
 * handler reads the EditText fields and totalPrice, both set in onCreate, and hands the write's
 * completion to OrderPlacedListener. Each field hides the soft keyboard when it loses focus.
 */
package com.lorreno.hillvalley.customers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import app.session.UserSession;

import com.google.firebase.database.DatabaseReference;

import app.listeners2.OrderPlacedListener;
import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class LiaConfirmFinalOrderActivity extends AppCompatActivity
{
    @Override
    public void onCreate(Bundle saveInstanceState)
    {
        super.onCreate(saveInstanceState);

        SharedPreferences pref;
        String languageToLoad;

        // The language code is read from the "Settings" preferences, with an empty string as the
        // default. setLanguage has to run before setContentView, or the layout's strings would be
        // resolved in the previous locale.
        pref = getSharedPreferences("Settings", MODE_PRIVATE);
        languageToLoad = pref.getString("My_Lang", "");
        setLanguage(this, languageToLoad);

        setContentView(R.layout.activity_lia_confirm_final_order);

        // The field's empty-string default is replaced by the "Total Price" extra. That value is
        // shown in the toast below and later stored as the order's totalAmount, unchanged and as
        // text.
        totalPrice = getIntent().getStringExtra("Total Price");

        Toast.makeText(this, getString(R.string.total_price_equals) + totalPrice + getString(R.string.birrr), Toast.LENGTH_SHORT).show();

        confirmButton = findViewById(R.id.confirm_final_order_btn);
        nameInput = findViewById(R.id.shippment_name);
        phoneInput = findViewById(R.id.shippment_phone_number);
        addressInput = findViewById(R.id.shippment_address);
        cityInput = findViewById(R.id.shippment_city);

        confirmButton.setOnClickListener
                (
                        new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // Date and time come from one Calendar instance, so both strings
                                // describe the same moment. SimpleDateFormat built from a pattern
                                // alone uses the device's default locale, so the month name
                                // follows the current locale.
                                final String saveCurrentDate, saveCurrentTime;
                                Calendar calForDate = Calendar.getInstance();
                                SimpleDateFormat currentDate = new SimpleDateFormat("MMM dd, yyyy");
                                saveCurrentDate = currentDate.format(calForDate.getTime());

                                SimpleDateFormat currentTime = new SimpleDateFormat("HH:mm:ss a");
                                saveCurrentTime = currentTime.format(calForDate.getTime());

                                // An empty cart is recognised only by string equality with "0.0",
                                // which is what String.valueOf(0.0) produces. A total sent as "0"
                                // or "0.00" does not match and goes on to the field checks.
                                if( totalPrice.equals(String.valueOf(0.0)))
                                {
                                    Toast.makeText(LiaConfirmFinalOrderActivity.this, R.string.cart_empty, Toast.LENGTH_SHORT).show();
                                }
                                else
                                {
                                    // Fields are checked in a fixed order and only the first empty
                                    // one is reported. TextUtils.isEmpty counts a string of spaces
                                    // as non-empty, so whitespace-only input passes.
                                    if( TextUtils.isEmpty(nameInput.getText().toString()))
                                    {
                                        Toast.makeText(LiaConfirmFinalOrderActivity.this, R.string.enter_name, Toast.LENGTH_SHORT).show();
                                    }
                                    else if( TextUtils.isEmpty(phoneInput.getText().toString()))
                                    {
                                        Toast.makeText(LiaConfirmFinalOrderActivity.this, R.string.enter_phone, Toast.LENGTH_SHORT).show();
                                    }
                                    else if( TextUtils.isEmpty(addressInput.getText().toString()))
                                    {
                                        Toast.makeText(LiaConfirmFinalOrderActivity.this, R.string.enter_address, Toast.LENGTH_SHORT).show();
                                    }
                                    else if( TextUtils.isEmpty(cityInput.getText().toString()))
                                    {
                                        Toast.makeText(LiaConfirmFinalOrderActivity.this, R.string.enter_city, Toast.LENGTH_SHORT).show();
                                    }
                                    else
                                    {
                                        // The order node is keyed by the signed-in user's phone,
                                        // so each user has a single order node and a later order
                                        // merges into it. UserSession.currentUser must be set at
                                        // this point, because getPhone is called on it twice.
                                        final DatabaseReference ordersRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Orders").child(UserSession.currentUser.getPhone());

                                        // updateChildren merges only these keys and leaves any
                                        // other child under the node as it was. state always
                                        // starts as "not shipped", and mainphone repeats the node
                                        // key inside the record.
                                        HashMap<String, Object> ordersMap = new HashMap<>();
                                        ordersMap.put("totalAmount", totalPrice);
                                        ordersMap.put("name", nameInput.getText().toString());
                                        ordersMap.put("phone", phoneInput.getText().toString());
                                        ordersMap.put("address", addressInput.getText().toString());
                                        ordersMap.put("city", cityInput.getText().toString());
                                        ordersMap.put("date", saveCurrentDate);
                                        ordersMap.put("time", saveCurrentTime);
                                        ordersMap.put("state", "not shipped");
                                        ordersMap.put("mainphone", UserSession.currentUser.getPhone());

                                        // Success or failure of the write is handled by
                                        // OrderPlacedListener, which receives this activity.
                                        // Nothing here disables the button or shows progress while
                                        // the write is pending.
                                        ordersRef.updateChildren(ordersMap).addOnCompleteListener(new OrderPlacedListener(LiaConfirmFinalOrderActivity.this));
                                    }
                                }
                            }
                        }
                );

        // Each of the four listeners acts only on focus loss. It passes the view that lost focus,
        // whose window token is used to dismiss the keyboard.
        nameInput.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (!hasFocus)
                {
                    hideKeyboard(LiaConfirmFinalOrderActivity.this, v);
                }
            }
        });

        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (!hasFocus)
                {
                    hideKeyboard(LiaConfirmFinalOrderActivity.this, v);
                }
            }
        });

        addressInput.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (!hasFocus)
                {
                    hideKeyboard(LiaConfirmFinalOrderActivity.this, v);
                }
            }
        });

        cityInput.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (!hasFocus)
                {
                    hideKeyboard(LiaConfirmFinalOrderActivity.this, v);
                }
            }
        });
    }

    /**
     * Gets the input method service from the activity and asks it to hide the soft keyboard
     * attached to the given view's window. A flags value of 0 adds no extra hide conditions.
     */
    public static void hideKeyboard(LiaConfirmFinalOrderActivity activity, View view)
    {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public EditText nameInput, phoneInput, addressInput, cityInput;
    public Button confirmButton;

    /**
     * Holds the checkout total as text. It starts empty and is overwritten in onCreate before any
     * click can read it.
     */
    public String totalPrice = "";

    /**
     * Builds a fresh Configuration with the locale returned by CommonUtils.setDefaultLocale and
     * pushes it into the base context's resources. It then stores lang under "My_Lang" using
     * apply(), which writes asynchronously. onCreate passes the value it just read, so the stored
     * preference stays the same.
     */
    public static void setLanguage(LiaConfirmFinalOrderActivity context, String lang)
    {
        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getBaseContext().getResources().updateConfiguration(config,
                context.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = context.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }
}
