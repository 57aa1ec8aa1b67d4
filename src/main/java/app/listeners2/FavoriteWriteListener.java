package app.listeners2;

import java.util.HashMap;

public class FavoriteWriteListener implements com.google.firebase.database.ValueEventListener {

    public final ProductViewCounter viewTracker;
    public final String key;
    public final HashMap values;

    public FavoriteWriteListener(ProductViewCounter viewTracker, String key, HashMap values) {
        this.viewTracker = viewTracker;
        this.key = key;
        this.values = values;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
        if (snapshot.exists()) {
            viewTracker.newProductsRef.child(key)
                    .updateChildren(values)
                    .c(new c.e.a.a.m.d_2<Void>() {
                        @Override
                        public void a(c.e.a.a.m.h_2<Void> task) {
                        }
                    });
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
    }
}
