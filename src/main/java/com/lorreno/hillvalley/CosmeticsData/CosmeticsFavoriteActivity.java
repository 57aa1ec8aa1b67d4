package com.lorreno.hillvalley.CosmeticsData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;

import app.util.CommonUtils;
import app.cosmetics.CosmeticsFavoriteClickListener;
import app.cosmetics.CosmeticsFavoriteDescriptionClickListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

/**
 * Ranks every cosmetic by its "reversefavorite" child. Firebase orders ascending, so the lowest
 * values come first.
 */
public class CosmeticsFavoriteActivity extends AppCompatActivity
{
    public ProgressBar progressBar;
    public RecyclerView productList;
    public TextView rankingTitle;
    public DatabaseReference databaseRef;
    public AlertDialog errorDialog;
    public RecyclerView.LayoutManager layoutManager;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cosmetics_favorite);

        rankingTitle = findViewById(R.id.by_category_favorite_final_view);
        progressBar = findViewById(R.id.progress_category_favorite);
        databaseRef = FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        productList = findViewById(R.id.by_category_favorite_final_list);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        productList.setLayoutManager(layoutManager);
    }

    @Override
    public void onStart()
    {
        super.onStart();

        rankingTitle.setText("Top Ranking Cosmetics");
        try
        {
            progressBar.setVisibility(View.VISIBLE);
            // Registered again on each onStart. Every change to Cosmetics rebuilds the adapter.
            Query myQuery = databaseRef.child("Cosmetics").orderByChild("reversefavorite");
            myQuery.addValueEventListener(new ValueEventListener()
            {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot)
                {
                    if (dataSnapshot.exists())
                    {
                        // A second query with the same ordering feeds the adapter. The first only
                        // checks that data exists.
                        Query query = databaseRef.child("Cosmetics").orderByChild("reversefavorite");
                        FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions.Builder<ProductRecord>()
                                .setQuery(query, ProductRecord.class)
                                .build();
                        adapter = new FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder>(options)
                        {
                            @Override
                            public void onBindViewHolder(@NonNull final AdminHomeProductHolder holder, final int position, @NonNull final ProductRecord model)
                            {
                                // Long descriptions are cut to 100 characters
                                int descriptionSize = CommonUtils.setDescriptionTextAndGetLength(holder.productName,CommonUtils.appendCapitalizedPrefix(model,0,1,new StringBuilder(),1),model);
                                if (descriptionSize < 100)
                                {
                                    holder.productDescription.setText(model.getDescription());
                                }
                                else if (descriptionSize >= 100)
                                {
                                    holder.productDescription.setText(CommonUtils.appendDescriptionSlice(model,0,100,new StringBuilder(),"...More"));
                                }
                                // The cast truncates, so a discount of 0.5 counts as 0 and the
                                // product shows no discount.
                                int discount = (int)model.getDiscount();
                                if (discount == 0)
                                {
                                    // Price is compared as text. Only exactly "0" hides all price
                                    // views, so "0.0" would still be shown as a price.
                                    if (!model.getPrice().equals("0"))
                                    {
                                        holder.productPrice.setText(getString(R.string.price_equals) + model.getPrice() + getString(R.string.birrr));
                                        holder.productDiscount.setVisibility(View.GONE);
                                        holder.productPriceDiscount.setVisibility(View.GONE);
                                        holder.productPrice.setVisibility(View.VISIBLE);
                                    }
                                    if (model.getPrice().equals("0"))
                                    {
                                        holder.productDiscount.setVisibility(View.GONE);
                                        holder.productPriceDiscount.setVisibility(View.GONE);
                                        holder.productPrice.setVisibility(View.GONE);
                                    }
                                }
                                else if (discount != 0)
                                {
                                    if (!model.getPrice().equals("0"))
                                    {
                                        // "#.##" gives at most two decimals and drops trailing
                                        // zeros: 90.0 prints as "90" and 12.5 as "12.5".
                                        DecimalFormat decimalFormat = new DecimalFormat("#.##");
                                        // Double.parseDouble throws on a non-numeric price. That
                                        // happens during binding, outside the try in onStart.
                                        String formattedPrice = CommonUtils.formatRatio((100 - model.getDiscount()),Double.parseDouble(model.getPrice()),(100 - model.getDiscount()),100.0,decimalFormat);

                                        holder.productPrice.setText(getString(R.string.price_equals) + formattedPrice + getString(R.string.birrr));
                                        holder.productPriceDiscount.setText(getString(R.string.price_equals) +model.getPrice() + getString(R.string.birrr));
                                        holder.productDiscount.setVisibility(View.VISIBLE);
                                        CommonUtils.setDiscountText(model,new StringBuilder(),"%",holder.productDiscount);
                                        // The original price is shown struck through
                                        holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                        holder.productPriceDiscount.setVisibility(View.VISIBLE);
                                        holder.productPrice.setVisibility(View.VISIBLE);
                                    }
                                    if (model.getPrice().equals("0"))
                                    {
                                        holder.productDiscount.setVisibility(View.GONE);
                                        holder.productPriceDiscount.setVisibility(View.GONE);
                                        holder.productPrice.setVisibility(View.GONE);
                                    }
                                }

                                CommonUtils.setFavoriteNumberText(model,holder.starView);

                                CommonUtils.setViewsNumberText(model,holder.viewsView).load(model.getImage()).into(holder.productImage, null);

                                // "new" shows the badge, while "old" or null hides it. Any other
                                // value keeps the recycled view's state.
                                if (model.getNewstate() != null)
                                {
                                    if (model.getNewstate().equals("new")) {holder.productNewImage.setVisibility(View.VISIBLE);}
                                    else if (model.getNewstate().equals("old")) {holder.productNewImage.setVisibility(View.GONE);}
                                }
                                else {holder.productNewImage.setVisibility(View.GONE);}
                                holder.productImage.setOnClickListener(new CosmeticsFavoriteClickListener(this,model));
                                holder.productDescription.setOnClickListener(new CosmeticsFavoriteDescriptionClickListener(this,model,holder));
                            }
                            @Override
                            public AdminHomeProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
                            {
                                return createHolder(parent);
                            }
                            public AdminHomeProductHolder createHolder(ViewGroup viewGroup)
                            {
                                View productLayout =CommonUtils.inflateLayout(viewGroup,R.layout.home_products_layout,viewGroup,false);
                                return new AdminHomeProductHolder(productLayout);
                            }
                        };
                        productList.setAdapter(adapter);
                        adapter.startListening();
                        progressBar.setVisibility(View.GONE);

                    }
                    else
                    {
                        // This runs whenever the ordered node is empty, including after it empties
                        // while the screen is open. The old adapter stops updating but stays
                        // attached.
                        final AlertDialog.Builder dialog = new AlertDialog.Builder(CosmeticsFavoriteActivity.this);
                        if (adapter != null) {adapter.stopListening();}
                        progressBar.setVisibility(View.GONE);
                        dialog.setMessage(R.string.no_display);
                        dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                            }
                        });
                        dialog.create().show();
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {}
            });
        }
        catch (Exception e)
        {
            // Only a failure while building or registering the query reaches this branch. It shows
            // no_product rather than no_display and keeps the dialog in errorDialog.
            final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            if (adapter != null) {adapter.stopListening();}
            progressBar.setVisibility(View.GONE);
            dialog.setMessage(R.string.no_product);
            dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                }
            });
            errorDialog = dialog.create();
            errorDialog.show();
        }
    }
}
