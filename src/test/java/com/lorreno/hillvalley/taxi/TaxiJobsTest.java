/*
 * Drives the taxi-owner and taxi-admin screens end to end under Robolectric. Records are seeded
 * and read back by path through the shared admin-taxi support helpers to check what each screen
 * wrote. Owners are seeded with owner at Taxi Owners/<town>/<phone>, and loginScreen fills and
 * submits the provider login form for either role, so most tests chain a seed, a login and next to
 * reach the screen under test. Admins are seeded under AdminProviderGod for the same town, which
 * is what lets them act on that town's owners. Assertions check stored fields, the latest toast or
 * dialog, or the class of the next started activity.
 */
package com.lorreno.hillvalley.taxi;

import static com.lorreno.hillvalley.admin.AdminTaxiTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import base.session.UserSession;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaResetPasswordActivity;
import com.lorreno.hillvalley.customers.NavigationHomeFinalActivity;
import com.lorreno.hillvalley.serviceprovider.LiaAdminTaxiConfirmTaxiActivity;
import com.lorreno.hillvalley.serviceprovider.LiaAdminTaxiConfirmTownFinalActivity;
import com.lorreno.hillvalley.serviceprovider.LiaAdminTaxiPaymentCheckActivity;
import com.lorreno.hillvalley.serviceprovider.LiaAdminTaxiPaymentCheckUnPayedActivity;
import com.lorreno.hillvalley.serviceprovider.LiaAdminTaxiSendInfoActivity;
import com.lorreno.hillvalley.serviceprovider.LiaServiceProviderLoginActivity;
import com.lorreno.hillvalley.serviceprovider.LiaServiceProviderRegisterActivity;
import com.lorreno.hillvalley.serviceprovider.LiaTaxiHomeActivity;
import com.lorreno.hillvalley.serviceprovider.LiaTaxiPaymentActivity;
import com.lorreno.hillvalley.serviceprovider.LiaTaxiResetPasswordActivity;
import com.lorreno.hillvalley.serviceprovider.TaxiAdminHomeActivity;

import io.paperdb.Paper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The taxi owners' and taxi admins' jobs, each through their own screens. */
@RunWith(RobolectricTestRunner.class)
public class TaxiJobsTest {

    /**
     * One town and one owner number are shared by every seed, spinner choice and read path, so the
     * paths each test builds meet the records the screens write.
     */
    private static final String TOWN = "Bahir Dar";
    private static final String OWNER = "0911000010";

    /**
     * Seeds the owner with the given confirmationstatus and paymentstatus. Amounts start at 0.00
     * and numberofpayments at 0, which the payment and total tests count from.
     */
    private static void owner(String confirmation, String payment) {
        write("Taxi Owners/" + TOWN + "/" + OWNER, record("phone", OWNER, "password", "pw1", "name", "Kebede",
                "address", TOWN, "paymentstatus", payment, "confirmationstatus", confirmation, "paymentamount", "0.00",
                "lastpayedamount", "0.00", "numberofpayments", "0"));
    }

    /**
     * Selects by text rather than by index: the adapter's getPosition finds the town entry, so the
     * test doesn't depend on the order of the town list.
     */
    private static void selectTown(Spinner spinner, String town) {
        spinner.setSelection(((ArrayAdapter<CharSequence>) spinner.getAdapter()).getPosition(town));
    }

    /**
     * Fills and submits the provider login form, then idles so the login callbacks finish before
     * the caller inspects the next started activity or the session. With admin true the admin
     * panel link is clicked first, before the fields are filled.
     */
    private static LiaServiceProviderLoginActivity loginScreen(boolean admin, String phone, String password, boolean remember) {
        LiaServiceProviderLoginActivity login = start(LiaServiceProviderLoginActivity.class, null);
        if (admin) login.adminPanelLink.performClick();
        login.phoneInput.setText(phone);
        login.passwordInput.setText(password);
        selectTown(login.addressSpinner, TOWN);
        login.rememberMeCheckBox.setChecked(remember);
        login.loginButton.performClick();
        idle();
        return login;
    }

    /**
     * Seeds a confirmed, unpaid owner and logs in without remember-me; the Confirmed status is
     * what lets this login reach the owner home.
     */
    private static LiaTaxiHomeActivity ownerHome() {
        owner("Confirmed", "Not Payed");
        return next(loginScreen(false, OWNER, "pw1", false), LiaTaxiHomeActivity.class);
    }

