/*
 * Reads the category names from the supplierproductcategoryarray resource into an ArrayAdapter
 * that uses distance_dropdown as its row layout. A tap turns the tapped row's text into the intent
 * extra, so the displayed text and the value passed on are always the same string.
 */
package com.lorreno.hillvalley.suppliers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.hillvalley.hulusupply.R;

/**
 * Lists the product categories a supplier can add to. A tapped category opens
 * LiaSupplierAddNewProductActivity with the "category" extra that screen requires; the names
 * match the ones it picks its subcategory list by.
 */
public class SupplierProductCategoryActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate, so it is null before that runs.
     */
    public ListView categoryList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_product_category);

        categoryList = (ListView) findViewById(R.id.supplier_product_category_list);
        // With createFromResource, the row resource must be a layout whose root is a TextView,
        // because each array entry is set as that view's text.
        final ArrayAdapter<CharSequence> categoryAdapter = ArrayAdapter.createFromResource(this,
                R.array.supplierproductcategoryarray, R.layout.distance_dropdown);
        categoryList.setAdapter(categoryAdapter);
        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent addProductIntent = new Intent(SupplierProductCategoryActivity.this, LiaSupplierAddNewProductActivity.class);
                // The click position indexes the same adapter that drew the row. Renaming an entry
                // in the array resource changes the exact string the next screen receives.
                addProductIntent.putExtra("category", categoryAdapter.getItem(position).toString());
                startActivity(addProductIntent);
            }
        });
    }
}
