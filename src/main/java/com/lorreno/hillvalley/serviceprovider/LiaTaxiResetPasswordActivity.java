/*
 * Changes the signed-in taxi owner's password. onCreate applies the saved language, binds four
 * text fields, a button and three checkboxes, then wires listeners: losing focus hides the
 * keyboard, each checkbox toggles masking on its own password field, and the button validates the
 * input. Only after every check passes does it show a progress dialog and read the owner's record
 * once. It then hands the typed phone, previous password and confirmed password to a
 * ResetPasswordCallback.
 */
package com.lorreno.hillvalley.serviceprovider;

import android.app.ProgressDialog;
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

import app.taxi.owner.actions.ResetPasswordCallback;
import app.util.CommonUtils;

import androidx.appcompat.app.AppCompatActivity;
import base.session.UserSession;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class LiaTaxiResetPasswordActivity extends AppCompatActivity {
    public EditText phoneInput, previousPasswordInput, newPasswordInput, confirmPasswordInput;
    public Button changeButton;
    public ProgressDialog progressDialog;
    public CheckBox previousPasswordCheck, newPasswordCheck, confirmPasswordCheck;

    public static void hideKeyboard(LiaTaxiResetPasswordActivity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Updates the base context's resources to lang and persists it as "My_Lang" under the private
     * "Settings" preferences, the same key onCreate reads before inflating.
     */
    public static void setLocale(LiaTaxiResetPasswordActivity activity, String lang) {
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
        // Applied before setContentView so the inflated views pick up the chosen language.
        setLocale(this, language);
        setContentView(R.layout.activity_lia_taxi_reset_password);

        phoneInput = findViewById(R.id.taxi_owner_change_password_phone_input_admin);
        previousPasswordInput = findViewById(R.id.taxi_owner_change_password_previous_password_input_admin);
        newPasswordInput = findViewById(R.id.taxi_owner_change_password_new_password_input_admin);
        confirmPasswordInput = findViewById(R.id.taxi_owner_change_password_confirm_password_input_admin);
        changeButton = findViewById(R.id.taxi_owner_change_password_btn_admin);

        previousPasswordCheck = findViewById(R.id.taxi_owner_previous_password_chkb_admin);
        newPasswordCheck = findViewById(R.id.taxi_owner_new_password_chkb_admin);
        confirmPasswordCheck = findViewById(R.id.taxi_owner_confirm_password_chkb_admin);

        progressDialog = new ProgressDialog(this);

        // Each of the four fields hides the keyboard when it loses focus, using its own view's
        // window token.
        phoneInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(LiaTaxiResetPasswordActivity.this, v);
            }
        });

        previousPasswordInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(LiaTaxiResetPasswordActivity.this, v);
            }
        });

        newPasswordInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(LiaTaxiResetPasswordActivity.this, v);
            }
        });

        confirmPasswordInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(LiaTaxiResetPasswordActivity.this, v);
            }
        });

        // Checked shows the previous password as plain text by removing the transformation;
        // unchecked restores the mask through CommonUtils.setPasswordMask.
        previousPasswordCheck.setOnClickListener(v -> {
            if (((CompoundButton) v).isChecked()) {
                previousPasswordInput.setTransformationMethod(null);
            } else {
                CommonUtils.setPasswordMask(previousPasswordInput);
            }

            // Puts the caret back at the end of the text after the display switch.
            CommonUtils.moveCursorToEnd(previousPasswordInput);

        });

        // Each checkbox acts only on its own field, so the three fields can be revealed or masked
        // independently.
        newPasswordCheck.setOnClickListener(v -> {
            if (((CompoundButton) v).isChecked()) {
                newPasswordInput.setTransformationMethod(null);
            } else {
                CommonUtils.setPasswordMask(newPasswordInput);
            }

            CommonUtils.moveCursorToEnd(newPasswordInput);

        });

        confirmPasswordCheck.setOnClickListener(v -> {
            if (((CompoundButton) v).isChecked()) {
                confirmPasswordInput.setTransformationMethod(null);
            } else {
                CommonUtils.setPasswordMask(confirmPasswordInput);
            }

            CommonUtils.moveCursorToEnd(confirmPasswordInput);

        });

        changeButton.setOnClickListener(v -> {
            String phone = phoneInput.getText().toString();
            String prevPass = previousPasswordInput.getText().toString();
            String newPass = newPasswordInput.getText().toString();
            String conPass = confirmPasswordInput.getText().toString();

            // Checks run in a fixed order: phone, previous, new, confirmation, then the match.
            // Only the first failing one is reported, each with its own toast, and nothing is
            // sent.
            if (!TextUtils.isEmpty(phone)) {
                if (TextUtils.isEmpty(prevPass)) {
                    Toast.makeText(this, R.string.prev_pass, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(newPass)) {
                    Toast.makeText(this, R.string.pass_new, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(conPass)) {
                    Toast.makeText(this, R.string.confirm_pass, Toast.LENGTH_SHORT).show();
                } else {
                    // Example: new "abc1" and confirmation "abc1 " differ by the trailing space,
                    // so the mismatch toast shows and no read starts.
                    if (!newPass.equals(conPass)) {
                        Toast.makeText(this, getString(R.string.password_mismatch), Toast.LENGTH_SHORT).show();
                    } else {
                        // The dialog appears only after validation passes, so a failed check never
                        // leaves it open.
                        progressDialog.setTitle(getString(R.string.changing_pass));
                        progressDialog.setMessage(getString(R.string.please_waitt));
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();

                        // The record is addressed by the session user's address and phone, not by
                        // the typed phone, which only reaches the callback. conPass is passed
                        // where the new password goes; the check above made it equal to newPass.
                        com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Taxi Owners")
                                .child(UserSession.currentUser.getAddress())
                                .child(UserSession.currentUser.getPhone())
                                .addListenerForSingleValueEvent(new ResetPasswordCallback(this, phone, prevPass, conPass));

                    }
                }
            } else {
                Toast.makeText(this, getString(R.string.phone_number_please), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
