package base.session;

import app.catalog.CustomerAccountData;

/** The logged-in taxi owner. */
public class UserSession {

    /** The logged-in taxi owner, set by the taxi owner's login. */
    public static CustomerAccountData currentUser;
}
