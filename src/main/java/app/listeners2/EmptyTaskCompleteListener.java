package app.listeners2;

public class EmptyTaskCompleteListener implements c.e.a.a.m.d_2<Void> {
    public EmptyTaskCompleteListener(ProductViewCounter viewCounter) {
    }

    @Override
    public void a(c.e.a.a.m.h_2<Void> task) {
    }
}
