// Stands in for Picasso under its obfuscated name c.h.a.u (over com.squareup.picasso.Picasso).
package c.h.a;

public class u extends com.squareup.picasso.Picasso {

    public static u d() {
        return new u();
    }
}
