// Stands in for Play services' LocationCallback (com.google.android.gms.location.LocationCallback).
package com.google.android.gms.location;

public class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
