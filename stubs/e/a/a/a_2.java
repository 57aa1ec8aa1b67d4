// Stands in for the Compressor library (id.zelory.compressor.Compressor, obfuscated e.a.a.a_2): a = max width, b = max height, a(File) = compressToBitmap.
package e.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class a_2 {

    public int a = 612;
    public int b = 816;

    public a_2(Context context) {
    }

    public Bitmap a(File file) throws IOException {
        Bitmap bitmap;
        try (InputStream in = new FileInputStream(file)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IOException("not an image: " + file);
        if (bitmap.getWidth() <= a && bitmap.getHeight() <= b) return bitmap;
        float scale = Math.min((float) a / bitmap.getWidth(), (float) b / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
