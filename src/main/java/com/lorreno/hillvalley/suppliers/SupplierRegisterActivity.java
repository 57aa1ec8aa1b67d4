/*
 * Signs suppliers up and in with Firebase Authentication, using one screen for registration and a
 * dialog for login. onCreate first applies the language saved by setLanguage. It then binds the
 * form views, fills the town, product and country searchable spinners from string-array resources,
 * and wires the listeners. The register button checks the form, turns the e-mail into a database
 * key, shows the progress dialog and hands the sign-up result, plus every form value, to
 * SupplierRegistrationListener. The login button builds the dialog whose fields the static login
 * method reads; login derives the same key, watches that record under "Suppliers" and signs in,
 * reporting to ServiceProviderRegisterCallback.
 */
package com.lorreno.hillvalley.suppliers;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.util.CommonUtils;
import app.supplier.listeners.CountryDialCodeListener;
import app.supplier.listeners.CountryDialCodeSpinnerListener;
import app.supplier.listeners.PasswordVisibilityToggleListener;
import app.supplier.listeners.ServiceProviderRegisterCallback;
import app.supplier.listeners.SupplierConfirmationListener;
import app.supplier.listeners.SupplierRegisterClickListener;
import app.supplier.listeners.SupplierRegisterFocusChangeListener;
import app.supplier.listeners.SupplierRegisterFocusLossListener;
import app.supplier.listeners.SupplierRegistrationListener;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import com.google.firebase.auth.FirebaseAuth;
import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.Locale;

/**
 * @see SupplierRegisterClickListener
 * @see SupplierRegistrationListener
 */
public class SupplierRegisterActivity extends AppCompatActivity {

    /**
     * The views are public and the activity itself is passed to every listener class, so these
     * fields are the state shared with them; the login dialog fields stay null until the login
     * dialog has been opened once.
     */
    public EditText nameEditText, phoneEditText,emailEditText, passwordEditText, confirmPasswordEditText, addressEditText, loginEmail, loginPassword;
    public TextView countryCodeText;
    public Button loginButton, registerButton, goToLoginButton;
    public CheckBox passwordCheckBox, confirmPasswordCheckBox, loginPasswordCheckBox;
    public FirebaseAuth auth;
    public ProgressDialog progressDialog;
    public SearchableSpinner townSpinner, productSpinner, countrySpinner;
    public String pendingText;
    public AlertDialog.Builder dialogBuilder;
    /**
     * Replaced by a fresh dialog on each click of the go-to-login button.
     */
    public AlertDialog loginDialog;

