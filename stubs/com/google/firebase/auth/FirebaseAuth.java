// Stands in for com.google.firebase.auth.FirebaseAuth: e-mail/password accounts made in this process, sign-in, sign-out, current user.
package com.google.firebase.auth;

import android.app.Application;
import com.google.android.gms.tasks.Task;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import com.google.firebase.database.core.Repo;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;
    private final Application app;
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, FirebaseUser> users = new HashMap<>();

    private FirebaseAuth(Application app) { this.app = app; }

    public static synchronized FirebaseAuth getInstance() {
        Application app = Repo.application();
        // A new Application gets a fresh object with no accounts and no signed-in user, unlike
        // FirebaseAuth, whose accounts live on the server and whose sign-in persists.
        if (instance == null || instance.app != app) instance = new FirebaseAuth(app);
        return instance;
    }

    /** The new user is signed in. */
    public Task<Object> createUserWithEmailAndPassword(String email, String password) {
        String key = email.trim().toLowerCase(Locale.US);
        if (!key.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            return new Task<>(null, new Exception("The email address is badly formatted."));
        if (password.length() < 6)
            return new Task<>(null, new Exception("The given password is invalid. [ Password should be at least 6 characters ]"));
        if (users.containsKey(key))
            return new Task<>(null, new Exception("The email address is already in use by another account."));
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28), key);
        users.put(key, user);
        passwords.put(key, password);
        currentUser = user;
        return new Task<>(user, null);
    }

    public Task<Object> signInWithEmailAndPassword(String email, String password) {
        String key = email.trim().toLowerCase(Locale.US);
        if (!users.containsKey(key))
            return new Task<>(null, new Exception("There is no user record corresponding to this identifier. The user may have been deleted."));
        if (!passwords.get(key).equals(password))
            return new Task<>(null, new Exception("The password is invalid or the user does not have a password."));
        currentUser = users.get(key);
        return new Task<>(currentUser, null);
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() { return currentUser; }

    public void signOut() { currentUser = null; }
}
