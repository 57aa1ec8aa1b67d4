// Stands in for Play services' LocationRequest (com.google.android.gms.location.LocationRequest): the priority and the number of updates (0, none set: no limit).
package com.google.android.gms.location;

public class LocationRequest {

    private int priority = 102;
    private int numUpdates;

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }

    public int getNumUpdates() {
        return numUpdates;
    }
}
