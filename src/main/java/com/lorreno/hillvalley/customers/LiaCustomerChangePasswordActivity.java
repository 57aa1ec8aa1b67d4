/*
 * Lets a customer change their password. After the saved language is applied, four text fields are
 * checked in order for emptiness, then the new and confirmation passwords are checked for a match.
 * Only when both checks pass does a one-time read of the "Users" child, keyed by the typed phone
 * number, go to PasswordChangeListener together with the old and new passwords. A progress dialog
 * is shown just before that read. Three check boxes each switch one password field between masked
 * and plain text, and every field hides the soft keyboard when it loses focus.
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;

import app.listeners2.PasswordChangeListener;
import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class LiaCustomerChangePasswordActivity extends AppCompatActivity
{
    @Override
    public void onCreate(Bundle saveInstanceState)
    {
        super.onCreate(saveInstanceState);

        SharedPreferences pref;
        String languageToLoad;

        // The locale is applied before the layout is inflated. An unset preference yields an empty
        // string, which is passed to CommonUtils.setDefaultLocale as it is.
        pref = getSharedPreferences("Settings", MODE_PRIVATE);
        languageToLoad = pref.getString("My_Lang", "");
        setLanguage(this, languageToLoad);

        setContentView(R.layout.activity_lia_customer_change_password);

        phoneInput = findViewById(R.id.customer_change_password_phone_input_admin);
        previousPasswordInput = findViewById(R.id.customer_change_password_previous_password_input_admin);
        newPasswordInput = findViewById(R.id.customer_change_password_new_password_input_admin);
        confirmPasswordInput = findViewById(R.id.customer_change_password_confirm_password_input_admin);
        changePasswordButton = findViewById(R.id.customer_change_password_btn_admin);
        previousPasswordCheckBox = findViewById(R.id.customer_previous_password_chkb_admin);
        newPasswordCheckBox = findViewById(R.id.customer_new_password_chkb_admin);
        confirmPasswordCheckBox = findViewById(R.id.customer_confirm_password_chkb_admin);
        // One dialog is created per activity and reused on every attempt. Only the confirm path
        // shows it, and nothing in this class dismisses it.
        progressDialog = new ProgressDialog(this);

        // The four focus listeners react only when a field loses focus, passing that field so the
        // keyboard is hidden from its window.
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (!hasFocus)
                {
                    hideKeyboard(LiaCustomerChangePasswordActivity.this, v);
                }
            }
        });

        previousPasswordInput.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (!hasFocus)
                {
                    hideKeyboard(LiaCustomerChangePasswordActivity.this, v);
                }
            }
        });

        newPasswordInput.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (!hasFocus)
                {
                    hideKeyboard(LiaCustomerChangePasswordActivity.this, v);
                }
            }
        });

        confirmPasswordInput.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (!hasFocus)
                {
                    hideKeyboard(LiaCustomerChangePasswordActivity.this, v);
                }
            }
        });

        // The new state is read from the clicked view through CompoundButton.isChecked, which
        // already reflects the toggle when onClick runs. Checked removes the transformation method
        // so the text shows in clear. Unchecked restores the mask through CommonUtils. In both
        // cases the cursor is then placed at the end of the text.
        previousPasswordCheckBox.setOnClickListener
                (
                        new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                if( ((CompoundButton) v).isChecked())
                                {
                                    previousPasswordInput.setTransformationMethod(null);
                                }
                                else
                                {
                                    CommonUtils.setPasswordMask(previousPasswordInput);
                                }

                                CommonUtils.moveCursorToEnd(previousPasswordInput);
                            }
                        }
                );

        // Same show/hide toggle as the previous box, applied to the new-password field.
        newPasswordCheckBox.setOnClickListener
                (
                        new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                if( ((CompoundButton) v).isChecked())
                                {
                                    newPasswordInput.setTransformationMethod(null);
                                }
                                else
                                {
                                    CommonUtils.setPasswordMask(newPasswordInput);
                                }

                                CommonUtils.moveCursorToEnd(newPasswordInput);
                            }
                        }
                );

        // Same show/hide toggle, applied to the confirmation field.
        confirmPasswordCheckBox.setOnClickListener
                (
                        new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                if( ((CompoundButton) v).isChecked())
                                {
                                    confirmPasswordInput.setTransformationMethod(null);
                                }
                                else
                                {
                                    CommonUtils.setPasswordMask(confirmPasswordInput);
                                }

                                CommonUtils.moveCursorToEnd(confirmPasswordInput);
                            }
                        }
                );

        changePasswordButton.setOnClickListener
                (
                        new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // All four values are captured once per click. The branch order
                                // below reports only the first empty field: with the phone filled
                                // and the previous password blank, only the enter_prev_password
                                // message appears.
                                String phone = phoneInput.getText().toString();
                                String previousPassword = previousPasswordInput.getText().toString();
                                String newPassword = newPasswordInput.getText().toString();
                                String confirmPassword = confirmPasswordInput.getText().toString();

                                if(TextUtils.isEmpty(phone))
                                {
                                    Toast.makeText(LiaCustomerChangePasswordActivity.this, R.string.enter_phone_num, Toast.LENGTH_SHORT).show();
                                }
                                else if( TextUtils.isEmpty(previousPassword))
                                {
                                    Toast.makeText(LiaCustomerChangePasswordActivity.this, R.string.enter_prev_password, Toast.LENGTH_SHORT).show();
                                }
                                else if( TextUtils.isEmpty(newPassword))
                                {
                                    Toast.makeText(LiaCustomerChangePasswordActivity.this, R.string.enter_new_password, Toast.LENGTH_SHORT).show();
                                }
                                else if( TextUtils.isEmpty(confirmPassword))
                                {
                                    Toast.makeText(LiaCustomerChangePasswordActivity.this, R.string.confirm_neww_password, Toast.LENGTH_SHORT).show();
                                }
                                else
                                {
                                    // The comparison is exact and case-sensitive. On a mismatch no
                                    // database read is made and the dialog stays hidden.
                                    if( newPassword.equals(confirmPassword) )
                                    {
                                        progressDialog.setTitle(getString(R.string.changing_password));
                                        progressDialog.setMessage(getString(R.string.please_wait));
                                        // Passing false to setCanceledOnTouchOutside keeps a tap
                                        // outside the dialog from closing it while the read is
                                        // pending.
                                        progressDialog.setCanceledOnTouchOutside(false);
                                        progressDialog.show();

                                        final DatabaseReference rootRef;
                                        rootRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference();

                                        // addListenerForSingleValueEvent reads the user node once
                                        // and then detaches. The lookup key is the phone string
                                        // exactly as typed, with no trimming. confirmPassword is
                                        // passed as the new password, and at this point it equals
                                        // newPassword because of the check above.
                                        rootRef.child("Users").child(phone).addListenerForSingleValueEvent(new PasswordChangeListener(LiaCustomerChangePasswordActivity.this, phone, previousPassword, confirmPassword ));
                                    }
                                    else
                                    {
                                        Toast.makeText(LiaCustomerChangePasswordActivity.this, R.string.password_mismatch, Toast.LENGTH_SHORT).show();
                                    }
                                }

                            }
                        }
                );
    }

    /**
     * Takes the input method service from the activity and hides the soft keyboard for the window
     * holding the given view. A flags value of 0 adds no extra conditions.
     */
    public static void hideKeyboard(LiaCustomerChangePasswordActivity activity, View view)
    {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public Button  changePasswordButton;
    public CheckBox previousPasswordCheckBox, newPasswordCheckBox, confirmPasswordCheckBox;
    public EditText phoneInput, previousPasswordInput, newPasswordInput, confirmPasswordInput;
    /**
     * Shared by every click on the change button; it is set up in onCreate before any listener can
     * fire.
     */
    public ProgressDialog progressDialog;

    /**
     * Applies the locale from CommonUtils.setDefaultLocale to the base context's resources through
     * a new Configuration. It then writes lang back to "Settings" under "My_Lang" with apply(),
     * which saves asynchronously; onCreate passes the value it just read.
     */
    public static void setLanguage(LiaCustomerChangePasswordActivity context, String lang)
    {
        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getBaseContext().getResources().updateConfiguration(config,
                context.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = context.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }
}
