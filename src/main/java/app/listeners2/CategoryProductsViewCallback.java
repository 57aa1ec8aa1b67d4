package app.listeners2;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

/**
 * Completion callback for the CategoryProducts write. The result is ignored.
 */
public class CategoryProductsViewCallback implements d_2<Void> {
    public CategoryProductsViewCallback(ProductViewCounter productViewCounter) {
    }

    @Override
    public void a(h_2<Void> task) {
    }
}
