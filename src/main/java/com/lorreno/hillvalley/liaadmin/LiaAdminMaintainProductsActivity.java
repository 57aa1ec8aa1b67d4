/*
 * Edits or deletes one product whose id, town and category arrive as intent extras. onCreate
 * builds references to that product's copies under Products, TownProducts, CategoryProducts,
 * TownCategoryProducts and New. It then attaches a ProductDetailsListener to the Products copy and
 * sets up the buttons. The apply button validates the fields and merges the same six values into
 * all five copies, and the delete button removes all five. In both cases only the Products call
 * reports completion, through ProductChangesSavedCallback or ProductDeletedCallback.
 */
package com.lorreno.hillvalley.liaadmin;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.admin.ProductChangesSavedCallback;
import app.admin.ProductDeletedCallback;
import app.admin.ProductDetailsListener;
import app.util.CommonUtils;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import com.hillvalley.hulusupply.R;

import java.util.HashMap;
import java.util.Locale;

public class LiaAdminMaintainProductsActivity extends AppCompatActivity {
    public Button applyButton, deleteButton;
    public EditText nameField, priceField, descriptionField;
    public EditText discountField;
    public ImageView productImage;
    /**
     * Overwritten from the intent extras in onCreate and used to build the database paths of the
     * five copies.
     */
    public String productId = "",city="",category="";
    /**
     * Holds the string "true" or "false", set on each apply click before the map is built.
     */
    public String discountYes = "";
    /**
     * A whole number, truncated from the parsed discount text; a click rejected for bad discount
     * text leaves the previous value.
     */
    public long discount;

    public DatabaseReference productRef;
    public DatabaseReference townProductRef,categoryProductRef,townCategoryProductRef,newProductRef;

