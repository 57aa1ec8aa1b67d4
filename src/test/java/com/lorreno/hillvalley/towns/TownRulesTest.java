/*
 * Checks the rules the town screens rest on rather than whole flows: the road-distance formula,
 * the ignoring of a half-typed coordinate, and the pairing of each location request with exactly
 * one fix. The location tests grant fine location, trigger a request by tapping a card and
 * confirming its dialog, then deliver fixes with fix and inspect the next started activity.
 * Navigation to the town list and looper idling are borrowed from TownJobsTest.
 */
package com.lorreno.hillvalley.towns;

import static com.lorreno.hillvalley.LocationTestSupport.fix;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.DillaCallActivity;
import com.lorreno.hillvalley.DistanceCalculatorActivity;
import com.lorreno.hillvalley.JimmaCallActivity;
import com.lorreno.hillvalley.NavigationTaxiTownListActivity;
import com.lorreno.hillvalley.ServiceCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The rules the town jobs rest on: the road distance and each location request's fix. */
@RunWith(RobolectricTestRunner.class)
public class TownRulesTest {

    /**
     * The product 127.87 is matched within 0.05, which leaves room for the float arguments;
     * identical points must give exactly zero.
     */
    @Test
    public void distanceKmIsHaversineTimesRoadFactor() {
        // One degree of longitude on the equator is 111.19 km; by road 1.15 times that.
        assertEquals(127.87, NavigationTaxiTownListActivity.distanceKm(0f, 0f, 0f, 1f), 0.05);
        assertEquals(0.0, NavigationTaxiTownListActivity.distanceKm(11.6f, 37.38f, 11.6f, 37.38f), 1e-6);
    }

    @Test
    public void halfTypedCoordinateIsIgnoredUntilComplete() {
        // The Bahir Dar distance screen applies the same rule. The first press, with a location
        // missing its longitude, shows no alert dialog at all, and the press after the location is
        // completed shows one.
        DistanceCalculatorActivity screen = Robolectric.buildActivity(DistanceCalculatorActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.your_location_edit_text_bahirdar)).setText("11.59,");
        ((EditText) screen.findViewById(R.id.your_destination_edit_text_bahirdar)).setText("11.57,37.36");
        screen.findViewById(R.id.bahirdar_calculate_from_coordinates).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ((EditText) screen.findViewById(R.id.your_location_edit_text_bahirdar)).setText("11.59,37.39");
        screen.findViewById(R.id.bahirdar_calculate_from_coordinates).performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Opens Bahir Dar's taxi dialog, taps a card and confirms the dialog it shows. */
    static void tapAndConfirm(Dialog taxi, int cardId) {
        taxi.findViewById(cardId).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so that work posted by the confirm runs before the caller delivers a fix.
        TownJobsTest.idle();
    }

    @Test
    public void eachLocationRequestSendsOrSavesItsOwnFix() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NavigationTaxiTownListActivity list = TownJobsTest.townList();
        list.findViewById(R.id.navigation_taxi_btn_Bahir_Dar).performClick();
        TownJobsTest.idle();
        Dialog taxi = ShadowDialog.getLatestDialog();

        // "send", twice: one SMS composer per tap to the town's number, with that tap's fix.
        tapAndConfirm(taxi, R.id.taxi_all_travel_send_location);
        fix(11.6, 37.38);
        Intent sms = shadowOf(list).getNextStartedActivity();
        assertEquals("+15555550101", sms.getStringExtra("address"));
        assertEquals("11.6,37.38", sms.getStringExtra("sms_body"));
        tapAndConfirm(taxi, R.id.taxi_all_travel_send_location);
        fix(11.7, 37.39);
        assertEquals("11.7,37.39", shadowOf(list).getNextStartedActivity().getStringExtra("sms_body"));
        // A third fix with no request pending starts nothing: each tap is answered once, by the
        // first fix that arrives after it.
        fix(11.8, 37.4);
        assertNull(shadowOf(list).getNextStartedActivity());

        // "location" then "destination": each stored in MyPref and shown in its field, no SMS.
        tapAndConfirm(taxi, R.id.taxi_all_travel_all_location);
        fix(11.59, 37.39);
        tapAndConfirm(taxi, R.id.taxi_all_travel_all_destination);
        fix(11.57, 37.36);
        assertNull(shadowOf(list).getNextStartedActivity());
        // Both values are stored in the MyPref preferences under location and destination and
        // copied into the list screen's two inputs.
        assertEquals("11.59,37.39", list.getSharedPreferences("MyPref", 0).getString("location", null));
        assertEquals("11.57,37.36", list.getSharedPreferences("MyPref", 0).getString("destination", null));
        assertEquals("11.59,37.39", list.locationInput.getText().toString());
        assertEquals("11.57,37.36", list.destinationInput.getText().toString());
    }

    @Test
    public void locationTappedTwiceBeforeAFixTextsItOnce() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ServiceCategoryActivity categories = Robolectric.buildActivity(ServiceCategoryActivity.class,
                new Intent().putExtra("Dilla", "Dilla")).setup().get();
        // Category 0 of the Dilla list opens Dilla's call screen, and the started intent is
        // replayed to build it.
        categories.categoryList.performItemClick(null, 0, 0);
        Intent contact = shadowOf(categories).getNextStartedActivity();
        DillaCallActivity town = Robolectric.buildActivity(DillaCallActivity.class, contact).setup().get();
        // The first request gets no fix; the user taps again and the second one gets it.
        for (int tap = 0; tap < 2; tap++) {
            town.findViewById(R.id.dilla_travel).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TownJobsTest.idle();
            if (tap == 0) shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        fix(6.41, 38.31);
        // The two taps give exactly one SMS, carrying the fix that arrived after both of them.
        assertEquals("6.41,38.31", shadowOf(town).getNextStartedActivity().getStringExtra("sms_body"));
        assertNull(shadowOf(town).getNextStartedActivity());
    }

    @Test
    public void aFixArrivingAfterTheScreenClosedTextsNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ServiceCategoryActivity categories = Robolectric.buildActivity(ServiceCategoryActivity.class,
                new Intent().putExtra("Jimma", "Jimma")).setup().get();
        categories.categoryList.performItemClick(null, 0, 0);
        ActivityController<JimmaCallActivity> town = Robolectric.buildActivity(JimmaCallActivity.class,
                shadowOf(categories).getNextStartedActivity()).setup();
        town.get().findViewById(R.id.jimma_travel).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TownJobsTest.idle();
        // The screen is paused, stopped and destroyed before the fix arrives, and that fix must
        // then start no SMS.
        town.pause().stop().destroy();
        fix(7.67, 36.83);
        assertNull(shadowOf(town.get()).getNextStartedActivity());
    }

    @Test
    public void serviceCategoryReadsTheTownAndSkipsUnknownTowns() {
        ServiceCategoryActivity screen = Robolectric.buildActivity(ServiceCategoryActivity.class,
                new Intent().putExtra("Nowhere", "Nowhere")).setup().get();
        // readIntentExtra returns the town named by the extra even when no screen knows that town,
        // and a category click for an unknown town starts nothing.
        assertEquals("Nowhere", screen.readIntentExtra(screen.getIntent()));
        screen.categoryList.performItemClick(null, 0, 0);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
