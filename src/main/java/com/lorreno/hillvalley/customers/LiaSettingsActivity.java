/*
 * Lets the signed-in user view and change the profile stored under the Users entry keyed by
 * UserSession.currentUser's phone. onCreate applies the saved language and loads the current
 * profile into the fields through ProfileLoadListener. It also wires the close button, keyboard
 * hiding, and the security-questions button, which opens LiaResetPasswordActivity in its
 * "settings" mode. The update button runs updateProfile, which checks the phone field against the
 * session password, then either passes the save to SettingsSaveListener or writes only the address
 * itself.
 */
package com.lorreno.hillvalley.customers;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import app.session.UserSession;

import app.util.CommonUtils;
import app.listeners2.ProfileLoadListener;
import app.listeners2.SettingsSaveListener;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import com.hillvalley.hulusupply.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Locale;

public class LiaSettingsActivity extends AppCompatActivity {
    public CircleImageView profileImage;
    public EditText fullNameField, phoneField, addressField;
    public TextView closeButton, updateButton;
    public Button securityQuestionsButton;

    @Override
    public void onCreate(Bundle savedInsnceState) {
        super.onCreate(savedInsnceState);
        setLocale(LiaSettingsActivity.this, getSharedPreferences("Settings", MODE_PRIVATE).getString("My_Lang", ""));
        setContentView(R.layout.activity_lia_settings);

        profileImage = (CircleImageView) findViewById(R.id.settings_profile_image_admin);
        fullNameField = (EditText) findViewById(R.id.settings_full_name_admin);
        phoneField = (EditText) findViewById(R.id.settings_phone_number_admin);
        addressField = (EditText) findViewById(R.id.settings_address_admin);
        closeButton = (TextView) findViewById(R.id.close_settings_btn_admin);
        updateButton = (TextView) findViewById(R.id.update_account_settings_btn_admin);
        securityQuestionsButton = (Button) findViewById(R.id.security_questions_btn_admin);

        // Called after all views are bound, because the listener fills these fields when the data
        // arrives.
        loadProfile(profileImage, fullNameField, addressField);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        securityQuestionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent resetPasswordIntent = new Intent
                        (LiaSettingsActivity.this, LiaResetPasswordActivity.class);
                // The "settings" extra makes LiaResetPasswordActivity show the set-answers form
                // for the current user instead of the phone-based reset form.
                resetPasswordIntent.putExtra("check", "settings");
                startActivity(resetPasswordIntent);
            }
        });

        // Each of the three fields hides the soft keyboard when it loses focus, the same way as on
        // the reset screen.
        fullNameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(LiaSettingsActivity.this, v);
                }
            }
        });

        phoneField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(LiaSettingsActivity.this, v);
                }
            }
        });

        addressField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(LiaSettingsActivity.this, v);
                }
            }
        });


        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateProfile(LiaSettingsActivity.this);
            }
        });
    }

    public static void updateProfile(LiaSettingsActivity activity) {
        // Every read and write below goes under this Users reference, keyed by the session user's
        // phone.
        final DatabaseReference databaseReference = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Users");


        // Nothing is saved unless the phone field's text exactly equals UserSession.currentUser's
        // password; otherwise only the password_incorrect toast appears.
        if (UserSession.currentUser.getPassword().equals(activity.phoneField.getText().toString())) {
            if (!activity.fullNameField.getText().toString().equals
                    ("")) {
                // With a name present, a single read of the user's node is handed to
                // SettingsSaveListener along with the Users reference, so the save and anything
                // after it happen in that listener rather than here.
                databaseReference.child(UserSession.currentUser
                        .getPhone()).addListenerForSingleValueEvent(new SettingsSaveListener(activity,
                        databaseReference));
            }

            else if (activity.fullNameField.getText().toString().equals
                    ("")) {
                // An empty name means only the address is written; updateChildren leaves the name
                // and all other keys as they were.
                final HashMap<String, Object> userMap = new HashMap<>();

                userMap.put("address", activity.addressField.getText().toString());

                // The write is not awaited. The home screen starts and the toast appears right
                // after the request is issued, and this activity then finishes.
                databaseReference.child(UserSession.currentUser.
                        getPhone()).updateChildren(userMap);

                activity.startActivity(new Intent(activity, LiaHomeActivity.class));
                Toast.makeText(activity, R.string.profile_ok,
                        Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string
                    .password_incorrect), Toast.LENGTH_SHORT).show();
        }
    }

    // Get user information
    public final void loadProfile(CircleImageView profileImage, EditText fullNameField,
                             EditText addressField) {

        // A value listener keeps the fields in step with later changes to the user's node, not
        // only the first load.
        Query userQuery = com.google.firebase.database.FirebaseDatabase.getInstance().getReference()
                        .child("Users").child(UserSession.currentUser.getPhone());
        ProfileLoadListener profileListener = new ProfileLoadListener(this, profileImage, fullNameField, addressField);
        userQuery.addValueEventListener(profileListener);

    }

    public static void hideKeyboard(LiaSettingsActivity activity, View forceFocus) {
        // The window token of the view that lost focus identifies which window's keyboard to hide.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(forceFocus.getWindowToken(), 0);
    }

    public static void setLocale(LiaSettingsActivity activity, String langCode) {
        // Identical to the reset and search screens' setLocale; all of them read and write the
        // same "My_Lang" key in the "Settings" preferences.
        Locale locale = CommonUtils.setDefaultLocale(langCode);

        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration
                (config, activity.getBaseContext().getResources().getDisplayMetrics());

        // save data to shared preferences
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        // Writes back the code that was just applied, so the next onCreate reads the same value.
        editor.putString("My_Lang", langCode);
        editor.apply();
    }
}
