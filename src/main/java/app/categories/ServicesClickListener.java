/*
 * Sends a tap on a services row to one of nine screens, chosen by the row's exact name. Every tap
 * first builds six intents into ServicesAdapter fields. A switch on the name then starts one of
 * them, or builds a booking, events or emergency intent that carries a "category" extra through
 * the adapter's shared bundle. A name that matches no case starts nothing and shows nothing. Any
 * exception, including a position outside items, is caught and reported with a toast.
 */
package app.categories;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorreno.hillvalley.EmergencyServicesData.CategoryEmergencyServicesActivity;
import com.lorreno.hillvalley.EventsandProgramsData.CategoryEventsandProgramsActivity;
import com.lorreno.hillvalley.NavigationTaxiTownListActivity;
import com.lorreno.hillvalley.ReservationsData.CategoryReservationsActivity;
import com.lorreno.hillvalley.TechniciansData.TechniciansMainActivity;
import com.lorreno.hillvalley.customers.BusinessServicesCategoryMainActivity;
import com.lorreno.hillvalley.customers.LabourandEmploymentMainActivity;
import com.lorreno.hillvalley.customers.RentalCategoryMainActivity;
import com.lorreno.hillvalley.customers.SalesCategoryMainActivity;

public class ServicesClickListener implements View.OnClickListener {

    public final ServicesAdapter adapter;
    public final int position;

    // constructor
    public ServicesClickListener(ServicesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try{
            // These six intents are built on every tap, whether or not their case is taken. Only
            // the branch that matches the name starts one.
            adapter.servicesIntent = new Intent(adapter.context, BusinessServicesCategoryMainActivity.class);
            adapter.labourIntent = new Intent(adapter.context, LabourandEmploymentMainActivity.class);
            adapter.rentalIntent = new Intent(adapter.context, RentalCategoryMainActivity.class);
            adapter.salesIntent = new Intent(adapter.context, SalesCategoryMainActivity.class);
            adapter.taxiIntent = new Intent(adapter.context, NavigationTaxiTownListActivity.class);
            adapter.technicianIntent = new Intent(adapter.context, TechniciansMainActivity.class);

            // A switch on a String compares with equals, so "sales" or "Sales " matches no case. A
            // null name throws NullPointerException, which the catch turns into a toast.
            adapter.categoryName = adapter.items.get(position).getName();
            switch (adapter.categoryName){
                case "Booking":
                    // Booking uses a local intent and sends the fixed value "Reservations" as the
                    // category, not the row's name.
                    Intent reservationsIntent = new Intent(adapter.context, CategoryReservationsActivity.class);
                    // This overwrites any "category" an earlier tap left in the shared bundle
                    // before the bundle is attached.
                    adapter.extras.putString("category", "Reservations");
                    reservationsIntent.putExtras(adapter.extras);
                    reservationsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    adapter.context.startActivity(reservationsIntent);
                    break;

                case "Business Service":
                    // This branch and the other plain ones attach no extras, so any "category"
                    // left in the shared bundle is not passed on.
                    adapter.servicesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(adapter.servicesIntent);
                    break;
                case "Labour and Employment":
                    adapter.labourIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(adapter.labourIntent);
                    break;
                case "Taxi Service":
                    adapter.taxiIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(adapter.taxiIntent);
                    break;
                case "Events and Programs":
                    adapter.eventsIntent = new Intent(adapter.context, CategoryEventsandProgramsActivity.class);
                    // Here and in the emergency branch, the row's own name becomes the category
                    // value, e.g. "Events and Programs".
                    adapter.extras.putString("category", adapter.categoryName);
                    adapter.eventsIntent.putExtras(adapter.extras);
                    adapter.eventsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(adapter.eventsIntent);
                    break;
                case "Emergency Services":
                    adapter.emergencyIntent = new Intent(adapter.context, CategoryEmergencyServicesActivity.class);
                    adapter.extras.putString("category", adapter.categoryName);
                    adapter.emergencyIntent.putExtras(adapter.extras);
                    adapter.emergencyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(adapter.emergencyIntent);
                    break;
                case "Technician":
                    // technicianIntent was built before the switch, so this branch only adds the
                    // flag and starts it.
                    adapter.technicianIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(adapter.technicianIntent);
                    break;
                case "Rental":
                    adapter.rentalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(adapter.rentalIntent);
                    break;
                case "Sales":
                    adapter.salesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(adapter.salesIntent);
                    break;
            }

        } catch (Exception e) {
            // Any throw inside the try ends here. The tap then shows this toast and opens nothing.
            Toast.makeText(adapter.context, "Something Wrong!...", Toast.LENGTH_LONG).show();
        }
    }

}
