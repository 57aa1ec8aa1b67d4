// Stands in for Picasso (com.squareup.picasso.Picasso): loads local file/content URIs only.
package com.squareup.picasso;

public class Picasso {

    public static Picasso get() {
        // New per call, whereas Picasso's is shared.
        return new Picasso();
    }

    public RequestCreator load(String path) {
        return new RequestCreator(path);
    }
}
