// Stands in for com.google.firebase.storage.StorageReference: a file under <files folder>/storage.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import com.google.firebase.database.core.Repo;

public class StorageReference {
    private final String path;

    StorageReference(String path) { this.path = path; }

    private File file() { return new File(new File(Repo.application().getFilesDir(), "storage"), path); }

    public StorageReference child(String name) { return new StorageReference(path.isEmpty() ? name : path + "/" + name); }

    /** The file's own Uri. */
    public Task<Uri> getDownloadUrl() {
        File file = file();
        if (!file.isFile()) return new Task<>(null, new FileNotFoundException("Object does not exist at location: " + path));
        // Gives a file Uri, whereas Firebase gives an https download URL.
        return new Task<>(Uri.fromFile(file), null);
    }

    public UploadTask putBytes(byte[] bytes) {
        File file = file();
        file.getParentFile().mkdirs();
        // Writes at once on the calling thread, unlike Firebase's asynchronous upload.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return new UploadTask(null);
        } catch (IOException e) {
            return new UploadTask(e);
        }
    }
}
