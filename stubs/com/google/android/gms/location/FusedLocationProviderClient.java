// Stands in for Play services' FusedLocationProviderClient (com.google.android.gms.location.FusedLocationProviderClient): g = its GoogleApiManager; registered callbacks are fed by Android's LocationManager
// with the fixes that come after the request (the last known one is not replayed), and a request ends after its number of updates (0, none set: no limit).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.ListenerHolder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    public final GoogleApiManager g = new GoogleApiManager();
    private final Context context;
    private final Map<ListenerHolder.ListenerKey<?>, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Called by the register-listener method (c.e.a.a.i.l). */
    public void register(ListenerHolder<LocationCallback> holder, int updates) {
        unregister(holder.getListenerKey());
        int[] left = {updates};
        LocationListener listener = location -> {
            if (--left[0] == 0) unregister(holder.getListenerKey());
            deliver(holder, location);
        };
        listeners.put(holder.getListenerKey(), listener);
        LocationManager manager = manager();
        for (String provider : PROVIDERS) {
            if (!manager.getAllProviders().contains(provider)) continue;
            // Asks GPS and network for every fix with no minimum time or distance, so the callback
            // gets raw fixes from each provider; the real client fuses them and follows the
            // request's priority and interval.
            manager.requestLocationUpdates(provider, 0L, 0f, listener, holder.looper);
        }
    }

    /** Called by the unregister-listener method (c.e.a.a.i.m). */
    public void unregister(ListenerHolder.ListenerKey<?> key) {
        LocationListener listener = listeners.remove(key);
        if (listener != null) manager().removeUpdates(listener);
    }

    private static void deliver(ListenerHolder<LocationCallback> holder, Location location) {
        holder.notifyListener(callback -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location))));
    }
}
