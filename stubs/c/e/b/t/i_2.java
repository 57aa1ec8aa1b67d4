// Stands in for com.google.firebase.storage.StorageReference (obfuscated name): a file under <files folder>/storage.
package c.e.b.t;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import com.google.firebase.database.core.Repo;

public class i_2 {
    private final String path;

    i_2(String path) { this.path = path; }

    private File file() { return new File(new File(Repo.application().getFilesDir(), "storage"), path); }

    /** child. */
    public i_2 f(String name) { return new i_2(path.isEmpty() ? name : path + "/" + name); }

    /** getDownloadUrl: the file's own Uri. */
    public Task<Uri> g() {
        File file = file();
        if (!file.isFile()) return new Task<>(null, new FileNotFoundException("Object does not exist at location: " + path));
        return new Task<>(Uri.fromFile(file), null);
    }

    /** putBytes. */
    public b0 j(byte[] bytes) {
        File file = file();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return new b0(null);
        } catch (IOException e) {
            return new b0(e);
        }
    }
}
