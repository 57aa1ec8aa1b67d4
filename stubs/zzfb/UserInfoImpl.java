// Stands in for the signed-in user's info record inside Firebase Auth (c = uid, g = e-mail).
package zzfb;

public final class UserInfoImpl {
    public final String c;
    public final String g;

    public UserInfoImpl(String uid, String email) { c = uid; g = email; }
}