    /**
     * Uses the view's window token, so the keyboard is hidden for the window that view belongs to.
     */
    public static void hideKeyboard(LiaAdminMaintainProductsActivity ob, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) ob.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Sets the locale from CommonUtils.setDefaultLocale on the base context's resources and saves
     * the code under My_Lang with an asynchronous apply.
     */
    public static void setLanguage(LiaAdminMaintainProductsActivity ob, String log) {
            Locale locale = CommonUtils.setDefaultLocale(log);
            Configuration configuration = new Configuration();
            configuration.locale = locale;
            ob.getBaseContext().getResources().updateConfiguration(configuration,
                    ob.getBaseContext().getResources().getDisplayMetrics());
            SharedPreferences.Editor editor = ob.getSharedPreferences("Settings",
                    Context.MODE_PRIVATE).edit();
            editor.putString("My_Lang", log);
            editor.apply();
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLanguage(this, language);

        // Inflated after setLanguage so its strings use the chosen locale.
        setContentView(R.layout.activity_lia_admin_maintain_products);

        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, and get returns null for a
        // missing key. Either way toString throws, so pid, city and category must all be present.
        productId = bundle.get("pid").toString();
        city = bundle.get("city").toString();
        category = bundle.get("category").toString();

        // Each reference names the same product id under a different parent. Town and category add
        // path levels: city X, category Y and id P give TownCategoryProducts/X/Y/P, while New and
        // Products use only P.
        productRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Products").child(productId);

        townProductRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("TownProducts").child(city).child(productId);

        categoryProductRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts").child(category).child(productId);

        townCategoryProductRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("TownCategoryProducts")
                .child(city).child(category).child(productId);

        newProductRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("New").child(productId);

        applyButton = (Button) findViewById(R.id.apply_changes_btn);
        nameField = (EditText) findViewById(R.id.product_name_maintain);
        priceField = (EditText) findViewById(R.id.product_price_maintain);
        descriptionField = (EditText) findViewById(R.id.product_description_maintain);
        productImage = (ImageView) findViewById(R.id.product_image_maintain);
        deleteButton = (Button) findViewById(R.id.delete_product_btn);
        discountField = (EditText) findViewById(R.id.product_discount_maintain);

        //listen to the product's data
        Query query=productRef;
        // The listener is called now with the current product data and again on each later change
        // to this Products node, for as long as it stays attached.
        query.addValueEventListener(new ProductDetailsListener(
                LiaAdminMaintainProductsActivity.this));

        //save the changes
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pName= nameField.getText().toString();
                String pPrice= priceField.getText().toString();
                String pDescription= descriptionField.getText().toString();
                // The discount is read before the required fields are checked. Empty text stores 0
                // with discountYes "false". Otherwise the text is parsed as a double and truncated
                // toward zero: "12.9" becomes 12 and "-3.5" becomes -3. Non-numeric text is
                // reported and nothing is saved, even when another field is empty.
                if(discountField.getText().toString().equals("")){
                    discount = 0;
                    discountYes = "false";
                }else{
                    try {
                        discount = (long) Double.parseDouble(discountField.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(LiaAdminMaintainProductsActivity.this,
                                "Please  enter a valid discount.",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    discountYes = "true";
                }

                // The checks run in the order name, price, description. Only the first empty field
                // is reported, and nothing is written.
                if(pName.equals("")){
                    Toast.makeText(LiaAdminMaintainProductsActivity.this,
                            "Please  enter product name.",Toast.LENGTH_SHORT).show();
                }
                else if(pPrice.equals("")){
                    Toast.makeText(LiaAdminMaintainProductsActivity.this,
                            "Please  enter product price.",Toast.LENGTH_SHORT).show();
                }
                else if(pDescription.equals("")){
                    Toast.makeText(LiaAdminMaintainProductsActivity.this,
                            "Please  enter product description.",Toast.LENGTH_SHORT).show();
                } else {
                    // The price is stored as the typed text, not parsed, while the discount is
                    // stored as a long.
                    HashMap<String, Object> productsMap = new HashMap<>();
                    productsMap.put("pid", productId);
                    productsMap.put("description", pDescription);
                    productsMap.put("price", pPrice);
                    productsMap.put("pname", pName);
                    productsMap.put("discount", discount);
                    productsMap.put("discountYes", discountYes);

                    // updateChildren merges these six keys into each copy and leaves the copy's
                    // other children untouched. A copy that does not exist is created holding only
                    // these keys.
                    newProductRef.updateChildren(productsMap);
                    townProductRef.updateChildren(productsMap);
                    categoryProductRef.updateChildren(productsMap);
                    townCategoryProductRef.updateChildren(productsMap);
                    // Chained last, its callback fires when the Products write finishes, whatever
                    // becomes of the other four writes.
                    productRef.updateChildren(productsMap).addOnCompleteListener(new ProductChangesSavedCallback(
                            LiaAdminMaintainProductsActivity.this));
                }
            }
        });

        //delete the product
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only productRef's call is chained to ProductDeletedCallback; the other four
                // calls have nothing chained.
                newProductRef.removeValue();
                townProductRef.removeValue();
                categoryProductRef.removeValue();
                townCategoryProductRef.removeValue();
                // The ProductDetailsListener attached in onCreate is still on productRef, so it is
                // called again once this node is gone.
                productRef.removeValue().addOnCompleteListener(new ProductDeletedCallback(
                        LiaAdminMaintainProductsActivity.this));
            }
        });

        //hide the keyboard when a field loses focus
        nameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The keyboard is hidden only when focus is lost; gaining focus leaves it alone.
                if (!hasFocus) {
                    hideKeyboard(LiaAdminMaintainProductsActivity.this, v);
                }
            }
        });

        priceField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same rule for the price field: hide the keyboard only when focus leaves it.
                if (!hasFocus) {
                    hideKeyboard(LiaAdminMaintainProductsActivity.this, v);
                }
            }
        });

        descriptionField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The description field follows the same rule and hides the keyboard on losing
                // focus.
                if (!hasFocus) {
                    hideKeyboard(LiaAdminMaintainProductsActivity.this, v);
                }
            }
        });

        discountField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The discount field hides the keyboard on losing focus as well, so moving between
                // any of the four fields closes it.
                if (!hasFocus) {
                    hideKeyboard(LiaAdminMaintainProductsActivity.this, v);
                }
            }
        });
    }
}
