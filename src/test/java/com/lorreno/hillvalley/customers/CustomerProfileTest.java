/*
 * Exercises the signed-in customer's account screens. Each test registers and logs in through the
 * shared dialog helpers, opens the customer home, taps a drawer entry and drives the screen it
 * starts. Records are keyed by FULL_PHONE, the number with the +251 prefix that registration adds,
 * so every read uses it. Most flows try a refused attempt first and then the accepted one, reading
 * the database after idle() to show the refused attempt wrote nothing.
 */
package com.lorreno.hillvalley.customers;

import static com.lorreno.hillvalley.customers.CustomerTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.hillvalley.hulusupply.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import io.paperdb.Paper;

/** The customer's payment information, profile, security answers, password, logout. */
@RunWith(RobolectricTestRunner.class)
public class CustomerProfileTest {

    /**
     * Signs in and returns a home whose startup callbacks have run, so drawer taps find their menu
     * rows.
     */
    private static LiaHomeActivity home() {
        signedIn();
        LiaHomeActivity home = Robolectric.buildActivity(LiaHomeActivity.class).setup().get();
        idle();
        return home;
    }

    @Test
    public void paymentInformationIsSentOnce() {
        LiaHomeActivity home = home();
        drawer(home, R.id.nav_user_payment_admin);
        LiaAdminPaymentActivity pay = Robolectric.buildActivity(LiaAdminPaymentActivity.class, next(home)).setup().get();
        pay.customerNameEdit.setText("Almaz");
        pay.accountEdit.setText("1000123");
        pay.bankNameEdit.setText("CBE");
        pay.phoneEdit.setText("0911223344");
        pay.sendInfoButton.performClick();
        idle();
        Map<?, ?> info = (Map<?, ?>) read("User Payments", FULL_PHONE);
        assertEquals("1000123", info.get("accountnumber"));
        assertEquals(FULL_PHONE, info.get("userphone"));

        // A second send with a different account must not overwrite the first. The record written
        // first keeps 1000123, so payment information is sent only once.
        pay.accountEdit.setText("999");
        pay.sendInfoButton.performClick();
        idle();
        assertEquals("1000123", read("User Payments", FULL_PHONE, "accountnumber"));

        // Pay leads to MainHomeActivity in the root package, outside the customer screens.
        pay.payButton.performClick();
        assertEquals(com.lorreno.hillvalley.MainHomeActivity.class.getName(), next(pay).getComponent().getClassName());
    }

    @Test
    public void profileIsEditedWhenThePasswordIsGiven() {
        LiaHomeActivity home = home();
        drawer(home, R.id.nav_settings_admin);
        LiaSettingsActivity settings = Robolectric.buildActivity(LiaSettingsActivity.class, next(home)).setup().get();
        idle();
        assertEquals("Almaz", settings.fullNameField.getText().toString());

        settings.fullNameField.setText("Almaz Bekele");
        settings.addressField.setText("Piassa");
        // On this screen phoneField takes the current password, and a wrong value leaves the
        // stored name unchanged.
        settings.phoneField.setText("wrong1");
        settings.updateButton.performClick();
        idle();
        assertEquals("Almaz", read("Users", FULL_PHONE, "name"));

        // pass12 is the password signedIn() registered, so this update is accepted and the user is
        // sent back to the home.
        settings.phoneField.setText("pass12");
        settings.updateButton.performClick();
        idle();
        assertEquals("Almaz Bekele", read("Users", FULL_PHONE, "name"));
        assertEquals("Piassa", read("Users", FULL_PHONE, "address"));
        assertEquals(LiaHomeActivity.class.getName(), next(settings).getComponent().getClassName());
    }

    @Test
    public void securityAnswersAreSetFromTheSettings() {
        LiaHomeActivity home = home();
        drawer(home, R.id.nav_settings_admin);
        LiaSettingsActivity settings = Robolectric.buildActivity(LiaSettingsActivity.class, next(home)).setup().get();
        settings.securityQuestionsButton.performClick();
        Intent answers = next(settings);
        // The reset screen is opened with check = settings, and in that mode verify stores the
        // typed answers.
        assertEquals("settings", answers.getStringExtra("check"));
        LiaResetPasswordActivity reset = Robolectric.buildActivity(LiaResetPasswordActivity.class, answers).setup().get();
        idle();
        reset.teacherAnswer.setText("Teacher");
        reset.movieAnswer.setText("Movie");
        reset.verifyButton.performClick();
        idle();
        // Answers are stored lowercased, so Teacher becomes teacher.
        assertEquals("teacher", read("Users", FULL_PHONE, "Security Questions", "answerteacher"));
        assertEquals("movie", read("Users", FULL_PHONE, "Security Questions", "answermovie"));
    }

    @Test
    public void passwordIsChangedWithThePreviousOneAndLogsOut() {
        LiaHomeActivity home = home();
        drawer(home, R.id.nav_change_password_admin);
        LiaCustomerChangePasswordActivity change = Robolectric.buildActivity(LiaCustomerChangePasswordActivity.class, next(home)).setup().get();
        change.phoneInput.setText(FULL_PHONE);
        // A wrong previous password leaves the stored one as pass12 and shows the
        // previous_password_x toast.
        change.previousPasswordInput.setText("bad");
        change.newPasswordInput.setText("new123");
        change.confirmPasswordInput.setText("new123");
        change.changePasswordButton.performClick();
        idle();
        assertEquals("pass12", read("Users", FULL_PHONE, "password"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.previous_password_x), ShadowToast.getTextOfLatestToast());

        change.previousPasswordInput.setText("pass12");
        change.changePasswordButton.performClick();
        idle();
        assertEquals("new123", read("Users", FULL_PHONE, "password"));
        // After the change the customer is sent to LiaMainActivity to log in again.
        assertEquals(LiaMainActivity.class.getName(), next(change).getComponent().getClassName());
    }

    @Test
    public void logoutForgetsTheRememberedLogin() {
        // remember = true keeps the login with Paper under UserPhone. Logout must delete it and
        // finish the home.
        register("Almaz", PHONE, "pass12");
        login(PHONE, "pass12", true, false);
        forgetStarted();
        LiaHomeActivity home = Robolectric.buildActivity(LiaHomeActivity.class).setup().get();
        idle();
        drawer(home, R.id.nav_logout_admin);
        Intent out = next(home);
        assertEquals(LiaMainActivity.class.getName(), out.getComponent().getClassName());
        assertNull(Paper.book().read("UserPhone"));
        assertTrue(home.isFinishing());
    }
}
