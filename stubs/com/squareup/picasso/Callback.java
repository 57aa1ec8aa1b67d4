// Stands in for Picasso's Callback (com.squareup.picasso.Callback).
package com.squareup.picasso;

public interface Callback {

    void onSuccess();

    void onError(Exception e);
}
