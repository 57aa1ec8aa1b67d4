/*
 * Holds one product listing: name, description, price, image, category, id, date and time, state,
 * city, supplier contact fields and a newstate string, plus two long counters for discount and
 * favorites. It follows the bean form, with an empty constructor and a getter and setter per
 * field, and an eighteen-argument constructor that sets every field. Price stays a String while
 * discount and favoritenumber are numeric, so any arithmetic on price needs parsing first.
 * ProductRecord carries these same fields plus four more counters.
 */
package app.catalog;

public class ProductData {

    public String pname;
    public String description;
    /**
     * Stored as text, so "100" and "100.00" are different values to any string comparison.
     */
    public String price;
    public String image;
    public String category;
    public String pid;
    public String date;
    public String time;
    public String productstate;
    public String city;
    /**
     * The two long fields default to 0 under the empty constructor, while every String field
     * defaults to null.
     */
    public long discount;
    public long favoritenumber;
    public String suppaddress;
    public String suppname;
    public String suppphone;
    public String suppemail;
    public String suppsid;
    public String newstate;

    /**
     * Gives a blank instance for property-by-property filling. The counters read 0 until set, so 0
     * cannot be told apart from never set.
     */
    public ProductData() {}

    /**
     * The last two parameters are favoritenumber then discount, the reverse of the field
     * declaration order. Both are long, so swapping them at a call site compiles but stores each
     * value in the other field. For example, passing 12 then 5 gives favoritenumber 12 and
     * discount 5.
     */
    public ProductData(
            String pname,
            String description,
            String price,
            String image,
            String category,
            String pid,
            String date,
            String time,
            String productstate,
            String city,
            String suppaddress,
            String suppname,
            String suppphone,
            String suppemail,
            String suppsid,
            String newstate,
            long favoritenumber,
            long discount
    ) {
        this.pname = pname;
        this.description = description;
        this.price = price;
        this.image = image;
        this.category = category;
        this.pid = pid;
        this.date = date;
        this.time = time;
        this.productstate = productstate;
        this.city = city;
        this.suppaddress = suppaddress;
        this.suppname = suppname;
        this.suppphone = suppphone;
        this.suppemail = suppemail;
        this.suppsid = suppsid;
        this.newstate = newstate;
        // These two assignments follow the parameter order, not the field order above.
        this.favoritenumber = favoritenumber;
        this.discount = discount;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }


    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getProductstate() {
        return productstate;
    }

    public void setProductstate(String productstate) {
        this.productstate = productstate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSuppaddress() {
        return suppaddress;
    }

    public void setSuppaddress(String suppaddress) {
        this.suppaddress = suppaddress;
    }

    public String getSuppname() {
        return suppname;
    }

    public void setSuppname(String suppname) {
        this.suppname = suppname;
    }

    public String getSuppphone() {
        return suppphone;
    }

    public void setSuppphone(String suppphone) {
        this.suppphone = suppphone;
    }

    public String getSuppemail() {
        return suppemail;
    }

    public void setSuppemail(String suppemail) {
        this.suppemail = suppemail;
    }

    public String getSuppsid() {
        return suppsid;
    }

    public void setSuppsid(String suppsid) {
        this.suppsid = suppsid;
    }

    public String getNewstate() {
        return newstate;
    }

    public void setNewstate(String newstate) {
        this.newstate = newstate;
    }

    /**
     * Returns the stored count as is; nothing here keeps it non-negative or in step with any other
     * counter.
     */
    public long getFavoritenumber() {
        return favoritenumber;
    }

    public void setFavoritenumber(long favoritenumber) {
        this.favoritenumber = favoritenumber;
    }

    public long getDiscount() {
        return discount;
    }

    /**
     * Replaces the whole value; there is no range check, so any long is accepted.
     */
    public void setDiscount(long discount) {
        this.discount = discount;
    }
}
