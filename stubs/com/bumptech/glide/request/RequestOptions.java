// Stands in for Glide's RequestOptions (com.bumptech.glide.request.RequestOptions): the placeholder only.
package com.bumptech.glide.request;

public class RequestOptions {

    public int placeholderId;

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }
}
