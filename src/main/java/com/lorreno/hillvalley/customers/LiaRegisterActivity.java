/*
 * Collects a name, phone number and a password entered twice for a new account, and checks them
 * locally. If they pass, it shows a progress dialog and hands them to RegisterCallbackListener
 * through a single read of Users/<phone>. Each field hides the soft keyboard when it loses focus,
 * and each password checkbox toggles that field between plain text and the mask. The saved
 * language is applied before the layout inflates.
 */
package com.lorreno.hillvalley.customers;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import app.listeners2.RegisterCallbackListener;
import app.util.CommonUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class LiaRegisterActivity extends AppCompatActivity{

    public Button registerButton;
    public EditText phoneInput, passwordInput, confirmPasswordInput, usernameInput;
    public ProgressDialog progressDialog;
    public CheckBox passwordCheckBox, confirmPasswordCheckBox;

    /**
     * "input_method" is the input method service name. Hiding goes through the given view's window
     * token with no flags.
     */
    public static void hideKeyboard(LiaRegisterActivity activity, View view) {
        ((InputMethodManager) activity.getSystemService("input_method"))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Applies the saved language to the base context's resources and writes it back under
     * "My_Lang" in "Settings", the same key onCreate reads.
     */
    public static void setLanguage(LiaRegisterActivity context, String value) {
        Locale locale = CommonUtils.setDefaultLocale(value);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        context.getBaseContext().getResources().updateConfiguration(configuration,
                context.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = context.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", value);
        editor.apply();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLanguage(LiaRegisterActivity.this, language);
        setContentView(R.layout.activity_lia_register);

        registerButton = (Button) findViewById(R.id.register_btn_admin);
        usernameInput = (EditText) findViewById(R.id.register_username_input_admin);
        passwordInput = (EditText) findViewById(R.id.register_password_input_admin);
        confirmPasswordInput = (EditText) findViewById(R.id.registercheck_password_input_admin);
        phoneInput = (EditText) findViewById(R.id.register_phone_number_input_admin);
        progressDialog = new ProgressDialog(this);

        passwordCheckBox = (CheckBox) findViewById(R.id.register_me_chkb_admin);
        confirmPasswordCheckBox = (CheckBox) findViewById(R.id.registercheck_me_chkb_admin);

        // Each of the four fields hides the keyboard when focus leaves it, not when it arrives.
        usernameInput.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(LiaRegisterActivity.this, view);
            }
        });

        phoneInput.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(LiaRegisterActivity.this, view);
            }
        });

        passwordInput.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(LiaRegisterActivity.this, view);
            }
        });

        confirmPasswordInput.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(LiaRegisterActivity.this, view);
            }
        });

        passwordCheckBox.setOnClickListener(view -> {
            // Is the view now checked?
            boolean checked = ((CompoundButton) view).isChecked();

            // A null transformation shows the password as plain text. Unchecking reapplies the
            // mask through CommonUtils.setPasswordMask.
            if (checked) {
                passwordInput.setTransformationMethod(null);
            } else {
                CommonUtils.setPasswordMask(passwordInput);
            }
            // The caret is moved to the end after the transformation changes so that typing
            // continues where the text ends.
            CommonUtils.moveCursorToEnd(passwordInput);
        });

        confirmPasswordCheckBox.setOnClickListener(view -> {
            // Is the view now checked?
            boolean checked = ((CompoundButton) view).isChecked();

            if (checked) {
                confirmPasswordInput.setTransformationMethod(null);
            } else {
                CommonUtils.setPasswordMask(confirmPasswordInput);
            }
            CommonUtils.moveCursorToEnd(confirmPasswordInput);
        });

        // The checks run in a fixed order: matching passwords first, then an empty name, phone and
        // password, then the length and character limits. Only the first failure is shown. For
        // example, passwords "abc" and "abd" report a mismatch even when the name is empty.
        registerButton.setOnClickListener(view -> {
            String userName = usernameInput.getText().toString();
            String phoneNumber = phoneInput.getText().toString();
            String passwordText = passwordInput.getText().toString();
            int errorMsg = 0;

            if (passwordText.equals(confirmPasswordInput.getText().toString())) {

                if (TextUtils.isEmpty(userName)) {
                    errorMsg = R.string.name_please;
                } else if (TextUtils.isEmpty(phoneNumber)) {
                    errorMsg = R.string.phone_number_please;
                } else if (TextUtils.isEmpty(passwordText)) {
                    errorMsg = R.string.password_please;
                } else {
                    // Reject overly long phone numbers, names or passwords, and phone numbers that cannot form a key
                    if (phoneNumber.length() > 10 || !phoneNumber.matches("[^./#$\\[\\]\\x00-\\x1F\\x7F]+")
                            || userName.length() > 40 || passwordText.length() > 20) {
                        errorMsg = R.string.unrecognized;
                    } else {
                        progressDialog.setTitle(getString(R.string.create_account));
                        progressDialog.setMessage(getString(R.string.check_credintials));
                        // Touches outside the dialog cannot dismiss it while the account check
                        // runs.
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();

                        // The phone number becomes the child key under Users, which is why the
                        // character check above excludes characters that cannot form a key.
                        DatabaseReference userRef = FirebaseDatabase.getInstance().getReference().child("Users").child(phoneNumber);

                        // A single-value read hands the inputs and the user reference to
                        // RegisterCallbackListener. The return skips the error toast below.
                        userRef.addListenerForSingleValueEvent(new RegisterCallbackListener(LiaRegisterActivity.this,phoneNumber, passwordText, userName, userRef));

                        return;
                    }
                }
            } else {
                errorMsg = R.string.missmatch_password;
            }

            // Every path that reaches this point has set errorMsg to a string resource.
            Toast.makeText(LiaRegisterActivity.this, errorMsg, Toast.LENGTH_SHORT).show();

        });
    }
}
