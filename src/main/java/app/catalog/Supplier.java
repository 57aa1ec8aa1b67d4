/*
 * Read-only view of one supplier record: a mapper fills the public fields through the empty
 * constructor, and callers read them back through getters, since there are no setters. Every field
 * is a String except ratenumber, a long that stays 0 until set.
 */
package app.catalog;

/**
 * A record of Suppliers/&lt;key&gt;, as SupplierRegistrationListener writes it. The fields are
 * public so the snapshot mapper can fill them; the no-argument constructor leaves them unset.
 */
public class Supplier {

    public String sid;
    public String name;
    public String phone;
    public String email;
    public String address;
    public String town;
    public String image;
    public long ratenumber;

    public Supplier() {
    }

    public String getSid() {
        return sid;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getTown() {
        return town;
    }

    public String getImage() {
        return image;
    }

    public long getRatenumber() {
        return ratenumber;
    }
}
