package app.session;

import app.catalog.UserAccount;

/** The logged-in customer. */
public class UserSession {

    /** The logged-in customer, set by login. */
    public static UserAccount currentUser;
}
