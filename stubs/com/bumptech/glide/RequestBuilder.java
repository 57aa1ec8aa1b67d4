// Stands in for Glide's RequestBuilder (com.bumptech.glide.RequestBuilder): shows a drawable id or a local file/content URI; otherwise the placeholder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.RequestCreator;

public class RequestBuilder {

    private final Context context;
    private final Object model;
    private RequestOptions options = new RequestOptions();

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    public void into(ImageView target) {
        if (model instanceof Integer) {
            target.setImageResource((Integer) model);
            return;
        }
        // Decodes on the calling thread and only from local sources, unlike Glide, which loads
        // asynchronously and also fetches network URLs.
        Bitmap bitmap = model == null ? null : RequestCreator.decodeLocal(context, model.toString());
        if (bitmap != null) target.setImageBitmap(bitmap);
        else if (options.placeholderId != 0) target.setImageResource(options.placeholderId);
        else target.setImageDrawable(null);
    }
}
