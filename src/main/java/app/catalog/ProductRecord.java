/*
 * Holds one product listing with the same fields as ProductData plus four more long counters:
 * viewsnumber, customernumber, reverseview and reversefavorite. Like ProductData, it has an empty
 * constructor and a getter and setter for each field, so it can be filled by property name, and a
 * twenty-two-argument constructor that sets everything. The glasses and labour click listeners
 * read only its pid, city and category: they pass all three to ProductViewCounter and also send
 * pid in the navigation intent.
 */
package app.catalog;

public class ProductRecord {

    public String pname;
    public String description;
    /**
     * Kept as a String, unlike the numeric counters, so any arithmetic or sorting on price needs
     * parsing first.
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
     * All six long fields default to 0 under the empty constructor, while the String fields
     * default to null.
     */
    public long discount;
    public long favoritenumber;
    public long viewsnumber;
    public long customernumber;
    /**
     * reverseview and reversefavorite are stored separately from viewsnumber and favoritenumber.
     * Nothing in this class computes one from another or keeps them consistent.
     */
    public long reverseview;
    public long reversefavorite;
    public String suppaddress;
    public String suppname;
    public String suppphone;
    public String suppemail;
    public String suppsid;
    public String newstate;

    /**
     * Gives a blank instance for filling field by field. Counters read 0 until set.
     */
    public ProductRecord() {}

    /**
     * Six long parameters close the list in the order favoritenumber, viewsnumber, customernumber,
     * reverseview, reversefavorite, discount, which differs from the field order. They share one
     * type, so calls must follow this order exactly. For example, trailing arguments 1, 2, 3, 4,
     * 5, 6 give favoritenumber 1, viewsnumber 2, customernumber 3, reverseview 4, reversefavorite
     * 5 and discount 6.
     */
    public ProductRecord(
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
            long viewsnumber,
            long customernumber,
            long reverseview,
            long reversefavorite,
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
        // The counter assignments follow the parameter order above, not the field order.
        this.favoritenumber = favoritenumber;
        this.viewsnumber = viewsnumber;
        this.customernumber = customernumber;
        this.reverseview = reverseview;
        this.reversefavorite = reversefavorite;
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

    /**
     * This is the value the click listeners send as the "pid" intent extra and pass to
     * ProductViewCounter.
     */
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

    /**
     * city and category are passed to ProductViewCounter together with pid when a listing is
     * tapped.
     */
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

    public long getFavoritenumber() {
        return favoritenumber;
    }

    public void setFavoritenumber(long favoritenumber) {
        this.favoritenumber = favoritenumber;
    }

    /**
     * Returns the stored counter only; nothing in this class increments it.
     */
    public long getViewsnumber() {
        return viewsnumber;
    }

    public void setViewsnumber(long viewsnumber) {
        this.viewsnumber = viewsnumber;
    }

    public long getCustomernumber() {
        return customernumber;
    }

    public void setCustomernumber(long customernumber) {
        this.customernumber = customernumber;
    }

    public long getReverseview() {
        return reverseview;
    }

    /**
     * Plain overwrite with no link to viewsnumber; a caller that changes one must set the other
     * itself if they are meant to match.
     */
    public void setReverseview(long reverseview) {
        this.reverseview = reverseview;
    }

    public long getReversefavorite() {
        return reversefavorite;
    }

    public void setReversefavorite(long reversefavorite) {
        this.reversefavorite = reversefavorite;
    }

    public long getDiscount() {
        return discount;
    }

    /**
     * Any long is accepted; there is no bound check here.
     */
    public void setDiscount(long discount) {
        this.discount = discount;
    }
}
