// Stands in for Play services' GoogleApiManager message payload (obfuscated c.e.a.a.e.m.l.z): the operation and the client it runs on.
package c.e.a.a.e.m.l;

import com.google.android.gms.location.FusedLocationProviderClient;

public class z {

    public final m0 operation;
    public final FusedLocationProviderClient client;

    public z(m0 operation, int signInCount, FusedLocationProviderClient client) {
        this.operation = operation;
        this.client = client;
    }
}
