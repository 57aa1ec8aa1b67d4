/*
 * Collects a phone number and password and checks that both are filled in. It then reads, once,
 * the record under the chosen top-level node and the full phone number, and hands the result to
 * LoginResultListener along with the typed password. The panel links switch that node between
 * "Users" and "AdminGod" and change the button label. When remember-me is checked, the credentials
 * go into Paper before the lookup; the home screen's logout later destroys that book. The saved
 * language is applied before the layout inflates, and each input hides the keyboard when it loses
 * focus.
 */
package com.lorreno.hillvalley.customers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners2.CountryCodeSelectListener;
import app.listeners2.LoginResultListener;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import io.paperdb.Paper;

import java.util.Locale;

public class LiaLoginActivity extends AppCompatActivity
{


    public SearchableSpinner countrySpinner;

    public Button loginButton;
    public CheckBox showPasswordBox;

    public EditText passwordInput;


    public EditText phoneInput;


    public TextView countryCodeText;

    public TextView adminPanelLink;

    public TextView notAdminPanelLink;
    public TextView forgotPasswordLink;
    public CheckBox rememberMeBox;


    public ProgressDialog progressDialog;
    /**
     * Top-level database node queried at login; only the two panel links change it.
     */
    public String usertype = "Users";


    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang",  "");
        // Runs before setContentView so the inflated text uses the saved locale.
        setAppLanguage(this, language);
        setContentView(R.layout.activity_lia_login);

        loginButton = (Button) findViewById(R.id.login_btn_admin);
        passwordInput = (EditText) findViewById(R.id.login_password_input_admin);
        phoneInput = (EditText) findViewById(R.id.login_phone_number_input_admin);
        adminPanelLink = (TextView) findViewById(R.id.admin_panel_link_admin);
        notAdminPanelLink = (TextView) findViewById(R.id.not_admin_panel_link_admin);
        forgotPasswordLink = (TextView) findViewById(R.id.forget_password_link_admin);
        countryCodeText = (TextView) findViewById(R.id.text_country_code);
        showPasswordBox = (CheckBox) findViewById(R.id.password_visible_chkb_admin);

        progressDialog = new ProgressDialog(this);

        countrySpinner = (SearchableSpinner) findViewById(R.id.country_code_spinner);
        countrySpinner.setTitle("Select Country");
        countrySpinner.setPositiveButton(getString(R.string.ok));
        // The country list comes from the countriesArray resource, and CountryCodeSelectListener
        // handles each pick.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.countriesArray, R.layout.distance_all);
        adapter.setDropDownViewResource(R.layout.distance_dropdown);
        countrySpinner.setAdapter(adapter);

        rememberMeBox = (CheckBox) findViewById(R.id.remember_me_chkb_admin);

        // Paper must be initialised before remember-me writes to it.
        Paper.init(LiaLoginActivity.this);

        countrySpinner.setOnItemSelectedListener(new CountryCodeSelectListener( LiaLoginActivity.this));

        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(LiaLoginActivity.this, v);
                }
            }
        });

        passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(LiaLoginActivity.this, v);
                }
            }
        });

        showPasswordBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CompoundButton) v).isChecked()) {
                    // A null transformation shows the password as plain text; setting
                    // PasswordTransformationMethod again masks it.
                    passwordInput.setTransformationMethod(null);
                } else {
                    passwordInput.setTransformationMethod(new PasswordTransformationMethod());
                }
                // Puts the cursor back at the end of the text after the transformation changes.
                passwordInput.setSelection(passwordInput.getText().length());

            }
        });


        loginButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String countryCodeStr = countryCodeText.getText().toString();
                String phoneStr = phoneInput.getText().toString();
                String passwordStr = passwordInput.getText().toString();

                // The full number is the country code label followed by the typed digits; for
                // example, "+44" and "7000" give "+447000". It keys both the lookup and the
                // remembered phone.
                String concatPhone = countryCodeStr + phoneStr;

                // Only emptiness is checked, and only for the phone and password fields.
                if (TextUtils.isEmpty(phoneStr)) {
                    Toast.makeText(LiaLoginActivity.this, R.string.write_phone, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(passwordStr)) {
                    Toast.makeText(LiaLoginActivity.this, R.string.write_password, Toast.LENGTH_SHORT).show();
                } else {
                    progressDialog.setTitle(getString(R.string.login_account));
                    progressDialog.setMessage(getString(R.string.please_waitt));
                    progressDialog.setCanceledOnTouchOutside(false);
                    // Shown before the asynchronous lookup starts; touches outside the dialog
                    // cannot cancel it.
                    progressDialog.show();


                    // The book is destroyed first so no keys from an earlier session survive. When
                    // the box is unchecked, Paper keeps whatever it already held.
                    if (rememberMeBox.isChecked()) {
                        Paper.book().destroy();
                        Paper.book().write("UserPhone", concatPhone);
                        Paper.book().write("UserPassword", passwordStr);
                        Paper.book().write("user", "user");
                    }

                    DatabaseReference usersRef = FirebaseDatabase.getInstance().getReference();

                    // A single read of usertype/concatPhone. LoginResultListener gets the full
                    // phone, the typed password and the root reference to handle the result.
                    usersRef.child(usertype).child(concatPhone).addListenerForSingleValueEvent(new LoginResultListener(LiaLoginActivity.this, concatPhone, passwordStr, usersRef));

                }
            }
        });

        forgotPasswordLink.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent restIntent = new Intent(LiaLoginActivity.this, LiaResetPasswordActivity.class);
                // Passes "login" under the "check" extra to the reset screen.
                restIntent.putExtra("check", "login");
                startActivity(restIntent);
            }
        });

        adminPanelLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                loginButton.setText(R.string.login_admin);
                adminPanelLink.setVisibility(View.INVISIBLE);
                notAdminPanelLink.setVisibility(View.VISIBLE);
                // Switches later lookups to the "AdminGod" node.
                usertype = "AdminGod";

            }
        });

        notAdminPanelLink.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                loginButton.setText(R.string.login);
                adminPanelLink.setVisibility(View.VISIBLE);
                notAdminPanelLink.setVisibility(View.INVISIBLE);
                usertype = "Users";

            }
        });

    }


    /**
     * Sets the default locale and updates the base context's resources, then stores the tag back
     * under "My_Lang" in the "Settings" preferences that onCreate reads.
     */
    public static void setAppLanguage(LiaLoginActivity ctx, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);


        Configuration cfg = new Configuration();
        cfg.locale = locale;

        ctx.getBaseContext().getResources().updateConfiguration(cfg, ctx.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = ctx.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }


    /**
     * Hides the soft keyboard for the window that holds the view that lost focus.
     */
    public static void hideKeyboard(LiaLoginActivity activity, View view)
    {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); }

}
