// Stands in for Picasso (com.squareup.picasso.Picasso; also named c.h.a.u and c.h.a.Picasso): loads local file/content URIs only.
package com.squareup.picasso;

public class Picasso {

    public static Picasso get() {
        return new Picasso();
    }

    public static Picasso d() {
        return get();
    }

    public RequestCreator load(String path) {
        return new RequestCreator(path);
    }

    public RequestCreator e(String path) {
        return load(path);
    }
}
