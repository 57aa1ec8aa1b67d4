package app.store.core.models;

import com.shop.app.model.CartRecord;

/**
 * The admin screens' name for a cart line; the same record as CartRecord.
 */
public class CartProduct extends CartRecord {
}
