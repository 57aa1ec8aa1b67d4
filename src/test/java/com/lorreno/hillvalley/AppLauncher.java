/*
 * Uses Robolectric to run the real launcher activity and then the screen it starts. The main
 * looper's clock is advanced so delayed work runs. The next screen is built from the launcher's
 * own intent, its view tree is walked for text, and the decor view is drawn into a bitmap.
 */
package com.lorreno.hillvalley;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lorreno.hillvalley.customers.MainStarterActivity;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start, with Robolectric as its host (README: mvn test -Dtest=AppLauncher): builds the
 * launcher activity, lets its timer run, opens the screen it starts, prints that screen's visible
 * texts and writes a PNG of it to target/start.png. Not a test: surefire's default names skip it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(MainStarterActivity.class).setup().get();
        // Advancing the clock by two seconds runs any delayed start posted within that time. If
        // the launcher starts nothing by then, next is null and the following line throws.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        // Resolves the screen from the intent's component name. asSubclass throws if that class is
        // not an Activity.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing next delivers its extras. visible() attaches the window so the decor view is
        // laid out; without layout its size is zero and createBitmap would throw.
        Activity shown = Robolectric.buildActivity(screen, next).setup().visible().get();
        // Lets work the new screen posts during its first second run before the texts are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = shown.getWindow().getDecorView();
        System.out.println("== " + screen.getSimpleName() + " ==");
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, otherwise FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: target/start.png");
    }

    /**
     * Walks the tree depth first, parent before children. An INVISIBLE or GONE view hides its
     * whole subtree. Buttons and edit fields are TextView subclasses, so their non-empty text is
     * printed too.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
