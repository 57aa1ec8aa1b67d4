// Stands in for com.google.firebase.storage.UploadTask (obfuscated name): failure, success and continuation listeners of a finished upload.
package c.e.b.t;

import c.e.a.a.m.e_2;
import c.e.a.a.m.f_2;
import c.e.a.a.m.h_2;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public class b0 {
    /** UploadTask.TaskSnapshot. */
    public class b_2 { }

    private final Task<b_2> task;

    b0(Exception failure) { task = new Task<>(failure == null ? new b_2() : null, failure); }

    /** addOnFailureListener. */
    public b0 n(e_2 listener) {
        task.c(t -> { if (!t.m()) listener.c(t.i()); });
        return this;
    }

    /** addOnSuccessListener. */
    public b0 o(f_2<? super b_2> listener) {
        task.c(t -> { if (t.m()) listener.d(t.j()); });
        return this;
    }

    /** continueWithTask: the returned task finishes as the continuation's task does. */
    public <C> h_2<C> p(Executor executor, c.e.a.a.m.b_2<b_2, h_2<C>> continuation) {
        Task<C> out = new Task<>();
        task.c(t -> {
            try {
                continuation.a(t).c(next -> out.set(next.m() ? next.j() : null, next.i()));
            } catch (Exception e) {
                out.set(null, e);
            }
        });
        return out;
    }
}
