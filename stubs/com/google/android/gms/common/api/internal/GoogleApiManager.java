// Stands in for Play services' GoogleApiManager (com.google.android.gms.common.api.internal.GoogleApiManager): its Handler m runs a register-listener message (what 8, payload c.e.a.a.e.m.l.z) on the main Looper; h = its sign-in count.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import c.e.a.a.e.m.l.z;

import java.util.concurrent.atomic.AtomicInteger;

public class GoogleApiManager {

    public final AtomicInteger h = new AtomicInteger();
    public final Handler m = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != 8 || !(message.obj instanceof z)) return false;
        z payload = (z) message.obj;
        payload.operation.methods.register.registerListener(payload.client);
        return true;
    });
}
