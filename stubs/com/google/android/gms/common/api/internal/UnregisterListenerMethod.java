// Stands in for Play services' UnregisterListenerMethod (com.google.android.gms.common.api.internal.UnregisterListenerMethod): holds the ListenerKey.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.location.FusedLocationProviderClient;

public abstract class UnregisterListenerMethod {

    private final ListenerHolder.ListenerKey key;

    protected UnregisterListenerMethod(ListenerHolder.ListenerKey key) {
        this.key = key;
    }

    public ListenerHolder.ListenerKey getListenerKey() {
        return key;
    }

    /**
     * Takes only the client; the real method also takes a TaskCompletionSource to report the
     * result.
     */
    protected abstract void unregisterListener(FusedLocationProviderClient client);
}
