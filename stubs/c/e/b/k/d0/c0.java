// Stands in for Firebase Auth's internal FirebaseUser implementation (field d = the user's info record).
package c.e.b.k.d0;

import zzfb.UserInfoImpl;

public class c0 {
    public final UserInfoImpl d;

    public c0(UserInfoImpl d) { this.d = d; }
}
