/*
 * Checks the supplier rules with Robolectric: the registration form's refusals and dial code, the
 * login error toast, the product form's subcategory list and picture rule, and how the service
 * form saves. Each test drives a real screen through its public views, lets queued work run with
 * idle(), then checks the toast text and reads database paths back with read(). Sign-in comes from
 * signedInSupplier(), and pictures from pickAndCropPicture() feeding the picker and cropper
 * results.
 */
package com.lorreno.hillvalley.suppliers;

import static com.lorreno.hillvalley.suppliers.SupplierTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.auth.FirebaseAuth;
import com.hillvalley.hulusupply.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

/** The rules and error paths the supplier jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class SupplierRulesTest {

    /**
     * Fills every registration field and moves both spinners off position 0. A test can then break
     * exactly one rule and expect that rule's toast.
     */
    private static SupplierRegisterActivity filledForm(String email, String password, String confirm) {
        SupplierRegisterActivity a = Robolectric.buildActivity(SupplierRegisterActivity.class).setup().get();
        a.nameEditText.setText("Abebe Shop");
        a.phoneEditText.setText("911000000");
        a.emailEditText.setText(email);
        a.passwordEditText.setText(password);
        a.confirmPasswordEditText.setText(confirm);
        a.addressEditText.setText("Bole Road");
        a.townSpinner.setSelection(1);
        a.productSpinner.setSelection(1);
        return a;
    }

    @Test
    public void registrationIsRefusedForMismatchedPasswordsPlaceholderChoicesOrADotlessEmail() {
        // Only the confirmation differs ("secret1" against "secret2"), so the mismatch toast is
        // the one expected.
        SupplierRegisterActivity a = filledForm("shop@mail.com", "secret1", "secret2");
        a.registerButton.performClick();
        assertEquals(a.getString(R.string.mismatch_supplier), ShadowToast.getTextOfLatestToast());

        a = filledForm("shop@mail.com", "secret1", "secret1");
        // Position 0 of the town spinner counts as no choice, so an otherwise valid form gets the
        // fill-all toast.
        a.townSpinner.setSelection(0);
        a.registerButton.performClick();
        assertEquals(a.getString(R.string.fill_all_supplier), ShadowToast.getTextOfLatestToast());

        // The address has an @ but no dot after it. Beyond the toast, the test checks that no
        // Suppliers node was written and no Firebase user is signed in.
        a = filledForm("shop@mailcom", "secret1", "secret1");
        a.registerButton.performClick();
        idle();
        assertEquals(a.getString(R.string.check_email_supplier), ShadowToast.getTextOfLatestToast());
        assertNull(read("Suppliers"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void registrationIsRefusedWithoutAPhoneNumberThoughTheDialCodeIsShown() {
        SupplierRegisterActivity a = filledForm("shop@mail.com", "secret1", "secret1");
        // The country spinner is left at its start, so its dial code still shows; an empty number
        // must be refused regardless.
        a.phoneEditText.setText("");
        idle();
        assertEquals("+251", a.countryCodeText.getText().toString());
        a.registerButton.performClick();
        idle();
        assertEquals(a.getString(R.string.fill_all_supplier), ShadowToast.getTextOfLatestToast());
        assertNull(read("Suppliers"));
    }

    @Test
    public void theChosenCountrySetsTheDialCode() {
        SupplierRegisterActivity a = filledForm("shop@mail.com", "secret1", "secret1");
        // Looks up the index by name so the test does not depend on the order of countriesArray.
        a.countrySpinner.setSelection(Arrays.asList(a.getResources().getStringArray(R.array.countriesArray))
                .indexOf("United States"));
        idle();
        assertEquals("+1", a.countryCodeText.getText().toString());
    }

    @Test
    public void aWrongPasswordIsReportedAtLogin() {
        // Creates and confirms a supplier account, then signs out so the login has to go through
        // the form.
        signedInSupplier("Suppliers", "shop@mail.com", "Confirmed by Admin");
        FirebaseAuth.getInstance().signOut();
        SupplierRegisterActivity a = Robolectric.buildActivity(SupplierRegisterActivity.class).setup().get();
        a.goToLoginButton.performClick();
        a.loginEmail.setText("shop@mail.com");
        a.loginPassword.setText("wrong-one");
        a.loginButton.performClick();
        idle();
        // A wrong password is expected to raise the check_check_connect string.
        assertEquals(a.getString(R.string.check_check_connect), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCategoryPicksTheSubcategoriesAndAProductNeedsAPicture() {
        signedInSupplier("Suppliers", "shop@mail.com", "Confirmed by Admin");
        // The category comes in as an intent extra. "Workers" is expected to load the labour
        // subcategory list, and "Electronics" the full list, checked by its length.
        LiaSupplierAddNewProductActivity add = Robolectric.buildActivity(LiaSupplierAddNewProductActivity.class,
                new Intent().putExtra("category", "Workers")).setup().get();
        assertEquals(add.getResources().getStringArray(R.array.laboursubcategoryarray)[0],
                add.subcategorySpinner.getItemAtPosition(0).toString());
        LiaSupplierAddNewProductActivity other = Robolectric.buildActivity(LiaSupplierAddNewProductActivity.class,
                new Intent().putExtra("category", "Electronics")).setup().get();
        assertEquals(other.getResources().getStringArray(R.array.allsubcategoryarray).length,
                other.subcategorySpinner.getCount());

        // Every field is filled except the picture, so the add-image toast is expected and nothing
        // may appear under Products.
        add.productNameInput.setText("Guard");
        add.productDescriptionInput.setText("night shifts");
        add.productPriceInput.setText("50");
        add.townSpinner.setSelection(1);
        add.addButton.performClick();
        idle();
        assertEquals(add.getString(R.string.add_image), ShadowToast.getTextOfLatestToast());
        assertNull(read("Products"));
    }

    @Test
    public void aSecondPictureWhoseCropIsCancelledIsNotUploadedWithTheFirstOnesBytes() throws Exception {
        signedInSupplier("Suppliers", "shop1@mail.com", "Confirmed by Admin");
        LiaSupplierAddNewServiceActivity add = Robolectric.buildActivity(LiaSupplierAddNewServiceActivity.class).setup().get();
        idle();
        add.companyImageView.performClick();
        // The first picture is picked and cropped successfully, so the form holds image bytes
        // before the second attempt starts.
        pickAndCropPicture(add);
        add.companyImageView.performClick();
        // The click started the picker for a result; receiveResult hands the chosen file back as
        // if the user picked it. The cropper that follows is then cancelled.
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(add.getCacheDir(), "second.png"))));
        Intent cropper = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(cropper, Activity.RESULT_CANCELED, null);
        add.companyNameInput.setText("Fast Print");
        add.companyDescriptionInput.setText("printing");
        add.companyAddressInput.setText("Piassa");
        add.townSpinner.setSelection(1);
        add.serviceSpinner.setSelection(1);
        add.addButton.performClick();
        idle();
        // The cancelled crop must leave the form with no picture at all, not the first one's
        // bytes, so the add is refused and Services stays empty.
        assertEquals("Please add image...", ShadowToast.getTextOfLatestToast());
        assertNull(read("Services"));
    }

    @Test
    public void theServiceFormSavesTheServiceWithTheSuppliersDetails() throws Exception {
        // Nothing in the app opens this form; it is started here as a screen of its own.
        String uid = signedInSupplier("Suppliers", "shop1@mail.com", "Confirmed by Admin");
        LiaSupplierAddNewServiceActivity add = addService("Fast Print");

        // The saved record's key is the activity's imageTimestamp, and its town and service are
        // the spinner choices read back from the activity.
        String town = add.town, service = add.selectedService, key = add.imageTimestamp;
        Map<?, ?> saved = (Map<?, ?>) read("TownCategoryServices", town, service, key);
        assertNotNull(saved);
        assertEquals("Fast Print", saved.get("companydescription"));
        assertEquals(uid, saved.get("suppsid"));
        assertEquals(service, saved.get("category"));
        // The same record is expected in Services, TownServices and CategoryServices as well,
        // checked here only by its suppsid.
        assertNotNull(read("Services", key, "suppsid"));
        assertNotNull(read("TownServices", town, key, "suppsid"));
        assertNotNull(read("CategoryServices", service, key, "suppsid"));
    }

    /**
     * Shared by the save tests: picks and crops a picture, fills the form with position 1 in both
     * spinners, submits and lets the writes finish.
     */
    private static LiaSupplierAddNewServiceActivity addService(String company) throws Exception {
        LiaSupplierAddNewServiceActivity add = Robolectric.buildActivity(LiaSupplierAddNewServiceActivity.class).setup().get();
        idle();
        add.companyImageView.performClick();
        pickAndCropPicture(add);
        add.companyNameInput.setText(company);
        add.companyDescriptionInput.setText("printing");
        add.companyAddressInput.setText("Piassa");
        add.townSpinner.setSelection(1);
        add.serviceSpinner.setSelection(1);
        add.addButton.performClick();
        idle();
        return add;
    }

    @Test
    public void aSecondServiceInTheSameCategoryKeepsTheFirst() throws Exception {
        signedInSupplier("Suppliers", "shop1@mail.com", "Confirmed by Admin");
        LiaSupplierAddNewServiceActivity first = addService("Fast Print");
        Thread.sleep(1100); // the record's key is the add's date and time, to the second
        LiaSupplierAddNewServiceActivity second = addService("Quick Copy");
        // Both adds chose position 1, so they share a town and service, and only the key tells
        // them apart.
        String town = first.town, service = first.selectedService;
        // Each record must still hold its own company in all four nodes, proving the second write
        // did not replace the first.
        for (LiaSupplierAddNewServiceActivity add : Arrays.asList(first, second)) {
            String name = add.companyName, key = add.imageTimestamp;
            assertEquals(name, read("Services", key, "companydescription"));
            assertEquals(name, read("TownServices", town, key, "companydescription"));
            assertEquals(name, read("CategoryServices", service, key, "companydescription"));
            assertEquals(name, read("TownCategoryServices", town, service, key, "companydescription"));
        }
    }
}
