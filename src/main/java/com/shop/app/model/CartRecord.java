/*
 * Holds the fields of one cart line as public Strings, read through the getters.
 */
package com.shop.app.model;

/**
 * One product line of a cart, as LiaProductDetailsActivity writes it under
 * Cart List/&lt;view&gt;/&lt;phone&gt;/Products/&lt;pid&gt;. Every value is a String.
 */
public class CartRecord {

    public String pid;
    public String pname;
    public String price;
    public String date;
    public String time;
    public String quantity;
    public String discount;

    /**
     * The public no-argument constructor lets Firebase's class mapping create instances and fill
     * the public fields.
     */
    public CartRecord() {}

    public String getPname() {
        return pname;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }
}
