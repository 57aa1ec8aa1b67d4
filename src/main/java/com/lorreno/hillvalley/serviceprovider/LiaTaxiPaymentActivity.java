/*
 * Lets the signed-in taxi owner start a payment: onCreate applies the saved language, binds the
 * amount field and confirm button, and wires their listeners. A confirm tap shows a blocking
 * progress dialog. It then either rejects an empty amount or reads the owner's database record
 * once through a PaymentCallback, which is given this activity.
 */
package com.lorreno.hillvalley.serviceprovider;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import app.taxi.owner.actions.PaymentCallback;
import app.util.CommonUtils;

import androidx.appcompat.app.AppCompatActivity;
import base.session.UserSession;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class LiaTaxiPaymentActivity extends AppCompatActivity {
    public Button confirmButton;
    public EditText amountInput;
    public DatabaseReference database;
    public ProgressDialog progressDialog;

    public static void hideKeyboard(LiaTaxiPaymentActivity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Applies lang to the base context's resources and saves it as "My_Lang" in the private
     * "Settings" preferences, so the value onCreate reads back is the last one applied here.
     */
    public static void setLocale(LiaTaxiPaymentActivity activity, String lang) {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String language = getSharedPreferences("Settings", MODE_PRIVATE).getString("My_Lang", "");
        // Runs before setContentView so the layout is inflated with the strings of the chosen
        // language.
        setLocale(this, language);
        setContentView(R.layout.activity_lia_taxi_payment);

        amountInput = findViewById(R.id.payment_taxi_owner);
        confirmButton = findViewById(R.id.payment_taxi_owner_confirm_btn);

        progressDialog = new ProgressDialog(this);

        database = com.google.firebase.database.FirebaseDatabase.getInstance().getReference();

        confirmButton.setOnClickListener(v -> {
            progressDialog.setTitle(getString(R.string.confirm_pay));
            progressDialog.setMessage(getString(R.string.please_confirm_pay));
            progressDialog.setCanceledOnTouchOutside(false);
            // The dialog is shown before the amount is checked: the empty branch dismisses it at
            // once, while the other branch leaves it showing during the pending read.
            progressDialog.show();

            // Only an exactly empty string is rejected; a field holding just spaces, or any other
            // text, goes on to the lookup.
            if (amountInput.getText().toString().equals("")) {
                progressDialog.dismiss();
                Toast.makeText(LiaTaxiPaymentActivity.this, R.string.insert_amount, Toast.LENGTH_LONG).show();
            } else {

                // The record is addressed as "Taxi Owners", then the address, then the phone of
                // UserSession.currentUser.
                Query query = database.child("Taxi Owners")
                        .child(UserSession.currentUser.getAddress())
                        .child(UserSession.currentUser.getPhone());
                // The callback is built from the activity alone; the typed amount is not passed to
                // it here.
                PaymentCallback callback = new PaymentCallback(this);
                // Reads this owner's record once for the callback
                query.addListenerForSingleValueEvent(callback);

            }
        });

        // Hides the soft keyboard once the amount field loses focus.
        amountInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(LiaTaxiPaymentActivity.this, v);
            }
        });
    }
}
