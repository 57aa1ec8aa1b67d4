/*
 * Holds one customer account record as ten string fields, including payment amounts, counts and
 * statuses kept as text rather than numbers. A no-argument constructor and a getter and setter per
 * field give it the bean form that property-based mappers use, while the ten-argument constructor
 * sets every field at once. No field is validated or converted here, so checking or formatting of
 * amounts is left to the code that reads them.
 */
package app.catalog;

public class CustomerAccountData {

    public String name;
    public String phone;
    public String password;
    public String image;
    public String address;
    /**
     * paymentamount, lastpayedamount and numberofpayments are strings. Arithmetic on them needs
     * parsing first, and a non-numeric value fails at that parse, not when it is stored here.
     */
    public String paymentamount;
    public String paymentstatus;
    public String confirmationstatus;
    public String lastpayedamount;
    public String numberofpayments;

    /**
     * Every field starts null until it is set.
     */
    public CustomerAccountData() {}

    /**
     * All ten parameters are Strings in a fixed order, so a misordered call still compiles. Keep
     * call sites in the order of the assignments below.
     */
    public CustomerAccountData(
            String name,
            String phone,
            String password,
            String image,
            String address,
            String paymentamount,
            String paymentstatus,
            String confirmationstatus,
            String lastpayedamount,
            String numberofpayments
    ) {
        // Each argument is stored as given, with no trimming or null check.
        this.name = name;
        this.phone = phone;
        this.password = password;
        this.image = image;
        this.address = address;
        this.paymentamount = paymentamount;
        this.paymentstatus = paymentstatus;
        this.confirmationstatus = confirmationstatus;
        this.lastpayedamount = lastpayedamount;
        this.numberofpayments = numberofpayments;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPaymentamount() {
        return paymentamount;
    }

    public void setPaymentamount(String paymentamount) {
        this.paymentamount = paymentamount;
    }

    public String getPaymentstatus() {
        return paymentstatus;
    }

    public void setPaymentstatus(String paymentstatus) {
        this.paymentstatus = paymentstatus;
    }

    public String getConfirmationstatus() {
        return confirmationstatus;
    }

    public void setConfirmationstatus(String confirmationstatus) {
        this.confirmationstatus = confirmationstatus;
    }

    public String getLastpayedamount() {
        return lastpayedamount;
    }

    public void setLastpayedamount(String lastpayedamount) {
        this.lastpayedamount = lastpayedamount;
    }

    public String getNumberofpayments() {
        return numberofpayments;
    }

    public void setNumberofpayments(String numberofpayments) {
        this.numberofpayments = numberofpayments;
    }
}
