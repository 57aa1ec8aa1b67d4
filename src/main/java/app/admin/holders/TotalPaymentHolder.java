/*
 * Holds the single text view that shows a total payment, found once by id when the holder is
 * created, for the adapter to set.
 */
package app.admin.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hillvalley.hulusupply.R;

public class TotalPaymentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView totalPayment;

    /**
     * If the layout lacks user_product_total_payment, totalPayment stays null.
     */
    public TotalPaymentHolder(View v) {
        super(v);
        totalPayment = (TextView) v.findViewById(R.id.user_product_total_payment);
    }

    @Override
    public void onClick(View v) {
        getAdapterPosition();
        // always ends in a NullPointerException
        throw null;
    }
}
