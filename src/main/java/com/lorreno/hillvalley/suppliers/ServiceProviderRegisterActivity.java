/*
 * Runs the service provider registration form and a login dialog opened from it. Registration
 * requires matching passwords, every text field filled, both spinners moved off their prompt
 * values, and an email containing a dot. It then creates a Firebase Auth account and passes the
 * form values plus a derived record key to ServiceProviderRegistrationCallback. Login, through
 * loginSupplier, derives the same key from the email, attaches ServiceProviderConfirmationListener
 * to that record under "Services Provider", and signs in with SupplierRegisterCallback. Both flows
 * show the shared progressDialog before their Firebase call.
 */
package com.lorreno.hillvalley.suppliers;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import app.supplier.listeners.PasswordVisibilityToggleListener2;
import app.supplier.listeners.ServiceProviderConfirmationListener;
import app.supplier.listeners.ServiceProviderFocusChangeListener;
import app.supplier.listeners.ServiceProviderFocusListener;
import app.supplier.listeners.ServiceProviderRegisterClickListener;
import app.supplier.listeners.ServiceProviderRegistrationCallback;
import app.supplier.listeners.SupplierRegisterCallback;

import com.google.firebase.auth.FirebaseAuth;
import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Fields are public so that the listener classes, which are each given this activity, can reach
 * the views. The login fields stay null until the login dialog has been opened.
 */
public class ServiceProviderRegisterActivity extends AppCompatActivity {
    public EditText loginEmailField, loginPasswordField, nameField, phoneField, emailField, passwordField, confirmPasswordField, addressField;
    public Button goToLoginButton, registerButton, loginButton;
    public SearchableSpinner townSpinner, categorySpinner;
    /**
     * Created in onCreate and shared by the login and registration flows.
     */
    public ProgressDialog progressDialog;
    public CheckBox loginPasswordCheckBox, passwordCheckBox, confirmPasswordCheckBox;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog dialog;
    public String selectedValue;
    public FirebaseAuth auth;



    /**
     * Closes the soft keyboard for the window holding view2, using the first argument to get the
     * system service. "input_method" is the value of Context.INPUT_METHOD_SERVICE, and flag 0
     * means no flags.
     */
    public static void hideKeyboard(ServiceProviderRegisterActivity view, View view2) {
        ((InputMethodManager) view.getSystemService("input_method")).hideSoftInputFromWindow(view2.getWindowToken(), 0);
    }

    /**
     * Reads the login dialog's fields, so that dialog must have been opened first; until then
     * loginEmailField is null.
     */
    public static void loginSupplier(ServiceProviderRegisterActivity supplierRegisterActivity) {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        DatabaseReference mDatabaseUser =  com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Services Provider");

        final String email = supplierRegisterActivity.loginEmailField.getText().toString();
        String password = supplierRegisterActivity.loginPasswordField.getText().toString();
        String email1 = email.replaceAll("[0-9]","g");

        // An email without a dot is rejected before any database or auth call.
        if (email1.contains(".")) {
            String[] email_token = email1.split("\\.");
            String email2 = email_token[0] + " God " + email_token[1];

            Query query = mDatabaseUser.child(email2);


            ServiceProviderConfirmationListener confirmationListener =new ServiceProviderConfirmationListener(supplierRegisterActivity);
            // A value event listener stays attached and fires on each later change to the record.
            // Each call to this method adds another one, and it is attached before the empty-field
            // check below.
            query.addValueEventListener(confirmationListener);



            if (!email.equals("") && !password.equals("")) {

                supplierRegisterActivity.progressDialog.setTitle("Service Provider Login...");
                supplierRegisterActivity.progressDialog.setMessage(supplierRegisterActivity.getString(R.string.check_credintials));
                // Stops a tap outside the progress dialog from closing it while the sign-in runs.
                supplierRegisterActivity.progressDialog.setCanceledOnTouchOutside(false);
                supplierRegisterActivity.progressDialog.show();

                // Sign-in uses the email as typed, not the digit-replaced key.
                firebaseAuth.signInWithEmailAndPassword(email, password).addOnCompleteListener(new SupplierRegisterCallback(supplierRegisterActivity));



            } else {
                Toast.makeText(supplierRegisterActivity, R.string.fill_both, Toast.LENGTH_LONG).show();
            }
        } else {

            Toast.makeText(supplierRegisterActivity, R.string.check_email, Toast.LENGTH_LONG).show();
        }
    }