    /**
     * Seeds a taxi admin of the same town under AdminProviderGod and logs in through the admin
     * panel link.
     */
    private static TaxiAdminHomeActivity taxiAdminHome() {
        write("AdminProviderGod/" + TOWN + "/0911000020", record("phone", "0911000020", "password", "adm1", "name", "Admin"));
        return next(loginScreen(true, "0911000020", "adm1", false), TaxiAdminHomeActivity.class);
    }

    /**
     * Gives the class name of the activity the screen most recently asked to start. It fails with
     * a null pointer if nothing was started, so use it only where a start is expected.
     */
    private static String startedClass(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void ownerRegistersFromTheHomeHubCard() {
        NavigationHomeFinalActivity hub = start(NavigationHomeFinalActivity.class, null);
        hub.findViewById(R.id.taxi_provider_Cardview).performClick();
        LiaServiceProviderRegisterActivity reg = next(hub, LiaServiceProviderRegisterActivity.class);
        reg.nameInput.setText("Kebede");
        reg.phoneInput.setText(OWNER);
        reg.passwordInput.setText("pw1");
        reg.confirmPasswordInput.setText("pw1");
        selectTown(reg.addressSpinner, TOWN);
        reg.registerButton.performClick();
        idle();
        // A fresh registration is stored unconfirmed and unpaid with a zero amount, and the
        // password is stored as typed.
        Map<?, ?> rec = (Map<?, ?>) read("Taxi Owners/" + TOWN + "/" + OWNER);
        assertEquals("Not Confirmed", rec.get("confirmationstatus"));
        assertEquals("Not Payed", rec.get("paymentstatus"));
        assertEquals("0.00", rec.get("paymentamount"));
        assertEquals("pw1", rec.get("password"));
        // After registering, the screen moves on to the provider login.
        next(reg, LiaServiceProviderLoginActivity.class);
    }

    @Test
    public void registerRejectsThePlaceholderTownAndAnExistingNumber() {
        LiaServiceProviderRegisterActivity reg = start(LiaServiceProviderRegisterActivity.class, null);
        // The spinner starts on its placeholder entry, whose text equals both the select_city and
        // the town_select strings.
        assertEquals(reg.getString(R.string.select_city), reg.addressSpinner.getSelectedItem().toString());
        assertEquals(reg.getString(R.string.town_select), reg.addressSpinner.getSelectedItem().toString());
        reg.nameInput.setText("Kebede");
        reg.phoneInput.setText(OWNER);
        reg.passwordInput.setText("pw1");
        reg.confirmPasswordInput.setText("pw1");
        reg.registerButton.performClick();
        idle();
        // With the placeholder still selected, registering only shows the select_city toast and
        // writes no Taxi Owners node at all.
        assertEquals(reg.getString(R.string.select_city), ShadowToast.getTextOfLatestToast());
        assertNull(read("Taxi Owners"));

        // Second half: the number now exists, so registering again with another password must
        // leave the stored password alone.
        owner("Confirmed", "Payed");
        selectTown(reg.addressSpinner, TOWN);
        reg.passwordInput.setText("other");
        reg.confirmPasswordInput.setText("other");
        reg.registerButton.performClick();
        idle();
        // For an existing number the register screen starts itself again instead of moving on, and
        // the stored password stays pw1.
        assertEquals(LiaServiceProviderRegisterActivity.class.getName(), startedClass(reg));
        assertEquals("pw1", read("Taxi Owners/" + TOWN + "/" + OWNER + "/password"));
    }

    @Test
    public void confirmedOwnerLogsInAndIsRememberedForTheAutomaticLogin() {
        owner("Confirmed", "Not Payed");
        LiaServiceProviderLoginActivity login = loginScreen(false, OWNER, "pw1", true);
        LiaTaxiHomeActivity home = next(login, LiaTaxiHomeActivity.class);
        assertEquals(OWNER, UserSession.currentUser.getPhone());
        assertEquals("Kebede", ((android.widget.TextView) home.findViewById(R.id.taxi_owner_user_profile_name)).getText().toString());
        // Remember-me stores the login town in the Paper book.
        assertEquals(TOWN, Paper.book().read("town"));

        // Clearing the session and then opening the register screen shows the automatic login: the
        // remembered owner is restored and sent straight to the owner home.
        UserSession.currentUser = null;
        LiaServiceProviderRegisterActivity reg = start(LiaServiceProviderRegisterActivity.class, null);
        next(reg, LiaTaxiHomeActivity.class);
        assertEquals(OWNER, UserSession.currentUser.getPhone());
    }

    @Test
    public void unconfirmedOwnerIsSentToTheHomeHub() {
        owner("Not Confirmed", "Not Payed");
        LiaServiceProviderLoginActivity login = loginScreen(false, OWNER, "pw1", false);
        // A correct password with a Not Confirmed status gives the not_logged_in toast and sends
        // the owner to the home hub.
        assertEquals(login.getString(R.string.not_logged_in), ShadowToast.getTextOfLatestToast());
        assertEquals(NavigationHomeFinalActivity.class.getName(), startedClass(login));
    }

    @Test
    public void unconfirmedOwnerWithAWrongPasswordGoesNowhere() {
        owner("Not Confirmed", "Not Payed");
        UserSession.currentUser = null;
        LiaServiceProviderLoginActivity login = loginScreen(false, OWNER, "pw9", false);
        // A wrong password starts no screen and sets no session, even for an unconfirmed owner.
        // The session is cleared first so that a leftover user can't satisfy the last check.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(UserSession.currentUser);
    }

    @Test
    public void ownerDeclaresAPayment() {
        LiaTaxiHomeActivity home = ownerHome();
        home.findViewById(R.id.fab_taxi_payment).performClick();
        LiaTaxiPaymentActivity pay = next(home, LiaTaxiPaymentActivity.class);
        pay.amountInput.setText("150");
        pay.confirmButton.performClick();
        idle();
        Map<?, ?> rec = (Map<?, ?>) read("Taxi Owners/" + TOWN + "/" + OWNER);
        // Starting from the seeded 0.00 and 0, one declared payment of 150 gives a total and last
        // amount of 150.0, written in a double's text form, a count of 1 and the status Payed.
        assertEquals("150.0", rec.get("paymentamount"));
        assertEquals("150.0", rec.get("lastpayedamount"));
        assertEquals("1", rec.get("numberofpayments"));
        assertEquals("Payed", rec.get("paymentstatus"));
        // Confirming the payment returns to the owner home.
        next(pay, LiaTaxiHomeActivity.class);
    }

    @Test
    public void ownerSeesTotalPaidChangesPasswordAndLogsOut() {
        LiaTaxiHomeActivity home = ownerHome();
        drawer(home, R.id.nav_view, R.id.nav_payment_info_taxi_owner);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The payment info item shows the stored paymentamount, here the seeded 0.00.
        assertEquals("Total amount = 0.00", shadowOf(dialog).getMessage().toString());

        drawer(home, R.id.nav_view, R.id.nav_reset_password_taxi_owner_admin);
        LiaTaxiResetPasswordActivity reset = next(home, LiaTaxiResetPasswordActivity.class);
        reset.phoneInput.setText(OWNER);
        reset.previousPasswordInput.setText("pw1");
        reset.newPasswordInput.setText("pw2");
        reset.confirmPasswordInput.setText("pw2");
        reset.changeButton.performClick();
        idle();
        // The change rewrites the password field at the owner's path and then opens the main
        // screen.
        assertEquals("pw2", read("Taxi Owners/" + TOWN + "/" + OWNER + "/password"));
        assertEquals(LiaMainActivity.class.getName(), startedClass(reset));

        // A UserPhone value is written first so the logout has something to clear; logout removes
        // it and opens the main screen.
        Paper.book().write("UserPhone", OWNER);
        drawer(home, R.id.nav_view, R.id.nav_logout_taxi_owner_admin);
        assertNull(Paper.book().read("UserPhone"));
        assertEquals(LiaMainActivity.class.getName(), startedClass(home));
    }

    @Test
    public void forgotPasswordOpensTheResetScreenForLogin() {
        LiaServiceProviderLoginActivity login = start(LiaServiceProviderLoginActivity.class, null);
        login.forgetPasswordLink.performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        // Forgot password on the provider login opens the shared reset screen, marked with the
        // check extra set to login.
        assertEquals(LiaResetPasswordActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("login", intent.getStringExtra("check"));
    }

    @Test
    public void taxiAdminConfirmsAnOwnerOfTheAdminsTown() {
        owner("Not Confirmed", "Not Payed");
        TaxiAdminHomeActivity admin = taxiAdminHome();
        drawer(admin, R.id.nav_view, R.id.nav_taxi_owner_confirm_admin);
        LiaAdminTaxiConfirmTaxiActivity towns = next(admin, LiaAdminTaxiConfirmTaxiActivity.class);
        // The admin's town is Bahir Dar, so that town's button opens the town's final confirm
        // list.
        towns.findViewById(R.id.confirm_taxi_btn_Bahir_Dar).performClick();
        LiaAdminTaxiConfirmTownFinalActivity list = next(towns, LiaAdminTaxiConfirmTownFinalActivity.class);
        // The only unconfirmed owner is row 0. choose(0) takes the first option of the dialog its
        // click shows, which confirms the owner.
        row(list, R.id.new_taxi_owners_list, 0).performClick();
        choose(0);
        assertEquals("Confirmed", read("Taxi Owners/" + TOWN + "/" + OWNER + "/confirmationstatus"));
        // Once confirmed, the same owner logs in and reaches the owner home.
        next(loginScreen(false, OWNER, "pw1", false), LiaTaxiHomeActivity.class);
    }

    @Test
    public void anotherTownsButtonOnlySaysSo() {
        // The town extra names the admin's own town. A click on another town's button is answered
        // with a toast naming the admin's town and opens nothing.
        Intent intent = new Intent().putExtra("town", TOWN);
        LiaAdminTaxiConfirmTaxiActivity towns = start(LiaAdminTaxiConfirmTaxiActivity.class, intent);
        towns.findViewById(R.id.confirm_taxi_btn_adama).performClick();
        assertEquals("You are admin for Bahir Dar. You are not admin here!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(towns).getNextStartedActivity());
    }

    @Test
    public void taxiAdminHoldsAPaidOwnerWhoThenCannotLogIn() {
        owner("Confirmed", "Payed");
        TaxiAdminHomeActivity admin = taxiAdminHome();
        drawer(admin, R.id.nav_view, R.id.nav_taxi_owner_payment_admin);
        LiaAdminTaxiPaymentCheckActivity paid = next(admin, LiaAdminTaxiPaymentCheckActivity.class);
        // A seeded Payed owner is the single row of the paid list.
        assertEquals(1, rowCount(paid, R.id.taxi_owner_payment_payed_list));
        row(paid, R.id.taxi_owner_payment_payed_list, 0).performClick();
        choose(0);
        // Holding resets confirmationstatus to Not Confirmed, so the next login is turned away to
        // the home hub like that of any unconfirmed owner.
        assertEquals("Not Confirmed", read("Taxi Owners/" + TOWN + "/" + OWNER + "/confirmationstatus"));
        LiaServiceProviderLoginActivity login = loginScreen(false, OWNER, "pw1", false);
        assertEquals(NavigationHomeFinalActivity.class.getName(), startedClass(login));
    }

    @Test
    public void taxiAdminHoldsAnUnpaidOwner() {
        owner("Confirmed", "Not Payed");
        TaxiAdminHomeActivity admin = taxiAdminHome();
        drawer(admin, R.id.nav_view, R.id.nav_taxi_owner_not_payed_payment_admin);
        LiaAdminTaxiPaymentCheckUnPayedActivity unpaid = next(admin, LiaAdminTaxiPaymentCheckUnPayedActivity.class);
        row(unpaid, R.id.taxi_owner_payment_unpayed_list, 0).performClick();
        choose(0);
        // The unpaid list holds an owner the same way, through the first dialog option.
        assertEquals("Not Confirmed", read("Taxi Owners/" + TOWN + "/" + OWNER + "/confirmationstatus"));
    }

    @Test
    public void taxiAdminForwardsARideRequestBySms() {
        TaxiAdminHomeActivity admin = taxiAdminHome();
        drawer(admin, R.id.nav_view, R.id.nav_taxi_owner_send_info);
        LiaAdminTaxiSendInfoActivity send = next(admin, LiaAdminTaxiSendInfoActivity.class);
        ((android.widget.EditText) send.findViewById(R.id.phone_owner_Edit_Text)).setText(OWNER);
        ((android.widget.EditText) send.findViewById(R.id.taxi_customer_Edit_Text)).setText("Almaz");
        ((android.widget.EditText) send.findViewById(R.id.user_location_Edit_Text)).setText("Piazza");
        ((android.widget.EditText) send.findViewById(R.id.user_destination_Edit_Text)).setText("Bole");
        send.findViewById(R.id.taxisendinfo_btn).performClick();
        // The send button opens the SMS composer rather than sending: a VIEW intent of the mms-sms
        // type, addressed to the owner, whose body is customer, location and destination joined by
        // a comma and a space.
        Intent sms = shadowOf(send).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals(OWNER, sms.getStringExtra("address"));
        assertEquals("Almaz, Piazza, Bole", sms.getStringExtra("sms_body"));
    }
}
