package app.listeners2;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import c.e.b.m.b_2$a;
import c.e.b.m.b_2$a$a;

import java.util.List;

import app.catalog.ProductRecord;

public class BannerSlideshowListener implements c.e.b.m.t {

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
    public void d(c.e.b.m.b_2 categoryLiaProducts) {

        if (categoryLiaProducts.b()) {
            items.clear();
            b_2$a children = (b_2$a) categoryLiaProducts.c();
            b_2$a$a childIterator = new b_2$a$a(children);

            while (childIterator.hasNext()) {
                c.e.b.m.b_2 data = (c.e.b.m.b_2) childIterator.next();

                ProductRecord category = c.e.b.m.x.z0.n.a_2
                        .b(data.a.c_4.getValue(), ProductRecord.class);

                items.add(category);
            }

            for (int i = 0; i < items.size(); i++) {
                String imgURL = ((ProductRecord) items.get(i)).getImage();
                ImageView image = new ImageView(context);
                c.h.a.u.d().e(imgURL).a(image, null);
                flipper.addView(image);
                flipper.setFlipInterval(2500);
                flipper.setAutoStart(true);
                flipper.startFlipping();
                flipper.setInAnimation(context, android.R.anim.slide_in_left);
                flipper.setOutAnimation(context, android.R.anim.slide_out_right);
            }

        } else {
            request.child(key)
                    .addListenerForSingleValueEvent(new c.e.b.m.t() {
                        @Override
                        public void d(c.e.b.m.b_2 categoryLiaProducts) {
                            if (categoryLiaProducts.b()) {
                                items.clear();
                                b_2$a children = (b_2$a) categoryLiaProducts.c();
                                b_2$a$a childIterator = new b_2$a$a(children);

                                while (childIterator.hasNext()) {
                                    c.e.b.m.b_2 data = (c.e.b.m.b_2) childIterator.next();

                                    ProductRecord category = c.e.b.m.x.z0.n.a_2
                                            .b(data.a.c_4.getValue(), ProductRecord.class);

                                    items.add(category);
                                }

                                for (int i = 0; i < items.size(); i++) {
                                    String imgURL = ((ProductRecord) items.get(i)).getImage();
                                    ImageView image = new ImageView(context);
                                    c.h.a.u.d().e(imgURL).a(image, null);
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
                        public void c(c.e.b.m.c_2 databaseError) {
                        }
                    });
        }
    }

    @Override
    public void c(c.e.b.m.c_2 databaseError) {
    }

}
