// Stands in for Picasso under its half-obfuscated name c.h.a.Picasso (over com.squareup.picasso.Picasso).
package c.h.a;

public class Picasso extends com.squareup.picasso.Picasso {

    public static Picasso d() {
        return new Picasso();
    }
}
