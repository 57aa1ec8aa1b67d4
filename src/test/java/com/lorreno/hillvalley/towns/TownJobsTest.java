/*
 * Walks the customer-facing town screens from the home hub the way a user reaches them. Each card
 * click starts an intent, and that intent is replayed into a freshly built activity. Dialogs
 * opened by town buttons are reached as the latest shadow dialog, and results are read from the
 * latest alert dialog's message, the toast text or the next started intent. The fare tests check
 * the road distance and the taxi and bajaj costs derived from it, the contact test follows a
 * region path down to a town's call screen, and the last test starts every declared screen that no
 * flow opens.
 */
package com.lorreno.hillvalley.towns;

import static com.lorreno.hillvalley.LocationTestSupport.fix;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.BahirdarCallActivity;
import com.lorreno.hillvalley.LocationAmharaActivity;
import com.lorreno.hillvalley.LocationEthioActivity;
import com.lorreno.hillvalley.NavigationTaxiTownListActivity;
import com.lorreno.hillvalley.ServiceCategoryActivity;
import com.lorreno.hillvalley.customers.NavigationHomeFinalActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The town jobs, driven from the home hub as the app joins the town screens. */
@RunWith(RobolectricTestRunner.class)
public class TownJobsTest {

    /**
     * Runs the main looper's queued tasks so that work posted by a click happens before the test
     * looks for its result. TownRulesTest reuses this helper and townList.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a hub card and starts the screen it opens. */
    static <T extends Activity> T open(Activity from, int cardId, Class<T> expected) {
        from.findViewById(cardId).performClick();
        idle();
        // The started intent is checked against the expected class and then handed to the new
        // activity, so extras set by the click reach it. A click that starts nothing fails with a
        // null pointer here.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /**
     * Every taxi town test begins from the hub's taxi user card, which opens the town list.
     */
    static NavigationTaxiTownListActivity townList() {
        NavigationHomeFinalActivity hub = Robolectric.buildActivity(NavigationHomeFinalActivity.class).setup().get();
        return open(hub, R.id.taxi_user_Cardview, NavigationTaxiTownListActivity.class);
    }

    /** Picks an item of a place spinner by its text, as a user does. */
    static void pick(SearchableSpinner spinner, String place) {
        // Searches by each adapter item's text, and the first match wins.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equals(place)) {
                spinner.setSelection(i);
                // The selection listener is called by hand so the dialog takes the choice at once
                // instead of waiting for a layout pass.
                spinner.getOnItemSelectedListener().onItemSelected(spinner, null, i, i);
                return;
            }
        }
        // A place missing from the spinner fails the test with that place's name rather than
        // leaving the old selection in place.
        fail("no place " + place);
    }

    @Test
    public void taxiCardTownCallDialsTheTownNumber() {
        NavigationTaxiTownListActivity list = townList();
        list.findViewById(R.id.navigation_taxi_btn_Bahir_Dar).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // In the town dialog the call image opens the dialer on the town's number; it does not
        // place the call.
        dialog.findViewById(R.id.taxi_allcall_imageview).performClick();
        Intent dial = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15555550101", dial.getDataString());
    }

    @Test
    public void fareBetweenTwoNamedPlacesOfATown() {
        NavigationTaxiTownListActivity list = townList();
        list.findViewById(R.id.navigation_taxi_btn_Dessie).performClick();
        idle();
        // marker_known_distance switches the dialog to the town's named-place spinners.
        ShadowDialog.getLatestDialog().findViewById(R.id.marker_known_distance).performClick();
        idle();
        Dialog places = ShadowDialog.getLatestDialog();
        pick((SearchableSpinner) places.findViewById(R.id.spinner_location_dessie), list.getString(R.string.Dessie_Hospital));
        pick((SearchableSpinner) places.findViewById(R.id.spinner_destination_dessie), list.getString(R.string.Wollo_University_Main_campus));
        places.findViewById(R.id.dessie_Calculate).performClick();
        idle();
        String info = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(info, info.contains("Dessie Hospital") && info.contains("Wollo University Main campus"));
        // 6.5059 km by road: 25 birr a km by taxi, 14 by bajaj.
        assertTrue(info, info.contains(": 6.5059 km\n"));
        // Worked through: 6.5059 × 25 = 162.6475, shown as 162.65, and 6.5059 × 14 = 91.0826,
        // shown as 91.08, so the costs are rounded to two decimals.
        assertTrue(info, info.contains(list.getString(R.string.approximate_cost_taxi) + ": 162.65 Birr\n"));
        assertTrue(info, info.contains(list.getString(R.string.approximate_cost_bajaj) + ": 91.08 Birr\n"));
    }

    @Test
    public void townWithoutFareTableSaysSo() {
        NavigationTaxiTownListActivity list = townList();
        list.findViewById(R.id.navigation_taxi_btn_Ambo).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.marker_known_distance).performClick();
        // Ambo has no named-place table, so the same button only shows this toast.
        assertEquals("Not Applicable!...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fareBetweenTypedCoordinates() {
        NavigationTaxiTownListActivity list = townList();
        list.findViewById(R.id.navigation_taxi_btn_adama).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.your_location_edit_text_taxi_all)).setText("08.54000,39.27000");
        ((TextView) dialog.findViewById(R.id.your_destination_edit_text_taxi_all)).setText("08.55000,39.27000");
        dialog.findViewById(R.id.taxi_all_calculate_from_coordinates).performClick();
        idle();
        String info = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        // 0.01 degree of latitude is 1.112 km, 1.278 km by road.
        assertTrue(info, info.contains(list.getString(R.string.approximate_distance) + ": 1.27"));
    }

    @Test
    public void halfTypedCoordinatesShowNoFareAndATrailingDotCountsAsWhole() {
        NavigationTaxiTownListActivity list = townList();
        list.findViewById(R.id.navigation_taxi_btn_adama).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.your_location_edit_text_taxi_all)).setText("08.54000,");
        ((TextView) dialog.findViewById(R.id.your_destination_edit_text_taxi_all)).setText("08.55000,39.27000");
        dialog.findViewById(R.id.taxi_all_calculate_from_coordinates).performClick();
        idle();
        // A location missing its longitude shows no result dialog: the latest alert dialog is
        // still the taxi dialog itself.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        ((TextView) dialog.findViewById(R.id.your_location_edit_text_taxi_all)).setText("08.54000,39.");
        ((TextView) dialog.findViewById(R.id.your_destination_edit_text_taxi_all)).setText("08.55000,39.");
        // A trailing dot parses as a whole degree, so 39. reads as 39.0. Both points then share a
        // longitude, and the distance is the same 1.27 km as with full coordinates.
        dialog.findViewById(R.id.taxi_all_calculate_from_coordinates).performClick();
        idle();
        String info = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(info, info.contains(list.getString(R.string.approximate_distance) + ": 1.27"));
    }

    @Test
    public void contactPathDialsAndTextsEachLocationToTheCategoryNumber() {
        NavigationHomeFinalActivity hub = Robolectric.buildActivity(NavigationHomeFinalActivity.class).setup().get();
        LocationEthioActivity regions = open(hub, R.id.customer_offline_Cardview, LocationEthioActivity.class);
        LocationAmharaActivity amhara = open(regions, R.id.amharaethio_Cardview, LocationAmharaActivity.class);
        ServiceCategoryActivity categories = open(amhara, R.id.bahirdar_Cardview, ServiceCategoryActivity.class);

        ListView list = categories.findViewById(R.id.service_category_list);
        // Position 7 of the category list is Electronics; the assertion guards the index before it
        // is clicked.
        int electronics = 7;
        assertEquals("Electronics", list.getAdapter().getItem(electronics).toString());
        list.performItemClick(null, electronics, electronics);
        Intent contact = shadowOf(categories).getNextStartedActivity();
        assertEquals(BahirdarCallActivity.class.getName(), contact.getComponent().getClassName());
        // The category's number reaches the call screen in an extra whose key combines the town
        // and the category.
        assertEquals("+15555550109", contact.getStringExtra("bahirdarcallelectronics"));

        BahirdarCallActivity town = Robolectric.buildActivity(BahirdarCallActivity.class, contact).setup().get();
        town.findViewById(R.id.bahirdarcall_imageview).performClick();
        Intent dial = shadowOf(town).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15555550109", dial.getDataString());

        // The location card, twice: each request texts that request's fix to the same number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Each pass clicks the location card, confirms its dialog and only then delivers the fix.
        // The SMS must therefore carry that pass's latitude, 11.6 and then 11.7, never an earlier
        // one.
        for (double lat : new double[] {11.6, 11.7}) {
            town.findViewById(R.id.bahirdar_travel).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            fix(lat, 37.38);
            Intent sms = shadowOf(town).getNextStartedActivity();
            assertEquals("+15555550109", sms.getStringExtra("address"));
            assertEquals(lat + ",37.38", sms.getStringExtra("sms_body"));
        }
    }

    /** The screens nothing opens are declared and start. */
    @Test
    public void unopenedTownScreensAreDeclaredAndStart() throws Exception {
        // Lists the activities the manifest declares and starts every one whose name matches the
        // SMS, distance or all-towns screen patterns.
        ActivityInfo[] declared = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int started = 0;
        for (ActivityInfo info : declared) {
            if (info.name.matches("com\\.lorreno\\.hillvalley\\.(\\w+SmsActivity|Distance\\w+Activity|NavigationTaxiforAllTownsActivity)")) {
                // Each matching screen is given a number extra before it is built.
                Intent intent = new Intent().putExtra("number", "+15555550100");
                @SuppressWarnings("unchecked")
                Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(info.name);
                assertNotNull(info.name, Robolectric.buildActivity(screen, intent).setup().get());
                started++;
            }
        }
        // At least 55 screens must match, so a screen renamed out of the pattern or dropped from
        // the manifest can push the count below 55 and fail the test.
        assertTrue("declared: " + started, started >= 55);
    }
}
