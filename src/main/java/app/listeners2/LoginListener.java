package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaHomeActivity;
import com.lorreno.hillvalley.customers.LiaMainActivity;

import app.catalog.UserAccount;
import c.e.b.m.b_2;
import c.e.b.m.c_2;
import c.e.b.m.t;
import c.e.b.m.x.z0.n.a_2;

public class LoginListener implements t
{
    public final LiaMainActivity activity;
    public final String phone;
    public final String password;

    public LoginListener(LiaMainActivity activity, String phone, String password)

    {
        this.activity = activity;
        this.phone = phone;
        this.password = password;
    }



    @Override
    public void d(b_2 snapshot)
    {
        if (snapshot.b())
        {
            // Map the snapshot's raw value onto a UserAccount
            UserAccount usersData = a_2.b(snapshot.a.c_4.getValue(), UserAccount.class);
            if (usersData.getPhone().equals(phone))
            {
                if (usersData.getPassword().equals(password))
                {
                    Toast.makeText(activity, R.string.please_logged_in, Toast.LENGTH_SHORT).show();
                    activity.progressDialog.dismiss();
                    Intent intent = new Intent(activity, LiaHomeActivity.class);

                    b.w.u.i = usersData;
                    activity.startActivity(intent);
                }
                else
                {
                    activity.progressDialog.dismiss();
                    Toast.makeText(activity, activity.getString(R.string.password_incorrect), Toast.LENGTH_SHORT).show();
                }
            }


        }
        else
        {
            Toast.makeText(activity, R.string.account_number_not, Toast.LENGTH_SHORT).show();
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void c(c_2 error)
    {

    }
}
