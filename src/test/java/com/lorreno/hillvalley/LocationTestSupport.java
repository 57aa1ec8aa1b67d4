/*
 * Helpers are static only and the constructor is private, so the class is never instantiated.
 */
package com.lorreno.hillvalley;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the location tests share: the location service the app started, run as Android would, and a fix. */
public final class LocationTestSupport {

    private LocationTestSupport() { }

    /** Runs (then stops, as the screens do) each location service the app has started, then gives the device a GPS fix. */
    public static void fix(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        // The first idle lets pending main-thread work start its services before the queue of
        // started services is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Each getNextStartedService call removes one start intent. The loop ends only when none
        // are left, including any started while the loop runs.
        for (Intent s = shadowOf(app).getNextStartedService(); s != null; s = shadowOf(app).getNextStartedService()) {
            // Each intent gets a fresh service instance: it is created, given one start command
            // (flags 0, start id 1) and destroyed.
            Robolectric.buildService(HuluSupplyLocationService.class, s).create().startCommand(0, 1).destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The fix carries the current time rather than zero.
        location.setTime(System.currentTimeMillis());
        // The simulated fix goes to listeners registered on the shadow LocationManager. The idle
        // after it runs any callbacks they posted.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
