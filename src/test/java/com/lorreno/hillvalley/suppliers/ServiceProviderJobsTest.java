/*
 * Drives the service-provider screens under Robolectric against the Firebase database and reads
 * the results back through SupplierTestSupport. Registration is checked by the record it leaves
 * under the "Services Provider" node, keyed by key(EMAIL), and by the main screen it opens next.
 * Login is tried twice on one screen: it is refused while the record is unconfirmed and let
 * through once the test writes the confirmation itself. The home test reuses one activity for
 * picture upload, location and logout, so those steps run in that order on shared state.
 */
package com.lorreno.hillvalley.suppliers;

import static com.lorreno.hillvalley.LocationTestSupport.fix;
import static com.lorreno.hillvalley.suppliers.SupplierTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The service provider's jobs: register, log in, its home (picture, location, log out). */
@RunWith(RobolectricTestRunner.class)
public class ServiceProviderJobsTest {

    /**
     * Contains a digit, so key() turns this into "fixg@repair God com".
     */
    private static final String EMAIL = "fix2@repair.com";
    private static final String NODE = "Services Provider";

    /**
     * setup() takes the activity through create, start and resume, so its views and listeners
     * exist before the test taps them.
     */
    private static ServiceProviderHomeActivity home() {
        return Robolectric.buildActivity(ServiceProviderHomeActivity.class).setup().get();
    }

    /**
     * setSelectedItemId notifies the bottom bar's selection listener, so this acts like the user
     * tapping that tab.
     */
    private static void tap(ServiceProviderHomeActivity home, int itemId) {
        ((BottomNavigationView) home.findViewById(R.id.navigation_service)).setSelectedItemId(itemId);
    }

    @Test
    public void registerWritesAnUnconfirmedProviderRecord() {
        ServiceProviderRegisterActivity a = Robolectric.buildActivity(ServiceProviderRegisterActivity.class).setup().get();
        a.nameField.setText("Fix It");
        a.phoneField.setText("0911000000");
        a.emailField.setText(EMAIL);
        a.passwordField.setText("secret1");
        a.confirmPasswordField.setText("secret1");
        a.addressField.setText("Piassa");
        a.townSpinner.setSelection(1);
        // The stored "group" is compared with the spinner's own text at this position, so the test
        // does not depend on the array's order.
        a.categorySpinner.setSelection(5);
        a.registerButton.performClick();
        // Registration finishes in main-looper callbacks, and idling runs them before the record
        // is read.
        idle();

        Map<?, ?> record = (Map<?, ?>) read(NODE, key(EMAIL));
        assertNotNull(record);
        assertEquals("Not Confirmed by Admin", record.get("confirmation"));
        assertEquals(a.categorySpinner.getItemAtPosition(5).toString(), record.get("group"));
        assertEquals(LiaMainActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginIsRefusedUntilConfirmedThenOpensTheProviderHome() {
        signedInSupplier(NODE, EMAIL, "Not Confirmed by Admin");
        // Signing out leaves the unconfirmed record in place, so the login below has to sign in
        // again and read it.
        FirebaseAuth.getInstance().signOut();
        ServiceProviderRegisterActivity a = Robolectric.buildActivity(ServiceProviderRegisterActivity.class).setup().get();
        a.goToLoginButton.performClick();
        a.loginEmailField.setText(EMAIL);
        a.loginPasswordField.setText("secret1");
        a.loginButton.performClick();
        idle();
        assertEquals(a.getString(R.string.contact_company), ShadowToast.getTextOfLatestToast());

        // The same screen and filled fields are reused, and only the stored confirmation changes
        // between the two clicks.
        write("Confirmed by Admin", NODE, key(EMAIL), "confirmation");
        a.loginButton.performClick();
        idle();
        assertEquals(ServiceProviderHomeActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeSavesPictureAndLocationOnTheProviderRecordAndLogsOut() throws Exception {
        signedInSupplier(NODE, EMAIL, "Confirmed by Admin");
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the home screen is built, so the location step runs
        // with it already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ServiceProviderHomeActivity home = home();

        tap(home, R.id.navigation_home);
        home.profileImage.performClick();
        pickAndCropPicture(home);
        home.updateButton.performClick();
        idle();
        assertNotNull(read(NODE, key(EMAIL), "image"));

        tap(home, R.id.navigation_location_service);
        // Item 1 of the dialog's list is chosen and then confirmed. The stored value is expected
        // as "latitude,longitude" text.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        fix(7.05, 38.47);
        assertEquals("7.05,38.47", read(NODE, key(EMAIL), "location"));

        // Logout must both clear the signed-in user and open the main screen.
        tap(home, R.id.navigation_service_provider_logout);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(LiaMainActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
