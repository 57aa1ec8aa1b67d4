// Stands in for Play services' FusedLocationProviderClient (obfuscated c.e.a.a.i.a_2): g = its GoogleApiManager; registered callbacks are fed by Android's LocationManager
// with the fixes that come after the request (the last known one is not replayed), and a request ends after its number of updates (0, none set: no limit).
package c.e.a.a.i;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import c.e.a.a.e.m.l.e_2;
import c.e.a.a.e.m.l.i_2;

import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class a_2 {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    public final e_2 g = new e_2();
    private final Context context;
    private final Map<i_2.a<?>, LocationListener> listeners = new HashMap<>();

    a_2(Context context) {
        this.context = context.getApplicationContext();
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    void register(i_2<b_2> holder, int updates) {
        unregister(holder.c);
        int[] left = {updates};
        LocationListener listener = location -> {
            if (--left[0] == 0) unregister(holder.c);
            deliver(holder, location);
        };
        listeners.put(holder.c, listener);
        LocationManager manager = manager();
        for (String provider : PROVIDERS) {
            if (!manager.getAllProviders().contains(provider)) continue;
            manager.requestLocationUpdates(provider, 0L, 0f, listener, holder.looper);
        }
    }

    void unregister(i_2.a<?> key) {
        LocationListener listener = listeners.remove(key);
        if (listener != null) manager().removeUpdates(listener);
    }

    private static void deliver(i_2<b_2> holder, Location location) {
        holder.notifyListener(callback -> callback.a(LocationResult.create(Collections.singletonList(location))));
    }
}
