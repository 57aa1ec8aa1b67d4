package com.lorreno.hillvalley.customers;

/**
 * Listener of the check of the category before its favourites are listed; the listeners of its
 * adapter reach the screen through activity.
 */
public abstract class LiaCategoryFavoriteActivity$1 implements com.google.firebase.database.ValueEventListener {
    public final LiaCategoryFavoriteActivity activity;

    public LiaCategoryFavoriteActivity$1(LiaCategoryFavoriteActivity activity) {
        this.activity = activity;
    }
}
