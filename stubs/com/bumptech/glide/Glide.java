// Stands in for Glide (com.bumptech.glide.Glide): with(context) gives a RequestManager.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    /**
     * Makes a new RequestManager on every call, while real Glide reuses one per context and ties
     * it to that context's lifecycle.
     */
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
