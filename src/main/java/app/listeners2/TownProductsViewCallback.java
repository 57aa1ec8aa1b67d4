package app.listeners2;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

/**
 * Completion callback for the TownProducts write. The result is not acted on.
 */
public class TownProductsViewCallback implements d_2<Void> {
    public TownProductsViewCallback(ProductViewCounter productViewCounter) {
    }

    @Override
    public void a(h_2<Void> task) {
    }
}
