// Stands in for com.google.firebase.storage.UploadTask: failure, success and continuation listeners of a finished upload.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public class UploadTask {
    /**
     * Has no fields, unlike Firebase's snapshot with metadata and byte counts.
     */
    public class TaskSnapshot { }

    private final Task<TaskSnapshot> task;

    UploadTask(Exception failure) { task = new Task<>(failure == null ? new TaskSnapshot() : null, failure); }

    public UploadTask addOnFailureListener(OnFailureListener listener) {
        task.addOnCompleteListener(t -> { if (!t.isSuccessful()) listener.onFailure(t.getException()); });
        return this;
    }

    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnCompleteListener(t -> { if (t.isSuccessful()) listener.onSuccess(t.getResult()); });
        return this;
    }

    /** The returned task finishes as the continuation's task does. */
    public <C> Task<C> continueWithTask(Executor executor, Continuation<TaskSnapshot, Task<C>> continuation) {
        Task<C> out = new Task<>();
        // The executor is ignored here, while Firebase runs the continuation on it.
        task.addOnCompleteListener(t -> {
            try {
                continuation.then(t).addOnCompleteListener(next -> out.set(next.isSuccessful() ? next.getResult() : null, next.getException()));
            } catch (Exception e) {
                out.set(null, e);
            }
        });
        return out;
    }
}
