/*
 * Collects a customer's name, account, bank name and phone on a payment form. Once all four are
 * filled, it starts a one-time read of this user's node under "User Payments" in Firebase Realtime
 * Database and hands the result to PaymentInfoListener together with this activity. onCreate
 * applies the saved language first, then inflates the layout, builds the database reference from
 * UserSession.currentUser, and wires the buttons and the focus listeners. The send handler fills
 * the public fields before the read starts, and the pay button only opens MainHomeActivity.
 */
package com.lorreno.hillvalley.customers;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners2.PaymentInfoListener;
import app.util.CommonUtils;

import app.session.UserSession;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.MainHomeActivity;

import java.util.Locale;

public class LiaAdminPaymentActivity extends AppCompatActivity {

    /**
     * Filled from the form and the session on each send click, just before the database read
     * starts. They are kept on the activity, which is the object handed to PaymentInfoListener.
     */
    public String customerName,account,bankName,phone,sessionPhone;

    public EditText customerNameEdit,accountEdit,bankNameEdit,phoneEdit;
    public ProgressDialog progressDialog;
    public Button sendInfoButton,payButton;

    public DatabaseReference paymentReference;


    /**
     * Called when one of the four inputs loses focus. It passes that input's window token to the
     * input method manager, which closes the soft keyboard for that window; the 0 asks for no
     * extra hide options.
     */
    public static void hideKeyboard(LiaAdminPaymentActivity activity, View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Sets the default locale through CommonUtils and pushes it into the base context's resources.
     * It then writes the same code back under "Settings"/"My_Lang", so the stored value and the
     * active resources agree.
     */
    public static void applyLanguage(LiaAdminPaymentActivity activity, String lang) {
        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration configuration = new Configuration();
        configuration.locale = locale;

        activity.getBaseContext().getResources().updateConfiguration(configuration,
                activity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Runs before setContentView so the layout's strings are resolved with the saved locale.
        // On first launch the key is absent, and the default is passed on and then stored by
        // applyLanguage.
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        applyLanguage(this,language);

        setContentView(R.layout.activity_lia_admin_payment);

        // Built once from the phone that UserSession.currentUser holds at creation. sessionPhone is re-read on every
        // click, but this reference does not follow a later phone change.
        paymentReference = FirebaseDatabase.getInstance().getReference()
                .child("User Payments")
                .child(UserSession.currentUser.getPhone());

        customerNameEdit = (EditText) findViewById(R.id.customer_name_lia_Edit_Text);
        accountEdit = (EditText) findViewById(R.id.lia_user_account_Edit_Text);
        bankNameEdit = (EditText) findViewById(R.id.lia_user_bank_name_Edit_Text);
        phoneEdit = (EditText) findViewById(R.id.lia_user_phone_Edit_Text);


        progressDialog = new ProgressDialog(LiaAdminPaymentActivity.this);


        sendInfoButton = (Button) findViewById(R.id.send_user_info_btn);
        payButton = (Button) findViewById(R.id.admin_lia_user_pay_btn);

        sendInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is shown before the fields are checked, and tapping outside it does
                // not dismiss it.
                progressDialog.setTitle("Send Payment Information");
                progressDialog.setMessage("Dear User, please wait while we are adding payment information.");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();


                customerName = customerNameEdit.getText().toString();
                account = accountEdit.getText().toString();
                bankName = bankNameEdit.getText().toString();
                phone = phoneEdit.getText().toString();
                sessionPhone = UserSession.currentUser.getPhone();

                // All four fields must be non-empty. The test compares against the empty string
                // exactly, so a field holding only spaces, such as "  ", passes.
                if(!(customerName.equals("") || account.equals("") ||
                        bankName.equals("") || phone.equals(""))) {


                    // Firebase reads the node once and calls the listener a single time; this
                    // handler writes nothing itself.
                    paymentReference.addListenerForSingleValueEvent(
                            new PaymentInfoListener(LiaAdminPaymentActivity.this));

                }
                else{
                    Toast.makeText(LiaAdminPaymentActivity.this,"Dear User, Please fill the fields first...",Toast.LENGTH_LONG).show();
                }

            }
        });
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the home screen on top of this one without finishing the form, so back
                // returns here.
                Intent intent = new Intent(LiaAdminPaymentActivity.this, MainHomeActivity.class);
                startActivity(intent);

            }
        });


        customerNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean flag) {

                // flag is false when the input has just lost focus; gaining focus leaves the
                // keyboard as it is.
                if(!flag){
                    hideKeyboard(LiaAdminPaymentActivity.this,view);
                }

            }
        });

        accountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean flag) {

                if(!flag){
                    hideKeyboard(LiaAdminPaymentActivity.this,view);
                }

            }
        });

        bankNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean flag) {

                if(!flag){
                    hideKeyboard(LiaAdminPaymentActivity.this,view);
                }

            }
        });

        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean flag) {

                if(!flag){
                    hideKeyboard(LiaAdminPaymentActivity.this,view);
                }

            }
        });

    }
}
