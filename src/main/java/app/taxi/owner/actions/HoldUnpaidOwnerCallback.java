package app.taxi.owner.actions;

import android.widget.Toast;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

import com.lorreno.hillvalley.serviceprovider.LiaAdminTaxiPaymentCheckUnPayedActivity;

public class HoldUnpaidOwnerCallback implements d_2<Void> {

    public HoldUnpaidOwnerCallback(LiaAdminTaxiPaymentCheckUnPayedActivity activity) {
        this.activity = activity;
    }

    public final LiaAdminTaxiPaymentCheckUnPayedActivity activity;

    @Override
    public void a(h_2<Void> task) {
        Toast.makeText(activity,"Taxi Owner not confirmed successfully...",
                Toast.LENGTH_SHORT).show();
    }
}
