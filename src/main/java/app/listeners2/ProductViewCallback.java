package app.listeners2;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

/**
 * Completion callback for the Products write. It does nothing, whether the write succeeded or
 * failed.
 */
public class ProductViewCallback implements d_2<Void> {
    public ProductViewCallback(ProductViewCounter productViewCounter) {
    }

    @Override
    public void a(h_2<Void> task) {
    }
}
