// Stands in for Play services' LocationServices (obfuscated c.e.a.a.i.c_2): a(context) = getFusedLocationProviderClient.
package c.e.a.a.i;

import android.content.Context;

public class c_2 {

    public static a_2 a(Context context) {
        return new a_2(context);
    }
}
