/*
 * Holds one service listing as fifteen string fields: two descriptions, image, group, id, date and
 * time, state, town, supplier address, contact name, phone and email, supplier id and an address.
 * It has an empty constructor, a fifteen-argument constructor, and a getter and setter for each
 * field, with all getters declared before the setters. Servicestate and Address are the only
 * capitalized fields. The constructor and setters assign them by bare name, because the lowercase
 * parameters servicestate and address are different identifiers and do not shadow them.
 */
package app.catalog;

public class ServiceData {

    public String description;
    public String companydescription;
    public String image;
    public String group;
    public String pid;
    public String date;
    public String time;
    /**
     * The capital letter makes this field a different identifier from the parameter servicestate.
     * Renaming either one changes which name the bare assignments resolve to.
     */
    public String Servicestate;
    public String town;
    public String suppaddress;
    public String name;
    public String phone;
    public String email;
    public String suppsid;
    /**
     * Distinct from suppaddress; both are kept and neither is derived from the other.
     */
    public String Address;

    /**
     * All fields start null.
     */
    public ServiceData(){
    }

    /**
     * All fifteen parameters are Strings, so a misordered call compiles silently. Match the
     * assignment order below, where servicestate comes after time and address comes last.
     */
    public ServiceData(
            String description,
            String companydescription,
            String image,
            String group,
            String pid,
            String date,
            String time,
            String servicestate,
            String town,
            String suppaddress,
            String name,
            String phone,
            String email,
            String suppsid,
            String address
    ) {
        this.description = description;
        this.companydescription = companydescription;
        this.image = image;
        this.group = group;
        this.pid = pid;
        this.date = date;
        this.time = time;
        // No this. prefix is needed here, because the parameter servicestate differs in case from
        // the field.
        Servicestate = servicestate;
        this.town = town;
        this.suppaddress = suppaddress;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.suppsid = suppsid;
        Address = address;
    }

    public String getDescription() {
        return description;
    }

    public String getCompanydescription() {
        return companydescription;
    }

    public String getImage() {
        return image;
    }

    public String getGroup() {
        return group;
    }

    public String getPid() {
        return pid;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    /**
     * The getter name has a lowercase s after get, while the field is Servicestate; the getter and
     * setter names follow that lowercase form.
     */
    public String getServicestate() {
        return Servicestate;
    }

    public String getTown() {
        return town;
    }

    public String getSuppaddress() {
        return suppaddress;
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

    public String getSuppsid() {
        return suppsid;
    }

    public String getAddress() {
        return Address;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCompanydescription(String companydescription) {
        this.companydescription = companydescription;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Same bare-name assignment as the constructor: the lowercase parameter does not hide the
     * capitalized field.
     */
    public void setServicestate(String servicestate) {
        Servicestate = servicestate;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setSuppaddress(String suppaddress) {
        this.suppaddress = suppaddress;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSuppsid(String suppsid) {
        this.suppsid = suppsid;
    }

    /**
     * The lowercase address parameter and the capitalized Address field are separate names, so
     * this assigns the field.
     */
    public void setAddress(String address) {
        Address = address;
    }
}
