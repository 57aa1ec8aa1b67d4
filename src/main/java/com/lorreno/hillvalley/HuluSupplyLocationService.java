package com.lorreno.hillvalley;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import b.w.u;

import c.e.a.a.e.m.l.a0;
import c.e.a.a.e.m.l.e_2;
import c.e.a.a.e.m.l.i_2;
import c.e.a.a.e.m.l.k;
import c.e.a.a.e.m.l.m0;
import c.e.a.a.e.m.l.o;
import c.e.a.a.e.m.l.z;
import c.e.a.a.h.f.q;
import c.e.a.a.i.a_2;
import c.e.a.a.i.b_2;
import c.e.a.a.i.c_2;
import c.e.a.a.i.l;
import c.e.a.a.i.m;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

public class HuluSupplyLocationService extends Service {

    public a_2 locationClient;
    public b_2 locationListener;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        LocationRequest request = new LocationRequest();
        request.h = 1;
        request.c_4 = 100;

        if (Build.VERSION.SDK_INT < 23 || checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // Register the listener for location updates on the current looper
            a_2 client = this.locationClient;
            b_2 listener = this.locationListener;
            Looper looper = Looper.myLooper();
            q requestWrapper = new q(request, q.j, null, false, false, false, null);
            if (looper == null) {
                u.t(Looper.myLooper() != null,
                        "Can't create handler inside thread that has not called Looper.prepare()");
                looper = Looper.myLooper();
            }
            String simpleName = b_2.class.getSimpleName();
            u.n(listener, "Listener must not be null");
            u.n(looper, "Looper must not be null");
            u.n(simpleName, "Listener type must not be null");
            i_2 listenerHolder = new i_2<>(looper, listener, simpleName);
            k registerMethod = new l(listenerHolder, requestWrapper, listenerHolder);
            o unregisterMethod = new m(client, listenerHolder.c);
            u.r(registerMethod);
            u.r(unregisterMethod);
            u.n(registerMethod.a.c, "Listener has already been released.");
            u.n(unregisterMethod.a, "Listener has already been released.");
            u.g(registerMethod.a.c.equals(unregisterMethod.a),
                    "Listener registration and unregistration methods must be constructed with the same ListenerHolder.");
            e_2 apiManager = client.g;
            c.e.a.a.m.i_2<Void> taskSource = new c.e.a.a.m.i_2<>();
            m0 registration = new m0(new a0(registerMethod, unregisterMethod), taskSource);
            Handler handler = apiManager.m;
            handler.sendMessage(handler.obtainMessage(8, new z(registration, apiManager.h.get(), client)));
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    @Override
    public void onCreate() {

        super.onCreate();

        locationClient = c_2.a(this);
        locationListener = new b_2() {
            @Override
            public void a(LocationResult result) {

                Intent intent = new Intent("ACT_LOC");
                intent.setPackage(getPackageName());
                intent.putExtra("latitude", result.e().getLatitude());
                intent.putExtra("longitude", result.e().getLongitude());

                HuluSupplyLocationService.this.sendBroadcast(intent);
            }
        };
    }
}
