/*
 * Value listener that, when the observed snapshot exists, merges the given values into the key
 * child under the view tracker's newProductsRef; a missing snapshot or a cancelled read leads to
 * no write.
 */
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
        // updateChildren writes only the keys present in values and leaves the other fields of
        // that entry untouched; its completion callback takes no action.
        if (snapshot.exists()) {
            viewTracker.newProductsRef.child(key)
                    .updateChildren(values)
                    .addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
                        }
                    });
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
    }
}
