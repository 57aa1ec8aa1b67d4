/*
 * Opens LiaViewPayedProductsListActivity when a payment row is tapped, handing over the phone
 * number stored in that row's BankAccountData.
 */
package app.admin;

import android.content.Intent;
import android.view.View;

import app.catalog.BankAccountData;

import com.lorreno.hillvalley.liaadmin.LiaAdminUserPaymentCheckAdapter;
import com.lorreno.hillvalley.liaadmin.LiaViewPayedProductsListActivity;

public class UserPaymentCheckClickListener implements View.OnClickListener {

    public final LiaAdminUserPaymentCheckAdapter owner;

    public final BankAccountData user;

    public UserPaymentCheckClickListener(LiaAdminUserPaymentCheckAdapter owner, BankAccountData user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(owner.activity, LiaViewPayedProductsListActivity.class);
        // The key "userphone" has to match the key the target activity reads. A null phone is
        // passed on as a null extra.
        intent.putExtra("userphone", user.getUserphone());
        owner.activity.startActivity(intent);
    }

}
