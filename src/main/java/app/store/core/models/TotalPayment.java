/*
 * Data holder for one order: public String fields, an empty constructor for the mapper, and
 * getters. state and mainphone have no getters, so this class exposes them only through their
 * public fields.
 */
package app.store.core.models;

/**
 * One order as LiaConfirmFinalOrderActivity writes it under Orders/&lt;phone&gt;. Every value is a
 * String.
 */
public class TotalPayment {

    public String totalAmount;
    public String name;
    public String phone;
    public String address;
    public String city;
    public String date;
    public String time;
    public String state;
    public String mainphone;

    public TotalPayment() {}

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
