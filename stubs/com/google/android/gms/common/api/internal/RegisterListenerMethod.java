// Stands in for Play services' RegisterListenerMethod (com.google.android.gms.common.api.internal.RegisterListenerMethod): holds the ListenerHolder.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.location.FusedLocationProviderClient;

public abstract class RegisterListenerMethod {

    protected final ListenerHolder holder;

    protected RegisterListenerMethod(ListenerHolder holder) {
        this.holder = holder;
    }

    public ListenerHolder.ListenerKey getListenerKey() {
        return holder.getListenerKey();
    }

    /**
     * Takes only the client; the real method also takes a TaskCompletionSource to report the
     * result.
     */
    protected abstract void registerListener(FusedLocationProviderClient client);
}
