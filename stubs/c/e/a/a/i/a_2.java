// Stands in for Play services' FusedLocationProviderClient (obfuscated c.e.a.a.i.a_2): g = its GoogleApiManager; registered callbacks are fed by Android's LocationManager.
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

    void register(i_2<b_2> holder) {
        unregister(holder.c);
        LocationListener listener = location -> deliver(holder, location);
        listeners.put(holder.c, listener);
        LocationManager manager = manager();
        Location last = null;
        for (String provider : PROVIDERS) {
            if (!manager.getAllProviders().contains(provider)) continue;
            manager.requestLocationUpdates(provider, 0L, 0f, listener, holder.looper);
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (last == null || known.getTime() > last.getTime())) last = known;
        }
        if (last != null) deliver(holder, last);
    }

    void unregister(i_2.a<?> key) {
        LocationListener listener = listeners.remove(key);
        if (listener != null) manager().removeUpdates(listener);
    }

    private static void deliver(i_2<b_2> holder, Location location) {
        holder.notifyListener(callback -> callback.a(LocationResult.create(Collections.singletonList(location))));
    }
}
