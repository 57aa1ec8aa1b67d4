// Stands in for the fused client's register-listener method (obfuscated c.e.a.a.i.l, a RegisterListenerMethod): registers the holder for the request's number of updates.
package c.e.a.a.i;

import c.e.a.a.h.f.q;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.location.FusedLocationProviderClient;

public class l extends RegisterListenerMethod {

    private final q request;

    public l(ListenerHolder holder, q request, ListenerHolder sameHolder) {
        super(holder);
        this.request = request;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void registerListener(FusedLocationProviderClient client) {
        client.register(holder, request.request.getNumUpdates());
    }
}
