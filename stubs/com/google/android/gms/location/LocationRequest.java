// Stands in for Play services' LocationRequest (com.google.android.gms.location.LocationRequest): c_4 = priority, h as set by the caller.
package com.google.android.gms.location;

public class LocationRequest {

    public int c_4 = 102;
    public int h;
}
