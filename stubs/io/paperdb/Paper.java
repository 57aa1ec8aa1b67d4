// Stands in for PaperDB (io.paperdb.Paper): the book lives under the app's files folder (see Book).
package io.paperdb;

import android.app.ActivityThread;
import android.content.Context;

import java.io.File;

public class Paper {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Book book() {
        // The running application (a fresh one in each Robolectric test) wins over a context kept from an earlier init.
        Context context = ActivityThread.currentApplication();
        if (context == null) context = appContext;
        if (context == null) throw new IllegalStateException("Paper.init is not called");
        // A new Book per call, whereas PaperDB caches one per name.
        return new Book(new File(context.getFilesDir(), "io.paperdb"));
    }
}
