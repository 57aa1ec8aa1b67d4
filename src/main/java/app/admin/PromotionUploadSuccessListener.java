package app.admin;

import c.e.b.t.b0;

import com.lorreno.hillvalley.liaadmin.ModifyPromotionPicturesActivity;

public class PromotionUploadSuccessListener implements c.e.a.a.m.f_2<b0.b_2> {

    public final ModifyPromotionPicturesActivity activity;
    public final b0 storage;
    public final c.e.b.t.i_2 listener;

    public PromotionUploadSuccessListener(
            final ModifyPromotionPicturesActivity activity,
            final b0 storage,
            final c.e.b.t.i_2 listener
    ) {
        this.activity = activity;
        this.storage = storage;
        this.listener = listener;
    }

    @Override
    public void d(final b0.b_2 taskSnapshot) {
        // Both follow-up objects are given this listener itself, so they reach activity, storage
        // and listener through its public fields.
        storage.p(null, new PromotionUrlContinuation(this))
                .c(new PromotionUploadCallback(this));
    }
}
