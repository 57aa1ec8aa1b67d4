/*
 * Starting screen for customers: it applies the saved language, then offers two buttons that each
 * inflate a layout into an AlertDialog, one for registration and one for login. Each dialog's
 * widgets are kept in public fields, and every handler is a listener class from app.listeners2
 * built with only the activity, so anything a handler needs must come through this object. Opening
 * a dialog again replaces those fields with the new widgets. On creation it also reads a stored
 * phone, password and user name from Paper. When all three are present, it starts a lookup for
 * that phone under the Users node while a progress dialog waits.
 */
package com.lorreno.hillvalley.customers;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.listeners2.AdminModeListener;
import app.listeners2.CountryCodeListener;
import app.listeners2.CountryCodeSelectListener2;
import app.listeners2.CreateAccountClickListener;
import app.listeners2.LoginClickListener;
import app.listeners2.LoginListener;
import app.listeners2.MainFieldFocusListener;
import app.listeners2.MainFieldFocusListener2;
import app.listeners2.MainFocusListener;
import app.listeners2.MainFocusListener2;
import app.listeners2.MainFocusListener3;
import app.listeners2.MainFocusListener4;
import app.listeners2.PasswordToggleListener;
import app.listeners2.PasswordVisibilityClickListener;
import app.listeners2.PasswordVisibilityListener;
import app.listeners2.ResetPasswordListener;
import app.listeners2.UserModeListener;
import app.util.CommonUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import io.paperdb.Paper;

import java.util.Locale;

public class LiaMainActivity extends AppCompatActivity {

    /**
     * Replaced with a new instance each time either dialog opens; the instance created in onCreate
     * is the one shown during automatic login.
     */
    public ProgressDialog progressDialog;
    public SearchableSpinner loginCountrySpinner;
    public TextView loginCountryCodeText;
    public Button dialogLoginButton;
    public CheckBox rememberMeCheckBox,passwordVisibleCheckBox;
    public TextView adminPanelLink, notAdminPanelLink,forgetPasswordLink;
    public EditText loginPhoneInput,loginPasswordInput;
    public AlertDialog.Builder loginDialogBuilder;
    public AlertDialog loginDialog;
    /**
     * Database node name for user records; the automatic login in onCreate uses the same name as a
     * literal.
     */
    public String usersPath="Users";

    public Button registerButton, joinNowButton, loginButton;
    public EditText registerUsernameInput, registerPasswordInput,
            registerConfirmPasswordInput, registerPhoneInput;
    public SearchableSpinner registerCountrySpinner;
    public TextView registerCountryCodeText;
    public CheckBox registerMeCheckBox, registerConfirmMeCheckBox;
    public AlertDialog.Builder registerDialogBuilder;
    public AlertDialog registerDialog;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored language code, empty when none was saved, is applied before setContentView so
        // the layout is inflated with resources of that locale.
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language=prefs.getString("My_Lang", "");
        setLocale(this, language);
        setContentView(R.layout.activity_lia_main);

        joinNowButton = findViewById(R.id.main_join_now_btn_admin);
        loginButton = findViewById(R.id.main_login_btn_admin);
        progressDialog = new ProgressDialog(this);
        // Paper must be initialised before the Paper.book() reads at the end of this method.
        Paper.init(this);

        // Each click builds a new builder, inflated view and dialog, so the register fields always
        // point to the widgets of the dialog just shown.
        joinNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerDialogBuilder = new AlertDialog.Builder(LiaMainActivity.this, R.style.CustomAlertDialog);
                LayoutInflater inflater = getLayoutInflater();
                View view = inflater.inflate(R.layout.activity_lia_register, null);
                registerButton = view.findViewById(R.id.register_btn_admin);
                registerUsernameInput = view.findViewById(R.id.register_username_input_admin);
                registerPasswordInput = view.findViewById(R.id.register_password_input_admin);
                registerConfirmPasswordInput = view.findViewById(R.id.registercheck_password_input_admin);
                registerPhoneInput = view.findViewById(R.id.register_phone_number_input_admin);
                progressDialog = new ProgressDialog(LiaMainActivity.this);
                registerCountryCodeText = view.findViewById(R.id.text_register_country_code);
                registerCountrySpinner = view.findViewById(R.id.country_register_code_spinner);
                registerCountrySpinner.setTitle("Select Country");
                registerCountrySpinner.setPositiveButton(getString(R.string.ok));
                // Both country spinners list the same countriesArray resource, with separate
                // layouts for the closed item and the dropdown rows.
                ArrayAdapter<CharSequence> adapter
                        = ArrayAdapter
                        .createFromResource(LiaMainActivity.this,
                                R.array.countriesArray,
                                R.layout.distance_all);

                adapter.setDropDownViewResource(
                        R.layout.distance_dropdown);
                registerCountrySpinner.setAdapter(adapter);
                registerMeCheckBox = view.findViewById(R.id.register_me_chkb_admin);
                registerConfirmMeCheckBox = view.findViewById(R.id.registercheck_me_chkb_admin);
                // use the inflated layout as the dialog's custom view
                registerDialogBuilder.setView(view);
                registerDialog = registerDialogBuilder.create();

                Window window = registerDialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();

