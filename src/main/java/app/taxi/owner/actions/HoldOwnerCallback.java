package app.taxi.owner.actions;

import android.widget.Toast;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

import com.lorreno.hillvalley.serviceprovider.LiaAdminTaxiPaymentCheckActivity;

public class HoldOwnerCallback implements d_2<Void> {

    public final LiaAdminTaxiPaymentCheckActivity activity;

    public HoldOwnerCallback(LiaAdminTaxiPaymentCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2<Void> task) {
        Toast.makeText(activity,"Taxi Owner not confirmed successfully...",
                Toast.LENGTH_SHORT).show();
    }
}
