package app.listeners2;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

public class ProductRatingCompleteListener implements d_2<Void> {

    public final LiaProductDetailsActivity activity;

    public ProductRatingCompleteListener(LiaProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2<Void> task) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Thank You for Rating Product.");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
