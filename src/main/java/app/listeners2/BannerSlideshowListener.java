/*
 * Fills a ViewFlipper with product images read from the realtime database and starts it cycling.
 * When the delivered snapshot exists, its children are decoded as ProductRecord objects into the
 * shared items list, and one ImageView per item is added to the flipper. When it does not exist,
 * the same work runs once against request.child(key) instead. Cancelled reads are ignored in both
 * places.
 */
package app.listeners2;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import java.util.Iterator;

import java.util.List;

import app.catalog.ProductRecord;

public class BannerSlideshowListener implements com.google.firebase.database.ValueEventListener {

    /**
     * Raw list shared with the caller; it is cleared and refilled with ProductRecord entries on
     * each successful read, and each entry is cast back to ProductRecord when the images are
     * built.
     */
    public final List items;
    public final Context context;
    public final ViewFlipper flipper;
    public final com.google.firebase.database.DatabaseReference request;
    public final String key;

    public BannerSlideshowListener(ProductViewCounter productViewCounter, List items, Context context, ViewFlipper flipper, com.google.firebase.database.DatabaseReference request, String key) {
        this.items = items;
        this.context = context;
        this.flipper = flipper;
        this.request = request;
        this.key = key;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot categoryLiaProducts) {

        if (categoryLiaProducts.exists()) {
            // Clearing before refilling keeps the list to this snapshot's children, e.g. three
            // child products give exactly three items.
            items.clear();
            Iterable<com.google.firebase.database.DataSnapshot> children = categoryLiaProducts.getChildren();
            Iterator<com.google.firebase.database.DataSnapshot> childIterator = children.iterator();

            while (childIterator.hasNext()) {
                com.google.firebase.database.DataSnapshot data = childIterator.next();

                // Each child is mapped to ProductRecord by the database client's mapping of field
                // names onto the class.
                ProductRecord category = data.getValue(ProductRecord.class);

                items.add(category);
            }

            for (int i = 0; i < items.size(); i++) {
                String imgURL = ((ProductRecord) items.get(i)).getImage();
                ImageView image = new ImageView(context);
                // Picasso loads the image asynchronously with no callback, so the view is added to
                // the flipper before its bitmap arrives.
                com.squareup.picasso.Picasso.get().load(imgURL).into(image, null);
                flipper.addView(image);
                // The flipper settings are reapplied on every pass of the loop; the interval is
                // 2500 ms, and images slide in from the left and out to the right.
                flipper.setFlipInterval(2500);
                flipper.setAutoStart(true);
                flipper.startFlipping();
                flipper.setInAnimation(context, android.R.anim.slide_in_left);
                flipper.setOutAnimation(context, android.R.anim.slide_out_right);
            }

        } else {
            // Fallback read for a missing snapshot: a single-value listener on the key child,
            // whose handler repeats the decode-and-display steps above and does nothing if that
            // child is also absent.
            request.child(key)
                    .addListenerForSingleValueEvent(new com.google.firebase.database.ValueEventListener() {
                        @Override
                        public void onDataChange(com.google.firebase.database.DataSnapshot categoryLiaProducts) {
                            if (categoryLiaProducts.exists()) {
                                items.clear();
                                Iterable<com.google.firebase.database.DataSnapshot> children = categoryLiaProducts.getChildren();
                                Iterator<com.google.firebase.database.DataSnapshot> childIterator = children.iterator();

                                while (childIterator.hasNext()) {
                                    com.google.firebase.database.DataSnapshot data = childIterator.next();

                                    ProductRecord category = data.getValue(ProductRecord.class);

                                    items.add(category);
                                }

                                for (int i = 0; i < items.size(); i++) {
                                    String imgURL = ((ProductRecord) items.get(i)).getImage();
                                    ImageView image = new ImageView(context);
                                    com.squareup.picasso.Picasso.get().load(imgURL).into(image, null);
                                    flipper.addView(image);
                                    flipper.setFlipInterval(2500);
                                    flipper.setAutoStart(true);
                                    flipper.startFlipping();
                                    flipper.setInAnimation(context, android.R.anim.slide_in_left);
                                    flipper.setOutAnimation(context, android.R.anim.slide_out_right);
                                }
                            }
                        }

                        @Override
                        public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
                        }
                    });
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
    }

}
