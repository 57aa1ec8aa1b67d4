/*
 * Lets a user either store two security answers or start a password reset by phone number, with
 * the mode taken from the "check" intent extra read in onCreate. onCreate applies the saved
 * language, inflates the layout and makes each text field hide the keyboard when it loses focus.
 * onStart then sets up the screen for the mode and installs the button handler. In "settings" mode
 * the answers are written under the current user's record, and a SecurityAnswersListener watches
 * that node until onDestroy removes it. In "login" mode the typed phone and answers go to a
 * ResetPasswordListener2 attached to that phone's user record.
 */
package com.lorreno.hillvalley.customers;

import android.app.Activity;
import android.app.ProgressDialog;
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
import app.listeners2.ResetPasswordListener2;
import app.listeners2.ResetSuccessListener;
import app.listeners2.SecurityAnswersListener;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import com.hillvalley.hulusupply.R;

import java.util.HashMap;
import java.util.Locale;

public class LiaResetPasswordActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public Button verifyButton;
    public EditText phoneField;
    public EditText teacherAnswer, movieAnswer;
    public TextView pageTitle, questionsTitle;

    /**
     * Holds the "check" extra; onStart compares it with "settings" and "login", and any other
     * value leaves the button with no click handler and the phone field hidden.
     */
    public String checkMode = "";
    /**
     * answersQuery and answersListener are set only in settings mode, so onDestroy can detach the
     * listener; in login mode both stay null, which the null check in onDestroy relies on.
     */
    public Query answersQuery;
    public SecurityAnswersListener answersListener;

    @Override
    public void onCreate(Bundle savedInsnceState) {
        super.onCreate(savedInsnceState);
        // Applied before setContentView so the inflated layout uses strings for the saved
        // language; an unset preference passes an empty code.
        setLocale(LiaResetPasswordActivity.this, getSharedPreferences("Settings", MODE_PRIVATE).getString("My_Lang", ""));
        setContentView(R.layout.activity_lia_reset_password);

        checkMode = getIntent().getStringExtra("check");

        progressDialog = new ProgressDialog(this);

        pageTitle = (TextView) findViewById(R.id.page_title);
        questionsTitle = (TextView) findViewById(R.id.title_questions);
        phoneField = (EditText) findViewById(R.id.find_phone_number_reset_password);
        teacherAnswer = (EditText) findViewById(R.id.question_teacher);
        movieAnswer = (EditText) findViewById(R.id.question_movie);
        verifyButton = (Button) findViewById(R.id.verify_btn_Reset_Password);

        // Each of the three fields hides the soft keyboard when focus leaves it, passing itself as
        // the view whose window token is used.
        phoneField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(LiaResetPasswordActivity.this, v);
                }
            }
        });

        teacherAnswer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(LiaResetPasswordActivity.this, v);
                }
            }
        });

        movieAnswer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(LiaResetPasswordActivity.this, v);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Hidden first so only the login branch shows it; onStart runs on every return to the
        // screen, so the visibility is reset each time.
        phoneField.setVisibility(View.GONE);

        if (checkMode.equals("settings")) {
            pageTitle.setText(R.string.set_answers);
            questionsTitle.setText(R.string.please_set_answer);
            verifyButton.setText(R.string.set);


            // The path is Users/<current user's phone>/Security Questions, the same node the click
            // handler below updates, so the listener sees the answers as they are saved.
            answersQuery = com.google.firebase.database.FirebaseDatabase.getInstance().getReference()
                    .child("Users").child(UserSession.currentUser.getPhone()).child("Security Questions");
            answersListener = new SecurityAnswersListener(this);
            answersQuery.addValueEventListener(answersListener);

            verifyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both answers are lower-cased before storing, so "Smith" and "smith" are
                    // saved alike.
                    final String setanswerteacher = teacherAnswer.getText().toString()
                            .toLowerCase();
                    final String setanswermovie = movieAnswer.getText().toString()
                            .toLowerCase();

                    // Neither answer may be empty; if either is blank, a toast is shown and
                    // nothing is written.
                    if (!setanswerteacher.equals("") && !setanswermovie.equals("")) {
                        DatabaseReference usersRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference()
                                .child("Users").child(UserSession.currentUser.getPhone());

                        HashMap<String, Object> userdataMap = new HashMap<>();
                        userdataMap.put("answerteacher", setanswerteacher);
                        userdataMap.put("answermovie", setanswermovie);

                        // updateChildren replaces only the two answer keys and leaves any other
                        // children of Security Questions in place; ResetSuccessListener receives
                        // the completion.
                        usersRef.child("Security Questions").updateChildren(userdataMap)
                                .addOnCompleteListener(new ResetSuccessListener(LiaResetPasswordActivity.this));

                    } else {
                        Toast.makeText(LiaResetPasswordActivity.this,
                                R.string.answer_both,
                                Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else if (checkMode.equals("login")) {
            phoneField.setVisibility(View.VISIBLE);

            verifyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The phone is used as typed, without trimming, as the child key under Users;
                    // the answers are lower-cased to match the form the settings branch stores.
                    final String phone = phoneField.getText().toString();
                    final String answerteacher = teacherAnswer.getText().toString()
                            .toLowerCase();
                    final String answermovie = movieAnswer.getText().toString()
                            .toLowerCase();

                    // Only the phone is checked for emptiness here; blank answers are still handed
                    // to the listener.
                    if (!phone.equals("")) {
                        Query usersQuery = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Users").child(phone);
                        ResetPasswordListener2 resetListener = new ResetPasswordListener2
                                (LiaResetPasswordActivity.this, phone,
                                        answerteacher, answermovie);
                        // addValueEventListener keeps the listener attached, so it fires now and
                        // again on later changes to that user record.
                        usersQuery.addValueEventListener(resetListener);

                    } else {
                        Toast.makeText(LiaResetPasswordActivity.this,
                                R.string.name_name,
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Uses the given view's window token, so the view must be attached to a window for the
     * keyboard to close.
     */
    public static void hideKeyboard(LiaResetPasswordActivity activity, View forceFocus) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(forceFocus.getWindowToken(), 0);
    }

    /**
     * Sets the default locale through CommonUtils, pushes it into the base context's resources and
     * writes the code back under "My_Lang", so whatever is passed becomes the stored language.
     */
    public static void setLocale(LiaResetPasswordActivity activity, String langCode) {
        Locale locale = CommonUtils.setDefaultLocale(langCode);

        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration
                (config, activity.getBaseContext().getResources().getDisplayMetrics());

        // save data to shared preferences
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", langCode);
        editor.apply();
    }

    @Override
    public void onDestroy() {
        // answersQuery is only assigned in settings mode, so this check skips removal in login
        // mode.
        if (answersQuery != null) {
            answersQuery.removeEventListener(answersListener);
        }
        super.onDestroy();
    }
}
