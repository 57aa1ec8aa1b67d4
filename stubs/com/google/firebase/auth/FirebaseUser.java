// Stands in for com.google.firebase.auth.FirebaseUser: the signed-in account's uid and e-mail.
package com.google.firebase.auth;

/**
 * Holds only a uid and an e-mail.
 */
public class FirebaseUser {
    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() { return uid; }

    public String getEmail() { return email; }
}
