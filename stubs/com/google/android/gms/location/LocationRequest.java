// Stands in for Play services' LocationRequest (com.google.android.gms.location.LocationRequest): c_4 = priority, h = number of updates (0, none set: no limit).
package com.google.android.gms.location;

public class LocationRequest {

    public int c_4 = 102;
    public int h;
}
