/*
 * Collects a phone number, password and town for a taxi-owner or admin login, checks that all
 * three are present, and hands the result to a LoginResultCallback attached to a single read of
 * the database node userType/town/phone. The language saved under "My_Lang" in the "Settings"
 * preferences is applied before the layout is inflated, so every string resource loads in that
 * locale. The admin and regular links only change userType, which is read when the login button is
 * pressed, so the chosen mode decides which top-level node is queried. When remember-me is
 * checked, the credentials and town are written to the Paper book before the query starts.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.taxi.owner.actions.LoginResultCallback;

import app.util.CommonUtils;

import com.google.firebase.database.FirebaseDatabase;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaResetPasswordActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import io.paperdb.Paper;

import java.util.Locale;

public class LiaServiceProviderLoginActivity extends AppCompatActivity {

    public Button loginButton;
    public EditText passwordInput, phoneInput;
    public TextView adminPanelLink, notPanelLink, forgetPasswordLink;
    public CheckBox passwordVisibleCheckBox,rememberMeCheckBox;
    public ProgressDialog progressDialog;
    public SearchableSpinner addressSpinner;
    /**
     * Top-level database node used by the login query. The two panel links switch it between "Taxi
     * Owners" and "AdminProviderGod".
     */
    public String userType = "Taxi Owners";
    /**
     * Refilled from the spinner on every login press and used as the second segment of the lookup
     * path.
     */
    public String town = "";
    /**
     * Hides the soft keyboard using the window token of the given view, so the view must be
     * attached to this activity's window.
     */
    public static void hideKeyboard(LiaServiceProviderLoginActivity activity, View view) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * Applies the language code to the base context's resources and writes it back under
     * "My_Lang". The next screen that reads "Settings" therefore starts in the same language.
     */
    public static void setLocale(LiaServiceProviderLoginActivity activity, String lang) {
        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration config = new Configuration();
        config.locale = locale;

        // Resources are updated in place, so only strings loaded after this call use the new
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
        // Must run before setContentView so that the layout's text is resolved in the saved
        // language.
        setLocale(LiaServiceProviderLoginActivity.this, lang);

        setContentView(R.layout.activity_lia_service_provider_login);

        loginButton = (Button) findViewById(R.id.provider_login_btn);
        passwordInput = (EditText) findViewById(R.id.provider_login_password_input);
        phoneInput = (EditText) findViewById(R.id.provider_login_phone_number_input);
        adminPanelLink = (TextView) findViewById(R.id.admin_panel_link);
        notPanelLink = (TextView) findViewById(R.id.not_panel_link);
        forgetPasswordLink = (TextView) findViewById(R.id.provider_forget_password_link);

        addressSpinner = (SearchableSpinner) findViewById(R.id.service_login_Address);
        addressSpinner.setTitle(getString(R.string.select_town));
        addressSpinner.setPositiveButton(getString(R.string.ok));
        addressSpinner.setSelection(0);
        // Entries come from the townsarray resource. The login check treats the entry whose text
        // equals R.string.town_select as meaning that no town was chosen.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.townsarray, R.layout.distance_all_color_black);
        adapter.setDropDownViewResource(R.layout.distance_dropdown);
        addressSpinner.setAdapter(adapter);

        passwordVisibleCheckBox = findViewById(R.id.provider_password_visible_chkb);

        progressDialog = new ProgressDialog(this);

        rememberMeCheckBox = findViewById(R.id.provider_remember_me_chkb);

        // Paper needs a context before Paper.book() is used in the remember-me branch.
        Paper.init(this);



        // Losing focus on either input hides the keyboard. Gaining focus does nothing.
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                final View view0;
                if (!hasFocus) {
                    view0 = v;
                    hideKeyboard(LiaServiceProviderLoginActivity.this, view0);
                }
            }
        });

        passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                final View view0;
                if (!hasFocus) {
                    view0 = v;
                    hideKeyboard(LiaServiceProviderLoginActivity.this, view0);
                }
            }
        });

        // When checked, the password shows as plain text because the transformation is removed.
        // When unchecked, CommonUtils restores the mask. The cursor is moved to the end in both
        // cases so typing continues after the last character.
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

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = phoneInput.getText().toString();
                String password = passwordInput.getText().toString();
                // The selected CharSequence is turned into plain text so it can be compared with
                // the placeholder string and used as a path segment.
                town = addressSpinner.getSelectedItem().toString();
                // Checks run in the order phone, password, town, and only the first failure shows
                // a toast. For example, an empty phone together with an empty password reports
                // only the phone message.
                int alert = 0;
                if (TextUtils.isEmpty(phone)){
                    alert = R.string.phone_write;
                    Toast.makeText(LiaServiceProviderLoginActivity.this, alert, Toast.LENGTH_SHORT).show();
                }
                else if (TextUtils.isEmpty(password)){
                    alert = R.string.password_write;
                    Toast.makeText(LiaServiceProviderLoginActivity.this, alert, Toast.LENGTH_SHORT).show();
                }else if (town.equals(getString(R.string.town_select))) {
                    alert = R.string.select_city;
                    Toast.makeText(LiaServiceProviderLoginActivity.this, alert, Toast.LENGTH_SHORT).show();
                }

                else {
                    progressDialog.setTitle(getString(R.string.login_acc));
                    progressDialog.setMessage(getString(R.string.please_waitt));
                    // Touching outside does not close the dialog, and nothing in this class
                    // dismisses it.
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();

                    // Clearing the book first removes values from any earlier save. Then the
                    // phone, password, town and the user kind "taxi owner" are written, before the
                    // login result is known.
                    if(rememberMeCheckBox.isChecked()) {
                        Paper.book().destroy();
                        Paper.book().write("UserPhone", phone);
                        Paper.book().write("UserPassword", password);
                        Paper.book().write("town", town);
                        Paper.book().write("user", "taxi owner");
                    }
                    // One-shot read of userType → town → phone, for example "Taxi Owners" → the
                    // chosen town → the typed phone. The callback gets the snapshot together with
                    // the typed phone and password.
                    FirebaseDatabase.getInstance().getReference()
                            .child(userType).child(town)
                            .child(phone)
                            .addListenerForSingleValueEvent(new LoginResultCallback(LiaServiceProviderLoginActivity.this, phone, password));
                }
            }
        });

        forgetPasswordLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "check" extra is set to "login" for LiaResetPasswordActivity to read.
                Intent intent = new Intent(LiaServiceProviderLoginActivity.this, LiaResetPasswordActivity.class);
                intent.putExtra("check", "login");
                startActivity(intent);
            }
        });

        // Switches to admin mode. It relabels the button, swaps which link is visible and points
        // later logins at the "AdminProviderGod" node, but it does not start a login.
        adminPanelLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginButton.setText(R.string.login_admin);
                adminPanelLink.setVisibility(View.INVISIBLE);
                notPanelLink.setVisibility(View.VISIBLE);

                userType = "AdminProviderGod";
            }
        });

        // Undoes the admin switch by restoring the button label, the link visibility and the "Taxi
        // Owners" node.
        notPanelLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginButton.setText(R.string.login);
                adminPanelLink.setVisibility(View.VISIBLE);
                notPanelLink.setVisibility(View.INVISIBLE);

                userType = "Taxi Owners";
            }
        });
    }
}
