// Stands in for Play services' LocationCallback (obfuscated c.e.a.a.i.b_2): a(result) = onLocationResult.
package c.e.a.a.i;

import com.google.android.gms.location.LocationResult;

public class b_2 {

    public void a(LocationResult result) {
    }
}