    @Override
   public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_provider_register);
        // Shared Auth instance, used by the register handler to create the account.
        auth = FirebaseAuth.getInstance();
        progressDialog = new ProgressDialog(this);

        goToLoginButton = (Button) findViewById(R.id.registrationformlogin_btn);
        nameField = (EditText) findViewById(R.id.registration_Edit_Text_Name);
        phoneField = (EditText) findViewById(R.id.registration_Edit_Text_Phone);
        emailField = (EditText) findViewById(R.id.registration_Edit_Text_Email);
        passwordField = (EditText) findViewById(R.id.registration_Edit_Text_Password);
        confirmPasswordField = (EditText) findViewById(R.id.registrationcheck_Edit_Text_Password);
        addressField = (EditText) findViewById(R.id.registration_Edit_Text_Address);
        registerButton = (Button) findViewById(R.id.registrationformregister_btn);



        // The register handler treats the town value "Select City/Town" and the category value
        // "Select Service Category" as no choice made.
        townSpinner = findViewById(R.id.spinner_supplier_town);
        townSpinner.setTitle("Select Town or City");
        townSpinner.setPositiveButton(getString(R.string.ok));
        ArrayAdapter<CharSequence> townAdapter= ArrayAdapter.createFromResource(this, R.array.townsarray, R.layout.distance_all);
        townAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        townSpinner.setAdapter(townAdapter);
        categorySpinner = findViewById(R.id.spinner_supplier_group);
        categorySpinner.setTitle("Select Service Category");
        categorySpinner.setPositiveButton(getString(R.string.ok));

        ArrayAdapter<CharSequence> categoryAdapter= ArrayAdapter.createFromResource(this, R.array.servicesarray, R.layout.distance_all);
        categoryAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        categorySpinner.setAdapter(categoryAdapter);

        passwordCheckBox = findViewById(R.id.supplier_register_me_chkb_admin);
        confirmPasswordCheckBox = findViewById(R.id.supplier_registercheck_me_chkb_admin);

        passwordCheckBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (((CompoundButton) view).isChecked()) {
                    // A null transformation shows the text in plain form, and a new
                    // PasswordTransformationMethod masks it again.
                    ServiceProviderRegisterActivity.this.passwordField.setTransformationMethod(null);
                } else {
                    ServiceProviderRegisterActivity.this.passwordField.setTransformationMethod(new PasswordTransformationMethod());
                }
                // Keep the cursor at the end of the text after toggling
                ServiceProviderRegisterActivity.this.passwordField.setSelection(ServiceProviderRegisterActivity.this.passwordField.getText().length());
            }
        });

        confirmPasswordCheckBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (((CompoundButton) view).isChecked()) {
                    ServiceProviderRegisterActivity.this.confirmPasswordField.setTransformationMethod(null);
                } else {
                    ServiceProviderRegisterActivity.this.confirmPasswordField.setTransformationMethod(new PasswordTransformationMethod());
                }
                ServiceProviderRegisterActivity.this.confirmPasswordField.setSelection(ServiceProviderRegisterActivity.this.confirmPasswordField.getText().length());
            }
        });

        // Each tap inflates a new login dialog and rebinds the login fields to its views, so the
        // attached listeners and loginSupplier read the newest dialog.
        goToLoginButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                ServiceProviderRegisterActivity.this.dialogBuilder = new AlertDialog.Builder(ServiceProviderRegisterActivity.this,R.style.CustomAlertDialog);
                View dialogView = ServiceProviderRegisterActivity.this.getLayoutInflater().inflate(R.layout.activity_services_provider_login, null);
                ServiceProviderRegisterActivity.this.loginEmailField = dialogView.findViewById(R.id.login_Edit_Text_email);
                ServiceProviderRegisterActivity.this.loginPasswordField = dialogView.findViewById(R.id.login_Edit_Text_password);
                ServiceProviderRegisterActivity.this.loginButton = dialogView.findViewById(R.id.loginformregister_btn);
                ServiceProviderRegisterActivity.this.loginPasswordCheckBox = dialogView.findViewById(R.id.password_service_chkb_admin);
                AlertDialog.Builder builder = ServiceProviderRegisterActivity.this.dialogBuilder;
                builder.setView(dialogView);

                ServiceProviderRegisterActivity.this.dialog = builder.create();
                ServiceProviderRegisterActivity.this.dialog.show();
                // Listeners are attached after show(). The views already exist once inflated, so
                // the order does not matter here.
                ServiceProviderRegisterActivity.this.loginPasswordCheckBox.setOnClickListener(new PasswordVisibilityToggleListener2(ServiceProviderRegisterActivity.this));
                ServiceProviderRegisterActivity.this.loginButton.setOnClickListener(new ServiceProviderRegisterClickListener(ServiceProviderRegisterActivity.this));
                ServiceProviderRegisterActivity.this.loginEmailField.setOnFocusChangeListener(new ServiceProviderFocusListener(ServiceProviderRegisterActivity.this));
                ServiceProviderRegisterActivity.this.loginPasswordField.setOnFocusChangeListener(new ServiceProviderFocusChangeListener(ServiceProviderRegisterActivity.this));


            }
        });





        registerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String fullName = nameField.getText().toString();
                String phoneNumber = phoneField.getText().toString();
                String email = emailField.getText().toString();
                String password = passwordField.getText().toString();
                String confirmPassword = confirmPasswordField.getText().toString();
                String address = addressField.getText().toString();
                // getSelectedItem returns the chosen entry from the resource array, turned into
                // its text.
                String town = townSpinner.getSelectedItem().toString();
                String serviceGroup = categorySpinner.getSelectedItem().toString();
                int stringId;
                // Checks run in this order, and the first failure chooses the toast text:
                // mismatched passwords, then an empty field or a prompt spinner value, then an
                // email without a dot.
                if (password.equals(confirmPassword)) {



                    // confirmPassword needs no check of its own, because it already equals the
                    // non-empty password.
                    if (!fullName.equals("") && !phoneNumber.equals("") && !email.equals("") && !password.equals("")  && !address.equals("") && !town.equals("Select City/Town") && !serviceGroup.equals("Select Service Category")) {
                        String email2 = email.replaceAll("[0-9]","g");
                        if (email2.contains(".")) {
                            String[] emailToken = email2.split("\\.");
                            // Key for the provider's record, built the same way as in
                            // loginSupplier.
                            String email3 = emailToken[0] + " God " + emailToken[1];

                            ServiceProviderRegisterActivity.this.progressDialog.setTitle("Creating Service Provider Account...");
                            ServiceProviderRegisterActivity.this.progressDialog.setMessage(ServiceProviderRegisterActivity.this.getString(R.string.check_credintials));
                            ServiceProviderRegisterActivity.this.progressDialog.setCanceledOnTouchOutside(false);

                            ServiceProviderRegisterActivity.this.progressDialog.show();
                            // Firebase Auth gets the email as typed, while email3 is passed to the
                            // callback together with the other form values.
                            auth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(new ServiceProviderRegistrationCallback(ServiceProviderRegisterActivity.this, fullName, phoneNumber, email, address, town, serviceGroup, email3));
                            // Returning here skips the toast below, which is reached only from one
                            // of the three failure branches.
                            return;

                        }else{
                            stringId = R.string.check_email_supplier;
                        }
                    }else{
                        stringId = R.string.fill_all_supplier;
                    }




                } else {
                    stringId = R.string.mismatch_supplier;
                }
                Toast.makeText(ServiceProviderRegisterActivity.this, stringId, Toast.LENGTH_LONG).show();

            }
        });


        // Each field closes the keyboard when it loses focus. z is true when focus is gained, and
        // nothing happens then.
        nameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean z) {
                if (!z) {
                    ServiceProviderRegisterActivity.hideKeyboard(ServiceProviderRegisterActivity.this, view);
                }
            }
        });
        phoneField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean z) {
                if (!z) {
                    ServiceProviderRegisterActivity.hideKeyboard(ServiceProviderRegisterActivity.this, view);
                }
            }
        });
        emailField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean z) {
                if (!z) {
                    ServiceProviderRegisterActivity.hideKeyboard(ServiceProviderRegisterActivity.this, view);
                }
            }
        });
        passwordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean z) {
                if (!z) {
                    ServiceProviderRegisterActivity.hideKeyboard(ServiceProviderRegisterActivity.this, view);
                }
            }
        });
        confirmPasswordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean z) {
                if (!z) {
                    ServiceProviderRegisterActivity.hideKeyboard(ServiceProviderRegisterActivity.this, view);
                }
            }
        });
        addressField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean z) {
                if (!z) {
                    ServiceProviderRegisterActivity.hideKeyboard(ServiceProviderRegisterActivity.this, view);
                }
            }
        });




    }
}
