// Stands in for the fused client's unregister-listener method (obfuscated c.e.a.a.i.m, an UnregisterListenerMethod).
package c.e.a.a.i;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.UnregisterListenerMethod;
import com.google.android.gms.location.FusedLocationProviderClient;

public class m extends UnregisterListenerMethod {

    public m(FusedLocationProviderClient client, ListenerHolder.ListenerKey key) {
        super(key);
    }

    @Override
    protected void unregisterListener(FusedLocationProviderClient client) {
        client.unregister(getListenerKey());
    }
}
