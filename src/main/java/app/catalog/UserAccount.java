/*
 * Holds one customer account mapped from the database, with public fields and getters only.
 * usersloginno is typed Object so it takes whatever value type is stored, while every other field
 * is a String.
 */
package app.catalog;

/**
 * A customer's account as stored under Users/&lt;phone&gt;. The login count is read back with
 * toString(), so it is kept as whatever value the database holds.
 */
public class UserAccount {

    public String name;
    public String phone;
    public String password;
    public String image;
    public String address;
    public String confirmation;
    public Object usersloginno;

    public UserAccount() {}

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    public String getConfirmation() {
        return confirmation;
    }

    public Object getUsersloginno() {
        return usersloginno;
    }
}