                wlp.gravity = Gravity.BOTTOM;
                registerDialog.show();
                // Handlers are attached once the dialog is showing; each gets the activity and
                // nothing else, so whatever input it needs must be reached through the activity.
                registerUsernameInput.setOnFocusChangeListener(new MainFocusListener(LiaMainActivity.this));
                registerPhoneInput.setOnFocusChangeListener(new MainFocusListener2(LiaMainActivity.this));
                registerCountrySpinner.setOnItemSelectedListener(new CountryCodeListener(LiaMainActivity.this));
                registerPasswordInput.setOnFocusChangeListener(new MainFocusListener3(LiaMainActivity.this));
                registerConfirmPasswordInput.setOnFocusChangeListener(new MainFocusListener4(LiaMainActivity.this));

                registerMeCheckBox.setOnClickListener(new PasswordVisibilityClickListener(LiaMainActivity.this));
                registerConfirmMeCheckBox.setOnClickListener(new PasswordVisibilityListener(LiaMainActivity.this));
                registerButton.setOnClickListener(new CreateAccountClickListener(LiaMainActivity.this));
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the register flow: a fresh dialog per click, with the login widgets
                // stored in fields before their handlers are attached.
                loginDialogBuilder = new AlertDialog.Builder(LiaMainActivity.this, R.style.CustomAlertDialog);
                LayoutInflater inflater = getLayoutInflater();
                View view = inflater.inflate(R.layout.activity_lia_login, null);
                dialogLoginButton = view.findViewById(R.id.login_btn_admin);
                loginPasswordInput = view.findViewById(R.id.login_password_input_admin);
                loginPhoneInput = view.findViewById(R.id.login_phone_number_input_admin);
                adminPanelLink = view.findViewById(R.id.admin_panel_link_admin);
                notAdminPanelLink = view.findViewById(R.id.not_admin_panel_link_admin);
                forgetPasswordLink = view.findViewById(R.id.forget_password_link_admin);
                loginCountryCodeText = view.findViewById(R.id.text_country_code);
                loginCountrySpinner = view.findViewById(R.id.country_code_spinner);
                loginCountrySpinner.setTitle("Select Country");
                loginCountrySpinner.setPositiveButton(getString(R.string.ok));
                ArrayAdapter<CharSequence> adapter
                        = ArrayAdapter
                        .createFromResource(LiaMainActivity.this,
                                R.array.countriesArray,
                                R.layout.distance_all);

                adapter.setDropDownViewResource(
                        R.layout.distance_dropdown);
                loginCountrySpinner.setAdapter(adapter);
                passwordVisibleCheckBox = view.findViewById(R.id.password_visible_chkb_admin);
                progressDialog = new ProgressDialog(LiaMainActivity.this);
                rememberMeCheckBox = view.findViewById(R.id.remember_me_chkb_admin);
                Paper.init(LiaMainActivity.this);

                // use the inflated layout as the dialog's custom view
                loginDialogBuilder.setView(view);
                loginDialog = loginDialogBuilder.create();

                Window window = loginDialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();

                wlp.gravity = Gravity.BOTTOM;
                loginDialog.show();
                // Both inputs start empty each time the login dialog opens.
                loginPhoneInput.setText("");
                loginPasswordInput.setText("");
                loginPhoneInput.setOnFocusChangeListener(new MainFieldFocusListener(LiaMainActivity.this));
                loginCountrySpinner.setOnItemSelectedListener(new CountryCodeSelectListener2(LiaMainActivity.this));
                loginPasswordInput.setOnFocusChangeListener(new MainFieldFocusListener2(LiaMainActivity.this));
                passwordVisibleCheckBox.setOnClickListener(new PasswordToggleListener(LiaMainActivity.this));
                dialogLoginButton.setOnClickListener(new LoginClickListener(LiaMainActivity.this));
                forgetPasswordLink.setOnClickListener(new ResetPasswordListener(LiaMainActivity.this));
                adminPanelLink.setOnClickListener(new AdminModeListener(LiaMainActivity.this));
                notAdminPanelLink.setOnClickListener(new UserModeListener(LiaMainActivity.this));

            }
        });
        // log in again automatically with the stored credentials
        String UserPhonekey =Paper.book().read("UserPhone");
        String UserPasswordkey = Paper.book().read("UserPassword");
        String UserNamekey = Paper.book().read("user");
        if (UserPhonekey != "" && UserPasswordkey != "" && UserNamekey != "") {
            // TextUtils.isEmpty is true for both null and "", so all three stored values must be
            // present and non-empty; for example, a saved phone with no saved user name skips
            // automatic login.
            if (!TextUtils.isEmpty(UserPhonekey) && !TextUtils.isEmpty(UserPasswordkey) && !TextUtils.isEmpty(UserNamekey)) {
                // One-time read of Users/<phone>; LoginListener receives the stored phone and
                // password along with the activity, and the progress dialog is shown right after
                // the request starts.
                com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Users").child(UserPhonekey).addListenerForSingleValueEvent(new LoginListener(LiaMainActivity.this, UserPhonekey, UserPasswordkey));
                progressDialog.setTitle(getString(R.string.already_logged));
                progressDialog.setMessage(getString(R.string.please_waitt));
                // Touching outside cannot dismiss the wait dialog while the read is pending.
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }
    }

    /**
     * Builds a Configuration holding only the locale from CommonUtils.setDefaultLocale and applies
     * it to the base context's resources with the current display metrics. It then writes the
     * language back under My_Lang with apply(), which saves asynchronously. onCreate therefore
     * rewrites the same value it just read, and an empty code stays empty.
     */
    public static void setLocale(LiaMainActivity activity, String language) {
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }
    /**
     * Hides the soft keyboard for the window that holds the given view, passing no extra flags.
     */
    public static void hideKeyboard(LiaMainActivity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
