package app.taxi.owner.actions;

import android.widget.Toast;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

import com.lorreno.hillvalley.serviceprovider.LiaAdminTaxiConfirmTownFinalActivity;

public class ConfirmOwnerCallback implements d_2<Void> {

    public final LiaAdminTaxiConfirmTownFinalActivity activity;

    public ConfirmOwnerCallback(LiaAdminTaxiConfirmTownFinalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2<Void> task) {
        Toast.makeText(activity,"Taxi Owner confirmed successfully...",
                Toast.LENGTH_SHORT).show();
    }
}
