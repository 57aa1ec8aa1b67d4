package app.listeners2;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaMainActivity;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

public class DeletedAccountListener implements d_2<Void>
{
    public final LiaMainActivity activity;

    public DeletedAccountListener(LiaMainActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void a(h_2<Void> task)
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.dear_customer);

        builder.setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });

        AlertDialog deleteUserDialog = builder.create();

        activity.progressDialog.dismiss();
        deleteUserDialog.show();
    }
}
