/*
 * Registers a taxi owner from a name, phone, password, confirmation and town. On valid input it
 * hands a single read of "Taxi Owners"/town/phone to RegisterOwnerCallback, together with the root
 * reference and the values to store. As on the login screen, the saved language is applied before
 * the layout is inflated. At the end of onCreate, credentials left in the Paper book by a
 * remembered login start an automatic login through OwnerLoginCallback, so a returning owner skips
 * this form. Validation stops at the first failing rule and shows a single toast.
 */
package com.lorreno.hillvalley.serviceprovider;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import app.taxi.owner.actions.OwnerLoginCallback;
import app.taxi.owner.actions.RegisterOwnerCallback;

import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import io.paperdb.Paper;

import java.util.Locale;

public class LiaServiceProviderRegisterActivity extends AppCompatActivity {

    public Button loginLinkButton, registerButton;
    public EditText nameInput, phoneInput, passwordInput, confirmPasswordInput;
    public ProgressDialog progressDialog;
    public SearchableSpinner addressSpinner;
    public CheckBox passwordVisibleCheckBox, confirmPasswordVisibleCheckBox;
    /**
     * Overwritten with the spinner text on each register press. The auto-login block uses its own
     * local town read from Paper instead.
     */
    public String town = "";
    /**
     * Hides the soft keyboard using the window token of the given view, so the view must belong to
     * this activity's window.
     */
    public static void hideKeyboard(LiaServiceProviderRegisterActivity activity, View view) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * Applies the language code to the base context's resources and saves it back under "My_Lang"
     * in "Settings", so later screens read the same language.
     */
    public static void setLocale(LiaServiceProviderRegisterActivity activity, String lang) {
        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration config = new Configuration();
        config.locale = locale;

        // Resources are updated in place, so only strings loaded after this call appear in the new
        // locale.
        activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences pref= getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String lang=pref.getString("My_Lang","");
        // Runs before setContentView so that the layout inflates with strings in the saved
        // language.
        setLocale(LiaServiceProviderRegisterActivity.this, lang);
        setContentView(R.layout.activity_lia_service_provider_register);

        progressDialog = new ProgressDialog(this);

        // Initialised before the auto-login block at the end of onCreate reads from Paper.book().
        Paper.init(this);

        loginLinkButton = (Button) findViewById(R.id.service_registrationformlogin_btn);
        nameInput = (EditText) findViewById(R.id.service_registration_Edit_Text_Name);
        phoneInput = (EditText) findViewById(R.id.service_registration_Edit_Text_Phone);
        passwordInput = (EditText) findViewById(R.id.service_registration_Edit_Text_Password);
        confirmPasswordInput = (EditText) findViewById(R.id.service_registrationcheck_Edit_Text_Password);
        registerButton = (Button) findViewById(R.id.service_registrationformregister_btn);

        addressSpinner = (SearchableSpinner) findViewById(R.id.service_registration_Address);
        addressSpinner.setTitle(getString(R.string.town_select));
        addressSpinner.setPositiveButton(getString(R.string.ok));
        addressSpinner.setSelection(0);
        passwordVisibleCheckBox = findViewById(R.id.service_register_me_chkb_admin);
        confirmPasswordVisibleCheckBox = findViewById(R.id.service_registercheck_me_chkb_admin);

        // All four text fields follow the same rule: losing focus hides the keyboard, and gaining
        // focus does nothing.
        nameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                final View view0;
                if (!hasFocus) {
                    view0 = v;
                    hideKeyboard(LiaServiceProviderRegisterActivity.this, view0);
                }
            }
        });

        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                final View view0;
                if (!hasFocus) {
                    view0 = v;
                    hideKeyboard(LiaServiceProviderRegisterActivity.this, view0);
                }
            }
        });

        passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                final View view0;
                if (!hasFocus) {
                    view0 = v;
                    hideKeyboard(LiaServiceProviderRegisterActivity.this, view0);
                }
            }
        });

        confirmPasswordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                final View view0;
                if (!hasFocus) {
                    view0 = v;
                    hideKeyboard(LiaServiceProviderRegisterActivity.this, view0);
                }
            }
        });

        // Town names come from the townsarray resource. The register check treats the entry equal
        // to R.string.select_city as meaning that no town was chosen.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.townsarray, R.layout.distance_all_color_black);
        adapter.setDropDownViewResource(R.layout.distance_dropdown);
        addressSpinner.setAdapter(adapter);
        // When checked, the password shows as plain text because its transformation is removed.
        // When unchecked, CommonUtils re-applies the mask. The cursor moves to the end either way
        // so typing continues after the last character.
        passwordVisibleCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(((CompoundButton)view).isChecked()){
                    passwordInput.setTransformationMethod(null );

                }
                else{
                    CommonUtils.setPasswordMask(passwordInput);
                }
                CommonUtils.moveCursorToEnd(passwordInput);
            }
        });

        // Same toggle for the confirmation field. It is kept separate so each field can be shown
        // or masked on its own.
        confirmPasswordVisibleCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(((CompoundButton)view).isChecked()){
                    confirmPasswordInput.setTransformationMethod(null );
                }
                else{
                    CommonUtils.setPasswordMask(confirmPasswordInput);
                }
                CommonUtils.moveCursorToEnd(confirmPasswordInput);
            }
        });

        // Opens the login screen on top of this one. This activity stays in the back stack.
        loginLinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LiaServiceProviderRegisterActivity.this,
                        LiaServiceProviderLoginActivity.class);
                startActivity(intent);
            }
        });
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = nameInput.getText().toString();
                String phone = phoneInput.getText().toString();
                String password = passwordInput.getText().toString();
                String confirmPassword = confirmPasswordInput.getText().toString();
                // The selected row's text becomes both the placeholder test value and the town
                // path segment.
                town = addressSpinner.getSelectedItem().toString();
                // Rules are checked in the order name, phone, password, match, town, lengths, and
                // only the first failure is reported. For example, name "Ab" with an empty phone
                // and password "x" shows only the phone message.
                int alert = 0;
                if (TextUtils.isEmpty(name)){
                    alert = R.string.name_please;
                    String alert1 = getString(alert);
                    Toast.makeText(LiaServiceProviderRegisterActivity.this, alert1, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(phone)){
                    alert = R.string.enter_phone;
                    String alert1 = getString(alert);
                    Toast.makeText(LiaServiceProviderRegisterActivity.this, alert1, Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(password)){
                    alert = R.string.password_please_write;
                    Toast.makeText(LiaServiceProviderRegisterActivity.this, alert, Toast.LENGTH_SHORT).show();
                }else if (!password.equals(confirmPassword)){
                    alert = R.string.missmatch_password;
                    String alert1 = getString(alert);
                    Toast.makeText(LiaServiceProviderRegisterActivity.this, alert1, Toast.LENGTH_SHORT).show();
                }else if (town.equals(getString(R.string.select_city))){
                    alert = R.string.select_city;
                    String alert1 = getString(alert);
                    Toast.makeText(LiaServiceProviderRegisterActivity.this, alert1, Toast.LENGTH_SHORT).show();
                }
                else if(phone.length() > 10 || name.length() > 40 || password.length() > 20)
                {
                    alert = R.string.unrecognized_format;
                    Toast.makeText(LiaServiceProviderRegisterActivity.this, alert, Toast.LENGTH_SHORT).show();
                }
                else
                {
                    progressDialog.setTitle(getString(R.string.create_account));
                    progressDialog.setMessage(getString(R.string.check_credintials));
                    // Touching outside does not close the dialog, and nothing in this class
                    // dismisses it.
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();

                    // Copies of the validated values are handed to the callback constructor. town0
                    // equals the town field at this moment.
                    final String phone0 = phone;
                    final String password0 = password;
                    final String name0 = name;
                    final String town0 = town;

                    // The root reference is passed along so the callback can reach nodes other
                    // than the one it reads.
                    DatabaseReference dataRef = FirebaseDatabase.getInstance().getReference();

                    // One-shot read of Taxi Owners → chosen town → typed phone. The callback
                    // receives that snapshot together with the values to store.
                    dataRef.child("Taxi Owners")
                            .child(town)
                            .child(phone)
                            .addListenerForSingleValueEvent(new RegisterOwnerCallback(LiaServiceProviderRegisterActivity.this,
                                    phone0, password0, name0, town0, dataRef));
                }
            }
        });

        // AutoLogin
        String phone = (String)Paper.book().read("UserPhone");
        // Each key is read back from the Paper book, where the login screen writes it when
        // remember-me is checked. A key that was never written reads as null.
        String password = (String)Paper.book().read("UserPassword");
        String town = (String)Paper.book().read("town");

        // TextUtils.isEmpty treats null and an empty string alike, so a missing or empty phone,
        // password or town skips auto-login.
        if(phone != "" && password != "" && town != "" &&
                !TextUtils.isEmpty(phone) &&
                !TextUtils.isEmpty(password) && !TextUtils.isEmpty(town)) {
            // Unlike the register path, this listens on the database root, so OwnerLoginCallback
            // is given the town, phone and password to find the owner itself.
            FirebaseDatabase.getInstance().getReference()
                    .addListenerForSingleValueEvent(new OwnerLoginCallback(LiaServiceProviderRegisterActivity.this, town, phone, password));

            // The dialog is shown after the listener is attached. Firebase delivers the callback
            // on the main thread, so it cannot run before these lines finish.
            progressDialog.setTitle(getString(R.string.already_log));
            progressDialog.setMessage(getString(R.string.please_waitt));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }
}
