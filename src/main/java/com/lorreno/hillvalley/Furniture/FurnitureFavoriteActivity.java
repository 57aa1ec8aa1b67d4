package com.lorreno.hillvalley.Furniture;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.furniture.FurnitureFavoriteClickListener;
import app.furniture.FurnitureFavoriteDescriptionClickListener;
import app.util.CommonUtils;

import c.d.a.b.c_2;
import c.d.a.b.d_2;
import c.e.b.m.g_2;
import c.e.b.m.o;
import c.e.b.m.t;
import c.e.b.m.x.s0;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

/**
 * Lists furniture products under "CategoryProducts/Furniture", ordered by the "reversefavorite"
 * child, with the title "Top Ranking Furniture". A one-off check on the query decides whether the
 * list is built or the no_display dialog is shown.
 */
public class FurnitureFavoriteActivity extends AppCompatActivity{
    public g_2 categoryRef;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public RecyclerView recyclerView;
    public RecyclerView.m layoutManager;
    public ProgressBar progressBar;
    public AlertDialog alertDialog;

    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_furniture_favorite);

        titleView = findViewById(R.id.by_category_favorite_final_view);
        progressBar = findViewById(R.id.progress_category_favorite);
        // This is the root for every query on this screen, and only its "Furniture" child is read.
        categoryRef = c.e.b.m.j.a().b().m("CategoryProducts");
        recyclerView = findViewById(R.id.by_category_favorite_final_list);
        layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This is set in onStart, so the title is written again each time the screen becomes
        // visible.
        titleView.setText("Top Ranking Furniture");
        // Only the setup is guarded here. Rows are bound later by the adapter, so binding runs
        // outside this try.
        try{
            progressBar.setVisibility(View.VISIBLE);
            // This query is used only for the check. The adapter below builds its own query with
            // the same path and order.
            o query = categoryRef.m("Furniture").g("reversefavorite");
            t mValueEventListener = new t() {
                @Override
                public void d(c.e.b.m.b_2 dataSnapshot) {

                    // When b() is true the list is built and started. Otherwise any adapter from
                    // an earlier start is stopped and a dialog is shown.
                    if(dataSnapshot.b()){
                        o query = categoryRef.m("Furniture").g("reversefavorite");
                        c.d.a.b.b_2<ProductRecord> parser = new c.d.a.b.b_2<>(ProductRecord.class);
                        c_2<ProductRecord> options = new c_2<>(query, parser);
                        d_2<ProductRecord> recyclerOptions = new d_2<>(options, null, null);

                        adapter = new FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder>(recyclerOptions){

                            public AdminHomeProductHolder createItemHolder(ViewGroup parent) {
                                View homeProductsLayout = CommonUtils.inflateLayout(parent, R.layout.home_products_layout, parent, false);
                                AdminHomeProductHolder mHolder = new AdminHomeProductHolder(homeProductsLayout);
                                return mHolder;
                            }

                            public void bindItem(AdminHomeProductHolder holder, final ProductRecord model) {
                                // Rows are recycled, so every branch below sets each text and
                                // visibility again. The full description is used when the returned
                                // value is below 100. Otherwise characters 0 to 100 are taken and
                                // "...More" is appended.
                                String productNameText = CommonUtils.setDescriptionTextAndGetLength(holder.productName, CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1), model) < 100  ? (model.getDescription()) : CommonUtils.appendDescriptionSlice(model, 0, 100, new StringBuilder(), "...More");
                                holder.productDescription.setText(productNameText);

                                long productDiscount = model.getDiscount();
                                // The cast keeps only the low 32 bits, so a stored discount of
                                // 4294967296 falls into case 0.
                                int productDescriptionInt = (int) productDiscount;
                                switch (productDescriptionInt) {
                                    case 0:
                                        // The price is compared as text. Only the exact string "0"
                                        // hides the price views; "0.0" is shown as a price.
                                        if(!model.getPrice().equals("0")){
                                            holder.productPrice.setText(getString(R.string.price_equals) + model.getPrice() + getString(R.string.birrr));
                                            holder.productDiscount.setVisibility(View.GONE);
                                            holder.productPriceDiscount.setVisibility(View.GONE);
                                            holder.productPrice.setVisibility(View.VISIBLE);
                                        }
                                        if(model.getPrice().equals("0")){
                                            holder.productDiscount.setVisibility(View.GONE);
                                            holder.productPriceDiscount.setVisibility(View.GONE);
                                            holder.productPrice.setVisibility(View.GONE);
                                        }
                                        break;

                                    default:
                                        if(productDescriptionInt != 0){
                                            if(!model.getPrice().equals("0")){
                                                DecimalFormat mNumberDecimalFormat = new DecimalFormat("#.##");
                                                // The price must parse as a double, e.g. "200" or
                                                // "199.5". Any other text throws
                                                // NumberFormatException while the row binds.
                                                double mPercentValue=Double.parseDouble(model.getPrice()); //Value on which you need to apply this
                                                // This is the share of the price left after the
                                                // discount: a discount of 15 gives 85. A discount
                                                // above 100 makes it negative.
                                                double mPercentageValue = (100 - productDiscount) ;
                                                // The pattern "#.##" keeps at most two fraction
                                                // digits and drops trailing zeros.
                                                String mFinalAnswer=CommonUtils.formatRatio(mPercentageValue, mPercentValue, mPercentageValue, 100.0, mNumberDecimalFormat);

                                                holder.productPrice.setText(getString(R.string.price_equals) + mFinalAnswer + getString(R.string.birrr));
                                                holder.productPriceDiscount.setText(getString(R.string.price_equals) + model.getPrice() + getString(R.string.birrr));
                                                holder.productDiscount.setVisibility(View.VISIBLE);
                                                CommonUtils.setDiscountText(model, new StringBuilder(), "%", holder.productDiscount);
                                                // OR keeps the other paint flags. The strike flag is
                                                // never cleared, so it stays set in case 0, where
                                                // this view is GONE.
                                                holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                                holder.productPriceDiscount.setVisibility(View.VISIBLE);
                                                holder.productPrice.setVisibility(View.VISIBLE);
                                            }
                                            if(model.getPrice().equals("0")){
                                                holder.productDiscount.setVisibility(View.GONE);
                                                holder.productPriceDiscount.setVisibility(View.GONE);
                                                holder.productPrice.setVisibility(View.GONE);
                                            }
                                        }
                                }
                                CommonUtils.setFavoriteNumberText(model, holder.starView);
                                CommonUtils.setViewsNumberText(model, holder.viewsView).e(model.getImage()).a(holder.productImage, null);

                                // Only "new" shows the badge, and null or "old" hides it. Any
                                // other value leaves the badge as the recycled row had it.
                                if(model.getNewstate()!=null){

                                    if(model.getNewstate().equals("new")){
                                        holder.productNewImage.setVisibility(View.VISIBLE);
                                    }else if(model.getNewstate().equals("old")){
                                        holder.productNewImage.setVisibility(View.GONE);
                                    }

                                }else {
                                    holder.productNewImage.setVisibility(View.GONE);
                                }

                                // Each bind attaches new listeners that hold this row's model,
                                // replacing those left from the row's previous item.
                                holder.productImage.setOnClickListener(new FurnitureFavoriteClickListener(this, model));
                                holder.productDescription.setOnClickListener(new FurnitureFavoriteDescriptionClickListener(this, model, holder));

                            }

                            @Override
                            public RecyclerView.b0 s(ViewGroup parent, int viewType) {
                                return createItemHolder(parent);
                            }

                            @Override
                            public void y(RecyclerView.b0 viewHolder, int position, Object model) {
                                bindItem((AdminHomeProductHolder) viewHolder, (ProductRecord) model);
                            }
                        };

                        recyclerView.setAdapter(adapter);
                        adapter.startListening();
                        // The spinner is hidden once listening starts, before any row has been
                        // bound.
                        progressBar.setVisibility(View.GONE);
                    }else{
                        AlertDialog.Builder builder = new AlertDialog.Builder(FurnitureFavoriteActivity.this);
                        // adapter is null on the first start. On a later start it still holds the
                        // earlier list, which stops updating here.
                        if(adapter!=null){
                            adapter.stopListening();
                        }
                        progressBar.setVisibility(View.GONE);
                        // The button only dismisses the dialog, and the screen stays open with no
                        // list.
                        builder.setMessage(R.string.no_display);
                        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                }

                @Override
                public void c(c.e.b.m.c_2 databaseError) {

                }
            };

            query.a(new s0(query.a,mValueEventListener,query.e()));

        }catch (Exception e){
            // Any exception during setup shows no_product rather than no_display, and this dialog
            // is kept in alertDialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(FurnitureFavoriteActivity.this);
            if(adapter!=null){
                adapter.stopListening();
            }
            progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_product);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog = builder.create();
            alertDialog.show();
        }

    }

}
