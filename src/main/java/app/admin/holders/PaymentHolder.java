/*
 * Holds the views of one payment entry: the user's phone, the customer's name, phone, account
 * number and bank name, and a confirm button. The constructor finds each by id in the inflated
 * row; the adapter then fills the text fields and can attach an action to confirmButton.
 */
package app.admin.holders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hillvalley.hulusupply.R;

public class PaymentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView paymentUserPhone;
    public TextView paymentCustomerName;
    public TextView paymentCustomerPhone;
    public TextView paymentAccountNumber;
    public TextView paymentBankName;
    public Button confirmButton;


    public PaymentHolder(View v) {
        super(v);
        paymentUserPhone = (TextView) v.findViewById(R.id.payment_user_phone);
        paymentCustomerName = (TextView) v.findViewById(R.id.payment_customer_name);
        // These lookups are not in field declaration order, but each field gets its own id, so the
        // order of these lines has no effect.
        paymentAccountNumber = (TextView) v.findViewById(R.id.payment_customer_account_number);
        paymentBankName = (TextView) v.findViewById(R.id.payment_customer_bank_name);
        paymentCustomerPhone = (TextView) v.findViewById(R.id.payment_customer_phone_number);
        // The view with this id must be a Button or a subclass of it, or the cast throws
        // ClassCastException.
        confirmButton = (Button) v.findViewById(R.id.payment_check_orders_btn);
    }

    @Override
    public void onClick(View v) {
        getAdapterPosition();
        // always ends in a NullPointerException
        throw null;
    }
}
