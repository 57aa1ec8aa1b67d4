/*
 * Runs as a started service that asks the fused location provider for a single high-accuracy fix
 * and rebroadcasts it as an "ACT_LOC" intent carrying "latitude" and "longitude" doubles, limited
 * to this app's package. onCreate builds the client and callback before any start request.
 * onStartCommand then registers the callback with Play services on the current looper, but only
 * when a location permission is held. HosaenaCallActivity's LocationReceiver is the listener for
 * that broadcast.
 */
package com.lorreno.hillvalley;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;

import c.e.a.a.e.m.l.a0;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import c.e.a.a.e.m.l.m0;
import com.google.android.gms.common.api.internal.UnregisterListenerMethod;
import c.e.a.a.e.m.l.z;
import c.e.a.a.h.f.q;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import c.e.a.a.i.l;
import c.e.a.a.i.m;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

public class HuluSupplyLocationService extends Service {

    /**
     * Both fields are set in onCreate, which runs before the first onStartCommand, so they are
     * non-null when the request is registered.
     */
    public FusedLocationProviderClient locationClient;
    public LocationCallback locationListener;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        LocationRequest request = new LocationRequest();
        // setNumUpdates(1) makes the request end after one fix, so the callback fires once per
        // start.
        request.setNumUpdates(1);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Either fine or coarse permission is enough here; below API 23 permissions are granted at
        // install time, so the check is skipped.
        if (Build.VERSION.SDK_INT < 23 || checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // Register the listener for location updates on the current looper
            FusedLocationProviderClient client = this.locationClient;
            LocationCallback listener = this.locationListener;
            // onStartCommand runs on the main thread, so this looper is normally present and the
            // callback is delivered on it.
            Looper looper = Looper.myLooper();
            q requestWrapper = new q(request, q.j, null, false, false, false, null);
            // Without a looper the checkState call fails with its message instead of registering.
            if (looper == null) {
                Preconditions.checkState(Looper.myLooper() != null,
                        "Can't create handler inside thread that has not called Looper.prepare()");
                looper = Looper.myLooper();
            }
            String simpleName = LocationCallback.class.getSimpleName();
            Preconditions.checkNotNull(listener, "Listener must not be null");
            Preconditions.checkNotNull(looper, "Looper must not be null");
            Preconditions.checkNotNull(simpleName, "Listener type must not be null");
            // The holder ties the callback to the looper; the same holder supplies the listener
            // key to both the register and unregister methods, which the check below requires to
            // match.
            ListenerHolder listenerHolder = new ListenerHolder<>(looper, listener, simpleName);
            RegisterListenerMethod registerMethod = new l(listenerHolder, requestWrapper, listenerHolder);
            UnregisterListenerMethod unregisterMethod = new m(client, listenerHolder.getListenerKey());
            Preconditions.checkNotNull(registerMethod);
            Preconditions.checkNotNull(unregisterMethod);
            Preconditions.checkNotNull(registerMethod.getListenerKey(), "Listener has already been released.");
            Preconditions.checkNotNull(unregisterMethod.getListenerKey(), "Listener has already been released.");
            Preconditions.checkArgument(registerMethod.getListenerKey().equals(unregisterMethod.getListenerKey()),
                    "Listener registration and unregistration methods must be constructed with the same ListenerHolder.");
            // The registration is posted to the API manager's handler rather than performed on
            // this thread; the task source's result is not observed.
            GoogleApiManager apiManager = client.g;
            com.google.android.gms.tasks.TaskCompletionSource<Void> taskSource = new com.google.android.gms.tasks.TaskCompletionSource<>();
            m0 registration = new m0(new a0(registerMethod, unregisterMethod), taskSource);
            Handler handler = apiManager.m;
            handler.sendMessage(handler.obtainMessage(8, new z(registration, apiManager.h.get(), client)));
        }

        // The start mode is left to the base Service implementation.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {

        // Clients only start this service, so binding returns null.
        return null;
    }

    @Override
    public void onCreate() {

        super.onCreate();

        locationClient = LocationServices.getFusedLocationProviderClient(this);
        locationListener = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {

                Intent intent = new Intent("ACT_LOC");
                // setPackage limits delivery to this app's receivers, and the action must match
                // the "ACT_LOC" filter the activity registers.
                intent.setPackage(getPackageName());
                // getLastLocation gives the most recent fix in the result, which with one
                // requested update is the only one.
                intent.putExtra("latitude", result.getLastLocation().getLatitude());
                intent.putExtra("longitude", result.getLastLocation().getLongitude());

                HuluSupplyLocationService.this.sendBroadcast(intent);
            }
        };
    }
}