    /**
     * Hides the soft keyboard for the given view
     */
    public static void hideKeyboard(SupplierRegisterActivity activity, View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Applies the given language to the resources and stores it in the preference file
     */
    public static void setLanguage(SupplierRegisterActivity activity, String language) {
        // CommonUtils.setDefaultLocale supplies the Locale, which is set into a fresh
        // Configuration and pushed into the base context's resources so later lookups use it; the
        // language is then saved under "My_Lang" in "Settings", the same key onCreate reads back.
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        activity.getBaseContext().getResources()
                .updateConfiguration(configuration, activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set the language for the app, from the preference file
        SharedPreferences prefs = this.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        // This runs before setContentView, so the layout inflated below already resolves its
        // strings in the stored language.
        setLanguage(this,language);


        setContentView(R.layout.activity_supplier_register);
        auth = FirebaseAuth.getInstance();
        progressDialog = new ProgressDialog(this);


        goToLoginButton=findViewById(R.id.registrationformlogin_btn);
        nameEditText=findViewById(R.id.registration_Edit_Text_Name);
        phoneEditText=findViewById(R.id.registration_Edit_Text_Phone);
        emailEditText=findViewById(R.id.registration_Edit_Text_Email);
        passwordEditText =findViewById(R.id.registration_Edit_Text_Password);
        confirmPasswordEditText=findViewById(R.id.registrationcheck_Edit_Text_Password);
        addressEditText=findViewById(R.id.registration_Edit_Text_Address);
        registerButton=findViewById(R.id.registrationformregister_btn);


        // instantiate the text view showing country code for phone
        countryCodeText=findViewById(R.id.text_register_country_code);


        //instantiate the spinner for countries
        countrySpinner=findViewById(R.id.country_register_code_spinner);
        //Popup Search Dialog String
        countrySpinner.setTitle("Select Country");
        countrySpinner.setPositiveButton(getString(R.string.ok));
        // Each spinner's adapter uses distance_all for the closed view and distance_dropdown for
        // the open list; the same pattern repeats for towns and products.
        ArrayAdapter<CharSequence> countryArray=ArrayAdapter.createFromResource(this,R.array.countriesArray,R.layout.distance_all);
        countryArray.setDropDownViewResource(R.layout.distance_dropdown);
        countrySpinner.setAdapter(countryArray);



        //instantiate the spinner for towns and cities
        townSpinner=findViewById(R.id.spinner_supplier_town);
        //Popup Search Dialog Strings
        townSpinner.setTitle("Select Town or City");
        townSpinner.setPositiveButton(getString(R.string.ok));
        ArrayAdapter<CharSequence> townArray=ArrayAdapter.createFromResource(this,R.array.townsarray,R.layout.distance_all);
        townArray.setDropDownViewResource(R.layout.distance_dropdown);
        townSpinner.setAdapter(townArray);



        //instantiate the product spinner
        productSpinner=findViewById(R.id.spinner_supplier_group);
        //Popup Search Dialog Strings
        productSpinner.setTitle("Select Product");
        productSpinner.setPositiveButton(getString(R.string.ok));
        ArrayAdapter<CharSequence> groupArray=ArrayAdapter.createFromResource(this,R.array.grouparray,R.layout.distance_all);
        groupArray.setDropDownViewResource(R.layout.distance_dropdown);
        productSpinner.setAdapter(groupArray);



        //implement onItemselected listener for the countrySpinnerCode
        countrySpinner.setOnItemSelectedListener(new CountryDialCodeListener(this));






        passwordCheckBox =findViewById(R.id.supplier_register_me_chkb_admin);
        confirmPasswordCheckBox=findViewById(R.id.supplier_registercheck_me_chkb_admin);
        //Toggle visibility on password fields
        passwordCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Clearing the transformation method shows the password as plain text;
                    // unchecking re-applies the mask through CommonUtils.
                    if(((CompoundButton) v).isChecked()){
                        passwordEditText.setTransformationMethod(null);
                    }else{
                        CommonUtils.setPasswordMask(passwordEditText);
                    }
                // Switching the transformation method re-renders the text, so the caret is moved
                // back after the last character to keep typing at the end.
                CommonUtils.moveCursorToEnd(passwordEditText);
            }
        });
        // Same toggle as above, for the confirmation field.
        confirmPasswordCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((CompoundButton) v).isChecked()){
                    confirmPasswordEditText.setTransformationMethod(null);
                }else{
                    CommonUtils.setPasswordMask(confirmPasswordEditText);
                }
                CommonUtils.moveCursorToEnd(confirmPasswordEditText);
            }
        });


        goToLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    //Set new instance
                    dialogBuilder=new AlertDialog.Builder(SupplierRegisterActivity.this,R.style.CustomAlertDialog);
                    View loginView=getLayoutInflater().inflate(R.layout.activity_suppliers_login,null);

                    loginEmail =loginView.findViewById(R.id.login_Edit_Text_email);
                    loginPassword =loginView.findViewById(R.id.login_Edit_Text_password);
                    loginButton=loginView.findViewById(R.id.loginformregister_btn);
                    loginPasswordCheckBox=loginView.findViewById(R.id.password_supplier_chkb_admin);


                    //put the login layout into the dialog
                    dialogBuilder.setView(loginView);
                    loginDialog=dialogBuilder.create();
                    loginDialog.show();

                    //toggle loginPasswordCheckBox
                    loginPasswordCheckBox.setOnClickListener(new PasswordVisibilityToggleListener(SupplierRegisterActivity.this));

                    loginButton.setOnClickListener(new SupplierRegisterClickListener(SupplierRegisterActivity.this));

                    loginEmail.setOnFocusChangeListener(new SupplierRegisterFocusLossListener(SupplierRegisterActivity.this));
                    loginPassword.setOnFocusChangeListener(new SupplierRegisterFocusChangeListener(SupplierRegisterActivity.this));





            }
        });


        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //getting the entries from the user
                String name=nameEditText.getText().toString();
                // The stored phone is the dial code shown in countryCodeText joined with the typed
                // number.
                String phone=CommonUtils.concatTwo(countryCodeText.getText().toString(),phoneEditText.getText().toString());
                String email=emailEditText.getText().toString();
                String password=passwordEditText.getText().toString();
                String confirmPassword=confirmPasswordEditText.getText().toString();
                String address=addressEditText.getText().toString();
                String town=townSpinner.getSelectedItem().toString();
                String group=productSpinner.getSelectedItem().toString();
                String country=countrySpinner.getSelectedItem().toString();


                //Validate if fields tally
                if(!password.equals(confirmPassword)){
                    Toast.makeText(SupplierRegisterActivity.this,R.string.mismatch_supplier, Toast.LENGTH_LONG).show();
                }
                else if(name.equals("") || phoneEditText.getText().toString().equals("") || email.equals("") || password.equals("") || address.equals("") || town.equals("Select City/Town")  || group.equals("Select Product")){
                    Toast.makeText(SupplierRegisterActivity.this,R.string.fill_all_supplier, Toast.LENGTH_LONG).show();

                }else{

                    //replace all numbers in the email with a character
                    String stringWithAllCharInsteadOfDigits = email.replaceAll("[0-9]", "g");

                    //split the modified email at the dots
                    String[] emailArray;
                    if(stringWithAllCharInsteadOfDigits.contains(".")){
                        emailArray=stringWithAllCharInsteadOfDigits.split("\\.");
                    }else{
                        Toast.makeText(SupplierRegisterActivity.this,R.string.check_email_supplier, Toast.LENGTH_LONG).show();
                        return;
                    }
                    // split drops trailing empty strings, so "abc." yields ["abc"] and "." yields
                    // an empty array; both are rejected here, which keeps emailArray[1] in bounds.
                    if(emailArray.length<2){
                        Toast.makeText(SupplierRegisterActivity.this,R.string.check_email_supplier, Toast.LENGTH_LONG).show();
                        return;
                    }

                    //create the new child node for supplier records instance saved under it
                    String childNode=CommonUtils.concatThree(emailArray[0]," God ",emailArray[1]);




                    //ask for registration
                    progressDialog.setTitle(getString(R.string.create_supplier));
                    progressDialog.setMessage(getString(R.string.check_credintials));
                    progressDialog.setCanceledOnTouchOutside(false);
                    // The dialog cannot be dismissed by touching outside while the sign-up runs.
                    progressDialog.show();


                    // Sign-up is asynchronous and returns at once; the listener receives every
                    // form value and the derived key, as nothing else keeps them.
                    auth.createUserWithEmailAndPassword(email,password).addOnCompleteListener(
                            new SupplierRegistrationListener(SupplierRegisterActivity.this, name,phone,email,address,
                                    town,country,group,childNode
                            ));
                }
            }
        });



        /*
         Removing keyboard if a field has no focus anymore */
        nameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(SupplierRegisterActivity.this,v);
                }
            }
        });
        phoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(SupplierRegisterActivity.this,v);
                }
            }
        });
        emailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(SupplierRegisterActivity.this,v);
                }
            }
        });
        passwordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(SupplierRegisterActivity.this,v);
                }
            }
        });
        confirmPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(SupplierRegisterActivity.this,v);
                }
            }
        });
        addressEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(SupplierRegisterActivity.this,v);
                }
            }
        });


    }//End of onCreateMethod



    /**
     * Signs the supplier in with the e-mail and password from the login dialog
     * @see SupplierConfirmationListener
     * @param context the activity holding the login dialog
     */
    public static void login(SupplierRegisterActivity context) {
        // The login dialog must have been opened before this is called, since loginEmail and
        // loginPassword are read from the activity.
        FirebaseAuth auth;
        DatabaseReference getDbreference;Query reference;
        auth=FirebaseAuth.getInstance();
        // Supplier records live under the "Suppliers" node, keyed as built during registration.
        getDbreference= com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Suppliers");



        String email = context.loginEmail.getText().toString();
        String password = context.loginPassword.getText().toString();
        String[] emailArray;

        //replace all numbers in the email with a character
        String stringWithAllCharInsteadOfDigits = email.replaceAll("[0-9]", "g");


        if(stringWithAllCharInsteadOfDigits.contains(".")){
            emailArray=stringWithAllCharInsteadOfDigits.split("\\.");
            if(emailArray.length<2){
                Toast.makeText(context,R.string.check_email, Toast.LENGTH_LONG).show();
                return;
            }
            String childNode=emailArray[0]+" God "+emailArray[1];
            reference=getDbreference.child(childNode);
            // addValueEventListener keeps reporting every later change at that record, not just
            // its current value.
            reference.addValueEventListener(new
                    SupplierConfirmationListener(
                            context
                    ));
            // Having passed the dot check, the e-mail is non-empty, so here this in practice
            // rejects an empty password.
            if (email.equals("") || password.equals("")){
                Toast.makeText(context,R.string.fill_both,Toast.LENGTH_LONG).show();
            }else{
                //ask for login
                context.progressDialog.setTitle(context.getString(R.string.supplier_login_in));
                context.progressDialog.setMessage(context.getString(R.string.check_credintials));
                context.progressDialog.setCanceledOnTouchOutside(false);
                context.progressDialog.show();
                // Sign-in is asynchronous and returns before its result reaches the callback.
                auth.signInWithEmailAndPassword(email,password).addOnCompleteListener(
                        new ServiceProviderRegisterCallback(
                                context
                        ));
            }
        }else{
            // An e-mail without any dot, including an empty one, ends here.
            Toast.makeText(context,R.string.check_email, Toast.LENGTH_LONG).show();

        }

    }




} //End of class
