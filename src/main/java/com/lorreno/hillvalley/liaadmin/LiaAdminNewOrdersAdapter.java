/*
 * Turns TotalPayment records into orders_layout rows that show the total, customer name, phone,
 * address with city, and date with time. onBindViewHolder defers to bindOrder, which fills the
 * views and wires two click handlers. Both handlers read the holder's current adapter position at
 * click time rather than keeping the bind position. They then pass that position, together with
 * this adapter, to a listener that does the actual work.
 */
package com.lorreno.hillvalley.liaadmin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.admin.ShippedOrderClickListener;
import app.admin.UserProductsClickListener;
import app.admin.holders.TotalPaymentHolder;
import app.store.core.models.TotalPayment;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * The list adapter of LiaAdminNewOrdersActivity. The listeners find the row's order key (the
 * customer's phone) through e.j(position) and the screen through activity.
 */
public class LiaAdminNewOrdersAdapter extends FirebaseRecyclerAdapter<TotalPayment, TotalPaymentHolder> {
    public final LiaAdminNewOrdersActivity activity;

    public LiaAdminNewOrdersAdapter(LiaAdminNewOrdersActivity activity, FirebaseRecyclerOptions<TotalPayment> options) {
        super(options);
        this.activity = activity;
    }

    /**
     * position is not used here. The listeners use the live position instead, which stays correct
     * after rows are inserted or removed above this one.
     */
    public void bindOrder(final TotalPaymentHolder holder, int position, TotalPayment order) {
        // No space is added before the unit, so an amount of 350 gives "Total Amount = 350Birr".
        holder.totalPayment.setText(CommonUtils.newBuilderWith("Total Amount = ")
                .append(order.getTotalAmount()).append("Birr").toString());
        ((TextView) holder.itemView.findViewById(R.id.order_user_name)).setText(order.getName());
        ((TextView) holder.itemView.findViewById(R.id.order_phone_number)).setText(order.getPhone());
        ((TextView) holder.itemView.findViewById(R.id.order_address_city))
                .setText(order.getAddress() + ", " + order.getCity());
        ((TextView) holder.itemView.findViewById(R.id.order_date_time))
                .setText(order.getDate() + " " + order.getTime());
        Button productsButton = (Button) holder.itemView.findViewById(R.id.show_all_products_btn);
        productsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or a
                // layout is pending. The check drops those clicks instead of passing an invalid
                // index.
                int current = holder.getAdapterPosition();
                if (current >= 0) {
                    new UserProductsClickListener(LiaAdminNewOrdersAdapter.this, current).onClick(v);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                if (current >= 0) {
                    new ShippedOrderClickListener(LiaAdminNewOrdersAdapter.this, current).onClick(v);
                }
            }
        });
    }

    @Override
    public TotalPaymentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The text views other than totalPayment are not cached in the holder. bindOrder looks
        // them up with findViewById on every bind.
        View view = CommonUtils.inflateLayout(parent, R.layout.orders_layout, parent, false);
        return new TotalPaymentHolder(view);
    }

    @Override
    public void onBindViewHolder(TotalPaymentHolder holder, int position, TotalPayment model) {
        bindOrder(holder, position, model);
    }
}
