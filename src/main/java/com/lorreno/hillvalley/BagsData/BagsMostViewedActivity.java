/*
 * Shows every product under "Bags and Purses" in "CategoryProducts", ordered by the "reverseview"
 * child, with a progress bar while data loads. onStart does not bind an adapter directly; it
 * attaches a BagsMostViewedProductsListener to the query. It also keeps the query and listener in
 * fields so onStop can detach that exact listener and stop any adapter that was built. If setting
 * up the query throws, the progress bar is hidden and a dialog shows the "no product" message.
 */
package com.lorreno.hillvalley.BagsData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.bags.ui.BagsMostViewedDescriptionListener;
import app.bags.ui.BagsMostViewedOpenListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

public class BagsMostViewedActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public DatabaseReference categoryRef;
    public RecyclerView.LayoutManager layoutManager;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> productAdapter;
    /**
     * Made visible when loading starts and hidden when setup fails.
     */
    public ProgressBar progressBar;
    /**
     * Kept so the failure dialog stays reachable after it is shown.
     */
    public AlertDialog alertDialog;
    /**
     * Saved together with productListener so onStop removes the same listener that onStart added.
     */
    private Query productQuery;
    private ValueEventListener productListener;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bags_most_viewed);

        categoryRef= com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        progressBar=findViewById(R.id.progress_category_most_viewed);
        recyclerView=findViewById(R.id.by_category_most_viewed_list);
        // 1 = vertical orientation
        layoutManager=new LinearLayoutManager(this, 1,false);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onStart(){
        super.onStart();

       try{
           progressBar.setVisibility(View.VISIBLE);
           // Only ordering is applied, with no equalTo filter, so every child under the category
           // is returned, sorted ascending by "reverseview".
           Query loginQuery=categoryRef.child("Bags and Purses").orderByChild("reverseview");
        // The adapter is built only inside this callback, so productAdapter stays null until the
        // exists() check first passes.
        ValueEventListener valueListener=new BagsMostViewedProductsListener(this);
        // registers the value listener on the query
        loginQuery.addValueEventListener(valueListener);
        // Stored only after the listener has been registered, so onStop never removes a listener
        // that was never added.
        productQuery = loginQuery;
        productListener = valueListener;
       }catch (Exception e){
           AlertDialog.Builder builder=new AlertDialog.Builder(this);
           // On a first start the adapter is still null here; on a later start it may still hold
           // the adapter from a previous load, which is stopped before the dialog is shown.
           if(productAdapter!=null)
               productAdapter.stopListening();
           progressBar.setVisibility(View.GONE);
           builder.setMessage(R.string.no_product);
           builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                   dialog.dismiss();
               }
           });
           // The dialog has one OK button that only dismisses it and leaves the activity open.
           alertDialog=builder.create();
           alertDialog.show();
       }



    }

    @Override
    public void onStop() {
        super.onStop();
        if (productAdapter != null) {
            productAdapter.stopListening();
        }
        // The value listener is added on every start, so removing it on every stop keeps listeners
        // from piling up across stop and start cycles.
        if (productQuery != null) {
            productQuery.removeEventListener(productListener);
        }
    }
}
