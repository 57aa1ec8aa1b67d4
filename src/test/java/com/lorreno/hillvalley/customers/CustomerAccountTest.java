/*
 * Robolectric tests of the customer account flows on the main, login and reset screens:
 * registering through the join-now dialog, refusals, logging in (also as store admin), staying
 * logged in and resetting a password. They rely on CustomerTestSupport to register and log in
 * through the screens and to read and write records by path. Each test sets the database first,
 * drives the screen, then checks the record, the toast or the next started screen.
 */
package com.lorreno.hillvalley.customers;

import static com.lorreno.hillvalley.customers.CustomerTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.widget.EditText;

import com.hillvalley.hulusupply.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import io.paperdb.Paper;
import app.session.UserSession;

/** The customer's account: register, log in (and stay logged in), reset the password. */
@RunWith(RobolectricTestRunner.class)
public class CustomerAccountTest {

    private static String text(int id) {
        // Looks up a string resource, so toasts are compared with the app's own texts.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void registerThroughJoinNowDialogWritesTheAccountAndOpensLogin() {
        LiaMainActivity main = register("Almaz", PHONE, "pass12");

        // The record is keyed by the phone with its country code, while the form was filled with
        // the local number.
        Map<?, ?> user = (Map<?, ?>) read("Users", FULL_PHONE);
        assertEquals("Almaz", user.get("name"));
        assertEquals(FULL_PHONE, user.get("phone"));
        assertEquals("pass12", user.get("password"));
        assertEquals("Not Confirmed by Admin", user.get("confirmation"));
        // The login counter starts as the string "0", not a number.
        assertEquals("0", user.get("usersloginno"));
        assertEquals(LiaLoginActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void registerRefusesAnExistingPhoneAndMismatchedPasswords() {
        register("Almaz", PHONE, "pass12");
        forgetStarted();
        LiaMainActivity again = register("Other", PHONE, "other1");
        // The existing password survives, so the second registration did not overwrite the
        // account.
        assertEquals("pass12", read("Users", FULL_PHONE, "password"));
        assertEquals(LiaMainActivity.class.getName(), next(again).getComponent().getClassName());

        LiaMainActivity main = Robolectric.buildActivity(LiaMainActivity.class).setup().get();
        main.joinNowButton.performClick();
        // With a country picked, the local number 922000000 is stored as +251922000000, as the
        // check below reads it.
        pickCountry(main.registerCountrySpinner);
        main.registerUsernameInput.setText("Kebede");
        main.registerPhoneInput.setText("922000000");
        main.registerPasswordInput.setText("abc123");
        main.registerConfirmPasswordInput.setText("abc124");
        main.registerButton.performClick();
        idle();
        // Mismatched passwords write nothing under the full phone key.
        assertNull(read("Users", "+251922000000"));
        assertEquals(text(R.string.missmatch_password), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerAsksForAPhoneNumberLeftBlank() {
        LiaMainActivity main = register("Almaz", "", "pass12");
        // With the phone blank nothing is written under Users at all and no screen opens.
        assertNull(read("Users"));
        assertNull(next(main));
        assertEquals(text(R.string.phone_number_please), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void standaloneLoginAsksForAPhoneNumberLeftBlank() {
        LiaLoginActivity login = Robolectric.buildActivity(LiaLoginActivity.class).setup().get();
        pickCountry(login.countrySpinner);
        login.passwordInput.setText("pass12");
        login.loginButton.performClick();
        idle();
        // A blank phone stops the standalone login before any screen starts.
        assertNull(next(login));
        assertEquals(text(R.string.write_phone), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginThroughDialogOpensCustomerHomeAndCountsTheLogin() {
        register("Almaz", PHONE, "pass12");
        // The third flag is the one the remember-me test sets and the fourth the one the admin
        // test sets; both are off for a plain customer login.
        LiaMainActivity main = login(PHONE, "pass12", false, false);

        assertEquals(LiaHomeActivity.class.getName(), next(main).getComponent().getClassName());
        assertEquals(FULL_PHONE, UserSession.currentUser.getPhone());
        // A successful login raises the stored counter from "0" to "1".
        assertEquals("1", read("Users", FULL_PHONE, "usersloginno"));
    }

    @Test
    public void wrongPasswordOrUnknownPhoneStaysOnTheLoginDialog() {
        register("Almaz", PHONE, "pass12");
        LiaMainActivity main = login(PHONE, "wrong1", false, false);
        assertNull(next(main));
        assertEquals(text(R.string.password_incorrect), ShadowToast.getTextOfLatestToast());

        main = login("900000000", "pass12", false, false);
        assertNull(next(main));
        // An unknown phone gives the account_not_exist toast, not the wrong-password one.
        assertEquals(text(R.string.account_not_exist), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rememberMeLogsInAgainWhenTheAppOpensTheCartScreen() {
        register("Almaz", PHONE, "pass12");
        login(PHONE, "pass12", true, false);
        // Remember-me keeps the full phone in the Paper book under UserPhone.
        assertEquals(FULL_PHONE, Paper.book().read("UserPhone"));

        // The session is cleared so that only the saved phone can log the user in again.
        UserSession.currentUser = null;
        forgetStarted();
        LiaMainActivity main = Robolectric.buildActivity(LiaMainActivity.class).setup().get();
        idle();
        assertEquals(LiaHomeActivity.class.getName(), next(main).getComponent().getClassName());
        assertEquals(FULL_PHONE, UserSession.currentUser.getPhone());
    }

    @Test
    public void storeAdminLogsInThroughTheSameDialog() {
        Map<String, Object> admin = new java.util.HashMap<>();
        admin.put("phone", "+251900000001");
        admin.put("password", "admin1");
        admin.put("name", "Admin");
        // The admin record sits under AdminGod, keyed by the phone with its country code.
        write(admin, "AdminGod", "+251900000001");

        // The admin logs in with the local number, like customers, but with the admin flag set.
        LiaMainActivity main = login("900000001", "admin1", false, true);
        assertEquals("com.lorreno.hillvalley.liaadmin.AdminHomeActivity", next(main).getComponent().getClassName());
    }

    @Test
    public void accountDeletedByAdminIsRemovedAtLogin() {
        register("Almaz", PHONE, "pass12");
        // Marking the account as deleted by the admin makes the next login remove the whole record
        // and open nothing.
        write("Deleted by Admin", "Users", FULL_PHONE, "confirmation");
        LiaMainActivity main = login(PHONE, "pass12", false, false);
        assertNull(read("Users", FULL_PHONE));
        assertNull(next(main));
    }

    @Test
    public void standaloneLoginScreenOpensCustomerHome() {
        register("Almaz", PHONE, "pass12");
        forgetStarted();
        LiaLoginActivity login = Robolectric.buildActivity(LiaLoginActivity.class).setup().get();
        pickCountry(login.countrySpinner);
        login.phoneInput.setText(PHONE);
        login.passwordInput.setText("pass12");
        login.loginButton.performClick();
        idle();
        assertEquals(LiaHomeActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals("1", read("Users", FULL_PHONE, "usersloginno"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSecurityAnswers() {
        register("Almaz", PHONE, "pass12");
        // The answers are stored in lower case, while the form below is filled with capitalised
        // answers.
        write("teacher", "Users", FULL_PHONE, "Security Questions", "answerteacher");
        write("movie", "Users", FULL_PHONE, "Security Questions", "answermovie");

        forgetStarted();
        LiaMainActivity main = Robolectric.buildActivity(LiaMainActivity.class).setup().get();
        main.loginButton.performClick();
        main.forgetPasswordLink.performClick();
        Intent forgot = next(main);
        // The reset screen is told through the check extra that it was opened from login.
        assertEquals("login", forgot.getStringExtra("check"));

        LiaResetPasswordActivity reset = Robolectric.buildActivity(LiaResetPasswordActivity.class, forgot).setup().get();
        // The reset form takes the phone with its country code, unlike the login forms.
        reset.phoneField.setText(FULL_PHONE);
        reset.teacherAnswer.setText("Teacher");
        reset.movieAnswer.setText("wrong");
        reset.verifyButton.performClick();
        idle();
        // "Teacher" matches the stored "teacher", but a wrong movie answer gives the wrong_two
        // toast.
        assertEquals(text(R.string.wrong_two), ShadowToast.getTextOfLatestToast());

        reset.movieAnswer.setText("Movie");
        reset.verifyButton.performClick();
        idle();
        // Correct answers open a dialog whose view is a single text field for the new password.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("newpass");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("newpass", read("Users", FULL_PHONE, "password"));
        // After saving, the stored password is replaced and the login screen opens.
        assertEquals(LiaLoginActivity.class.getName(), next(reset).getComponent().getClassName());
    }
}
