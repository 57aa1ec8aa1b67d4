/*
 * Holds one bank-account entry as five string fields. It has a no-argument constructor and a
 * getter and setter per field, the bean form that property-based mappers fill, plus a full
 * constructor for building an entry directly.
 */
package app.catalog;

public class BankAccountData {

    public String name;
    public String phone;
    public String accountnumber;
    public String bankname;
    public String userphone;

    /**
     * Leaves every field null until setters or a mapper fill it in.
     */
    public BankAccountData() {}

    /**
     * Arguments are assigned in declaration order. phone and userphone are both plain strings, so
     * passing them the wrong way round compiles without complaint.
     */
    public BankAccountData(
            String name,
            String phone,
            String accountnumber,
            String bankname,
            String userphone
    ) {
        this.name = name;
        this.phone = phone;
        this.accountnumber = accountnumber;
        this.bankname = bankname;
        this.userphone = userphone;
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

    public String getAccountnumber() {
        return accountnumber;
    }

    public void setAccountnumber(String accountnumber) {
        this.accountnumber = accountnumber;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getUserphone() {
        return userphone;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }
}
