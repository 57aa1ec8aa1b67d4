package com.lorreno.hillvalley.customers;

/**
 * Listener of the check of the category before its favourites are listed; the listeners of its
 * adapter reach the screen through activity.
 */
public abstract class LiaCategoryFavoriteActivity$1 implements c.e.b.m.ValueEventListener {
    public final LiaCategoryFavoriteActivity activity;

    public LiaCategoryFavoriteActivity$1(LiaCategoryFavoriteActivity activity) {
        this.activity = activity;
    }
}
