package app.admin;

import android.content.Intent;
import android.view.View;

import app.catalog.BankAccountData;

import com.lorreno.hillvalley.liaadmin.LiaAdminUserPaymentCheckActivity$1;
import com.lorreno.hillvalley.liaadmin.LiaViewPayedProductsListActivity;

/**
 * Opens LiaViewPayedProductsListActivity for one row's account. The account is identified by its
 * phone under the "userphone" key.
 */
public class UserPaymentCheckClickListener implements View.OnClickListener {

    public final LiaAdminUserPaymentCheckActivity$1 owner;

    public final BankAccountData user;

    public UserPaymentCheckClickListener(LiaAdminUserPaymentCheckActivity$1 owner, BankAccountData user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(owner.this$0, LiaViewPayedProductsListActivity.class);
        intent.putExtra("userphone", user.getUserphone());
        owner.this$0.startActivity(intent);
    }

}
